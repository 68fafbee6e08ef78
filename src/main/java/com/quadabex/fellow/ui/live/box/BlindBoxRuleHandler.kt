/*
 * Callback that lets the rule screen ask its host to close it.
 */
package com.quadabex.fellow.ui.live.box

interface BlindBoxRuleHandler {
    fun onBack()
}
