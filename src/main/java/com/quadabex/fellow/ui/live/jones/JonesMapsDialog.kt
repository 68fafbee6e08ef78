/*
 * Shows a bottom-sheet dialog whose Compose content lists the maps held by the chat room's
 * jonesTool in a two-column grid. The dialog reads all of its data from that shared tool, which it
 * starts when its view is created and stops when the view is destroyed, so the tool only runs
 * while the sheet is visible. A spinner shows until the tool has maps; after that the notice, a
 * full-width item row and one tile per map appear. Tapping a tile, or the floating random button,
 * opens JonesSeekDialog for one map as a child of this dialog.
 */
package com.quadabex.fellow.ui.live.jones

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import com.quadabex.fellow.R
import com.quadabex.fellow.compose.LoadingProgress
import com.quadabex.fellow.compose.RImage
import com.quadabex.fellow.compose.SmCompositionLocalProvider
import com.quadabex.fellow.compose.SmImage
import com.quadabex.fellow.compose.getTextSp
import com.quadabex.fellow.model.DataJonesMap
import com.quadabex.fellow.ui.live.ChatRoomActivity
import com.quadabex.fellow.widget.FixedBottomSheetDialogFragment
import kotlin.random.Random

/**
 * The container is a fixed-height bottom sheet; getTheme and getHeight supply its style and pixel
 * height.
 */
class JonesMapsDialog : FixedBottomSheetDialogFragment() {

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTransparent_NoDim
    }

    /**
     * Converts 522 dp to pixels with the system display density, not the activity's resources; at
     * density 3.0 this gives 1566 px, and toInt truncates any fraction.
     */
    override fun getHeight(): Int {
        return (522 * Resources.getSystem().displayMetrics.density).toInt()
    }

    /**
     * Resolved on first use, so it must not be read before the fragment is attached. The cast
     * throws a ClassCastException if the host activity is not a ChatRoomActivity. Later reads
     * return the same tool instance.
     */
    private val tool by lazy { (requireActivity() as ChatRoomActivity).viewModel.jonesTool }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // A ComposeView is returned instead of an inflated layout, so the whole sheet is drawn by
        // the Compose content below.
        return ComposeView(requireContext()).apply {
            setContent {
                SmCompositionLocalProvider {
                    Column(
                            modifier = Modifier
                                    .fillMaxSize()
                                    .background(Color(0xFFFFBC81), RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
                    ) {
                        JonesTitle {

                        }
                        // Only the empty check decides between the spinner and the content, so the
                        // grid and its random button are never composed while the list is empty.
                        if (tool.maps.isEmpty()) LoadingProgress()
                        else {
                            JonesNotice(tool.curNotice)
                            MapsGrid()
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with stop in onDestroyView, so start and stop follow the view lifecycle rather
        // than the fragment's, and each view creation gets one start.
        tool.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        tool.stop()
    }

    /**
     * Draws a 68 dp card holding two item descriptions side by side. It is placed as the first
     * grid entry, spanning both columns.
     */
    @Composable
    fun Properties() {
        Row(
            modifier = Modifier
                .fillMaxWidth().height(68.dp)
                .background(Color(0xFFFFE9D5), RoundedCornerShape(8.dp))
                .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            PropertyItem(R.mipmap.jones_bomb, "连环手雷", "炸开地图剩余宝箱")
            PropertyItem(R.mipmap.jones_copy, "复制器", "获得已开启宝箱的宝物")
        }
    }

    /**
     * Declared on RowScope so it can call weight(1f). Each call therefore takes an equal share of
     * the parent row: two items get half the width each.
     */
    @Composable
    private fun RowScope.PropertyItem(
        icon: Int,
        title: String,
        desc: String,
    ) {
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            RImage(icon, modifier = Modifier.size(44.dp))
            Column(
                modifier = Modifier.padding(start = 6.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    title,
                    color = Color.Black,
                    fontSize = getTextSp(14f),
                    fontWeight = FontWeight.Medium,
                )
                // wrapContentWidth with unbounded set to true lets the description keep its own
                // width, even if that is wider than the space the column gives it.
                Text(
                    desc,
                    modifier = Modifier.wrapContentWidth(Alignment.Start, true),
                    color = Color(0xFF553E03),
                    fontSize = getTextSp(10f)
                )
            }
        }
    }

    @Composable
    fun MapsGrid() {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            val state = rememberLazyGridState()
            // The bottom content padding of 88 dp is more than the random button's footprint of 52
            // dp height plus 24 dp bottom margin, which is 76 dp. This lets the last row scroll
            // clear of the overlaid button.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.fillMaxSize(),
                state = state,
                contentPadding = PaddingValues(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 88.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                item(span = { GridItemSpan(2) }) { Properties() }
                // Keying by map id lets the grid keep each tile's state when the list is
                // reordered. Ids must be unique, or the lazy grid rejects the duplicate key.
                items(tool.maps, key = { it.id }) {
                    MapItem(it)
                }
            }

            // Declared after the grid inside the Box, so it is drawn on top of it, anchored to the
            // bottom centre.
            RImage(
                R.mipmap.jones_random,
                modifier = Modifier
                    .padding(bottom = 24.dp)
                    .align(Alignment.BottomCenter)
                    .size(192.dp, 52.dp)
                    .clickable {
                        // Picks a uniform index from zero up to, but not including, the list size.
                        // With five maps it yields one of 0 to 4.
                        val nextInt = Random.nextInt(0, tool.maps.size)
                        val map = tool.maps[nextInt]
                        JonesSeekDialog.show(map, childFragmentManager)
                    }
            )

        }
    }

    /**
     * Children of this Box are layered in order, with later ones on top. The name tag and box
     * counter therefore stay visible over the dimming countdown overlay, and the gift row sits
     * above everything. Children without an alignment sit at the top-left corner, the Box default.
     */
    @Composable
    fun MapItem(map: DataJonesMap) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(RoundedCornerShape(8.dp))
                .clickable {
                    JonesSeekDialog.show(map, childFragmentManager)
                }
        ) {
            SmImage(
                map.cover, "mthumb",
                modifier = Modifier.fillMaxSize()
            )
            // Height is width divided by 3.8; a 160 dp tile gets a strip of about 42 dp. The strip
            // fades from black at the top edge to transparent, giving contrast behind the top-left
            // name and top-right counter.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(3.8f)
                    .background(
                        Brush.verticalGradient(
                            colors = listOf(
                                Color.Black,
                                Color.Transparent
                            )
                        )
                    )
            )
            // Mirrors the top strip at the bottom edge, darkening it behind the gift row.
            Box(
                modifier = Modifier.align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .aspectRatio(3.8f)
                    .background(
                        Brush.verticalGradient(
                            colors = listOf(
                                Color.Transparent,
                                Color.Black,
                            )
                        )
                    )
            )
            // Any positive countdown dims the whole tile and shows the seconds left. The same
            // condition swaps the box counter for a fixed label.
            if (map.countdown > 0) Box(
                modifier = Modifier.fillMaxSize()
                    .background(Color(0x80000000)),
                contentAlignment = Alignment.Center
            ) {
                Text(text = "${map.countdown}秒后刷新", color = Color.White, fontSize = 13.sp)
            }
            Box(
                modifier = Modifier
                    .height(26.dp)
                    .background(
                        Brush.horizontalGradient(
                            colors = listOf(
                                Color(0xFFFFF2D8),
                                Color(0xFFFFD2A8)
                            )
                        ), RoundedCornerShape(bottomEnd = 8.dp)
                    )
                    .padding(horizontal = 8.dp), contentAlignment = Alignment.Center
            ) {
                Text(
                    text = map.name,
                    color = Color.Black,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            Row(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 2.dp, end = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                RImage(R.mipmap.jones_box, modifier = Modifier.size(24.dp))
                // Shows the remaining count over the maximum: with max_count 10 and count 3 it
                // reads 7/10. No clamping is done, so a count above max_count would show a
                // negative number.
                Text(
                    text = if (map.countdown > 0)
                        "已开完"
                    else "${map.max_count - map.count}/${map.max_count}",
                    color = Color(0xFFFFE600),
                    fontSize = 12.sp
                )
            }
            // The gift row is added only when the map carries a gift; otherwise the bottom-right
            // corner stays empty apart from the gradient.
            map.gift?.let { gift ->
                Row(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(start = 0.dp, top = 0.dp, end = 5.dp, bottom = 10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text("已开出", color = Color.White, fontSize = 12.sp)
                    SmImage(
                        gift.icon,
                        modifier = Modifier
                            .padding(horizontal = 4.dp)
                            .size(16.dp)
                    )
                    Text(gift.name, color = Color.White, fontSize = 12.sp)
                }
            }
        }
    }

    companion object {
        /**
         * Creates a new instance on every call and adds it under the tag "jones_map"; the tag can
         * be used to find the dialog through the same FragmentManager.
         */
        fun show(fragmentManager: FragmentManager) {
            JonesMapsDialog().show(fragmentManager, "jones_map")
        }
    }
}
