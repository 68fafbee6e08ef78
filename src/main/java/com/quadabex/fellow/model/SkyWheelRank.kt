/*
 * Ranking entry pairing a user with nullable gifts and nullable luck data.
 */
package com.quadabex.fellow.model

open class SkyWheelRank(val id:String,val user:User,val gifts:ArrayList<Gift>?,val luck_data:Double?)
