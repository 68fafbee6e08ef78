/*
 * Wraps the pay data, which arrives nested under the url key.
 */
package com.quadabex.fellow.model

data class WechatPayResult(
	var url: WechatPayData
)
