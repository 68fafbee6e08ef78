/*
 * Shows a pull-to-refresh, paged list of circles and hands the one the user taps back to the
 * calling screen as a result. onCreate builds the adapter, stores it on the view model and wires
 * the swipe gesture. onInitialStart starts the first load, hooks footer paging to the same refresh
 * action, and observes that action to toggle the empty view and stop the spinner. A tap ends the
 * screen with RESULT_OK.
 */
package com.quadabex.fellow.ui.feed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.databinding.ActivityCreatePostCirclesBinding
import com.quadabex.fellow.ext.config
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.model.Circle
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter
import com.quadabex.fellow.ui.circle.view.CircleItemView

class ChoosePostCirclesActivity : BaseActivity<PostCircleListViewModel>() {
    private val binding: ActivityCreatePostCirclesBinding by viewBinding(ActivityCreatePostCirclesBinding::bind)

    companion object {
        const val RESULT_CIRCLE = "circle"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_post_circles)
        binding.titleBar.tvTitle.text = "同步到圈子"

        // The adapter lives on the view model and is read back from there for the recycler view,
        // so it must be assigned first.
        viewModel.adapter = ChooseCircleListAdapter(this).also {
            // At most one circle is returned per visit, because the first tap sets the result and
            // finishes.
            it.onItemClick = { circle ->
                setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_CIRCLE, circle))
                finish()
            }
        }
        binding.recyclerView.adapter = viewModel.adapter
        binding.refreshLayout.config()
        binding.refreshLayout.setOnRefreshListener {
            refreshCircles()
        }
    }

    /**
     * Relies on the adapter created in onCreate, since every step below reads viewModel.adapter.
     */
    override fun onInitialStart() {
        super.onInitialStart()
        // The spinner is switched on by hand because this first load comes from no swipe, and only
        // the loading observer switches it off.
        binding.refreshLayout.isRefreshing = true
        refreshCircles()
        // Reaching the footer asks for the next page with FOOTER, while the first load and swipes
        // use HEADER.
        viewModel.adapter.setOnLoadMoreListener(object : LoadMoreAdapter.OnLoadMoreListener {
            override fun onLoadMore() {
                viewModel.refreshAction.start(RefreshDirection.FOOTER)
            }
        })
        viewModel.refreshAction.complete.observe(this) {
            // Only a true completion value updates the empty view; any other value leaves its
            // visibility as it was.
            if (it) {
                binding.tvEmpty.visibleIf(viewModel.adapter.dataList.isEmpty())
            }
        }
        viewModel.refreshAction.loading.observe(this) {
            // Any false loading value ends the refresh animation, whether the request was a header
            // refresh or a footer page.
            if (!it)
                binding.refreshLayout.isRefreshing = false
        }
    }

    private fun refreshCircles() {
        viewModel.refreshAction.start(RefreshDirection.HEADER)
    }


    /**
     * Each circle is drawn with a CircleItemView, and taps are reported through onItemClick, which
     * does nothing until the activity sets it.
     */
    inner class ChooseCircleListAdapter(context: Context) : LoadMoreAdapter<Circle>(context) {
        var onItemClick: ((Circle) -> Unit)? = null

        override fun convertView(viewType: Int): Any {
            return CircleItemView(context, null)
        }

        override fun onBindItemViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            (holder.itemView as? CircleItemView)?.let {
                // The view is created without a parent, so its width is set to fill the row here;
                // the click handler is set again on every bind, so a recycled view reports the
                // circle at its current position.
                it.hideActionButton = true
                it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val circle = getItem(position)
                it.circle = circle
                it.onClick {
                    onItemClick?.invoke(circle)
                }
            }
        }
    }
}
