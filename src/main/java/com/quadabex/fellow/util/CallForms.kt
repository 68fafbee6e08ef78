/*
 * Receiver-first forms of the util extensions, for call sites that pass the receiver as the first
 * argument, e.g. formatPrice(s.price) for s.price.formatPrice(). They live in their own file so
 * that on the JVM they do not collide with the extensions.
 */
package com.quadabex.fellow.util

fun formatPrice(price: Int): String = price.formatPrice()
