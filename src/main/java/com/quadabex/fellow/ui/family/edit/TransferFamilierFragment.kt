/*
 * Shows a bottom sheet listing family members so the current user can pick one to receive the
 * family head role. Members load in pages of 18, sorted by "-week_active", with the current user
 * filtered out. A cursor in mNext carries over between pages, and a refresh restarts from the
 * first page. Tapping a row's button opens a confirmation dialog. Confirming sends manageMember
 * with transfer set, posts a release event for the family and finishes the hosting activity.
 */
package com.quadabex.fellow.ui.family.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.quadabex.fellow.OnFamilyReleaseEvent
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.databinding.FragmentTransferFamilierBinding
import com.quadabex.fellow.databinding.ItemFamilyMemberBinding
import com.quadabex.fellow.ext.buildEmptyView
import com.quadabex.fellow.ext.initiallyLoadWithProgress
import com.quadabex.fellow.ext.launch
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.FamilyMember
import com.quadabex.fellow.ui.family.FamilyMemberAdapter
import com.quadabex.fellow.widget.CommonDialog
import com.quadabex.fellow.widget.FixedBottomSheetDialogFragment

import kotlinx.coroutines.rx2.awaitSingle

import org.greenrobot.eventbus.EventBus

class TransferFamilierFragment : FixedBottomSheetDialogFragment(
) {

    companion object {
        fun newInstance(familyId: String) = TransferFamilierFragment().apply {
            arguments = Bundle().apply {
                putString("familyId", familyId)
            }
        }

        /**
         * Declared as an extension so it can read the fragment's familyId. On success it posts the
         * event before finishing the activity, so the event goes out while the fragment still
         * exists.
         */
        private fun TransferFamilierFragment.transferRequest(
            member: FamilyMember
        ) {
            initiallyLoadWithProgress({
                ApiService.api.manageMember(
                    familyId,
                    mapOf(
                        "user_id" to member.user.id,
                        "transfer" to true
                    )
                ).awaitSingle()
                EventBus.getDefault().post(OnFamilyReleaseEvent(familyId))
                requireActivity().finish()
            }) {

            }
        }
    }

    /**
     * Read from the arguments that newInstance sets. A fragment built without that argument throws
     * on first access.
     */
    val familyId by lazy { requireArguments().getString("familyId")!! }

    private val binding by viewBinding(FragmentTransferFamilierBinding::bind)

    private val adapter: MemberAdapter by lazy(
        initializer = {
            MemberAdapter().apply { loadMoreModule.setOnLoadMoreListener { getFamilyMembers(false) } }
        }
    )

    /**
     * Cursor returned with the last loaded page. A null or empty value means no further pages.
     */
    var mNext: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_transfer_familier, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivBack.setOnClickListener { dismissAllowingStateLoss() }
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { getFamilyMembers(true) }
        // Setting the listener does not start a load, so the spinner is shown by hand and the
        // first fetch is started directly below.
        binding.refreshLayout.isRefreshing = true
        // Load-more is not triggered when the first page does not fill the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        getFamilyMembers(true)
    }

    private fun getFamilyMembers(
        isRefresh: Boolean
    ) = launch({
        // A refresh passes a null cursor so paging starts over, while load-more continues from
        // mNext. A response without data throws here.
        val dataList = ApiService.api.familyMembers(
            familyId,
            "-week_active",
            if (isRefresh) null else mNext,
            18
        ).awaitSingle()
            .data!!

        // The current user is never offered as a transfer target
        val list = dataList.list.filterTo(mutableListOf()) { it.user.id != CacheManager.user?.id }

        binding.refreshLayout.isRefreshing = false

        // The empty view is added at most once, and only after a refresh that left no members
        // other than the current user.
        if (isRefresh && list.isEmpty() && !adapter.hasEmptyView()) {
            adapter.setEmptyView(requireContext().buildEmptyView(
                "很抱歉，无法转让",
                "当前家族没有更多财富等级18级以上的成员"
            ))
        }
        if (isRefresh) {
            adapter.setList(list)
        } else {
            adapter.addData(list)
        }
        // For example, a next value of "abc" calls loadMoreComplete and allows another page, while
        // null or "" calls loadMoreEnd and stops paging.
        mNext = dataList.next
        val loadMoreModule = adapter.loadMoreModule
        if (mNext.isNullOrEmpty()) {
            loadMoreModule.loadMoreEnd()
        } else {
            loadMoreModule.loadMoreComplete()
        }
    }, {
        binding.refreshLayout.isRefreshing = false
        // Only a failed load-more shows the fail state. A failed refresh just stops the spinner
        // and keeps the current list.
        if (!isRefresh) {
            adapter.loadMoreModule.loadMoreFail()
        }
    })

    private fun transfer(member: FamilyMember) {
        CommonDialog.show(
            requireContext(),
            "确认要把族长身份转让给${member.user.nickname}吗？",
            "转让成功以后将自动退出家族",
            "我再想想",
            "确认转让"
        ) {
            transferRequest(member)
        }
    }

    /**
     * Inner so that row clicks can call this fragment's transfer.
     */
    inner class MemberAdapter : FamilyMemberAdapter() {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseDataBindingHolder<ItemFamilyMemberBinding> {
            // The button is shown and relabelled once per holder, when the holder is created.
            return super.onCreateDefViewHolder(parent, viewType).also {
                val view = it.itemView.findViewById<TextView>(R.id.btn_manage)!!
                view.visible()
                view.text = "转让"
            }
        }

        override fun convert(
            holder: BaseDataBindingHolder<ItemFamilyMemberBinding>,
            item: FamilyMember
        ) {
            super.convert(holder, item)
            // The listener is set again on every bind, so a recycled holder acts on the item it
            // currently shows.
            holder.getView<TextView>(R.id.btn_manage).setOnClickListener {
                transfer(item)
            }
        }
    }

}
