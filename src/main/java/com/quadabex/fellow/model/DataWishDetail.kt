/*
 * Pairs one wish item with an info text that may be null.
 */
package com.quadabex.fellow.model

data class DataWishDetail(val item: DataWishItem, val info: String?)
