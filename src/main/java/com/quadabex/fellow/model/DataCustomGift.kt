/*
 * Pairs a user with the icon and name of a custom gift.
 */
package com.quadabex.fellow.model

class DataCustomGift(val user: User, val icon: String, val name: String)
