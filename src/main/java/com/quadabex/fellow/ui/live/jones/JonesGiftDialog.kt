/*
 * Shows a 295 dp wide modal card built entirely in Compose, with a header image stacked above a
 * tappable button image that closes the dialog. The companion show function creates a fresh
 * instance and hands it to the given FragmentManager under a fixed tag, so any later lookup of the
 * dialog must use that same tag. onCreateView returns a ComposeView instead of inflating XML, so
 * the whole layout lives in the setContent block.
 */
package com.quadabex.fellow.ui.live.jones

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.quadabex.fellow.R
import com.quadabex.fellow.compose.RImage
import com.quadabex.fellow.compose.SmCompositionLocalProvider

class JonesGiftDialog : DialogFragment() {

    companion object {
        /**
         * Builds a new instance on every call, so calling it twice without dismissing adds two
         * dialogs that share one tag.
         */
        fun show(fragmentManager: FragmentManager) {
            JonesGiftDialog().show(fragmentManager, "jones_packet")
        }
    }

    override fun getTheme() = R.style.CommonDialogStyle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                SmCompositionLocalProvider {
                    // The background is painted with the rounded shape, and the column is then
                    // clipped to the same 12 dp shape, so the full-width header image is cut to
                    // the rounded corners instead of spilling past them.
                    Column(
                        modifier = Modifier
                            .width(295.dp)
                            .background(Color(0xFFFFD3AC), RoundedCornerShape(12.dp))
                            .clip(RoundedCornerShape(12.dp)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        RImage(
                            R.mipmap.jones_gift_bg,
                            null,
                            null,
                            Modifier
                                .fillMaxWidth()
                                .height(158.dp)
                        )
                        // Vertical padding comes before size, leaving 20 dp above and below the
                        // 154 by 47 dp image; clickable comes after padding, so only the image
                        // itself takes taps.
                        RImage(
                            R.mipmap.jones_got_it,
                            null,
                            null,
                            Modifier
                                .padding(vertical = 20.dp)
                                .size(154.dp, 47.dp)
                                .clickable {
                                    // Allowing state loss lets a tap still close the dialog after
                                    // the host has saved its state, where plain dismiss would
                                    // throw.
                                    dismissAllowingStateLoss()
                                }
                        )
                    }
                }
            }
        }
    }
}
