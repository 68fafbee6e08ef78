/*
 * Holds one record: id, title, a Double creation time and its gift list.
 */
package com.quadabex.fellow.model

class SkyWheelRecord(val id: String, val title: String, val created_at:Double, val gifts:ArrayList<Gift>)
