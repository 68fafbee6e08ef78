/*
 * Shows a bottom panel with two tabs listing a room's muted users and its admins, each fetched
 * from ApiService the first time its tab is opened. While the dialog is open it listens to
 * LiveCenter's session updates, and when the role list changes it drops users whose role no longer
 * matches their tab. Rows show the user, and on the muted tab an unmute button; taps go to the
 * dialog's currentFragment. initViews must run before anything touches the adapters, and onDismiss
 * ends the role-update subscription.
 */
package com.quadabex.fellow.ui.live.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.databinding.DialogLiveUserAdminManageBinding
import com.quadabex.fellow.databinding.ItemRoomUserManageListBinding
import com.quadabex.fellow.ext.ifFalse
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.onMain
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.model.RoomRole
import com.quadabex.fellow.model.RoomSession
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.live.LiveCenter
import com.quadabex.fellow.ui.live.LiveSessionUpdates
import com.quadabex.fellow.util.GlideUtil.loadAvatar
import io.reactivex.disposables.CompositeDisposable

class ChatRoomUserAdminManageDialog(val room: Room) : ChatRoomBaseViewDialog() {
    /**
     * Each flag becomes true only after its list loads successfully, so a failed request is tried
     * again the next time that tab is selected.
     */
    private var adminLoaded = false
    private var muteLoaded = false
    private var disposable = CompositeDisposable()
    /**
     * Both adapters are created in initViews, so nothing may touch them before it runs.
     */
    lateinit var adapterMute: ListAdapter
    lateinit var adapterManage: ListAdapter
    private val binding by lazy {
        DialogLiveUserAdminManageBinding.inflate(LayoutInflater.from(context), null, false)
    }

    override fun initViews(context: Context) {
        super.initViews(context)
        adapterMute = ListAdapter(context).apply { isMute = true }
        adapterManage = ListAdapter(context).apply { isMute = false }
        binding.recyclerViewMute.adapter = adapterMute
        binding.recyclerViewAdmin.adapter = adapterManage
        binding.btnMute.onClick { switchPage(true) }
        binding.btnAdmin.onClick { switchPage(false) }
        // The dialog opens on the muted tab, which starts the first muted-list fetch.
        switchPage(true)
        // The panel is pinned to the container's bottom.
        container.addView(binding.root, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        })
        // Only updates that carry a changed role list reach onRolesUpdate, on the main thread, and
        // a null session is ignored.
        disposable.add(LiveCenter.sessionUpdateStream
            .filter { it.second.hasField(LiveSessionUpdates.Field.ROLE_LIST) }
            .onMain()
            .subscribe {
                it.first?.let { session -> onRolesUpdate(session) }
            })
    }

    /**
     * Prunes rather than reloads: each list keeps only users whose role in the session still
     * matches its tab. A newly muted or promoted user does not appear until a fresh fetch. For
     * example, a muted list A, B, C where B is now NONE becomes A, C.
     */
    private fun onRolesUpdate(session: RoomSession) {
        val mList = ArrayList<User>().apply {
            adapterMute.dataList.forEach {
                if (session.role(it) == RoomRole.MUTED) {
                    add(it)
                }
            }
        }
        adapterMute.replace(mList)
        if (muteLoaded) binding.txtMuteEmpty.goneIf(mList.isNotEmpty())
        val aList = ArrayList<User>().apply {
            adapterManage.dataList.forEach {
                if (session.role(it) == RoomRole.ADMIN) {
                    add(it)
                }
            }
        }
        adapterManage.replace(aList)
    }

    /**
     * Shows one tab's views and selects its button, and fetches that tab's list only if it has not
     * loaded yet.
     */
    private fun switchPage(mute: Boolean) {
        binding.viewMute.visibleIf(mute)
        binding.recyclerViewAdmin.visibleIf(!mute)
        binding.btnMute.isSelected = mute
        binding.btnAdmin.isSelected = !mute
        if (mute) {
            this.muteLoaded.ifFalse { refreshMutes() }
        } else {
            this.adminLoaded.ifFalse { refreshAdmins() }
        }
    }

    private fun refreshMutes() {
        disposable.add(ApiService.api.roomMuteList(room.id)
            .compose(RxSchedulers.ioMapMain())
            .doOnSubscribe { binding.progressMute.visible() }
            .doFinally { binding.progressMute.gone() }
            .subscribe({
                adapterMute.replace(it.list)
                // The empty hint is hidden whenever the muted list has entries.
                binding.txtMuteEmpty.goneIf(it.list.isNotEmpty())
                muteLoaded = true
            }, {
                showToast(it.toString())
            }))
    }

    private fun refreshAdmins() {
        disposable.add(ApiService.api.roomAdminList(room.id)
            .compose(RxSchedulers.ioMapMain())
            .doOnSubscribe { binding.progressAdmin.visible() }
            .doFinally { binding.progressAdmin.gone() }
            .subscribe({
                adapterManage.replace(it.list)
                adminLoaded = true
            }, {
                showToast(it.toString())
            }))
    }

    override fun onDismiss() {
        super.onDismiss()
        // Disposing here stops role updates once the dialog has closed.
        disposable.dispose()
    }

    /**
     * Inner so that row clicks can reach the dialog's currentFragment. isMute decides whether rows
     * show the unmute button.
     */
    inner class ListAdapter(context: Context) : BaseAdapter<User>(context) {
        var isMute = false

        override fun getConvertView(viewType: Int): Any = R.layout.item_room_user_manage_list
        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            holder.itemView.findBinding<ItemRoomUserManageListBinding>()!!.apply {
                val item = getItem(position)
                loadAvatar(context, imgAvatar, item.avatar, item.gender)
                txtName.text = item.remark()
                btnUnMute.goneIf(!isMute)
                // Unmuting sets the role to NONE, and the row leaves the list only when a later
                // role-list update reports the change.
                btnUnMute.onClick { currentFragment?.checkAndUpdateRole(item, RoomRole.NONE) }
                root.onClick { currentFragment?.showUserDialog(item) }
            }
        }
    }
}
