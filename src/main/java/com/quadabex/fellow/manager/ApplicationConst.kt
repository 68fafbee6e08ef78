/*
 * Holds shared singletons: the default MMKV store, an MMKV store with ID "current_user", and a
 * main-thread scope whose SupervisorJob keeps child failures isolated.
 */
package com.quadabex.fellow.manager

import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object ApplicationConst {
    val mmkv = MMKV.defaultMMKV()
    val userMMKV = MMKV.mmkvWithID("current_user")

    val mainScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
}
