/*
 * Shows a circle's member list and a separate search-result list, and lets the viewer mute,
 * remove, promote, demote or hand over the circle to members. onCreate reads the Circle from the
 * launching intent and gives its id to the view model, which pages the main list into one
 * CircleMemberListAdapter. A second instance of the same adapter holds search results fetched
 * straight from ApiService. Both adapters read the activity's isManaging flag when binding rows,
 * so toggling it redraws both lists. An admin action runs as a chain: manageMember builds the
 * allowed actions, handleAction asks for confirmation, and each action calls the API through
 * _request and then patches that adapter's own data in place.
 */
package com.quadabex.fellow.ui.circle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.databinding.ActivityCircleMembersBinding
import com.quadabex.fellow.databinding.ItemCircleMemberListBinding
import com.quadabex.fellow.ext.config
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.invisible
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.setLoadMoreState
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.model.Circle
import com.quadabex.fellow.model.CircleMember
import com.quadabex.fellow.model.MemberRole
import com.quadabex.fellow.model.ResBody
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.adapter.BaseLoadMoreAdapter
import com.quadabex.fellow.ui.user.UserDetailActivity
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.TimeUtil
import com.quadabex.fellow.util.ToastUtil
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * 圈子成员管理页面
 * Circle members management page
 */
class CircleMembersActivity : BaseActivity<CircleMemberListViewModel>() {

    /**
     * Every use in onCreate comes after setContentView, which this bind-based delegate needs in
     * order to find the root view.
     */
    private val binding: ActivityCircleMembersBinding by viewBinding(ActivityCircleMembersBinding::bind)

    /**
     * 圈子对象
     * Circle object
     */
    lateinit var circle: Circle

    /**
     * 是否处于管理模式
     * Whether in management mode
     */
    private var isManaging = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra is required: launching without start(), or without a Circle, throws here
        // because of the non-null assertion.
        circle = intent.getParcelableExtra(EXTRA_CIRCLE)!!
        setContentView(R.layout.activity_circle_members)

        // The circle id is set before onInitialStart starts the first header refresh, which
        // depends on it.
        viewModel.circleId = circle.id

        binding.refreshLayout.config()
        // The manage toggle is hidden whenever circle.isAdmin() is false, so such viewers never
        // reach management mode from this page.
        binding.btnManage.goneIf(!circle.isAdmin())
        binding.btnManage.onClick {
            toggleManage()
        }
        // Done starts fully transparent, and toggleManage swaps the alpha of the two buttons
        // instead of their visibility.
        binding.btnDone.alpha = 0f

        // The search list is shown only while the query is non-empty; onSearchTextChange switches
        // it.
        binding.recyclerViewSearch.invisible()
        binding.txtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every text change is forwarded, and a null sequence becomes empty text, which
                // hides the search list.
                onSearchTextChange(s?.toString() ?: "")
            }
        })
    }

    /**
     * 切换管理模式
     * Toggle management mode
     */
    private fun toggleManage() {
        isManaging = !isManaging
        // Both lists must rebind because convert decides each row's manage-button visibility from
        // isManaging.
        binding.recyclerView.adapter?.notifyDataSetChanged()
        binding.recyclerViewSearch.adapter?.notifyDataSetChanged()

        binding.btnManage.alpha = if (isManaging) 0f else 1f
        binding.btnDone.alpha = if (isManaging) 1f else 0f
    }

    override fun onInitialStart() {
        super.onInitialStart()
        // The spinner is turned on by hand because starting the refresh action here does not come
        // from a pull gesture.
        binding.refreshLayout.isRefreshing = true
        viewModel.refreshAction.start(RefreshDirection.HEADER)

    }

    override fun onDestroy() {
        searchDispose?.dispose()
        super.onDestroy()
    }

    /**
     * Holds the in-flight search so that a newer query can cancel it before its result arrives.
     */
    private var searchDispose: Disposable? = null
    /**
     * The last query handled, used to ignore repeated callbacks that carry the same text.
     */
    private var searchingText: String = ""

    /**
     * 搜索文本变化处理
     * Search text change handler
     */
    private fun onSearchTextChange(text: String) {
        // When the callback repeats the same text, the current results and the request in flight
        // are kept.
        if (searchingText == text) {
            return
        }
        searchingText = text
        binding.recyclerViewSearch.visibleIf(text.isNotEmpty())
        // Relies on bindViewModel having already installed the search adapter, or the cast fails.
        val adapter = binding.recyclerViewSearch.adapter as CircleMemberListAdapter
        // Disposing first stops a stale response from filling the list. Example: typing "ab" after
        // "a" cancels the "a" request before "ab" is sent.
        searchDispose?.dispose()
        // Results are cleared on every change, including a change to empty text, so the hidden
        // list carries nothing over.
        adapter.data.clear()
        adapter.notifyDataSetChanged()
        if (text.isNotEmpty()) {
            // The load-more footer shows the loading state while the single search request is
            // pending.
            adapter.loadMoreModule.loadMoreToLoading()
            searchDispose = ApiService.api
                .circleSearchMember(circle.id, searchingText, "")
                .compose(RxSchedulers.ioMapMain())
                .subscribe({
                    adapter.setList(it.list)
                    adapter.setLoadMoreState("")
                }, {
                    // On failure the footer is ended so the loading indicator stops, and the error
                    // message is shown.
                    adapter.loadMoreModule.loadMoreEnd()
                    ToastUtil.showError(it.message)
                })
        }
    }

    override fun bindViewModel() {
        super.bindViewModel()
        // This adapter is driven by the view model's paging and refresh layout, while the search
        // adapter is filled only by onSearchTextChange.
        val adapter = CircleMemberListAdapter()
        viewModel.bind(this, adapter, binding.recyclerView, null, binding.refreshLayout)
        binding.recyclerViewSearch.adapter = CircleMemberListAdapter()
    }

    /**
     * Inner, so rows and dialogs can read circle and isManaging and use the activity's loading
     * dialog.
     */
    inner class CircleMemberListAdapter : BaseLoadMoreAdapter<CircleMember>(R.layout.item_circle_member_list) {
        override fun convert(holder: BaseViewHolder, item: CircleMember) {
            // The binding is created in onItemViewHolderCreated, and the assertion fails for any
            // holder that skipped that step.
            val binding = DataBindingUtil.findBinding<ItemCircleMemberListBinding>(holder.itemView)!!
            GlideUtil.loadAvatar(context, binding.imgAvatar, item.user?.avatar, item.user?.gender)
            binding.txtUserName.text = item.user?.remark()
            item.user?.decorateBadges(binding.txtUserName, binding.imgVip)
            binding.txtMuted.goneIf(!item.mute)
            binding.userTags.setUser(item.user)
            binding.txtBio.text = item.user?.bio
            // A missing last_active value is passed on as 0.
            binding.txtActive.text = TimeUtil.fromNowActive((item.user?.last_active ?: 0).toDouble(), false)

            // Reset first because holders are recycled. The button then shows only in management
            // mode, for rows other than the viewer's own. The viewer must be the creator and the
            // row not the creator, or an admin and the row not an admin. Example: an admin sees no
            // button on another admin, while the creator does.
            binding.btnManage.gone()
            if (isManaging) {
                if (item.user != null && !item.user?.isMine()!!) {
                    if (circle.isCreator() && !item.isCreator()) {
                        binding.btnManage.visible()
                    } else if (circle.isAdmin() && !item.isAdmin()) {
                        binding.btnManage.visible()
                    }
                }
            }
            // Rebound on every bind so the click uses the item currently shown in this holder.
            binding.btnManage.onClick {
                manageMember(item)
            }


            // A role header appears when the role differs from the row above, and the first row
            // compares with -1, so it always has one. Example: roles creator, admin, admin, member
            // give headers at positions 0, 1 and 3. This needs the list grouped by role, and
            // changing one row can change the next row's header, which is why edits call
            // notifyDataSetChanged.
            val previousRole = if (holder.bindingAdapterPosition != 0) getItem(holder.bindingAdapterPosition - 1).role else -1
            if (previousRole != item.role) {
                binding.txtTitle.visible()
                binding.txtTitle.text = when (item.role) {
                    MemberRole.creator.value -> {
                        "圈主"
                    }
                    MemberRole.admin.value -> {
                        "管理员"
                    }
                    MemberRole.member.value -> {
                        "成员"
                    }
                    else -> ""
                }
            } else {
                binding.txtTitle.gone()
            }

            // Tapping a row opens the user's detail page, and only when the row has a user.
            binding.viewCell.onClick {
                item.user?.let { UserDetailActivity.start(context, it) }
            }

        }

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return super.onCreateDefViewHolder(parent, viewType)
        }

        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            super.onItemViewHolderCreated(viewHolder, viewType)
            // Creates the data binding once per new holder so that convert can find it with
            // findBinding.
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }

        /**
         * 管理成员
         * Manage member
         */
        private fun manageMember(member: CircleMember) {
            // Repeats the visibility rule at action time: non-admins get no menu.
            if (!circle.isAdmin()) {
                return
            }
            val actions = ArrayList<AdminAction>()
            // Only the creator gets the admin toggle and transfer. The list order is the dialog
            // order, and which maps back by index. Example: the creator managing a muted admin
            // gets REMOVE_ADMIN, TRANSFER, UN_MUTE, REMOVE, MUTE_AND_REMOVE, so the third item
            // runs UN_MUTE.
            if (circle.isCreator()) {
                actions.add(if (member.isAdmin()) AdminAction.REMOVE_ADMIN else AdminAction.ADD_ADMIN)
                actions.add(AdminAction.TRANSFER)
            }
            actions.add(if (member.mute) AdminAction.UN_MUTE else AdminAction.MUTE)
            actions.add(AdminAction.REMOVE)
            actions.add(AdminAction.MUTE_AND_REMOVE)

            AlertDialog.Builder(context)
                    .setTitle("管理")
                    .setItems(actions.map { it.title }.toTypedArray()) { dialog, which ->
                        handleAction(actions[which], member)
                    }
                    .show()
        }

        /**
         * 处理管理动作
         * Handle admin action
         */
        private fun handleAction(action: AdminAction, member: CircleMember) {
            // Rows without a user get no action, since every request needs the user id.
            if (member.user == null) {
                return
            }
            val user = member.user!!
            // Each action asks for confirmation first. The negative buttons only close the dialog,
            // and nothing is sent.
            when (action) {
                AdminAction.ADD_ADMIN -> {
                    AlertDialog.Builder(context)
                            .setTitle("设置为管理员")
                            .setMessage("TA将有权限管理圈子成员和圈子发帖")
                            .setPositiveButton("确定") { dialog, which ->
                                addAdmin(user)
                            }
                            .setNegativeButton("取消") { dialog, which -> }
                            .show()
                }
                AdminAction.REMOVE_ADMIN -> {
                    AlertDialog.Builder(context)
                        .setTitle("撤销管理员")
                        .setMessage("TA将失去管理圈子的权限")
                        .setPositiveButton("确定") { dialog, which ->
                            removeAdmin(user)
                        }
                        .setNegativeButton("取消") { dialog, which -> }
                        .show()
                }
                // On success a transfer only shows a toast; neither the list nor circle is changed
                // locally.
                AdminAction.TRANSFER -> {
                    AlertDialog.Builder(context)
                            .setTitle("转让圈子")
                            .setMessage("确认转让圈子给" + user.remark() + "?\n转让后您将失去管理功能")
                            .setPositiveButton("确定") { dialog, which ->
                                transferTo(user)
                            }
                            .setNegativeButton("取消") { dialog, which -> }
                            .show()
                }
                AdminAction.MUTE -> {
                    AlertDialog.Builder(context)
                            .setTitle("禁言")
                            .setMessage("确定禁言 " + user.remark() + "? \n禁言后将无法在当前圈子发帖和评论")
                            .setPositiveButton("确定") { dialog, which ->
                                mute(user)
                            }
                            .setNegativeButton("取消") { dialog, which -> }
                            .show()
                }
                AdminAction.UN_MUTE -> {
                    AlertDialog.Builder(context)
                            .setTitle("禁言")
                            .setMessage("确定解除禁言 " + user.remark() + "?")
                            .setPositiveButton("确定") { dialog, which ->
                                unmute(user)
                            }
                            .setNegativeButton("取消") { dialog, which -> }
                            .show()
                }
                AdminAction.REMOVE -> {
                    AlertDialog.Builder(context)
                            .setTitle("移除")
                            .setMessage("确定将 " + user.remark() + " 移除圈子?")
                            .setPositiveButton("确定") { dialog, which ->
                                removeMember(user, false)
                            }
                            .setNegativeButton("取消") { dialog, which -> }
                            .show()
                }
                AdminAction.MUTE_AND_REMOVE -> {
                    AlertDialog.Builder(context)
                            .setTitle("移除并禁言")
                            .setMessage("确定将 " + user.remark() + " 移除并禁言")
                            .setPositiveButton("确定") { dialog, which ->
                                removeMember(user, true)
                            }
                            .setNegativeButton("取消") { dialog, which -> }
                            .show()
                }
            }
        }

        /**
         * 转让圈子
         * Transfer circle
         */
        private fun transferTo(user: User) {
            _request(ApiService.api.circleTransfer(circle.id, mapOf("user_id" to user.id))) {
                ToastUtil.showInfo("已将圈子转让给 " + user.remark())
            }
        }

        /**
         * 添加管理员
         * Add admin
         */
        private fun addAdmin(user: User) {
            _request(ApiService.api.circleAddAdmin(circle.id, mapOf("user_id" to user.id))) {
                ToastUtil.showInfo("已将 " + user.remark() + " 设置为管理员")
                // After the server accepts, the local row takes the admin role value and the list
                // is re-sorted so the headers regroup.
                onRoleChanged(user, MemberRole.admin.value)
            }
        }

        /**
         * 移除管理员
         * Remove admin
         */
        private fun removeAdmin(user: User) {
            _request(ApiService.api.circleRemoveAdmin(circle.id, mapOf("user_id" to user.id))) {
                ToastUtil.showInfo("已移除管理员 " + user.remark())
                onRoleChanged(user, MemberRole.member.value)
            }
        }

        /**
         * 禁言用户
         * Mute user
         */
        private fun mute(user: User) {
            _request(ApiService.api.circleMuteUser(circle.id, mapOf("user_id" to user.id))) {
                ToastUtil.showInfo("已禁言 " + user.remark())
                // Only the first matching row in this adapter's own data changes, so the other
                // list keeps its old mute flag until it reloads.
                data.firstOrNull { it.user?.id == user.id }?.mute = true
                notifyDataSetChanged()
            }
        }

        /**
         * 解除禁言
         * Unmute user
         */
        private fun unmute(user: User) {
            _request(ApiService.api.circleUnMuteUser(circle.id, mapOf("user_id" to user.id))) {
                ToastUtil.showInfo("已取消禁言 " + user.remark())
                data.firstOrNull { it.user?.id == user.id }?.mute = false
                notifyDataSetChanged()
            }
        }

        /**
         * 移除成员
         * Remove member
         */
        private fun removeMember(user: User, mute: Boolean) {
            // The mute flag travels in the same request body, so remove and remove-and-mute share
            // one endpoint.
            _request(ApiService.api.circleRemoveMember(circle.id, mapOf("user_id" to user.id, "mute" to mute))) {
                if (mute) {
                    ToastUtil.showInfo("已移除并禁言 " + user.remark())
                } else {
                    ToastUtil.showInfo("已移除成员 " + user.remark())
                }
                // Drops every row with that user id from this adapter only.
                data.removeAll { it.user?.id == user.id }
                notifyDataSetChanged()
            }
        }

        /**
         * 角色变化处理
         * Role changed handler
         */
        private fun onRoleChanged(user: User, role: Int) {
            // The role is changed in place, then the list is sorted by role value descending, with
            // a null role counted as 0. Kotlin's sortBy is stable, so members keep their order
            // within a role, and this grouping is what the header logic in convert relies on.
            data.firstOrNull { it.user?.id == user.id }?.role = role
            if (data.size > 1) {
                data.sortBy { -(it.role ?: 0) }
            }
            notifyDataSetChanged()
        }


        /**
         * Shows the loading dialog, runs the call on IO and delivers the unwrapped result on the
         * main thread. doFinally hides the dialog after both success and error. Errors are toasted
         * with the throwable's toString, and complete runs only on success.
         */
        private fun <T> _request(observable: Observable<ResBody<T>>, complete: (result: T) -> Unit) {
            showLoadingDialog()
            observable
                .compose(RxSchedulers.ioMapMain<T>())
                .doFinally { dismissLoadingDialog() }
                .subscribe({
                    complete(it)
                }, {
                    ToastUtil.showError(it.toString())
                })
        }

    }

    /**
     * 管理操作的枚举
     * Admin action enum
     */
    enum class AdminAction {
        ADD_ADMIN,
        REMOVE_ADMIN,
        TRANSFER,
        MUTE,
        UN_MUTE,
        REMOVE,
        MUTE_AND_REMOVE;

        /**
         * These labels are the item texts of the management dialog built in manageMember.
         */
        val title: String
            get() {
                return when(this) {
                    ADD_ADMIN -> "添加管理员"
                    REMOVE_ADMIN -> "撤销管理员"
                    TRANSFER -> "转让圈子"
                    MUTE -> "禁言"
                    UN_MUTE -> "取消禁言"
                    REMOVE -> "移除"
                    MUTE_AND_REMOVE -> "移除并禁言"
                }
            }
    }

    companion object {
        
        /**
         * Intent 额外参数 - 圈子对象
         * Intent extra parameter - circle object
         */
        private const val EXTRA_CIRCLE = "circle"
        
        /**
         * 启动圈子成员管理页面
         * Start circle members management activity
         * @param context 上下文 / Context
         * @param circle 圈子对象 / Circle object
         */
        fun start(context: Context, circle: Circle) {
            // Packs the Circle as the extra that onCreate requires.
            context.startActivity(Intent(context, CircleMembersActivity::class.java).apply {
                putExtra(EXTRA_CIRCLE, circle)
            })
        }
    }
}
