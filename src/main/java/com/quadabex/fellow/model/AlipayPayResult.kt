/*
 * The signed Alipay order string the app hands to the Alipay SDK.
 */
package com.quadabex.fellow.model

data class AlipayPayResult(val url: String)
