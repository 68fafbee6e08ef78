/*
 * Carries a circle id; the isPublic argument defaults to true.
 */
package com.quadabex.fellow

class OnCirclePublicChange (var circleId : String, var isPublic : Boolean = true)
