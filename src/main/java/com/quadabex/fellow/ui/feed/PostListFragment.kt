/*
 * Shows a pull-to-refresh post feed, either followed or square as chosen by the isFollow argument.
 * Pulling down, tab reselection and first visibility all start the view model's refreshAction for
 * the head page, and reaching the list end starts it for the next page. The action's LiveData then
 * stop the spinner and toggle the empty view. EventBus post events edit the shared adapter in
 * place, and the live floating window moves the back-to-top button.
 */
package com.quadabex.fellow.ui.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.fellow.OnPostCreated
import com.quadabex.fellow.OnPostDeleted
import com.quadabex.fellow.OnPostUpdate
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseFragment
import com.quadabex.fellow.databinding.FragmentPostListBinding
import com.quadabex.fellow.ext.config
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.invisible
import com.quadabex.fellow.ext.invisibleIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.onMain
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.ui.live.LiveCenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class PostListFragment : BaseFragment<PostListViewModel>() {

    companion object {
        /**
         * The flag travels in the arguments Bundle and is copied into the view model in
         * onInitialVisible, before the first request reads it.
         */
        fun newInstance(isFollow: Boolean): PostListFragment {
            val fragment = PostListFragment()
            val args = Bundle()
            args.putBoolean("isFollow", isFollow)
            fragment.arguments = args
            return fragment
        }
    }

    private val binding: FragmentPostListBinding by viewBinding(FragmentPostListBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registering here pairs with unregistering in onDestroyView, so post events only reach
        // the fragment while it has a view.
        EventBus.getDefault().register(this)
        return inflater.inflate(R.layout.fragment_post_list, container, false)
    }

    fun onTabRefresh() {
        // Skips a second head request while one is already shown as running.
        if (binding.refreshLayout.isRefreshing) {
            return
        }
        // Scrolls only when there is at least one item to scroll to.
        if (!viewModel.adapter.data.isNullOrEmpty()) {
            binding.recyclerView.scrollToPosition(0)
        }
        binding.refreshLayout.isRefreshing = true
        viewModel.refreshAction.start(RefreshDirection.HEADER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.refreshLayout.config()
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refreshAction.start(RefreshDirection.HEADER)
        }
        binding.btnTop.invisible()
        binding.btnTop.onClick {
            binding.btnTop.invisible()
            if ((binding.recyclerView.adapter?.itemCount ?: 0) > 0) {
                binding.recyclerView.scrollToPosition(0)
            }
        }
        // Created here so it exists before onInitialVisible attaches it and sets its load-more
        // listener. The view model holds it so refreshAction can fill it.
        viewModel.adapter = PostListAdapter()
        // Lift the "back to top" button above the live floating window while a room is shown
        disposable.add(
            LiveCenter.floating.onMain().subscribe {
                binding.btnTop.updateLayoutParams<RelativeLayout.LayoutParams> {
                    bottomMargin = if (it.room == null) 35.dp else 92.dp
                }
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onInitialVisible() {
        super.onInitialVisible()
        // Must be set before the first start below, because refreshAction chooses the followed or
        // square endpoint from isFollow.
        viewModel.isFollow = arguments?.getBoolean("isFollow") ?: false
        binding.recyclerView.adapter = viewModel.adapter
        binding.refreshLayout.isRefreshing = true
        viewModel.refreshAction.start(RefreshDirection.HEADER)

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                (recyclerView.layoutManager as? LinearLayoutManager)?.let {
                    // Shows the button once the first visible position passes 2. For example,
                    // position 2 keeps it hidden and position 3 shows it.
                    binding.btnTop.invisibleIf(it.findFirstVisibleItemPosition() <= 2)
                }
            }
        })

        viewModel.adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.refreshAction.start(RefreshDirection.FOOTER)
        }

        // Only a finished request updates the empty view, so it shows exactly when the adapter
        // holds no posts afterwards.
        viewModel.refreshAction.complete.observe(this) {
            if (it) {
                binding.viewEmpty.visibleIf(viewModel.adapter.data.isNullOrEmpty())
            }
        }
        viewModel.refreshAction.loading.observe(this) {
            // Any end of loading, failed or not, stops the pull-to-refresh spinner.
            if (!it) {
                binding.refreshLayout?.isRefreshing = false
            }
        }
    }

    @Subscribe
    fun onPostCreated(event: OnPostCreated) {
        // The square feed only shows posts without a circle or from public circles
        if (viewModel.isFollow || event.post.circle?.is_public != false) {
            viewModel.adapter.addData(0, event.post)
        }
    }

    @Subscribe
    fun onPostDeleted(event: OnPostDeleted) {
        // Posts are matched by id. A post that is not listed gives -1 and leaves the list
        // unchanged.
        val index = viewModel.adapter.data.indexOfFirst { it.id == event.post.id }
        if (index >= 0) {
            viewModel.adapter.remove(index)
        }
    }

    @Subscribe
    fun onPostUpdate(event: OnPostUpdate) {
        val index = viewModel.adapter.data.indexOfFirst { it.id == event.post.id }
        if (index >= 0) {
            // Replaces the matching row in place, so the list keeps its position.
            viewModel.adapter.setData(index, event.post)
        }
    }

}
