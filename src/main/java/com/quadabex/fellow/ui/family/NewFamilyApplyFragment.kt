/*
 * Shows the pending join requests for one family in a pull-to-refresh list and lets the viewer
 * allow, reject or block each applicant. onViewCreated attaches the adapter and starts the first
 * load, and getFamilyJoinRequest then fills or extends the adapter and stores the next cursor. Row
 * buttons in FamilyJoinAdapter call agreeApply, rejectApply or block. Each of these posts to the
 * API and then removes the matching row from adapter.data. The activity-scoped viewModel.blockData
 * carries "block" and "unblock" strings between this screen and others in the same activity.
 */
package com.quadabex.fellow.ui.family

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.databinding.FragmentSimpleListBinding
import com.quadabex.fellow.databinding.ItemNewFamilyApplyBinding
import com.quadabex.fellow.ext.btnBg
import com.quadabex.fellow.ext.buildEmptyView
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.initiallyLoadWithProgress
import com.quadabex.fellow.ext.launch
import com.quadabex.fellow.ext.setLoadMoreState
import com.quadabex.fellow.model.FamilyJoinRequest
import com.quadabex.fellow.ui.user.UserDetailActivity
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.widget.CommonDialog
import kotlinx.coroutines.rx2.awaitSingle

class NewFamilyApplyFragment : Fragment(R.layout.fragment_simple_list) {
    companion object {
        /**
         * Stores the family id under "familyId". The lazy id below reads that key with !!, so the
         * fragment must be built through this factory or be given the same argument.
         */
        fun newInstance(id: String): NewFamilyApplyFragment {
            val fragment = NewFamilyApplyFragment()
            val bundle = Bundle()
            bundle.putString("familyId", id)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Scoped to the host activity, so every fragment in that activity that uses activityViewModels
     * shares the same blockData.
     */
    val viewModel: NewFamilyApplyViewModel by activityViewModels()

    val binding: FragmentSimpleListBinding by viewBinding(FragmentSimpleListBinding::bind)
    /**
     * Created on first access in onViewCreated. The load-more listener passes isRefresh false, so
     * the next page is appended instead of replacing the list.
     */
    val adapter by lazy {
        FamilyJoinAdapter().apply {
            loadMoreModule.setOnLoadMoreListener { getFamilyJoinRequest(false) }
        }
    }
    /**
     * Cursor from the last response; setLoadMoreState receives it to set the footer state.
     */
    var mNext: String? = null
    val id by lazy { requireArguments().getString("familyId")!! }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            getFamilyJoinRequest(true)
        }
        // Shows the spinner for the initial load started on the next line, because the refresh
        // listener fires only when the user pulls.
        binding.refreshLayout.isRefreshing = true
        getFamilyJoinRequest(true)
        // Only "unblock" reloads the list from scratch. The "block" value that block() posts falls
        // through the when, and null is skipped.
        viewModel.blockData.observe(viewLifecycleOwner) {
            if (it == null) {
                return@observe
            }
            when (it) {
                "unblock" -> getFamilyJoinRequest(true)
            }
        }
    }

    private fun getFamilyJoinRequest(isRefresh: Boolean) {
        launch({
            val res = ApiService.api.familyJoinList(id, if (isRefresh) null else mNext).awaitSingle()
            // data is asserted non-null, so a null body throws inside the launch block.
            val list = res.data!!
            mNext = list.next
            // A refresh replaces every row and a load-more appends; for example, a pull after two
            // pages leaves only the newly returned list.
            if (isRefresh) adapter.setList(list.list) else adapter.addData(list.list)
            adapter.setLoadMoreState(mNext)
            // The empty view is built only once and then kept, so it appears whenever a later
            // response leaves the list empty.
            if (!adapter.hasEmptyView()) adapter.setEmptyView(requireContext().buildEmptyView("暂无数据"))
        }, {
            // Only a load-more marks the footer as failed. In every case the third lambda hides
            // the refresh spinner.
            if (!isRefresh) {
                adapter.loadMoreModule.loadMoreFail()
            }
        }, {
            binding.refreshLayout.isRefreshing = false
        })
    }

    private fun agreeApply(request: FamilyJoinRequest) {
        // The trailing lambda given to CommonDialog.show calls this helper, so the row button only
        // opens the dialog and the allow request is sent from the dialog.
        fun request() {
            initiallyLoadWithProgress({
                ApiService.api.familyJoinRequestOp(
                    id, mapOf(
                        "request_id" to request.id,
                        "action" to "allow"
                    )
                ).awaitSingle()
                // Looks the row up by request id instead of adapter position, so it is found even
                // if positions shifted while the request was in flight.
                adapter.removeAt(adapter.data.indexOfFirst { it.id == request.id })
            }, {})
        }
        CommonDialog.show(
            requireContext(),
            "确认同意该用户加入吗？", "同意后该成员正式进入加入，并且本条申请记录将会消失",
            "我再想想", "确认"
        ) {
            request()
        }
    }

    /**
     * Sends at once with no confirmation of its own. The reject dialog built in convert is the
     * only prompt before it.
     */
    private fun rejectApply(request: FamilyJoinRequest) {
        initiallyLoadWithProgress({
            ApiService.api.familyJoinRequestOp(
                id, mapOf(
                    "request_id" to request.id,
                    "action" to "reject"
                )
            ).awaitSingle()
            adapter.removeAt(adapter.data.indexOfFirst { it.id == request.id })
        }, {})
    }

    /**
     * Passes the applicant's user id to manageMember, not the request id, so the block targets the
     * user rather than this single request.
     */
    private fun block(request: FamilyJoinRequest) {
        fun alertSuccess() {
            CommonDialog.show(
                requireContext(),
                "已成功将该用户拉入黑名单，不会收到该用户的申请，如需移出请在「黑名单管理」中操作", "",
                "", "我知道了"
            ) { }
        }
        initiallyLoadWithProgress({
            ApiService.api.manageMember(
                id, mapOf(
                    "user_id" to request.user.id,
                    "block" to true
                )
            ).awaitSingle()
            adapter.removeAt(adapter.data.indexOfFirst { it.id == request.id })
            alertSuccess()
            // Posted after the row is removed and the success dialog is shown, so other observers
            // of the shared viewModel learn of the block. This fragment's own observer ignores
            // "block".
            viewModel.blockData.value = "block"
        }, {})
    }

    inner class FamilyJoinAdapter :
        BaseQuickAdapter<FamilyJoinRequest, BaseDataBindingHolder<ItemNewFamilyApplyBinding>>(
            R.layout.item_new_family_apply
        ), LoadMoreModule {

        /**
         * Builds the reject button's outline once per view holder instead of on every bind. It
         * uses a 1 px stroke in mainColor with 12 dp corners.
         */
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseDataBindingHolder<ItemNewFamilyApplyBinding> {
            return super.onCreateDefViewHolder(parent, viewType).apply {
                val rejectView = itemView.findViewById<TextView>(R.id.btn_reject)
                rejectView.background =
                    GradientDrawable().apply {
                        setStroke(1, ContextCompat.getColor(rejectView.context, R.color.mainColor))
                        cornerRadius = 12f.dp
                    }
            }
        }

        override fun convert(
            holder: BaseDataBindingHolder<ItemNewFamilyApplyBinding>,
            item: FamilyJoinRequest
        ) {
            // Rows use data binding, and dataBinding is asserted non-null.
            val binding = holder.dataBinding!!
            val user = item.user
            GlideUtil.loadAvatar(context, binding.ivAvatar, user.avatar, user.gender, "mthumb")
            binding.tvNickname.text = user.nickname
            binding.userBadges.setUser(user)
            binding.btnAgree.setOnClickListener { agreeApply(item) }
            // Builds a new dialog on every click, offering reject, block or cancel. Each button
            // dismisses the dialog before acting, and setCancelable(false) stops the back key from
            // closing it.
            binding.btnReject.setOnClickListener {
                val dialog =
                    Dialog(requireContext(), R.style.CommonDialogStyle).apply {
                        setCancelable(false)
                    }
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.dlg_reject_family_join, null).apply {
                        background = btnBg(12.dp, Color.WHITE)
                    }
                view.findViewById<TextView>(R.id.btn_reject).setOnClickListener {
                    dialog.dismiss()
                    rejectApply(item)
                }
                view.findViewById<TextView>(R.id.btn_block).setOnClickListener {
                    dialog.dismiss()
                    block(item)
                }
                view.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
                    dialog.dismiss()
                }
                dialog.setContentView(view)
                dialog.window?.run {
                    setGravity(Gravity.CENTER)
                    val lp = attributes
                    // The width is three quarters of the screen, for example 810 px on a display
                    // 1080 px wide.
                    lp.width = (context.resources.displayMetrics.widthPixels * 0.75).toInt()
                    attributes = lp
                }
                dialog.show()
            }
            // A tap elsewhere on the row opens the applicant's profile.
            binding.root.setOnClickListener {
                UserDetailActivity.start(context, item.user)
            }
        }
    }
}
