/*
 * Holds WeChat Pay order fields parsed from JSON and copies them one-to-one into a new SDK PayReq
 * for each call.
 */
package com.quadabex.fellow.model

import com.google.gson.annotations.SerializedName
import com.tencent.mm.opensdk.modelpay.PayReq

class WechatPayData {
    var appid: String = ""        //应用ID
    var partnerid: String = ""    //商户号
    var prepayid: String = ""    //预付单号
    /**
     * The JSON key is package, a Kotlin keyword, so the property is named pkg.
     */
    @SerializedName("package")
    var pkg: String = ""        //扩展字段
    var timestamp: String = ""
    var noncestr: String = ""    //随机数
    var sign: String = ""        //签名

    /**
     * Empty defaults pass through unchanged if a field was absent.
     */
    fun createPayReq(): PayReq {
        val req = PayReq()
        req.appId = appid
        req.partnerId = partnerid
        req.prepayId = prepayid
        req.packageValue = pkg
        req.nonceStr = noncestr
        req.timeStamp = timestamp
        req.sign = sign
        return req
    }
}
