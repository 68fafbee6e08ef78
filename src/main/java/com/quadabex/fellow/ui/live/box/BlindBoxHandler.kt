/*
 * Callbacks the blind-box screen uses to open its record and rule views.
 */
package com.quadabex.fellow.ui.live.box

interface BlindBoxHandler {
    /**
     * 开出记录
     */
    fun showBlindBoxRecord()

    /**
     * 盲盒规则
     */
    fun showBlindBoxRule()
}
