/*
 * String helpers: a fallback for empty strings, and converting newlines to HTML breaks.
 */
package com.quadabex.fellow.ext

fun String.or(other: String): String {
    return if (isEmpty()) other else this
}

fun String.replaceLineBreak(): String = replace("\n", "<br>")
