/*
 * Shows a rule page in a fixed-height bottom sheet, with a WebView showing ruleUrl beneath a
 * header row that holds a back button and a title image. The companion show call builds the dialog
 * and attaches it under a fixed tag. onCreateView returns a ComposeView whose content stacks
 * RuleWeb and the header in one Box. The back image closes the dialog through
 * dismissAllowingStateLoss, so the tap still closes it after the host's state has been saved.
 */
package com.quadabex.fellow.ui.live.compass

import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentManager
import com.quadabex.fellow.R
import com.quadabex.fellow.compose.RImage
import com.quadabex.fellow.compose.SmCompositionLocalProvider
import com.quadabex.fellow.widget.FixedBottomSheetDialogFragment

class CompassRuleDialog(val ruleUrl: String = "") : FixedBottomSheetDialogFragment() {

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTransparent_NoDim
    }

    /**
     * At a density of 3.0 this gives 1566 pixels; toInt drops any fraction.
     */
    override fun getHeight(): Int {
        // 522dp converted to pixels
        return (522 * Resources.getSystem().displayMetrics.density).toInt()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                SmCompositionLocalProvider {
                    // The 0x99 alpha makes a translucent black backdrop. Both children start at
                    // the top-left, and the header comes second, so it is drawn over the web card.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color(0x99000000)),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        RuleWeb()
                        // The header spans 18dp to 56dp from the top, while RuleWeb starts at
                        // 48dp, so the header overlaps the top 8dp of the card.
                        Box(
                            modifier = Modifier
                                .padding(top = 18.dp)
                                .fillMaxWidth()
                                .height(38.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            // The size works out to 36 by 30 dp, and the click area covers only
                            // that image.
                            RImage(
                                resId = R.mipmap.compass_back,
                                modifier = Modifier
                                    .align(Alignment.CenterStart)
                                    .padding(start = 15.dp)
                                    .size((12 * 3).dp, (10 * 3).dp)
                                    .clickable {
                                        dismissAllowingStateLoss()
                                    }
                            )
                            // The title image is 127 by 38 dp and fills the header's height.
                            RImage(
                                resId = R.mipmap.compass_rule_title,
                                modifier = Modifier.size((127 * 1).dp, (38 * 1).dp)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The WebView sits inside a CompassBox with a background image, pushed down 48dp to clear the
     * header, with 12dp more inside above and 20dp below.
     */
    @Composable
    private fun RuleWeb() {
        CompassBox(
            bgId = R.mipmap.compass_pager_bg_2,
            modifier = Modifier.padding(top = 48.dp).fillMaxSize()
        ) {
            AndroidView(
                factory = {
                    WebView(it).apply {
                        // API 28 and above get a hardware layer; older versions fall back to a
                        // software layer.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            setLayerType(View.LAYER_TYPE_HARDWARE, null)
                        } else {
                            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                        }
                        // The transparent background lets the CompassBox image show behind the
                        // page.
                        setBackgroundColor(android.graphics.Color.TRANSPARENT)
                        settings.apply {
                            javaScriptEnabled = true
                            allowContentAccess = true
                            // With LOAD_NO_CACHE, every load fetches from the network instead of
                            // the cache.
                            cacheMode = WebSettings.LOAD_NO_CACHE
                            defaultTextEncodingName = "UTF-8"
                            // A wide viewport combined with overview mode zooms the page out to
                            // fit the view's width.
                            useWideViewPort = true
                            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                            loadWithOverviewMode = true
                            setSupportZoom(false)
                            builtInZoomControls = false
                            allowFileAccess = true
                            domStorageEnabled = true
                            mediaPlaybackRequiresUserGesture = false
                        }
                        // The URL loads only inside the factory, so it runs once when the view is
                        // created and recomposition does not reload it.
                        loadUrl(ruleUrl)
                    }
                },
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 12.dp, bottom = 20.dp)
            )
        }
    }

    companion object {

        fun show(fragmentManager: FragmentManager, ruleUrl: String) {
            // Every dialog is added under the tag compass_rule.
            CompassRuleDialog(ruleUrl).show(fragmentManager, "compass_rule")
        }
    }
}
