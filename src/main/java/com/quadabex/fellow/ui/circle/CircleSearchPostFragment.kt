/*
 * Shows post search results in the same way as the circle search but with no circle callbacks.
 * bindViewModel gives the view model a new PostListAdapter. search stores the query, and the list
 * reloads only once the fragment has been visible.
 */
package com.quadabex.fellow.ui.circle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseFragment
import com.quadabex.fellow.databinding.FragmentCircleSearchBinding
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.ui.feed.PostListAdapter

class CircleSearchPostFragment : BaseFragment<CircleSearchPostListViewModel>() {
    private val binding by viewBinding(FragmentCircleSearchBinding::bind)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_circle_search, container, false)
    }

    /**
     * While this is false, search only stores the query, and onInitialVisible later loads with it.
     */
    private var hasVisible = false

    override fun onInitialVisible() {
        super.onInitialVisible()
        hasVisible = true
        refresh()
    }

    fun search(text: String) {
        getViewModel().query = text
        if (hasVisible) {
            refresh()
        }
    }

    private fun refresh() {
        binding.tvEmpty.gone()
        // Reloads from the top and shows the load-more footer as loading. The cast depends on the
        // PostListAdapter bound in bindViewModel.
        getViewModel().refreshAction.start(RefreshDirection.HEADER)
        (binding.recyclerView.adapter as PostListAdapter).loadMoreModule.loadMoreToLoading()
    }


    override fun bindViewModel() {
        super.bindViewModel()
        getViewModel().bind(
            viewLifecycleOwner,
            PostListAdapter(),
            binding.recyclerView,
            binding.tvEmpty,
            null
        )
    }
}
