/*
 * Null-guard helpers that run a block only when every argument is non-null, or when a string or
 * list is non-empty, and return null otherwise.
 */
package com.quadabex.fellow.ext

// if let
inline fun <R, A> ifNotNull(a: A?, block: (A) -> R): R? {
    // R may itself be nullable, so a null result does not tell the caller whether the block ran.
    return if (a != null) return block(a).let { it } else null
}

inline fun <R, A, B> ifNotNull(a: A?, b: B?, block: (A, B) -> R): R? {
    return if (a != null && b != null) return block(a, b).let { it } else null
}

inline fun <R, A, B, C> ifNotNull(a: A?, b: B?, c: C?, block: (A, B, C) -> R): R? {
    return if (a != null && b != null && c != null) return block(a, b, c).let { it } else null
}

inline fun <R, A, B, C, D> ifNotNull(a: A?, b: B?, c: C?, d: D?, block: (A, B, C, D) -> R): R? {
    return if (a != null && b != null && c != null && d != null) return block(a, b, c, d).let { it } else null
}

/**
 * Returns the receiver rather than the block's result. An empty string yields null, exactly as a
 * null one does.
 */
fun String?.ifNotNullOrEmpty(block: (String) -> Unit): String? {
    if (!isNullOrEmpty())  {
        block(this)
        return this
    } else {
        return null
    }
}

fun <E> List<E>?.ifNotNullOrEmpty(block: (List<E>) -> Unit): List<E>? {
    if (this !=null && this.isNotEmpty()) {
        block(this)
        return this
    } else {
        return null
    }
}
