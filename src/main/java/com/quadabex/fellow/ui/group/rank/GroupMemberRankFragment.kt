/*
 * Provides one tab of the member ranking pager, listing either consume or income ranks as chosen
 * by the isIncome argument that newInstance sets. It has no view model of its own: vm casts its
 * context to GroupMemberRankActivity and borrows that activity's view model, so it works only when
 * hosted there. The first load starts in initialize, and pull-to-refresh reloads both the list and
 * the activity's rank and group data.
 */
package com.quadabex.fellow.ui.group.rank

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.fellow.R
import com.quadabex.fellow.base.LazyFragment
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.FragmentSimpleListBinding
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.util.ToastUtil

class GroupMemberRankFragment : LazyFragment<NoViewModel>() {
    /**
     * Read lazily from arguments, so the fragment must be created through newInstance or the read
     * fails.
     */
    val isIncome by lazy { requireArguments().getBoolean("isIncome") }
    private val binding by viewBinding(FragmentSimpleListBinding::bind)
    var next: String? = null

    val vm: GroupMemberRankViewModel
        get() = (context as GroupMemberRankActivity).viewModel
    val adapter: GroupMemberRankAdapter by lazy { GroupMemberRankAdapter(requireContext()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_simple_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            // Refreshing the shared view model data also updates the activity's footer and header
            // through its observers.
            vm.getConsumeRankInfo()
            vm.getGroupInfo()
            getRanks()
        }
        binding.tvEmpty.text = "榜单空空，首榜的位置在等你"
    }

    override fun initialize() {
        super.initialize()
        // The spinner shows during the first load and is cleared in getRanks' callback.
        binding.refreshLayout.isRefreshing = true
        getRanks()
    }

    private fun getRanks() {
        vm.getLiveRank(isIncome) { result, error ->
            if (view == null) return@getLiveRank
            binding.refreshLayout.isRefreshing = false
            if (error == null) {
                // A null list becomes an empty one, so old rows are cleared and the empty hint
                // shows.
                adapter.replace(result!!.list ?: arrayListOf())
                binding.tvEmpty.visibleIf(result.list.isNullOrEmpty())
            } else {
                // On error the previous rows are kept and only a toast is shown.
                ToastUtil.showError(error.message)
            }
        }
    }

    inner class GroupMemberRankAdapter(context: Context) : RankAdapter(context)

    companion object {
        fun newInstance(isIncome: Boolean): GroupMemberRankFragment {
            val fragment = GroupMemberRankFragment()
            val bundle = Bundle()
            bundle.putBoolean("isIncome", isIncome)
            fragment.arguments = bundle
            return fragment
        }
    }
}
