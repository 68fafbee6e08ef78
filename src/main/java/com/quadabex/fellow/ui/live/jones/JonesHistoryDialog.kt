/*
 * Shows one map's past records in a transparent bottom sheet, with a date selector and a
 * four-column paged grid of the items for the chosen record. Each history gets its own Pager when
 * the grid first needs one, keyed by the history itself. Picking a date in the title popup writes
 * the Compose state `selectHistory`. That state change recomposes GiftGrid, which then looks up
 * that history's pager and starts its load through LaunchedEffect. All UI is a ComposeView built
 * in onCreateView, and callers open the dialog through `show`.
 */
package com.quadabex.fellow.ui.live.jones

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.compose.Pager
import com.quadabex.fellow.compose.PopupState
import com.quadabex.fellow.compose.RImage
import com.quadabex.fellow.compose.SmImage
import com.quadabex.fellow.compose.PagedGrid
import com.quadabex.fellow.compose.SmCompositionLocalProvider
import com.quadabex.fellow.compose.SmPopup
import com.quadabex.fellow.model.DataJonesHistory
import com.quadabex.fellow.model.DataJonesMap
import com.quadabex.fellow.model.DataJonesSeekItem
import com.quadabex.fellow.ui.live.ChatRoomActivity
import com.quadabex.fellow.util.DateUtil
import com.quadabex.fellow.widget.FixedBottomSheetDialogFragment
import kotlinx.coroutines.rx2.awaitSingle
import java.util.Date

/**
 * The order of `histories` decides both the default selection and the order of rows in the date
 * popup.
 */
class JonesHistoryDialog : FixedBottomSheetDialogFragment() {
    val map by lazy { requireArguments().getParcelable<DataJonesMap>("map")!! }
    val histories: List<DataJonesHistory> by lazy {
        requireArguments().getParcelableArrayList<DataJonesHistory>("histories")!!
    }

    /**
     * The cast requires the host activity to be a ChatRoomActivity, or it throws. `lazy` delays
     * the lookup until first access, so the fragment must already be attached by then.
     */
    private val tool: JonesTool by lazy {
        (requireActivity() as ChatRoomActivity).viewModel.jonesTool
    }

    /**
     * Set to the first history in onCreate, or null when the list is empty. It is Compose state, so
     * writing it recomposes both Title and GiftGrid.
     */
    private var selectHistory: DataJonesHistory? by mutableStateOf(null)
    /**
     * Builds every pager on first use, one per history, each scoped to this fragment's lifecycle.
     * Each loader requests `map.id` with that history's id and turns the Rx single into a suspend
     * call with `awaitSingle`. A response with null `data` ends in a NullPointerException inside
     * the loader.
     */
    private val pagers: Map<DataJonesHistory, Pager<DataJonesSeekItem>> by lazy {
        histories.associateWith { history ->
            Pager(lifecycleScope, false) {
                ApiService.api.jonesHistory(map.id, history.id).awaitSingle().data!!
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectHistory = histories.getOrNull(0)
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTransparent_NoDim

    // 522dp converted to pixels
    override fun getHeight(): Int = (522 * Resources.getSystem().displayMetrics.density).toInt()

    /**
     * Title is emitted before GiftGrid inside SmCompositionLocalProvider. How the two are stacked
     * depends on that provider.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                SmCompositionLocalProvider {
                    Title()
                    GiftGrid()
                }
            }
        }
    }

    @Composable
    private fun Title() {
        // A 52dp bar: the back icon sits at the start, the map name in the centre and the date
        // selector at the end.
        Box(
            Modifier
                .height(52.dp)
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
        ) {
            // `dismissAllowingStateLoss` lets the back tap close the sheet even after the host has
            // saved its state.
            RImage(
                R.mipmap.jones_back1,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .size(28.dp)
                    .clickable { dismissAllowingStateLoss() }
            )
            Text(
                text = map.name,
                fontSize = 16.sp,
                color = Color.Black,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.align(Alignment.Center)
            )
            // The selector is drawn only when there is at least one history to choose from.
            if (histories.isNotEmpty()) {
                // `remember` keeps the popup's visibility across recompositions. Tapping the pill
                // sets it visible.
                val popupState = remember { PopupState(false, false) }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .size(110.dp, 28.dp)
                        .background(Color(0xFFFFCB9D), RoundedCornerShape(50))
                        .clickable { popupState.isVisible = true }
                ) {
                    // The formatted date string is the animation target, so the label animates
                    // only when the selected history's time text changes. A null selection falls
                    // back to 0.0 seconds.
                    AnimatedContent(
                        targetState = formatDate(selectHistory?.created_at ?: 0.0),
                    ) { date ->
                        Text(text = date)
                    }
                    // The arrow turns 180 degrees while the popup is open and turns back when it
                    // closes.
                    val angle by animateFloatAsState(if (popupState.isVisible) 180f else 0f)
                    RImage(
                        R.mipmap.jones_history_date_arrow,
                        modifier = Modifier.size(8.dp, 5.dp).graphicsLayer { rotationZ = angle },
                    )
                    SmPopup(
                        popupState,
                        onDismiss = { popupState.isVisible = false },
                        offset = 6.dp,
                    ) {
                        // The popup is 110dp wide, the same width as the pill it opens from, and
                        // lists every history as a 32dp row in list order.
                        Column(
                            Modifier
                                .width(110.dp)
                                .shadow(elevation = 16.dp, shape = RoundedCornerShape(4.dp))
                                .clip(RoundedCornerShape(8.dp))
                                .padding(bottom = 1.dp)
                                .background(Color(0xFFFFE9D5)),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            histories.forEach { history ->
                                Box(
                                    Modifier
                                        .fillMaxWidth()
                                        .height(32.dp)
                                        .clickable {
                                            // Writing the selection swaps GiftGrid to the matching
                                            // pager. The popup is then closed explicitly, because
                                            // the row tap does not dismiss it.
                                            selectHistory = history
                                            popupState.isVisible = false
                                        },
                                    contentAlignment = Alignment.Center
                                ) {
                                    // The row whose history equals the current selection (compared
                                    // with `==`) is drawn red. All other rows are black.
                                    Text(
                                        text = formatDate(history.created_at),
                                        color = if (history == selectHistory) Color(0xFFFF3357) else Color.Black,
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Medium
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun GiftGrid() {
        // `selectHistory` is looked up in `pagers`, so an empty `histories` list finds no pager
        // and the grid draws nothing.
        val pager = pagers[selectHistory] ?: return
        PagedGrid(
            pager = pager,
            columns = 4,
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 4.dp),
        ) {
            // Items are keyed by id, so ids must be unique within one pager's list. Keys let cells
            // keep their identity as more pages are appended.
            items(pager.list, key = { it.id }) { item ->
                Column(
                    Modifier
                        .fillMaxWidth()
                        .height(104.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(Color.White),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    SmImage(item.item?.icon, modifier = Modifier.size(44.dp))
                    Text(
                        text = item.item?.name ?: "",
                        fontSize = 12.sp,
                        color = Color.Black,
                        modifier = Modifier.padding(top = 8.dp)
                    )
                    // The dollar sign is literal text placed before the price, so a price of 5
                    // shows as "$5".
                    Text(text = "$${item.item?.gold ?: 0}", fontSize = 12.sp, color = Color(0xffff0404))
                }
            }
        }
        // The effect is keyed by the pager, so each switch of selection cancels the previous
        // effect and calls `load` on the newly chosen pager. Returning to an earlier history calls
        // `load` again on its existing pager.
        LaunchedEffect(pager) {
            pager.load()
        }
    }

    /**
     * `created_at` is in seconds. `toLong` truncates the value before it is scaled to
     * milliseconds, so 12.9 becomes 12 and then 12000 ms.
     */
    private fun formatDate(createdAt: Double): String = DateUtil.format(
        Date(createdAt.toLong() * 1000), "MM-dd HH:mm"
    )

    companion object {
        fun show(
            map: DataJonesMap,
            histories: List<DataJonesHistory>,
            fragmentManager: FragmentManager
        ) {
            // Every dialog is shown under the same fragment tag, "jones_history".
            JonesHistoryDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("map", map)
                    putParcelableArrayList("histories", ArrayList(histories))
                }
            }.show(fragmentManager, "jones_history")
        }
    }
}
