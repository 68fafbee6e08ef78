/*
 * The stages a quick order goes through while waiting for a user to take it.
 */
package com.quadabex.fellow.ui.quickorder

enum class PairStatus {
    waiting, // 等待匹配接单
    pairing, // 正在搜索接单用户
    success, // 匹配成功
    failed // 无人接单
}
