/*
 * Groups a count, one required Gift and a rule string, with none of them nullable.
 */
package com.quadabex.fellow.model

data class DataJonesTicket(val count: Int, val item: Gift, val rule: String)
