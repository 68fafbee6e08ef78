/*
 * Holds one sheet entry's title, optional text color and click action.
 */
package com.quadabex.fellow.widget

class SheetItem(
    var title: String,
    val textColor: Int? = null,
    var click: (() -> Unit),
)
