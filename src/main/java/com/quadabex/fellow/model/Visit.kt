/*
 * Records a visitor, their visit count and their last visit time.
 */
package com.quadabex.fellow.model

data class Visit(var times: Int, var last_visit_time: Long, var user: User) {
}
