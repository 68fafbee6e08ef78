/*
 * Carries the title, description, thumbnail and link of shareable content and converts them into a
 * UMWeb payload for the Umeng share SDK.
 */
package com.quadabex.fellow.model

import android.content.Context
import android.os.Parcelable
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.quadabex.fellow.util.GlideUtil
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareObject(var title:String,
                       var desc:String,
                       var thumb:String,
                       var link:String):Parcelable{

    fun umWeb(context: Context):UMWeb{
        val web = UMWeb(link)
        web.setDescription(desc)
        web.setTitle(title)
        // The raw thumb is first rewritten by GlideUtil.getFinalUrl, and UMImage needs the Context
        // to load it.
        web.setThumb(UMImage(context, GlideUtil.getFinalUrl(thumb, "mthumb")))
        return web
    }
}
