/*
 * Parcelable card of optional texts, image, links, tag, price and button label, which can be built
 * from a loosely typed map.
 */
package com.quadabex.fellow.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @see top 顶部标题
 * @see prefix 前缀
 * @see img_link 内容图
 * @see title 标题
 * @see text 内容
 * @see description 内容附加内容
 * @see link 链接
 * @see fallback_link 降级链接
 * @see tag 标签
 * @see price 价格
 * @see button 按钮文字
 * */
@Parcelize
data class UserLink(
    val top: String?,
    val prefix: String?,
    val img_link: String?,
    val title: String?,
    val text: String?,
    val description: String?,
    val link: String?,
    val fallback_link: String?,
    val tag: String?,
    val price: String?,
    val button: String?
) : Parcelable {

    companion object {
        /**
         * Each field is read by its exact key; a missing key or a non-String value becomes null
         * instead of throwing, so a price stored as a number ends up null.
         */
        fun fromMap(map: HashMap<String, Any?>): UserLink {
            return UserLink(
                top = map["top"] as? String,
                prefix = map["prefix"] as? String,
                img_link = map["img_link"] as? String,
                title = map["title"] as? String,
                text = map["text"] as? String,
                description = map["description"] as? String,
                link = map["link"] as? String,
                fallback_link = map["fallback_link"] as? String,
                tag = map["tag"] as? String,
                price = map["price"] as? String,
                button = map["button"] as? String
            )
        }
    }
}
