/*
 * Turns the update server's JSON reply into an XUpdate UpdateEntity. It compares the reply's
 * version number with the installed version given at construction, and it parses synchronously.
 */
package com.quadabex.fellow.helper.update

import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.listener.IUpdateParseCallback
import com.xuexiang.xupdate.proxy.IUpdateParser
import org.json.JSONException
import org.json.JSONObject

/**
 * currentVersion is the installed version code that every parsed reply is compared against.
 */
class CustomUpdateParse(var currentVersion: Int) : IUpdateParser {
    override fun parseJson(json: String?): UpdateEntity {
        try {
            val jsonObject = JSONObject(json ?: "")
            if (jsonObject.optInt("code") == 0) {
                val version = jsonObject.optJSONObject("data")!!
                // A missing "version" falls back to 0. With currentVersion 5, a reply without it
                // gives hasUpdate false, while "version": 6 gives true.
                val versionCode = version.optInt("version", 0)
                return UpdateEntity()
                    .setHasUpdate(versionCode > currentVersion)
                    .setVersionName(version.optString("title", ""))
                    .setVersionCode(versionCode)
                    .setUpdateContent(version.optString("description", ""))
                    .setDownloadUrl(version.optString("url", ""))
                    .setShowNotification(true)
            }
            // A nonzero "code" yields a new UpdateEntity with none of the fields above set.
            return UpdateEntity()
        } catch (e: JSONException) {
            // Malformed response is treated as "no update"
        }
        return UpdateEntity()
    }

    override fun parseJson(
        json: String?,
        callback: IUpdateParseCallback?
    ) {
        
    }

    /**
     * Marks the parser as synchronous, which pairs it with the single-argument parseJson that
     * returns its result directly.
     */
    override fun isAsyncParser(): Boolean = false
}
