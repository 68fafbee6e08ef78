/*
 * Shows the blind box rules as a bottom sheet whose content is a Compose screen. The content is
 * wrapped in SmCompositionLocalProvider, and the fragment passes itself as the BlindBoxRuleHandler
 * so the screen can close it.
 */
package com.quadabex.fellow.ui.live.box

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.quadabex.fellow.compose.SmCompositionLocalProvider
import com.quadabex.fellow.widget.FixedBottomSheetDialogFragment

/**
 * 宝箱规则对话框
 */
class BlindBoxRuleFragment : FixedBottomSheetDialogFragment(), BlindBoxRuleHandler {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                SmCompositionLocalProvider {
                    BlindBoxRuleScreen(this@BlindBoxRuleFragment)
                }
            }
        }
    }

    //region BlindBoxRuleHandler
    override fun onBack() {
        // Dismisses without throwing, even after the host has saved its state.
        dismissAllowingStateLoss()
    }
    //endregion
}
