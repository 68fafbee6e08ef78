/*
 * Shows a bottom sheet that explains the rules of one of two shops, chosen by the isWish flag.
 * show creates the fragment and displays it. onCreateView returns a ComposeView that draws a
 * header with a back button and a title, then a rounded two-layer card that holds a WebView. The
 * WebView loads a rule URL read from wishConfig in the activity-scoped ChatRoomViewModel, so that
 * config needs to be filled before the sheet opens.
 */
package com.quadabex.fellow.ui.live.pearl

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
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.quadabex.fellow.R
import com.quadabex.fellow.compose.RImage
import com.quadabex.fellow.compose.SmCompositionLocalProvider
import com.quadabex.fellow.ui.live.ChatRoomViewModel
import com.quadabex.fellow.widget.FixedBottomSheetDialogFragment

/**
 * isWish is fixed for the fragment's life. When true, the UI uses the wish shop's rule URL, colors
 * and title; when false, it uses the prop shop's.
 */
class WishRulesDialog(private val isWish: Boolean = true) : FixedBottomSheetDialogFragment() {

    companion object {
        /**
         * Adds the sheet under the tag "wishRules". No existing fragment with that tag is looked
         * up, so calling this twice shows two sheets.
         */
        fun show(
            fragmentManager: FragmentManager,
            isWish:Boolean
        ) {
            WishRulesDialog(isWish).show(
                fragmentManager,
                "wishRules"
            )
        }
    }


    /**
     * Scoped to the hosting activity, so this reads the same wishConfig instance that the chat
     * room holds.
     */
    private val activityViewModel: ChatRoomViewModel by activityViewModels()

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTransparent_NoDim
    }

    /**
     * Converts 567 units to pixels using the system display density. For example, 567 × 2.75 =
     * 1559.25, which toInt truncates to 1559 px.
     */
    override fun getHeight(): Int {
        return (567 * Resources.getSystem().displayMetrics.density).toInt()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val ctx = requireContext()
        return ComposeView(ctx).apply {
            setContent {
                SmCompositionLocalProvider {
                    // The column fills the sheet. Only its top two corners are rounded.
                    Column(modifier = Modifier
                        .fillMaxSize()
                        .background(
                            Color(if (isWish) 0xff180B49 else 0xff29073F),
                            shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp)
                        ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start) {
                        // The header is a 44dp strip. The back icon is placed top-left, and the
                        // title is centred across the full width, so the icon does not push it off
                        // centre. The back tap calls dismissAllowingStateLoss, which still closes
                        // the sheet if the state has already been saved.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(44.dp), contentAlignment = Alignment.TopStart
                        ) {
                            //返回
                            RImage(
                                resId = R.mipmap.ic_back_white,
                                scale = ContentScale.Inside,
                                modifier = Modifier
                                    .size(44.dp)
                                    .clickable(onClick = {
                                        dismissAllowingStateLoss()
                                    })
                            )

                            Text(
                                text = if (isWish) "心愿商店玩法说明" else "道具商店玩法说明",
                                modifier = Modifier.align(Alignment.Center),
                                color = Color.White,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }

                        // The order of the modifiers builds the frame. The first background fills
                        // the whole box. The padding then insets 12dp on the left, top and right,
                        // with none at the bottom. The second background paints only that inset
                        // area, which leaves a 12dp rim of the outer color around the inner card.
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                //最底下的圆角层
                                .background(
                                    Color(if (isWish) 0xff7C7AE3 else 0xffA87AE3),
                                    shape = RoundedCornerShape(20.dp, 20.dp, 0.dp, 0.dp)
                                )
                                .padding(12.dp, 12.dp, 12.dp, 0.dp)
                                //最上面的圆角层
                                .background(
                                    Color(if (isWish) 0xffCAC9FF else 0xffDECEFF),
                                    shape = RoundedCornerShape(20.dp, 20.dp, 0.dp, 0.dp)
                                )
                            ,
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The factory runs only when the view is first created. The URL is
                            // therefore read and loaded once, and a later change to wishConfig
                            // does not reload the page.
                            AndroidView(
                                factory = {
                                    WebView(it).apply {
                                        // Uses a hardware layer from Android P (API 28) onward and
                                        // a software layer on older versions.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                            setLayerType(WebView.LAYER_TYPE_HARDWARE, null)
                                        } else {
                                            setLayerType(WebView.LAYER_TYPE_SOFTWARE, null)
                                        }

                                        // Color 0 is fully transparent, so the inner card's color
                                        // shows behind the page.
                                        setBackgroundColor(0)
                                        settings.apply {
                                            // Together with useWideViewPort, this scales the page
                                            // to fit the WebView's width. Zoom is disabled, and
                                            // SINGLE_COLUMN lays the text out in one column.
                                            loadWithOverviewMode = true
                                            useWideViewPort = true
                                            setSupportZoom(false)
                                            layoutAlgorithm =
                                                WebSettings.LayoutAlgorithm.SINGLE_COLUMN

                                            mixedContentMode =
                                                WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                                        }
                                        // If the config or the chosen rule field is null, the
                                        // value becomes an empty string. The check below then
                                        // skips loadUrl, and the WebView stays blank and
                                        // transparent.
                                        val usr = if (isWish) activityViewModel.wishConfig?.wish_rule?:"" else activityViewModel.wishConfig?.prop_rule?:""
                                        if (usr.isNotEmpty()) {
                                            loadUrl(usr)
                                        }
                                    }
                                }, modifier = Modifier.fillMaxSize()
                            )


                        }


                    }
                }
            }
        }
    }

}
