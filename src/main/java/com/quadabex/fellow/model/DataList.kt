/*
 * Open generic page wrapper: next defaults to an empty string, list to an empty list and count to
 * zero, and list, count and empty are mutable.
 */
package com.quadabex.fellow.model

open class DataList<T>(val next: String? = "", var list: List<T> = arrayListOf(), var count: Int = 0,var empty: String?=null)
