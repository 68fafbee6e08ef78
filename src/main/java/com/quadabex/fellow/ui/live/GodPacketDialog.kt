/*
 * Bottom-sheet dialog whose entire view is a ComposeView rendering GodPacketPage, so the sheet
 * shows the web page that composable loads.
 */
package com.quadabex.fellow.ui.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.quadabex.fellow.widget.FixedBottomSheetDialogFragment

class GodPacketDialog : FixedBottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val context = requireContext()
        return ComposeView(context).apply {
            setContent {
                GodPacketPage()
            }
        }
    }
}
