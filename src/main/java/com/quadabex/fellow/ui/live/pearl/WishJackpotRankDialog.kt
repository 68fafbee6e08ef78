/*
 * Shows a bottom-anchored chat-room dialog whose Compose content switches between a paged list of
 * wish jackpot rank entries and a WebView showing a rules page. Both views read from the room
 * activity's view model: the list renders its pager, and the web page loads the URL in
 * wishConfig's luck_rule. initViews builds the ComposeView once, and later changes to selectTab
 * only trigger recomposition. Tapping a rank row opens the user info dialog for that entry's user.
 */
package com.quadabex.fellow.ui.live.pearl

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.quadabex.fellow.compose.LoadAction
import com.quadabex.fellow.compose.PagedList
import com.quadabex.fellow.compose.SmAvatar
import com.quadabex.fellow.compose.SmCompositionLocalProvider
import com.quadabex.fellow.model.DataWishJackpotRank
import com.quadabex.fellow.ui.live.dialog.ChatRoomBaseViewDialog
import com.quadabex.fellow.ui.live.dialog.ChatRoomUserInfoDialog
import com.quadabex.fellow.util.DateUtil
import java.util.Date

class WishJackpotRankDialog : ChatRoomBaseViewDialog() {
    /**
     * Re-read on every access and throws if roomActivity is null, so the composables below must
     * only run while the dialog belongs to a room activity.
     */
    private inline val activityViewModel get() = roomActivity!!.viewModel

    /**
     * Compose snapshot state, so assigning it recomposes the content: 0 shows RankList and any
     * other value shows WebPage.
     */
    var selectTab by mutableIntStateOf(0)

    override fun initViews(context: Context) {
        super.initViews(context)

        setEnableDragDismiss(false)
        backgroundMaskAlpha = 0f

        // The content is 522 dp tall, converted with the system display density (at density 3.0
        // that is 1566 px), and sits at the container's bottom edge.
        container.addView(
            ComposeView(context).apply {
                setContent {
                    SmCompositionLocalProvider {
                        if (selectTab == 0) RankList() else WebPage()
                    }
                }
            },
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                (522 * Resources.getSystem().displayMetrics.density).toInt()
            ).apply {
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }
        )
    }

    @Composable
    fun WebPage() = AndroidView(
        { ctx ->
            WebView(ctx).apply {
                // Uses a hardware layer on API 28 and later and falls back to a software layer on
                // older versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    setLayerType(View.LAYER_TYPE_HARDWARE, null)
                } else {
                    setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                }

                // A transparent page background lets the dialog's own Compose backdrop show
                // through the web content.
                setBackgroundColor(android.graphics.Color.TRANSPARENT)

                settings.apply {
                    loadWithOverviewMode = true
                    useWideViewPort = true
                    setSupportZoom(false)

                    layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                    // Allows HTTP subresources inside an HTTPS page.
                    mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                }

                // When luck_rule is null, return@apply skips loading, so the WebView stays blank
                // instead of loading an empty URL.
                loadUrl(activityViewModel.wishConfig?.luck_rule ?: return@apply)
            }
        },
        Modifier.fillMaxSize()
    )

    @Composable
    fun RankList() {
        val pager = activityViewModel.pager
        // The empty placeholder lambda means nothing extra is drawn when there are no entries.
        PagedList(
            pager,
            placeholder = {},
        ) {
            // An empty leading item sits before the rank rows.
            item {}

            items(pager.list) { rank ->
                Item(rank)
            }
            // The empty trailing item is added only once the pager reports no more pages and at
            // least one row exists.
            if (pager.loadAction == LoadAction.NoMore && pager.list.isNotEmpty()) {
                item {}
            }
        }
    }

    @Composable
    fun Item(rank: DataWishJackpotRank) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(62.dp)
                .padding(horizontal = 20.dp)
                .clickable {
                    // Opens the profile for this entry's user using the dialog's context.
                    ChatRoomUserInfoDialog.showUser(context, rank.user)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            SmAvatar(
                rank.user,
                Modifier
                    .size(40.dp)
                    .clip(CircleShape)
            )

            // The weight of 1f makes this column take all space the avatar and coin text leave,
            // which pushes the coin count to the right edge.
            Column(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    rank.user.nickname ?: "",
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    color = Color(0xFF271377),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                // created_at is treated as seconds since the epoch and multiplied by 1000 for
                // Date's milliseconds, so 90 becomes 90000 ms before formatting.
                Text(
                    rank.created_at
                        .toLong()
                        .run { Date(this * 1000L) }
                        .run {
                            DateUtil.format(this, "yyyy-MM-dd HH:mm")
                        },
                    fontSize = 11.sp,
                    color = Color(0xFF7A84E3)
                )
            }

            // Shows the raw coin count with no grouping or unit.
            Text(
                rank.coin_count.toString(),
                modifier = Modifier.padding(start = 15.dp),
                color = Color(0xFF271377),
                fontWeight = FontWeight.Bold,
                fontSize = 14.sp
            )
        }
    }
}
