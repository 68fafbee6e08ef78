/*
 * A family task with an icon, a name, an active value and a success flag.
 */
package com.quadabex.fellow.model

data class FamilyTask(val icon: String,
                      val name: String,
                      val active: Int,
                      val success: Boolean) {

}
