/*
 * Shows the blind box record list as a dialog whose whole UI is a Compose screen. The fragment
 * passes itself to the screen as the BlindBoxRecordHandler for back and error toasts, along with a
 * ViewModel that does the loading and paging.
 */
package com.quadabex.fellow.ui.live.box

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.quadabex.fellow.R
import com.quadabex.fellow.util.ToastUtil

/**
 * 盲盒记录对话框
 */
class BlindBoxRecordFragment: DialogFragment(), BlindBoxRecordHandler {

    /**
     * Scoped to this fragment, so the loaded records and the current page survive a configuration
     * change and are cleared when the dialog is destroyed.
     */
    private val viewModel: BlindBoxRecordViewModel by viewModels()

    override fun getTheme() = R.style.CommonDialogStyle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                BlindBoxRecordScreen(this@BlindBoxRecordFragment, viewModel)
            }
        }
    }

    //region BlindBoxRecordHandler
    override fun toastError(message: String) {
        ToastUtil.showError(message)
    }

    override fun back() {
        // The state-loss variant does not throw if the host has already saved its state when the
        // user goes back.
        dismissAllowingStateLoss()
    }
    //endregion
}
