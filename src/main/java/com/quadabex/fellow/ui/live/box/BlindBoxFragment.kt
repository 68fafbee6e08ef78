/*
 * Shows a bottom-sheet dialog whose Compose screen is driven by BlindBoxViewModel, built from the
 * gift name and request parameters that newInstance stores in the arguments. The fragment passes
 * itself to the screen as its BlindBoxHandler, so the record and rule actions open child bottom
 * sheets. Once the view exists, it observes sendGiftEvent. It shows the host activity's loading
 * dialog while loading, then dismisses it with an error or success toast.
 */
package com.quadabex.fellow.ui.live.box

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.compose.SmCompositionLocalProvider
import com.quadabex.fellow.ext.observeWhen
import com.quadabex.fellow.manager.GiftsRequestParams
import com.quadabex.fellow.model.SmResultUIState
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.widget.FixedBottomSheetDialogFragment

internal class BlindBoxFragment : FixedBottomSheetDialogFragment(), BlindBoxHandler {

    /**
     * This is created lazily on first access, so the arguments must already be set. The non-null
     * assertion throws if "params" is missing, which newInstance prevents.
     */
    private val viewModel: BlindBoxViewModel by viewModels {
        val bundle = requireArguments()
        val giftName = bundle.getString("gift_name") ?: ""
        val params = BundleCompat.getParcelable(bundle, "params", GiftsRequestParams::class.java)!!
        BlindBoxViewModel.ViewModelFactory(
            giftName = giftName,
            giftsRequestParams = params
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            setContent {
                SmCompositionLocalProvider {
                    BlindBoxScreen(
                        handler = this@BlindBoxFragment,
                        viewModel = viewModel
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeWhen(
            flow = viewModel.sendGiftEvent
        ) { uiState ->
            if (uiState is SmResultUIState.Loading) {
                (requireActivity() as BaseActivity<*>).showLoadingDialog()
            }

            // Both Failure and Success dismiss the dialog opened on Loading. The host activity
            // must be a BaseActivity, or the cast throws.
            if (uiState is SmResultUIState.Failure) {
                (requireActivity() as BaseActivity<*>).dismissLoadingDialog()
                ToastUtil.showError(uiState.throwable.message)
            }

            if (uiState is SmResultUIState.Success) {
                uiState.result as Boolean
                (requireActivity() as BaseActivity<*>).dismissLoadingDialog()
                ToastUtil.showInfo("赠送成功")
            }
        }
    }

    /**
     * This uses childFragmentManager, so the record sheet belongs to this sheet rather than to the
     * activity.
     */
    override fun showBlindBoxRecord() {
        BlindBoxRecordFragment()
            .show(childFragmentManager,"BlindBoxRecordFragment")
    }

    override fun showBlindBoxRule() {
        BlindBoxRuleFragment().show(childFragmentManager,"BlindBoxRuleFragment")
    }


    companion object {
        /**
         * This writes the same keys the viewModels factory reads, so the sheet must be created
         * through this method.
         */
        fun newInstance(giftName: String, params: GiftsRequestParams) =
            BlindBoxFragment().apply {
                arguments = Bundle().apply {
                    putString("gift_name", giftName)
                    putParcelable("params", params)
                }
            }
    }
}
