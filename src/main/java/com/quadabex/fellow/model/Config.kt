/*
 * Holds app settings as mutable nullable fields. Three getters replace a missing or empty string
 * with a built-in fallback, so callers always get a usable value.
 */
package com.quadabex.fellow.model

class Config(var download:String?,
             var help:String?,
             var post_hint:String?,
             var quick_order:Boolean?,
             var live_guide:String?,
             var post_restraint:Int?,
             var post_vip_restraint:Int?,
             var comment_restraint:Int?,
             var feedback:String?,
             var show_live:Boolean = false,
             var enable_locate:Boolean?,
             var res_prefix:String?,
             var in_review: Boolean?,
             var web_host:String?){

    /**
     * Null and empty both fall through, so a live_guide of "" yields the fallback rather than an
     * empty string.
     */
    fun getLiveGuide():String {
        return live_guide?.takeIf { it.isNotEmpty() } ?: "https://m.shop.example/bb_live_privacy.html"
    }

    fun getDownloadUrl():String {
        return download?.takeIf { it.isNotEmpty() } ?: "http://m.shop.example/download"
    }

    fun getWebHost():String {
        return web_host?.takeIf { it.isNotEmpty() } ?: "http://phone.www.portal.example"
    }
}
