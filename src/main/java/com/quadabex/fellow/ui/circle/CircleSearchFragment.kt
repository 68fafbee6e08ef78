/*
 * Runs a circle search and shows the results in a list where each circle can be joined.
 * onViewCreated builds a CircleHelper that gets this fragment as its CircleOp callbacks.
 * bindViewModel hands a new CircleListAdapter, the RecyclerView and the empty view to the view
 * model. search stores the query and reloads only after the fragment has first been visible. When
 * a circle is updated or an apply succeeds, the matching row in the adapter is updated.
 */
package com.quadabex.fellow.ui.circle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.BaseFragment
import com.quadabex.fellow.databinding.FragmentCircleSearchBinding
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.model.Circle
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.ui.circle.adapter.CircleListAdapter
import com.quadabex.fellow.ui.circle.utils.CircleHelper
import com.quadabex.fellow.ui.circle.utils.CircleOp

class CircleSearchFragment : BaseFragment<CircleSearchListViewModel>(), CircleOp {

    private val binding by viewBinding(FragmentCircleSearchBinding::bind)
    private lateinit var circleHelper: CircleHelper


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_circle_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        circleHelper = CircleHelper(null, context as? BaseActivity<*>, lifecycle, this)
    }

    /**
     * Stays false until first visibility, so an earlier search only stores the query and
     * onInitialVisible then loads with it.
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
        // Hides the empty view so an empty result from the old query does not stay on screen while
        // the new one loads.
        binding.tvEmpty.gone()
        // Restarts loading from the top, then puts the load-more footer into its loading state.
        // The cast depends on bindViewModel having bound a CircleListAdapter.
        getViewModel().refreshAction.start(RefreshDirection.HEADER)
        (binding.recyclerView.adapter as CircleListAdapter).loadMoreModule.loadMoreToLoading()
    }

    override fun bindViewModel() {
        super.bindViewModel()
        val adapter = CircleListAdapter()
        adapter.ignorePadding = true
        adapter.onApply = {
            // circleHelper is read only when the button is tapped, so it must already be set by
            // onViewCreated.
            circleHelper.applyJoinCircle(it.id)
        }
        getViewModel().bind(
            viewLifecycleOwner,
            adapter,
            binding.recyclerView,
            binding.tvEmpty,
            null
        )
    }

    /**
     * Reads the adapter back from the view model, which is the same one bound in bindViewModel.
     */
    override fun onCircleUpdated(circle: Circle) {
        (getViewModel().adapter as CircleListAdapter).onUpdateCircle(circle)
    }

    /**
     * Destroy, exit, invoke and unread-clear events leave the search list unchanged.
     */
    override fun onCircleDestroy(circleId: String) {

    }

    override fun onCircleApplySuccess(circle: Circle) {
        (getViewModel().adapter as CircleListAdapter).onUpdateCircle(circle)
    }

    override fun onCircleExit(circleId: String) {

    }

    override fun onCircleInvoke(circleId: String) {

    }

    override fun onCircleUnreadClear(circleId: String) {

    }
}
