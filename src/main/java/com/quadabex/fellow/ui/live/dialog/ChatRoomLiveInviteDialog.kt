/*
 * Shows the current room's online users as a paged list in a bottom sheet, with an invite and a
 * kick button on each row whose labels and enabled state come from the server. initViews builds
 * the adapter, loads the first page and hooks load-more to fetch the next page with the cursor
 * kept in requestNext. The paging, invite and kick requests all go into one CompositeDisposable,
 * so dismissing the dialog cancels every one still pending. A successful invite replaces the row
 * with the entry the server returns, and a successful kick removes the row.
 */
package com.quadabex.fellow.ui.live.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.databinding.ItemRoomInviteListBinding
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.invisibleIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.model.DataList
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.model.RoomOnlineUser
import com.quadabex.fellow.model.RoomRole
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter
import com.quadabex.fellow.ui.live.LiveCenter
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.ProgressDialogBuilder
import com.quadabex.fellow.util.ToastUtil
import io.reactivex.disposables.CompositeDisposable

class ChatRoomLiveInviteDialog(val room: Room) : ChatRoomBaseViewDialog() {
    /**
     * Binds each RoomOnlineUser row: name, tags, badges, avatar, role label and the two action
     * buttons.
     */
    inner class ListAdapter(context: Context) : LoadMoreAdapter<RoomOnlineUser>(context) {
        override fun convertView(viewType: Int): Any = R.layout.item_room_invite_list

        override fun onBindItemViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val onlineUser = getItem(position)
            // The item layout must be created with a binding, because a missing binding throws
            // here; onlineUser.user is also required to be non-null.
            with (holder.itemView.findBinding<ItemRoomInviteListBinding>()!!) {
                val user = onlineUser.user!!
                txtName.text = user.remark()
                vUserTags.setUser(user)
                user.decorateBadges(null, imgVip)
                GlideUtil.loadAvatar(context, imgAvatar, user.avatar, user.gender)

                btnInvite.text = onlineUser.invite
                // Invisible rather than gone, so a row without an invite label keeps the same
                // layout as the other rows.
                btnInvite.invisibleIf(onlineUser.invite.isNullOrEmpty())
                btnInvite.isEnabled = onlineUser.invite_enable
                // A button that is shown but disabled is drawn at half opacity, which marks it as
                // unavailable.
                btnInvite.alpha = if (onlineUser.invite_enable) 1.0F else 0.5F

                btnKick.text = onlineUser.kick
                btnKick.invisibleIf(onlineUser.kick.isNullOrEmpty())
                btnKick.isEnabled = onlineUser.kick_enable
                btnKick.alpha = if (onlineUser.kick_enable) 1.0F else 0.5F

                // Without a current session the role falls back to NONE and the label is hidden,
                // as it is for ordinary users.
                when ((LiveCenter.currentRoomSession?.role(user)) ?: RoomRole.NONE) {
                    RoomRole.CREATOR -> {
                        txtRole.visible()
                        txtRole.setText("主播")
                        txtRole.setBackgroundResource(R.drawable.bg_blue_gradient_7r)
                    }
                    RoomRole.ADMIN -> {
                        txtRole.visible()
                        txtRole.setText("管")
                        txtRole.setBackgroundResource(R.drawable.bg_room_admin_gradient)
                    }
                    else -> {
                        txtRole.gone()
                    }
                }

                root.onClick {
                    currentFragment?.showUserDialog(user)
                }

                btnInvite.onClick {
                    // pos is the adapter position captured when the row was bound; inviteUser and
                    // kickUser use it to update or remove that row.
                    inviteUser(user, position)
                }

                btnKick.onClick {
                    AlertDialog.Builder(this@ListAdapter.context)
                        .setTitle("踢出")
                        .setMessage("确定将 ${user.remark()} 踢出房间吗")
                        .setPositiveButton("确定") { _, _ ->
                            kickUser(user, position)
                        }
                        .setNegativeButton("取消") { _, _ ->

                        }
                        .show()
                }
            }
        }
    }

    /**
     * Holds every request started by this dialog so onDismiss can cancel them together.
     */
    private var disposable = CompositeDisposable()


    /**
     * Paging cursor for the next page; an empty value means the next request fetches the first
     * page.
     */
    private var requestNext = ""
    lateinit var adapter: ListAdapter

    override fun initViews(context: Context) {
        super.initViews(context)
        adapter = ListAdapter(context)
        val rv = LayoutInflater.from(context).inflate(R.layout.dialog_live_room_invite, null)
        rv.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // The width matches the parent, the height is preferContentHeight, and the list is pinned
        // to the bottom of the container.
        container.addView(rv, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, preferContentHeight).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        })
        // Loads the first page before load-more is hooked up, and each later load-more call reuses
        // the current cursor.
        headRefresh()
        adapter.onLoad { refresh() }
    }

    private fun headRefresh() {
        requestNext = ""
        refresh()
    }

    private fun refresh() {
        // Loads nothing when LiveCenter's current room is a different room, or when there is no
        // current room.
        if (room.id != LiveCenter.currentRoom?.id) {
            return
        }
        // An empty cursor means the first page, so the list is replaced instead of appended
        val first = requestNext.isEmpty()
        adapter.isLight = true
        adapter.setLoadMoreState(LoadMoreAdapter.LoadMoreState.LOADING)
        // doOnError runs before the error reaches subscribe, so a failed load sets the load-more
        // state to COMPLETED and then shows the error toast.
        val disposeObserver = room.id.let { ApiService.api.onlineUsers(it, requestNext).compose(RxSchedulers.ioMapMain<DataList<RoomOnlineUser>>()) }.doOnError { adapter.setLoadMoreState(LoadMoreAdapter.LoadMoreState.COMPLETED) }
            .subscribe({
                if (first) {
                    adapter.clear()
                }
                adapter.addList(ArrayList(it.list))
                // A null next cursor is stored as empty and handed to the adapter's load-more
                // state.
                requestNext = it.next ?: ""
                adapter.setLoadMoreState(requestNext)
            }, {
                ToastUtil.showError(it.toString())
            })
        disposable.add(disposeObserver)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Cancels pending requests; a CompositeDisposable that is already disposed also disposes
        // anything added to it afterwards.
        disposable.dispose()
    }

    private fun inviteUser(user: User, pos: Int) {
        val progressDialog = ProgressDialogBuilder.build(context)
        progressDialog.show()
        disposable.add(room.id.let { ApiService.api.roomInviteUser(it, mapOf("user_id" to user.id)).compose(RxSchedulers.ioMapMain<RoomOnlineUser>()) }
            .doFinally { progressDialog.dismiss() }
            .subscribe({
                // The server's updated entry replaces the row, so new invite and kick labels and
                // states appear at once.
                adapter.update(it!!, pos)
            }, { ToastUtil.showError(it.toString()) }))
    }

    private fun kickUser(user: User, pos: Int) {
        val progressDialog = ProgressDialogBuilder.build(context)
        progressDialog.show()
        disposable.add(room.id.let { ApiService.api.roomKickUser(it, mapOf("user_id" to user.id)).compose(RxSchedulers.ioMapMain()) }
                .doFinally { progressDialog.dismiss() }
                .subscribe({
                    // Removes only the local row after a successful kick and does not reload the
                    // list.
                    adapter.remove(pos)
                }, { ToastUtil.showError(it.toString()) }))
    }
}
