/*
 * Extends BaseAdapter with one extra footer row that always sits after the data and shows a
 * load-more hint, a spinner or nothing, depending on loadMoreState. Loading is requested either by
 * tapping the footer or by the scroll listener when the list settles with its last row fully
 * visible. Both paths act only in LOAD_MORE: they switch to LOADING, rebind the footer and call
 * the listeners after DELAY. Only setLoadMoreState or clear leaves LOADING, so callers must report
 * each result. Footer rows span the full width in grid layouts.
 */
package com.quadabex.fellow.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.dp

abstract class LoadMoreAdapter<T>(context: Context) : BaseAdapter<T>(context) {
    /**
     * Supplies the view for real item types, with the same layout-id-or-View contract as
     * getConvertView.
     */
    abstract fun convertView(viewType: Int): Any
    /**
     * Called for every position except the footer, so positions map directly onto dataList
     * indices.
     */
    abstract fun onBindItemViewHolder(holder: ViewHolder, position: Int)

    companion object {
        // Milliseconds the load listeners are delayed after the footer switches to LOADING.
        const val DELAY: Long = 300L
        // View type of the footer row. itemViewType overrides must not return this value, or a
        // data row would be treated as the footer.
        const val TYPE_LOAD_MORE = -1
    }

    /**
     * NONE and COMPLETED hide the footer by giving it zero height, LOAD_MORE shows the text view
     * and LOADING shows the progress bar.
     */
    enum class LoadMoreState {
        NONE, LOAD_MORE, LOADING, COMPLETED
    }

    private var loadMoreState: LoadMoreState = LoadMoreState.NONE
    private val scrollListeners = HashMap<RecyclerView, RecyclerView.OnScrollListener>()
    var onLoadMoreListener: OnLoadMoreListener? = null

    @JvmName("onLoadMoreListenerBy")
    fun setOnLoadMoreListener(listener: OnLoadMoreListener?) { onLoadMoreListener = listener }
    var onLoadMore: (() -> Unit)? = null

    /**
     * Picks the light footer layout. It is read only when a footer view is created, so changing it
     * later affects only newly created footer holders.
     */
    var isLight = false
    override fun getConvertView(viewType: Int): Any {
        if (viewType == TYPE_LOAD_MORE) {
            return if (isLight) R.layout.widget_load_more_light else R.layout.widget_load_more
        }
        return convertView(viewType)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemViewType = getItemViewType(position)
        if (itemViewType == TYPE_LOAD_MORE) {
            //加载更多
            val itemView = holder.itemView
            when (loadMoreState) {
                LoadMoreState.NONE -> {
                    itemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
                }
                LoadMoreState.LOAD_MORE -> {
                    itemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 48.dp)
                    itemView.findViewById<TextView>(R.id.tv_no_more).visibility = View.VISIBLE
                    itemView.findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                }
                LoadMoreState.LOADING -> {
                    itemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 48.dp)
                    itemView.findViewById<TextView>(R.id.tv_no_more).visibility = View.GONE
                    itemView.findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
                }
                LoadMoreState.COMPLETED -> {
                    itemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
                }
            }
            // Tapping the footer is a second way to request the next page, with the same state
            // guard, state change and delayed callbacks as the scroll path.
            itemView.setOnClickListener {
                if (loadMoreState == LoadMoreState.LOAD_MORE) {
                    loadMoreState = LoadMoreState.LOADING
                    notifyItemChanged(position)
                    itemView.postDelayed({
                        // Both listener forms are called when both are set.
                        onLoadMoreListener?.onLoadMore()
                        onLoadMore?.invoke()
                    }, DELAY)
                }
            }
        } else {
            onBindItemViewHolder(holder, position)
        }

    }

    override fun clear() {
        // The state is reset before super.clear() so that the full refresh it triggers binds the
        // footer as hidden.
        loadMoreState = LoadMoreState.NONE
        super.clear()
    }

    override fun getItemCount(): Int {
        // Adds the footer, which exists even with no data: 10 items give a count of 11 with the
        // footer at position 10, and an empty list gives 1.
        return super.getItemCount() + 1
    }

    open fun itemViewType(position: Int): Int {
        return 0
    }

    override fun getItemViewType(position: Int): Int {
        // Only the last position is the footer; all others get subclass types, 0 by default.
        return if (position == itemCount - 1) {
            TYPE_LOAD_MORE
        } else {
            itemViewType(position)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (recyclerView.layoutManager is GridLayoutManager) {
            var gridManager = recyclerView.layoutManager as GridLayoutManager
            // Replaces any span lookup already set on the GridLayoutManager and delegates to
            // getSpanSize, so subclasses can change row widths.
            gridManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return getSpanSize(position, gridManager.spanCount)
                }
            }
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // These fields persist across scroll events and are read by onScrollStateChanged. The
            // array is created once, with one slot per span.
            private var lastCompletelyVisibleItemPosition: Int = 0
            private var lastCompletelyVisiblePositions: IntArray? = null
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                when (val layoutManager = recyclerView.layoutManager) {
                    is StaggeredGridLayoutManager -> {
                        var positions = lastCompletelyVisiblePositions
                        if (positions == null)
                            positions = IntArray(layoutManager.spanCount)
                        lastCompletelyVisiblePositions = positions
                        layoutManager.findLastCompletelyVisibleItemPositions(positions)
                        lastCompletelyVisibleItemPosition = getMaxPosition(positions)
                    }
                    is GridLayoutManager -> {
                        lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                    }
                    is LinearLayoutManager -> {
                        lastCompletelyVisibleItemPosition =
                            layoutManager.findLastCompletelyVisibleItemPosition()
                    }
                    else -> {
                        // Any other layout manager makes scrolling throw, so only linear, grid and
                        // staggered managers are supported.
                        throw RuntimeException("Unsupported LayoutManager.")
                    }
                }
            }

            // Returns the largest entry, so [7, 9, 8] gives 9; an empty array gives 0.
            private fun getMaxPosition(positions: IntArray): Int {
                var maxPosition = 0
                if (positions.isNotEmpty()) {
                    maxPosition = positions[0]
                    val n = positions.size
                    for (i in 1 until n) {
                        val pos = positions[i]
                        if (pos > maxPosition) {
                            maxPosition = pos
                        }
                    }
                }
                return maxPosition
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val layoutManager = recyclerView.layoutManager
                // A RecyclerView without a layout manager throws here.
                val childCount = layoutManager!!.childCount
                val itemCount = layoutManager.itemCount
                // The list must be idle, have children on screen and have its last item fully
                // visible. itemCount here includes the footer, so with 20 data items position 20
                // must be fully visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && childCount > 0 && lastCompletelyVisibleItemPosition >= itemCount - 1) {
                    // Only LOAD_MORE proceeds, so repeated idle events during LOADING or after
                    // COMPLETED request nothing.
                    if (loadMoreState == LoadMoreState.LOAD_MORE) {
                        loadMoreState = LoadMoreState.LOADING
                        // Qualified with this@LoadMoreAdapter because the listener's own scope has
                        // a local itemCount taken from the layout manager.
                        notifyItemChanged(this@LoadMoreAdapter.itemCount - 1)
                        recyclerView.postDelayed({
                            onLoadMoreListener?.onLoadMore()
                            onLoadMore?.invoke()
                        }, DELAY)
                    }
                }
            }
        }.also { scrollListeners[recyclerView] = it })
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        scrollListeners.remove(recyclerView)?.let { recyclerView.removeOnScrollListener(it) }
    }

    open fun getSpanSize(position: Int, spanCount: Int): Int {
        // The footer takes the whole row, for example 3 spans in a 3-column grid, while data rows
        // take 1.
        return if (getItemViewType(position) == TYPE_LOAD_MORE) spanCount else 1
    }

    /**
     * Rebinds only the footer row at itemCount - 1; data rows are not refreshed.
     */
    fun setLoadMoreState(loadMoreState: LoadMoreState) {
        this.loadMoreState = loadMoreState
        notifyItemChanged(itemCount - 1)
    }

    /**
     * A null or empty next value ends paging with COMPLETED, and any other value re-arms it with
     * LOAD_MORE.
     */
    fun setLoadMoreState(next: String?) {
        if (TextUtils.isEmpty(next)) {
            setLoadMoreState(LoadMoreState.COMPLETED)
        } else {
            setLoadMoreState(LoadMoreState.LOAD_MORE)
        }
    }

    fun getLoadMoreState(): LoadMoreState {
        return loadMoreState
    }

    /**
     * Wraps the lambda in an OnLoadMoreListener and replaces any listener set before. onLoadMore
     * is a separate slot, and both run when set.
     */
    fun onLoad(l: () -> Unit) {
        onLoadMoreListener = object : OnLoadMoreListener {
            override fun onLoadMore() {
                l()
            }
        }
    }

    interface OnLoadMoreListener {
        fun onLoadMore()
    }

}
