/*
 * Tells whether a family can be created, and in msg what creating one requires.
 */
package com.quadabex.fellow.model

data class FamilyCreate(
    val enable: Boolean,  //是否可以创建
    val msg: String  //建立公会所需
)
