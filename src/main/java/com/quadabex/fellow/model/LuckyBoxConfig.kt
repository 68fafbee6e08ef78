/*
 * Holds the rules text, probability link, top image and box list, all mutable with defaults.
 */
package com.quadabex.fellow.model

import androidx.compose.runtime.Stable

// 幸运宝箱配置
@Stable
data class LuckyBoxConfig (
    var rules: String = "",
    var prob: Prob? = null,
    var top_img: String? = null,
    var boxes: List<LuckyBox>? = null
) {

    /**
     * ratio defaults to 1.0 and url to empty.
     */
    @Stable
    data class Prob(
        var url: String = "",
        var ratio: Double = 1.0
    )

    /**
     * Unlike the outer class, every field here is required.
     */
    @Stable
    data class LuckyBox(
        var tips: String,
        var icon: String,
        var title: String,
        var price: String,
        var gifts: List<Gift>,
        var column: Int,
    )

}
