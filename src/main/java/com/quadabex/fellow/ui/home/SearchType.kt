/*
 * The kinds of rows the search screen shows; type is the view type code the result providers register.
 */
package com.quadabex.fellow.ui.home

enum class SearchType(val type: Int) {
    History(0),
    User(1),
    Service(2),
    Post(3)
}
