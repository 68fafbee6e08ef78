/*
 * One banner: an image path and its link.
 */
package com.quadabex.fellow.model

data class DataBanner(
        val img: String,
        val link: String
)
