/*
 * Carries one optional DataFamily value, which defaults to null.
 */
package com.quadabex.fellow.model

data class ClipperSniff(val family: DataFamily? = null)
