/*
 * Only id is required; user and item default to null, and both flags default to false.
 */
package com.quadabex.fellow.model

data class DataJonesSeekItem(val id: String, val user: DataJonesSeekUser?=null, val item: Gift?=null,val is_copy:Boolean=false,val is_boom:Boolean=false)
