/*
 * Holds a list of privilege items with an optional button and align value.
 */
package com.quadabex.fellow.model

/**
 * 贵族特权数据
 */
data class DataNoblePrivilege(
    val list: List<Item>,
    val button: Button?,
    val align: Int?
) {

    data class Item(val cover: String, val title: String, val msg: String)

    data class Button(val link: String, val title: String)

}
