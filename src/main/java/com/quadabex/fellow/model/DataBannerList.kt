/*
 * Holds the banners under a single list field.
 */
package com.quadabex.fellow.model

data class DataBannerList(
    val list: List<DataBanner>
)
