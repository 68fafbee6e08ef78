/*
 * Wraps a nullable value; isEmpty reports whether it is null.
 */
package com.quadabex.fellow.rx

/**
 * @description optional data
 */
class Optional<M>(val optional: M?) {

    val isEmpty: Boolean get() = optional == null

    fun get(): M? = optional

}
