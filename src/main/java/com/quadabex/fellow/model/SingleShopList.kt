/*
 * One page of the single-item shop.
 */
package com.quadabex.fellow.model

data class SingleShopList(val lists: List<DataShopItem>? = null)
