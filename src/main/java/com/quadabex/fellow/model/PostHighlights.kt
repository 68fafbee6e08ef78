/*
 * Holds one search highlight for a post's content, mutable in place.
 */
package com.quadabex.fellow.model

data class PostHighlights(
    var content: SearchHighlight
)
