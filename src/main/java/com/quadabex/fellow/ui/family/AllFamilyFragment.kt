/*
 * Shows a refreshable list of families for one source key given at creation, and tapping a row
 * opens that family's info screen. The key is read lazily from the arguments. The first load
 * starts on first visibility with the spinner already on, and pull-to-refresh repeats it,
 * replacing the list. From onCreateView to onDestroyView the fragment listens for apply-success
 * events, marks the matching families as applied and redraws the rows.
 */
package com.quadabex.fellow.ui.family

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.quadabex.fellow.OnFamilyApplySuccessEvent
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseFragment
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.FragmentSimpleListBinding
import com.quadabex.fellow.databinding.ItemFamilyList1Binding
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.launch
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.model.DataFamily
import com.quadabex.fellow.util.GlideUtil
import kotlinx.coroutines.rx2.awaitSingle
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AllFamilyFragment : BaseFragment<NoViewModel>() {

    companion object {
        /**
         * The source goes into the arguments bundle so it survives recreation of the fragment, and
         * the lazy source property reads it back.
         */
        fun newInstance(source: String): AllFamilyFragment {
            return AllFamilyFragment().apply {
                arguments =
                    Bundle().apply {
                        putString(EXTRA_SOURCE, source)
                    }
            }
        }

        /**
         * These are source keys: whichever one newInstance receives is sent unchanged as the first
         * argument of familyList.
         */
        const val TYPE_RECOMMEND = "recommend"
        const val TYPE_ACTIVE = "active"
        const val TYPE_POPULARITY = "popularity"
        private const val EXTRA_SOURCE = "source"
    }

    private val mAdapter: FamilyAdapter by lazy { FamilyAdapter() }

    private val source: String by lazy {
        requireArguments().getString(EXTRA_SOURCE, "")
    }

    private val binding by viewBinding(FragmentSimpleListBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Registration is paired with the unregister in onDestroyView, so events only arrive while
        // the view, and therefore binding, exists.
        EventBus.getDefault().register(this)
        return inflater.inflate(R.layout.fragment_simple_list, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as DataFamily
            // The adapter only holds DataFamily items, so the cast on the clicked position's item
            // holds.
            FamilyInfoActivity.start(requireContext(), item.id)
        }
        binding.recyclerView.adapter = mAdapter
        binding.refreshLayout.setOnRefreshListener { getFamilyList(true) }
    }

    override fun onInitialVisible() {
        super.onInitialVisible()
        // The spinner is turned on by hand so the user sees the first load, which uses the same
        // refresh path as a pull.
        binding.refreshLayout.isRefreshing = true
        getFamilyList(true)
    }

    private fun getFamilyList(isRefresh: Boolean) {
        // launch takes the request body, an error handler and a last block, and that last block
        // clears the refresh spinner.
        launch({
            // data!! throws when the response carries no data, which sends control to the error
            // handler.
            val data = ApiService.api.familyList(source, null).awaitSingle().data!!
            // A refresh replaces the whole list, while a non-refresh call appends the page to the
            // current rows.
            if (isRefresh) {
                mAdapter.setList(data.list)
            } else {
                mAdapter.addData(data.list)
            }
        }, {
            // Only failed appends are reported to the load-more module, so a failed refresh leaves
            // the existing rows as they are.
            if (!isRefresh) {
                mAdapter.loadMoreModule.loadMoreFail()
            }
        }, {
            binding.refreshLayout.isRefreshing = false
        })
    }

    inner class FamilyAdapter : BaseQuickAdapter<DataFamily, BaseDataBindingHolder<ItemFamilyList1Binding>>(R.layout.item_family_list_1) {
        override fun convert(holder: BaseDataBindingHolder<ItemFamilyList1Binding>, item: DataFamily) {
            val binding = holder.dataBinding!!
            GlideUtil.loadPhoto(context, binding.ivCover, item.cover, "mthumb", R.mipmap.family_icon_head)
            binding.tvName.text = item.name
            // Each badge shows only for an explicit true, so a null is_rich or is_chat hides it.
            binding.ivRich.visibleIf(item.is_rich == true)
            binding.ivChat.visibleIf(item.is_chat == true)
            // The label appears only when join_status is 1, the value onFamilyApplySuccessEvent
            // writes.
            binding.tvApplyStatus.visibleIf(item.join_status == 1)
            binding.tvJoinWealth.text = "加入限制：财富等级≥${item.join_wealth}级"
            // The badge shows only for a positive level: level 3 shows "3" on levelBg(), and level
            // 0 hides it.
            if (item.level > 0) {
                binding.tvLevel.visible()
                binding.tvLevel.background = item.levelBg()
                binding.tvLevel.text = item.level.toString()
            } else {
                binding.tvLevel.gone()
            }
        }
    }

    @Subscribe
    fun onFamilyApplySuccessEvent(event: OnFamilyApplySuccessEvent) {
        // One event can name several families, and each matching row is changed in place.
        for (data in mAdapter.data) {
            if (event.ids.contains(data.id)) {
                data.join_status = 1
            }
        }
        // Every row is redrawn instead of only the changed positions, so convert runs again for
        // all items.
        mAdapter.notifyItemRangeChanged(0, mAdapter.data.size)
    }
}
