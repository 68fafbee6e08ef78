/*
 * Lets a user pick one of their rooms, edit its title, announcement, fan notice, category and
 * cover, and start a live broadcast on it. The RoomStart data is passed through
 * LiveCenter.stashedRoomStart rather than the Intent: start stashes it, and onCreate takes and
 * clears it, closing the screen if nothing was stashed. Edits are held in the form views,
 * currentCategory and mediaPath, and reloadRoom refills the form from currentRoom whenever the
 * room or category changes. Once audio permission is granted, startRoom sends the form to the
 * server and opens ChatRoomActivity on success. Server error codes are handled in
 * handleCreateError.
 */
package com.quadabex.fellow.ui.live

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import com.luck.picture.lib.config.SelectMimeType
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.api.NetworkException
import com.quadabex.fellow.api.ServerCode
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityCreateLiveBinding
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.manager.PermissionManager
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.model.RoomCategory
import com.quadabex.fellow.model.RoomStart
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.live.dialog.ChooseRoomCategoryDialog
import com.quadabex.fellow.ui.live.dialog.ChooseRoomDialog
import com.quadabex.fellow.util.Base64Utils
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.ImagePicker
import com.quadabex.fellow.util.ToastUtil

class CreateLiveActivity : BaseActivity<NoViewModel>() {
    companion object {
        fun start(context: Context, roomStart: RoomStart) {
            // Only one broadcast may run at a time. If the user is already live, the floating
            // window is shown again when there is one; otherwise a toast refuses and no activity
            // starts.
            if (LiveCenter.isMeLiving) {
                if (LiveCenter.isFloating()) {
                    LiveCenter.showFloating(context)
                } else {
                    ToastUtil.showInfo("您已在开播中，请关闭后再试")
                }
            } else {
                // The stash must be set before startActivity because onCreate reads it. It holds a
                // single value, so a second start before onCreate runs overwrites the first.
                LiveCenter.stashedRoomStart = roomStart
                context.startActivity(Intent(context, CreateLiveActivity::class.java))
            }
        }
    }

    private val binding: ActivityCreateLiveBinding by viewBinding(ActivityCreateLiveBinding::bind)
    override fun getFullScreen(): Boolean {
        return true
    }

    /**
     * Assigned in onCreate before any view is bound. Every click handler reads it, so it is only
     * usable after onCreate returns normally.
     */
    private lateinit var roomStart: RoomStart
    private lateinit var currentRoom: Room
    /**
     * Holds the category chosen in the dialog. Null means the current room's own category is used,
     * both for the dialog's preselection and for the request.
     */
    private var currentCategory: RoomCategory? = null
    /**
     * Local path of a newly picked cover. It stays null unless the user picks one, and while null
     * the cover key is left out of the request.
     */
    private var mediaPath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val roomStart = LiveCenter.stashedRoomStart
        if (roomStart == null) {
            finish()
            return
        } else {
            this.roomStart = roomStart
            // Cleared at once so that a later launch that skips start finds null and closes
            // instead of reusing old data.
            LiveCenter.stashedRoomStart = null
        }
        // This check runs before setContentView, so with no rooms the screen closes without
        // binding any views, and rooms.first() below is never called on an empty list.
        if (roomStart.rooms.isEmpty()) {
            ToastUtil.showInfo("暂无可用房间")
            finish()
            return
        }
        // Prefer the preselected room, otherwise fall back to the first one
        val select = roomStart.select_room_id
        currentRoom = roomStart.rooms.firstOrNull { it.id == select } ?: roomStart.rooms.first()
        setContentView(R.layout.activity_create_live)
        initViews()
        reloadRoom()
        LiveCenter.leaveFloat()
        LiveCenter.logoutRtm()
    }

    private fun initViews() {
        binding.btnStart.onClick { startRoom() }
        binding.viewCover.onClick { changeCover() }
        binding.btnRoomNum.onClick {
            ChooseRoomDialog.newInstance(roomStart.rooms).apply {
                onChooseRoom = {
                    currentRoom = it
                    reloadRoom()
                }
            }.show(this)
        }
        binding.btnCategory.onClick {
            ChooseRoomCategoryDialog.newInstance(
                roomStart.categories,
                (currentCategory ?: currentRoom.category)?.id
            ).apply {
                onChooseCategory = {
                    // reloadRoom also rewrites the title and announcement from currentRoom, so
                    // choosing a room or a category replaces any text the user typed.
                    currentCategory = it
                    reloadRoom()
                }
            }.show(this)
        }
    }

    /**
     * forceReplace is false on a normal start. It is true only on the retry from
     * handleCreateError's dialog, which adds replace_admin to the body.
     */
    private fun startRoom(forceReplace: Boolean = false) {
        PermissionManager.requestAudioPermission(
            this,
            { onPermissionDenied() },
            {
                val body = mutableMapOf<String, Any>(
                    "name" to binding.editTitle.text.toString(),
                    "announcement" to binding.editNotice.text.toString(),
                    "notice_fans" to binding.switchNotice.isChecked,
                    "category" to (currentCategory?.id ?: currentRoom.category?.id ?: ""),
                )
                if (forceReplace) body["replace_admin"] = true
                // The picked file is sent inline as a Base64 string under cover.
                mediaPath?.let { body["cover"] = Base64Utils.getBase64AvatarStr(it) }
                ApiService.api.startRoom(currentRoom.id, body)
                    .compose(RxSchedulers.ioMapMain())
                    .doOnSubscribe { showLoadingDialog(false) }
                    .doFinally { dismissLoadingDialog() }
                    .subscribe({
                        // The activity finishes first, then ChatRoomActivity is started with the
                        // returned data and true.
                        finish()
                        ChatRoomActivity.start(
                            this,
                            it,
                            true
                        )
                    }, {
                        // Only a NetworkException carries a code to branch on. Any other failure
                        // is shown as its toString.
                        if (it is NetworkException) {
                            handleCreateError(it)
                        } else {
                            ToastUtil.showError(it.toString())
                        }
                    })
            }
        )
    }

    private fun handleCreateError(error: NetworkException) {
        // A null or empty server message becomes null, so the built-in fallback text is shown
        // instead.
        val msg = error.message.takeIf { !it.isNullOrEmpty() }
        when (error.code) {
            // Choosing yes runs the whole startRoom again, permission request included, with
            // forceReplace set. Choosing no opens the room by id without starting a broadcast.
            // This screen stays open in both cases.
            ServerCode.ROOM_ADMIN_PLAYING.code -> {
                AlertDialog.Builder(this)
                    .setTitle("更换主播？")
                    .setMessage(msg ?: "此房间管理员正在直播，是否将主播为更换自己？")
                    .setPositiveButton("是") { _, _ ->
                        startRoom(forceReplace = true)
                    }
                    .setNegativeButton("否") { _, _ ->
                        ChatRoomActivity.start(this, currentRoom.id)
                    }
                    .show()
            }
            // Unlike the case above, no retry is offered: yes only enters the room, and no does
            // nothing.
            ServerCode.ROOM_CREATOR_PLAYING.code -> {
                AlertDialog.Builder(this)
                    .setTitle("进入房间？")
                    .setMessage(msg ?: "此房间房主正在直播，是否进入房间？")
                    .setPositiveButton("是") { _, _ ->
                        ChatRoomActivity.start(this, currentRoom.id)
                    }
                    .setNegativeButton("否") { _, _ -> }
                    .show()
            }
            else -> {
                ToastUtil.showError(error.toString())
            }
        }
    }

    private fun onPermissionDenied() {
        AlertDialog.Builder(this)
            .setTitle("缺少录音权限")
            .setMessage("打开录音权限后，对方才能听到声音哦")
            .setPositiveButton("前去设置") { _, _ ->
                PermissionManager.toAppSetting(this)
            }
            .setNegativeButton("取消", null).show()
    }

    private fun reloadRoom() {
        binding.txtFM.text = currentRoom.fmTitleWithRole
        // The living label is hidden when the room's session is finished.
        binding.txtLiving.goneIf(currentRoom.session.finished)
        binding.editTitle.setText(currentRoom.name)
        binding.editNotice.setText(currentRoom.announcement)
        binding.switchNotice.isChecked = currentRoom.notice_fans
        binding.btnCategory.text = (currentCategory ?: currentRoom.category)?.name
        // An empty cover leaves the previous image and label as they were, so switching from a
        // room with a cover to one without keeps showing the old cover.
        if (!currentRoom.cover.isNullOrEmpty()) {
            mediaPath = null
            GlideUtil.loadPhoto(this, binding.imgCover, currentRoom.cover, "mthumb")
            binding.txtChange.visible()
        }
    }

    private fun changeCover() {
        // Only the first picked item is used, and an empty result changes nothing. The preview
        // loads from the local path that startRoom later encodes.
        ImagePicker.pickImage(this, SelectMimeType.ofImage(), enableCrop = true) {
            it.firstOrNull()?.let {
                mediaPath = it.availablePath
                GlideUtil.loadImage(this, binding.imgCover, mediaPath)
                binding.txtChange.visible()
            }
        }
    }
}
