/*
 * Function forms of the Anko-style setters, for callers that set a color resource or padding with
 * a call instead of a property assignment.
 */
package com.quadabex.fellow.ext.anko

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes

fun TextView.setTextColorResource(@ColorRes colorRes: Int) {
    textColorResource = colorRes
}

fun View.setHorizontalPadding(padding: Int) {
    horizontalPadding = padding
}

fun View.setVerticalPadding(padding: Int) {
    setPadding(paddingLeft, padding, paddingRight, padding)
}

fun View.setLeftPadding(padding: Int) {
    setPadding(padding, paddingTop, paddingRight, paddingBottom)
}
