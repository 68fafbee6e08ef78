/*
 * Turns a contribution threshold into summon-limit text; 0 means unlimited.
 */
package com.quadabex.fellow.ui.family.edit

/**
 * Integer division truncates, so 25000 displays as 2 units of ten thousand.
 */
fun formatCallCount(value: Int) = if (value == 0) {
    "不限制召唤次数"
} else if (value < 10000) {
    "每贡献${value}贡献值可增加一次召唤"
} else {
    "每贡献${value / 10000}万贡献值可增加一次召唤"
}
