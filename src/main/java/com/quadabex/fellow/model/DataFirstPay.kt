/*
 * Describes a first-pay offer: title image, rule, button text and award list.
 */
package com.quadabex.fellow.model

data class DataFirstPay(val id: String, val title_img: String, val rule: String,
                        val btn: String,val award: List<DataFirstPayAward>)
