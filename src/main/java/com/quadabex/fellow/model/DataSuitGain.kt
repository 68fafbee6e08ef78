/*
 * Describes one gifted item in a suit by name and thumbnail.
 */
package com.quadabex.fellow.model

data class DataSuitGain(
        val name: String,//商品名字
        val thumb: String //商品缩略图
)
