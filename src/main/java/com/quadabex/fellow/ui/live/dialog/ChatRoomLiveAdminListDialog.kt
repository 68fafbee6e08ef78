/*
 * Shows a bottom-anchored panel listing either a room's admins or its muted users, depending on
 * isMute. initViews builds the layout, calls refresh to load the matching list from the API, and
 * subscribes to LiveCenter session updates that carry the role list, so rows whose role has
 * changed drop out. Both subscriptions go into one CompositeDisposable, which is disposed in
 * onDismiss. In admin mode a tapped row opens an action sheet that can open
 * ChatRoomLiveAdminPermissionsDialog, passing along the permissions from the last list response.
 */
package com.quadabex.fellow.ui.live.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.databinding.DialogLiveRoomAdminListBinding
import com.quadabex.fellow.databinding.ItemRoomAdminListBinding
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.onMain
import com.quadabex.fellow.model.AdminPermission
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.model.RoomRole
import com.quadabex.fellow.model.RoomSession
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.live.LiveCenter
import com.quadabex.fellow.ui.live.LiveSessionUpdates
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.ProgressDialogBuilder
import io.reactivex.disposables.CompositeDisposable

class ChatRoomLiveAdminListDialog(val room: Room, val isMute: Boolean = false) : ChatRoomBaseViewDialog() {

    /**
     * Assigned in initViews before refresh and the update subscription start, so both callbacks
     * can read it.
     */
    lateinit var adapter: ListAdapter

    private val binding by lazy {
        DialogLiveRoomAdminListBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )
    }

    /**
     * Holds the list request and the session-update subscription; once disposed, RxJava disposes
     * anything added to it afterwards right away.
     */
    private var disposable = CompositeDisposable()

    /**
     * Stays empty until a list response carries permissions, so opening the permission editor
     * before then offers no options.
     */
    private var permissions = listOf<AdminPermission>()

    override fun initViews(context: Context) {
        super.initViews(context)

        adapter = ListAdapter(context)
        // Hidden at first; refresh shows it only when the loaded list is empty.
        binding.txtEmpty.gone()
        binding.txtEmpty.text = if (isMute) "你还有没禁言名单哦" else "你还没有设置管理员哦"
        binding.txtTitle.text = if (isMute) "禁言名单" else "管理员列表"
        binding.recyclerView.adapter = adapter
        // The subtitle appears only in admin mode.
        binding.txtSubtitle.goneIf(isMute)

        container.addView(
            binding.root, RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, getPreferContentHeight()
            ).also {
                it.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }
        )

        // Runs after the view is attached, so the progress dialog appears over the panel.
        refresh()

        // 监听角色更新
        LiveCenter.sessionUpdateStream
            .filter { it.second.hasField(LiveSessionUpdates.Field.ROLE_LIST) }
            .onMain()
            .subscribe {
                // Updates with no session are skipped, which leaves the list unchanged.
                val session = it.first ?: return@subscribe
                onRolesUpdate(session)
            }
            .let { disposable.add(it) }
    }

    /**
     * Filters only the rows already shown and never adds anyone. For example, if the rows are [A,
     * B] in admin mode and B's role becomes NONE, the list becomes [A].
     */
    private fun onRolesUpdate(s: RoomSession) {
        val list = mutableListOf<User>()
        for (user in adapter.dataList) {
            if (isMute) {
                if (s.role(user) == RoomRole.MUTED) {
                    list.add(user)
                }
            } else {
                if (s.role(user) == RoomRole.ADMIN) {
                    list.add(user)
                }
            }
        }
        adapter.replace(list)
    }

    private fun refresh() {
        val dialog = ProgressDialogBuilder.build(context)
        dialog.show()
        // Both endpoints return a response with list and permissions, so the subscriber below
        // serves either mode.
        val api = if (isMute) ApiService.api.roomMuteList(room.id) else ApiService.api.roomAdminList(room.id)
        api.compose(RxSchedulers.ioMapMain())
            .doFinally { dialog.dismiss() }
            .subscribe({
                adapter.replace(it.list)
                binding.txtEmpty.goneIf(it.list.isNotEmpty())
                // A null permissions field keeps the previous value instead of clearing it.
                it.permissions?.let { permissions = it }
            }, { showToast(it.toString()) })
            .let { disposable.add(it) }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Stops the pending request and the update stream so neither touches the adapter after the
        // panel closes.
        disposable.dispose()
    }

    /**
     * Inner class, so rows can read isMute, room and permissions from the dialog.
     */
    inner class ListAdapter(context: Context) :
        BaseAdapter<User>(context) {
        override fun getConvertView(viewType: Int): Any {
            return R.layout.item_room_admin_list
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.itemView.findBinding<ItemRoomAdminListBinding>()?.also { binding ->
                val item = getItem(position)
                // The role comes from LiveCenter's current session, not from room; with no session
                // it is null and the subtitle is hidden.
                val role = LiveCenter.currentRoomSession?.userRole(item)
                GlideUtil.loadAvatar(context, binding.imgAvatar, item.avatar, item.gender)
                binding.txtName.text = item.remark()
                binding.txtSubtitle.text = role?.description
                binding.txtSubtitle.goneIf((role?.description ?: "").isEmpty())
                binding.btnAction.text = if (isMute) "解除" else "取消"
                binding.btnAction.onClick {
                    // The row is not removed here; it disappears only when a later role update
                    // reaches onRolesUpdate.
                    currentFragment
                        ?.checkAndUpdateRole(item, RoomRole.NONE)
                }
                binding.root.onClick {
                    // Muted rows open the profile directly, while admin rows offer a choice
                    // between profile and permission editing.
                    if (isMute) {
                        currentFragment?.showUserDialog(item)
                    } else {
                        val dialog = ChatRoomActionSheetDialog(
                            listOf(ChatRoomAction.PROFILE, ChatRoomAction.EDIT_ADMIN_PERMISSION),
                            item
                        )
                        dialog.onSelectAction = {
                            when (it) {
                                ChatRoomAction.PROFILE -> {
                                    currentFragment
                                        ?.showUserDialog(item)

                                }
                                ChatRoomAction.EDIT_ADMIN_PERMISSION -> {
                                    // Opened with the action sheet's own context.
                                    ChatRoomLiveAdminPermissionsDialog(room, item, permissions).show(dialog.context)
                                }
                                else -> {}
                            }
                        }
                        dialog.show(context)
                    }
                }
            }
        }
    }
}
