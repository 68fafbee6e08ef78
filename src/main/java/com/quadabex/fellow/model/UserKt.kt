/*
 * Extension helpers on User: a mention-all entry, an age worked out from a yyyy-MM-dd birthday, a
 * wealth level read from badges, and gender display text.
 */
@file:JvmName("UserKt")

package com.quadabex.fellow.model

import com.quadabex.fellow.util.DateUtil
import java.util.Calendar

val UserMentionAll = User(
    id = "all",
    nickname = "所有人",
    im_id = "all"
)

fun User.age(): Int {
    // A null or empty birthday yields age 0.
    if (this.birthday.isNullOrEmpty()) {
        return 0
    }
    val birthDate = DateUtil.parse(this.birthday!!, "yyyy-MM-dd")
    val birth = Calendar.getInstance()
    birth.time = birthDate
    val now = Calendar.getInstance()
    val birthYear = birth.get(Calendar.YEAR)
    val currentYear = now.get(Calendar.YEAR)
    val birthMonth = birth.get(Calendar.MONTH)
    val currentMonth = now.get(Calendar.MONTH)
    // The year gap is reduced by one while this year's birthday is still ahead, e.g. a gap of 24
    // with birthday day 15 and today day 10 in the same month gives 23.
    var age = currentYear - birthYear
    if (currentMonth < birthMonth) {
        age--
    } else if (currentMonth == birthMonth) {
        val birthDay = birth.get(Calendar.DAY_OF_MONTH)
        val currentDay = now.get(Calendar.DAY_OF_MONTH)
        if (currentDay < birthDay) {
            age--
        }
    }
    return age
}

val User.wealthLevel: Int
    get() {
        var wealth = 0
        // The last wealth_ badge wins; wealth_12 gives 12, and a non-numeric suffix or null badges
        // give 0.
        this.badges?.forEach {
            it.let {
                if (it.startsWith("wealth_")) {
                    wealth = it.split("_")[1].toIntOrNull() ?: 0
                }
            }
        }
        return wealth
    }

val User.genderText: String
    get() {
        return when (this.gender) {
            "b" -> "男"
            "g" -> "女"
            else -> ""
        }
    }
