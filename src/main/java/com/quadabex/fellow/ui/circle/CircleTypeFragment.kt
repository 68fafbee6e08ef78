/*
 * Shows one category of circles in a list, picked by the type passed to newInstance. It shares
 * refresh state with its parent CircleFragment through that parent's LiveData. Whenever its own
 * loading value becomes non-null, it posts a non-refreshing action upward. It reloads when the
 * parent posts a refreshing action whose tab matches its type. Paging and the empty label are
 * driven by the view model's refresh action and adapter. Join requests go through CircleHelper,
 * which calls the CircleOp methods back to update the list.
 */
package com.quadabex.fellow.ui.circle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.BaseFragment
import com.quadabex.fellow.databinding.FragmentCircleListBinding
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.model.Circle
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.ui.circle.adapter.CircleListAdapter
import com.quadabex.fellow.ui.circle.utils.CircleHelper
import com.quadabex.fellow.ui.circle.utils.CircleOp

class CircleTypeFragment : BaseFragment<CircleListViewModel>(),
    CircleOp {

    companion object {
        private const val EXTRA_TYPE = "TYPE"

        /**
         * The type travels as a serializable argument, so it survives recreation; onViewCreated
         * reads it back with requireArguments and a cast.
         */
        fun newInstance(type: CircleListType): CircleTypeFragment {
            return CircleTypeFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_TYPE, type)
                }
            }
        }
    }

    /**
     * This is lazy because parentFragment is only available once attached, and the cast throws if
     * the host is not a CircleFragment.
     */
    private val onRefreshActionData: MutableLiveData<RefreshAction> by lazy {
        (parentFragment as CircleFragment).onRefreshActionData
    }

    private val binding by viewBinding(FragmentCircleListBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_circle_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val helper = CircleHelper(null, requireActivity() as BaseActivity<*>, lifecycle, this)

        binding.apply {
            tvEmpty.text = "\u6682\u65e0\u5708\u5b50"
            recyclerView.adapter = viewModel.run {
                // The adapter is kept in the view model, so the load-more listener and empty check
                // below use this same instance.
                CircleListAdapter().also { adapter = it }.apply {
                    onApply = { helper.applyJoinCircle(it.id) }
                }
            }
        }

        // The tab match below compares against this value, and it is set before the initial
        // refresh() call.
        viewModel.type = (requireArguments().getSerializable(EXTRA_TYPE) as CircleListType).value

        viewModel.refreshAction.loading.observe(viewLifecycleOwner) {
            if (it != null) {
                // The null tab means no observer that requires a matching tab will reload in
                // response to this action.
                onRefreshActionData.value = RefreshAction(null, false)
            }
        }

        viewModel.adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.refreshAction.start(RefreshDirection.FOOTER)
        }

        // The empty label is toggled only on completion, so it reflects the finished data.
        viewModel.refreshAction.complete.observe(viewLifecycleOwner) {
            if (it) {
                binding.tvEmpty.visibleIf(viewModel.adapter.data.isEmpty())
            }
        }

        onRefreshActionData.observe(viewLifecycleOwner) {
            // For example, an action whose tab value equals this type with isRefreshing true
            // triggers a header reload, while the null-tab action posted above is ignored.
            if (it != null && it.tab?.value == viewModel.type && it.isRefreshing) {
                refresh()
            }
        }

        refresh()
    }

    private fun refresh() {
        viewModel.refreshAction.start(RefreshDirection.HEADER)
    }

    /**
     * Both the success and update callbacks replace the circle in the shared adapter.
     */
    override fun onCircleApplySuccess(circle: Circle) {
        (viewModel.adapter as CircleListAdapter).onUpdateCircle(circle)
    }

    override fun onCircleUpdated(circle: Circle) {
        (viewModel.adapter as CircleListAdapter).onUpdateCircle(circle)
    }

    override fun onCircleUnreadClear(circleId: String) {

    }

    override fun onCircleDestroy(circleId: String) {

    }

    override fun onCircleInvoke(circleId: String) {

    }

    override fun onCircleExit(circleId: String) {

    }

}
