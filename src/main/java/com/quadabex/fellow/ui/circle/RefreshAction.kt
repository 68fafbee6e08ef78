/*
 * Pairs a circle list tab with a mutable refreshing flag.
 */
package com.quadabex.fellow.ui.circle

class RefreshAction(
    val tab: CircleListType?,
    var isRefreshing: Boolean,
)
