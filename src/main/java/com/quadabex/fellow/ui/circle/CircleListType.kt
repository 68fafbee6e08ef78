/*
 * Names the circle list rankings, each paired with a string value.
 */
package com.quadabex.fellow.ui.circle

enum class CircleListType(val value: String) {
    HOT("hot_circles"), DAY("daily_ranked_circles"), TOTAL("total_ranked_circles"), LATEST("latest_circles")
}
