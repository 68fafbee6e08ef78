/*
 * Presents a bottom sheet that loads the page at ruleUrl in a WebView, with a back icon in the
 * top-left corner that closes the sheet. The companion show function builds the dialog with the
 * URL in its arguments and adds it under a fixed tag. getHeight and getTheme are overrides read by
 * the FixedBottomSheetDialogFragment base. The content is a Compose Box that stacks the WebView
 * beneath the icon, because later Box children draw on top.
 */
package com.quadabex.fellow.ui.live.jones

import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentManager
import com.quadabex.fellow.R
import com.quadabex.fellow.compose.RImage
import com.quadabex.fellow.compose.SmCompositionLocalProvider
import com.quadabex.fellow.widget.FixedBottomSheetDialogFragment

class JonesRuleDialog : FixedBottomSheetDialogFragment() {

    companion object {
        fun show(fragmentManager: FragmentManager, ruleUrl: String) {
            JonesRuleDialog().apply {
                arguments = Bundle().apply { putString("ruleUrl", ruleUrl) }
            }.show(fragmentManager, "slotRules")
        }
    }

    val ruleUrl by lazy { requireArguments().getString("ruleUrl", "") }

    /**
     * Converts 522 dp to pixels using the system display density; at density 3.0 this gives 1566
     * px, and the Int cast drops any fraction.
     */
    override fun getHeight() = (522 * Resources.getSystem().displayMetrics.density).toInt()

    override fun getTheme() = R.style.BottomSheetDialogTransparent_NoDim

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                SmCompositionLocalProvider {
                    // Only the two top corners are rounded by 8 dp, so the bottom edge of the
                    // sheet stays square.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp)),
                        contentAlignment = Alignment.TopStart
                    ) {
                        AndroidView(
                            factory = { context ->
                                WebView(context).apply {
                                    // Devices on API 28 and newer render the WebView on a hardware
                                    // layer, and older devices use a software layer.
                                    if (Build.VERSION.SDK_INT >= 28) {
                                        setLayerType(View.LAYER_TYPE_HARDWARE, null);
                                    } else {
                                        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                                    }
                                    // A zero color is fully transparent, so nothing is painted
                                    // behind the page until the page draws its own background.
                                    setBackgroundColor(0)
                                    settings.apply {
                                        // With the wide viewport on, overview mode zooms the page
                                        // out to fit its content width, and zoom is turned off so
                                        // the user cannot change that scale.
                                        loadWithOverviewMode = true
                                        useWideViewPort = true
                                        setSupportZoom(false)
                                        layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                                        mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                                        javaScriptEnabled = true
                                    }
                                    // The URL is loaded inside factory, which Compose calls once
                                    // when the view is created and not on recomposition.
                                    loadUrl(ruleUrl)
                                }
                            },
                            modifier = Modifier.fillMaxSize()
                        )
                        // Declared after the WebView, so it draws above the page at TopStart; the
                        // 10 dp padding comes before clickable, so only the 28 dp icon responds to
                        // taps.
                        RImage(
                            R.mipmap.jones_back1,
                            null,
                            null,
                            Modifier
                                .padding(10.dp)
                                .size(28.dp)
                                .clickable {
                                    // Allowing state loss lets the tap still close the sheet after
                                    // the host has saved its state.
                                    dismissAllowingStateLoss()
                                }
                        )
                    }

                }
            }
        }
    }
}
