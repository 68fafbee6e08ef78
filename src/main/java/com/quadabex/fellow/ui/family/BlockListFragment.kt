/*
 * Shows a family's blocked members in a paged, pull-to-refresh list, with a local search box and a
 * confirm-then-unblock action on each row. blockList fetches the family block list, replaces
 * nicknames with the viewer's own remarks, fills BlockAdapter and keeps the adapter's data as
 * allUsers, which the search watcher filters. Unblocking runs removeBlock, then
 * removeBlockRequest, then removeBlockAlertSuccess; it drops the row and posts "unblock" to the
 * activity-scoped view model. A "block" value posted there by other screens makes this list
 * reload.
 */
package com.quadabex.fellow.ui.family

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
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
import com.quadabex.fellow.databinding.FragmentFamilyBlockListBinding
import com.quadabex.fellow.databinding.ItemNewFamilyApplyBinding
import com.quadabex.fellow.ext.buildEmptyView
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.initiallyLoadWithProgress
import com.quadabex.fellow.ext.launch
import com.quadabex.fellow.ext.setLoadMoreState
import com.quadabex.fellow.manager.UserRemarkManager
import com.quadabex.fellow.model.User
import com.quadabex.fellow.ui.user.UserDetailActivity
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.widget.CommonDialog
import kotlinx.coroutines.rx2.awaitSingle

class BlockListFragment : Fragment() {
    private val binding: FragmentFamilyBlockListBinding by viewBinding(FragmentFamilyBlockListBinding::bind)

    /**
     * Read lazily from the arguments; the !! makes a fragment created without "familyId" fail on
     * first use in blockList or removeBlockRequest.
     */
    val familyId by lazy {
        requireArguments().getString("familyId")!!
    }

    /**
     * Lazy, so the load-more listener is attached once; reaching the list end calls
     * blockList(false), which appends rather than replaces.
     */
    val adapter: BlockAdapter by lazy {
        BlockAdapter().apply {
            loadMoreModule.setOnLoadMoreListener { blockList(false) }
        }
    }
    /**
     * Unfiltered list that the search box filters; it is reassigned to adapter.data after every
     * successful load.
     */
    private var allUsers: MutableList<User> = ArrayList()


    /**
     * Cursor from the last response; setLoadMoreState uses it to decide whether the footer offers
     * another page.
     */
    var mNext: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_family_block_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only "block" triggers a full reload; every other value, including this fragment's own
        // "unblock", is ignored here.
        viewModel.blockData.observe(viewLifecycleOwner) {
            it?.let { state ->
                if (state == "block") {
                    blockList(true)
                }
            }
        }
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            blockList(true)
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // 数据为空 开销较大的行为 不执行
                if (allUsers.isEmpty()) return
                val key = binding.etSearch.text.toString().trim()
                if (key.isEmpty()) {
                    // 如果关键词为空，则显示所有数据
                    adapter.setNewInstance(allUsers)
                    // Going back to the full list also restores the load-more footer from mNext.
                    adapter.setLoadMoreState(mNext)
                } else {
                    // 如果关键词不为空，则筛选数据
                    val filteredList = allUsers.filter {
                        // Match on a substring of nickname or remark, or an exact uid; key "12"
                        // matches nickname "a12b" but matches uid 123 only when the key is "123".
                        it.nickname.contains(key) || it.remark?.contains(key) == true || it.uid.toString() == key
                    }
                    adapter.setNewInstance(filteredList.toMutableList())
                    //屏蔽上拉加载
                    adapter.loadMoreModule.loadMoreEnd(true)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        // Setting the flag directly shows the spinner without firing the refresh listener, so the
        // first load is started explicitly.
        binding.refreshLayout.isRefreshing = true
        blockList(true)
    }


    private fun blockList(isRefresh: Boolean) {
        launch({
            val resBody = ApiService.api.familyBlockList(familyId, if (isRefresh) null else mNext).awaitSingle()
            val data = resBody.data!!
            //将昵称换为自己备注
            data.list.forEach {
                // Missing or empty local remarks leave the server's remark untouched.
                val remark = UserRemarkManager.userRemarkMap[it.id]
                if (!remark.isNullOrEmpty()) {
                    it.remark = remark
                }
            }
            mNext = data.next
            if (isRefresh) {
                // Refresh replaces the rows, while load more appends, so adapter.data accumulates
                // every page fetched since the last refresh.
                adapter.setList(data.list)
            } else {
                adapter.addData(data.list)
            }
            adapter.setLoadMoreState(mNext)
            // The empty view is installed only after the first successful load, so it never shows
            // during the initial spinner.
            if (!adapter.hasEmptyView()) {
                adapter.setEmptyView(requireContext().buildEmptyView("暂无数据"))
            }
            allUsers = adapter.data
            val key = binding.etSearch.text.toString().trim()
            if (isRefresh && key.isNotEmpty()) {
                adapter.setNewInstance(allUsers.filter {
                    it.nickname.contains(key) || it.remark?.contains(key) == true || it.uid.toString() == key
                }.toMutableList())
                adapter.loadMoreModule.loadMoreEnd(true)
            }
        }, {
            // Only a load-more failure marks the footer as failed; a failed refresh just ends in
            // the spinner being cleared below.
            if (!isRefresh) {
                adapter.loadMoreModule.loadMoreFail()
            }
        }, {
            binding.refreshLayout.isRefreshing = false
        })
    }


    /**
     * Informational dialog whose single button does nothing beyond closing.
     */
    private fun removeBlockAlertSuccess(fragment: BlockListFragment) {
        CommonDialog.show(fragment.requireContext(), "成功将该用户移出家族黑名单", "", "", "我知道了") { }
    }


    /**
     * Sends block=false for the user through manageMember, then removes the row whose id equals
     * userId. It shows the success dialog and posts "unblock" so listeners of the shared view
     * model can react.
     */
    private fun removeBlockRequest(fragment: BlockListFragment, userId: String) {
        fragment.initiallyLoadWithProgress({
            ApiService.api.manageMember(fragment.familyId, mapOf("user_id" to userId, "block" to false)).awaitSingle()
            val position = fragment.adapter.data.indexOfFirst { it.id == userId }
            fragment.adapter.removeAt(position)
            fragment.allUsers.removeAll { it.id == userId }
            fragment.removeBlockAlertSuccess(fragment)
            fragment.viewModel.blockData.value = "unblock"
        }, {})
    }


    /**
     * Nothing is sent until the user presses the confirm button.
     */
    private fun removeBlock(userId: String) {
        CommonDialog.show(requireContext(), "确认将该用户移出家族黑名单吗？移出后，该成员可正常申请加入家族？", "", "我再想想", "确认") {
            removeBlockRequest(this, userId)
        }
    }


    /**
     * Inner so each row's button can call the enclosing fragment's removeBlock; it reuses the
     * join-application row layout.
     */
    inner class BlockAdapter : BaseQuickAdapter<User, BaseDataBindingHolder<ItemNewFamilyApplyBinding>>(
        R.layout.item_new_family_apply
    ), LoadMoreModule {

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): BaseDataBindingHolder<ItemNewFamilyApplyBinding> {
            // Buttons are restyled once per view holder, not on every bind: the reject button
            // becomes "移出" with a 1-pixel mainColor outline and 1dp corners, and the agree button
            // is hidden.
            val holderFamilyApply = super.onCreateDefViewHolder(parent, viewType)
            val rejectButton: TextView = holderFamilyApply.itemView.findViewById(R.id.btn_reject)
            rejectButton.text = "移出"
            // 创建一个圆角矩形作为背景
            val drawable = GradientDrawable().apply {
                setStroke(1, ContextCompat.getColor(rejectButton.context, R.color.mainColor)) // 设置边框宽度和颜色
                cornerRadius = 1f.dp  // 设置圆角
            }
            rejectButton.background = drawable
            val agreeButton: View = holderFamilyApply.itemView.findViewById(R.id.btn_agree)
            agreeButton.gone()
            return holderFamilyApply
        }

        override fun convert(holder: BaseDataBindingHolder<ItemNewFamilyApplyBinding>, item: User) {
            val binding = holder.dataBinding!!
            binding.apply {
                val context = this@BlockAdapter.context
                GlideUtil.loadAvatar(
                    context,
                    ivAvatar,
                    item.avatar,
                    item.gender,
                    "mthumb"
                )
                // A remark, when present, is shown in place of the nickname.
                tvNickname.text = item.remark ?: item.nickname
                userBadges.setUser(item)
                btnReject.setOnClickListener {
                    removeBlock(item.id)
                }

                root.setOnClickListener {
                    UserDetailActivity.start(context, item)
                }
            }
        }
    }


    companion object {
        /**
         * Puts the id under "familyId", the key the lazy familyId property reads.
         */
        fun newInstance(id: String): BlockListFragment {
            return BlockListFragment().apply {
                arguments = Bundle().apply {
                    putString("familyId", id)
                }
            }
        }
    }

    /**
     * Scoped to the host activity, so blockData is shared with the other fragments of that
     * activity.
     */
    val viewModel: NewFamilyApplyViewModel by activityViewModels()


}
