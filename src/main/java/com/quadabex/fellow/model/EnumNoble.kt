/*
 * Maps each noble level to a title, a privilege count, a coin threshold and a badge image, and
 * typeOfValue turns a stored int back into a level.
 */
package com.quadabex.fellow.model

import com.quadabex.fellow.R

enum class EnumNoble(val value: Int, val title: String, val privilegeCount: Int, val needCoins: Int) {

    None(0, "平民", 0, 0),
    Ranger(1, "游侠", 1, 1),
    Knight(2, "骑士", 3, 2),
    Vicomte(3, "子爵", 4, 5),
    Earl(4, "伯爵", 6, 10),
    Duke(5, "公爵", 8, 20),
    Monarch(6, "君主", 12, 50),
    King(7, "国王", 12, 100),
    Super_King(8, "超级帝王", 14, 200),
    /**
     * Allay sits outside the 0 to 8 ladder, with value -100 and needCoins 0.
     */
    Allay(-100, "帝王盟友", 9, 0);


    /**
     * None falls to the else branch and gets 0, and Allay reuses Super_King's badge.
     */
    fun getImg(): Int {
        return when (this) {
            Ranger -> R.mipmap.ic_noble_1
            Knight -> R.mipmap.ic_noble_2
            Vicomte -> R.mipmap.ic_noble_3
            Earl -> R.mipmap.ic_noble_4
            Duke -> R.mipmap.ic_noble_5
            Monarch -> R.mipmap.ic_noble_6
            King -> R.mipmap.ic_noble_7
            Super_King, Allay -> R.mipmap.ic_noble_8
            else -> 0
        }
    }

    companion object {

        /**
         * Scans values() in order, so an unmatched value such as 9 falls back to None.
         */
        fun typeOfValue(value: Int): EnumNoble {
            values().forEach {
                if (it.value == value) return it
            }
            return None
        }
    }
}
