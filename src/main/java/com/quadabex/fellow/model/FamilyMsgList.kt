/*
 * One page of messages, plus the nullable next and last_at_id values.
 */
package com.quadabex.fellow.model

data class FamilyMsgList(val next: String?,
                         val list: List<FamilyMsg>,
                         val last_at_id: String?)
