/*
 * Lets the user choose which admin permissions one user holds. The options come from the
 * constructor, and the starting selection is the user's current role permissions from LiveCenter's
 * session. Tapping a row toggles its key in selectedPermissions and rebinds all rows. Saving posts
 * the chosen keys as one comma-joined string, passes the returned messages to LiveCenter and
 * closes the panel.
 */
package com.quadabex.fellow.ui.live.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.databinding.DialogLiveRoomAdminPermissionsBinding
import com.quadabex.fellow.databinding.ItemRoomPermissionListBinding
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.model.AdminPermission
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.model.RoomUserRole
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.live.LiveCenter
import com.quadabex.fellow.util.ProgressDialogBuilder
import io.reactivex.disposables.CompositeDisposable

class ChatRoomLiveAdminPermissionsDialog(val room: Room, val user: User, val permissions: List<AdminPermission>) :
    ChatRoomBaseViewDialog() {

    lateinit var adapter: ListAdapter

    /**
     * Null when there is no current session or no role for the user, in which case nothing starts
     * out selected.
     */
    var role: RoomUserRole? = null

    private val binding by lazy {
        DialogLiveRoomAdminPermissionsBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )
    }
    private var disposable = CompositeDisposable()
    /**
     * May hold keys that are not among the offered permissions; savePermissions drops them. For
     * example, offered [a, b, c] and selected [c, a, q] are sent as "a,c".
     */
    var selectedPermissions = mutableListOf<String>()

    override fun initViews(context: Context) {
        super.initViews(context)

        adapter = ListAdapter(context)
        binding.recyclerView.adapter = adapter
        binding.txtTitle.text = user.remark() + "的管理权限"
        binding.btnSave.onClick {
            savePermissions()
        }

        container.addView(
            binding.root, RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, getPreferContentHeight()
            ).also {
                it.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }
        )

        // Seeded before the adapter gets its data, so the first bind already shows the current
        // selection.
        role = LiveCenter.currentRoomSession?.userRole(user)
        selectedPermissions.addAll(role?.permissions ?: listOf())

        adapter.replace(permissions)
        adapter.notifyDataSetChanged()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Disposes a pending save so its callback cannot close or update the panel after it is
        // gone.
        disposable.dispose()
    }

    private fun savePermissions() {
        val dialog = ProgressDialogBuilder.build(context)
        dialog.show()
        // keep the order of the available permissions
        val selectedKeys = permissions
            .filter { selectedPermissions.contains(it.key) }
            .map { it.key }
        ApiService.api.roomAdminPermissions(room.id, mapOf(
            "user_id" to user.id,
            "permissions" to selectedKeys.joinToString(",")
        ))
            .compose(RxSchedulers.ioMapMain())
            .doFinally { dialog.dismiss() }
            .subscribe({
                // Only on success does the panel close; on failure a toast shows and the selection
                // stays, so the user can save again.
                LiveCenter.onNewMessageList(it.list)
                dismissAnimated()
            }, { showToast(it.toString()) })
            .let { disposable.add(it) }
    }

    inner class ListAdapter(context: Context) : BaseAdapter<AdminPermission>(context) {
        override fun getConvertView(viewType: Int): Any {
            return R.layout.item_room_permission_list
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.itemView.findBinding<ItemRoomPermissionListBinding>()!!.apply {
                val item = getItem(position)
                txtName.text = item.name
                txtSubtitle.text = item.desc
                // Rows with a null or empty description show no subtitle.
                txtSubtitle.goneIf(item.desc.isNullOrEmpty())
                btnSelect.isSelected = selectedPermissions.contains(item.key)
                root.onClick {
                    // The contains check makes a tap toggle the key, so repeated taps never add a
                    // key twice.
                    if (selectedPermissions.contains(item.key)) {
                        selectedPermissions.remove(item.key)
                    } else {
                        selectedPermissions.add(item.key)
                    }
                    // Rebinds every row so each select button reflects the updated list.
                    this@ListAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
