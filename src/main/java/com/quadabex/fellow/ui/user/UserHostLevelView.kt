/*
 * Shows a live-room card for a user. The card shrinks to zero size when the user has no host info.
 * A tap either starts the viewer's own broadcast or opens the other user's chat room, and it
 * checks for an existing room session first. Setting user calls reload, which fills in the titles,
 * avatar and level background and then calls reloadTopUser. While the view is attached, a 4-second
 * timer flips showTopUser and calls reloadTopUser again, so the card alternates between the
 * top-user block and the host titles. The timer is disposed on detach.
 */
package com.quadabex.fellow.ui.user

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.api.NetworkException
import com.quadabex.fellow.api.ServerCode
import com.quadabex.fellow.databinding.ItemUserHostLevelBinding
import com.quadabex.fellow.ext.clipCorner
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.invisible
import com.quadabex.fellow.ext.invisibleIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.showHUD
import com.quadabex.fellow.ext.toastError
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.model.User
import com.quadabex.fellow.model.UserHostInfo
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.live.ChatRoomActivity
import com.quadabex.fellow.ui.live.CreateLiveActivity
import com.quadabex.fellow.ui.live.LiveCenter
import com.quadabex.fellow.ui.live.StreamAuthActivity
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.widget.CommonDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class UserHostLevelView(context: Context) : LinearLayout(context) {

    private val binding: ItemUserHostLevelBinding =
        ItemUserHostLevelBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The card starts at 0x0, so it takes no space until reload finds a user that has host
        // info.
        layoutParams = LayoutParams(0, 0)
        binding.viewHostLevel.clipCorner(10.dp)
        onClick {
            // There are three cases. If the viewer is broadcasting, only their own card restarts
            // the live flow and any other card shows a toast. If the viewer is watching, a confirm
            // dialog appears before switching. With no room session, clickAction runs directly.
            if (LiveCenter.currentRoomSession != null) {
                if (LiveCenter.isMeLiving) {
                    if (user?.isMine == true) {
                        startLive()
                    } else {
                        ToastUtil.showInfo("当前正在直播中，暂无法进入其他直播间")
                    }
                } else {
                    // Only the positive button runs clickAction; the negative button just closes
                    // the dialog.
                    AlertDialog.Builder(context)
                        .setTitle("提示")
                        .setMessage("当前正在观看直播，是否跳转到其他直播间")
                        .setPositiveButton("确定") { _, _ ->
                            clickAction()
                        }
                        .setNegativeButton("取消") { _, _ -> }
                        .show()
                }
            } else {
                clickAction()
            }
        }
    }

    /**
     * Every assignment, including null, reloads the card at once.
     */
    var user: User? = null
        set(value) {
            field = value
            reload()
        }

    private fun reload() {
        val user = user
        val host = user?.host
        if (user != null && host != null) {
            // Restores full width and wrapped height; a null user or a missing host falls to the
            // else branch, which resets the card to 0x0.
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            if (user.isMine) {
                binding.txtTitle.text = "我的直播间"
                binding.txtDetail.text = "立即开播"
            } else {
                binding.txtTitle.text = "TA的直播间"
                binding.txtDetail.text = "立即查看"
            }

            binding.txtLiving.invisibleIf(user.playing_room == null)
            // Pull the following content up when the "living" label is hidden
            (binding.txtLiving.layoutParams as LayoutParams).apply {
                // This is read after invisibleIf, so the margin matches the visibility just set.
                // The -11dp margin takes back the space that the invisible label still reserves.
                topMargin = if (binding.txtLiving.visibility == VISIBLE) {
                    0
                } else {
                    (-11).dp
                }
                // Setting layoutParams again is what requests a new layout; changing the object's
                // fields alone does not.
                binding.txtLiving.layoutParams = this
            }

            GlideUtil.loadAvatar(context, binding.imgHostLevel, user.avatar, user.gender, "hd")
            // The level is floored at 1, so a level of 0 or below uses the background for level 1.
            binding.bgHostLevel.background = User.liveLevelBg(Math.max(1, host.level), 0f)
            binding.txtHostSubtitle.text = if (user.isMine) "我的直播间" else "Ta的直播间"
            binding.txtHostTitle.text = host.title
            binding.txtTopUserTitle.text = host.top_user?.remark()
            binding.txtTopUserSubtitle.text = host.subtitle

            // Applies the current showTopUser phase; if the timer left it false, the host titles
            // show even when top_user exists.
            reloadTopUser(host)
        } else {
            layoutParams = LayoutParams(0, 0)
        }
    }

    private var showTopUser = true
    private var timerDisposable: Disposable? = null
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Alternate between the top user and the host titles
        timerDisposable = Observable.interval(4000L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val host = user?.host
                // Without a top_user, showTopUser keeps its value, so the card stays on the host
                // titles.
                if (host?.top_user != null) {
                    showTopUser = !showTopUser
                    reloadTopUser(host)
                }
            }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timerDisposable?.dispose()
    }

    private fun reloadTopUser(it: UserHostInfo) {
        // topUser is non-null only when top_user exists and showTopUser is true; when showTopUser
        // is false, the else branch shows the host titles.
        val topUser = it.top_user.run { if (showTopUser) this else null }
        if (topUser != null) {
            binding.viewHostTitles.gone()
            binding.viewTopUserTitles.visible()

            binding.txtTopBadge.badges = topUser.badges
            GlideUtil.loadAvatar(context, binding.imgHostAvatar, topUser.avatar, topUser.gender, "mthumb")
            binding.imgHostAvatar.setBorderWidth(2f.dp)
            binding.imgHostAvatar.setBorderColor(Color.parseColor("#FFFDCC31"))
            binding.imgHostAvatar.scaleType = ImageView.ScaleType.CENTER_CROP
            // The listener is set again on each call, so it always opens the top user currently
            // shown.
            binding.imgHostAvatar.onClick {
                UserDetailActivity.start(context, topUser)
            }

        } else {
            // Turns off the avatar click that the other branch enables.
            binding.imgHostAvatar.isClickable = false
            binding.imgHostAvatar.setBorderWidth(0f)
            binding.imgHostAvatar.scaleType = ImageView.ScaleType.CENTER
            binding.imgHostAvatar.setImageResource(R.mipmap.data_icon_host_grade)
            binding.txtTopBadge.gone()
            binding.viewHostTitles.visible()
            // Invisible rather than gone, so the top-user block keeps its space in the layout.
            binding.viewTopUserTitles.invisible()
        }
    }

    private fun startLive() {
        // If the viewer is already broadcasting in floating mode, this brings back the floating
        // window instead of creating a new room.
        if (LiveCenter.isMeLiving && LiveCenter.isFloating()) {
            LiveCenter.showFloating(context)
        } else {
            CommonDialog.interactPreCheck(context, "live") {
                // initRoom only runs inside the callback given to interactPreCheck. The request
                // shows a HUD and toasts errors, and on success it passes the result to
                // CreateLiveActivity.
                ApiService.api.initRoom()
                    .compose(RxSchedulers.ioMapMain())
                    .showHUD(context)
                    .toastError()
                    .subscribe({
                        CreateLiveActivity.start(context, it)
                    }, {
                        if (it is NetworkException) {
                            // Only the NEEDS_ID_AUTH server code opens StreamAuthActivity; any
                            // other error gets just the toast from toastError.
                            if (it.code == ServerCode.NEEDS_ID_AUTH.code) {
                                context.startActivity(Intent(context, StreamAuthActivity::class.java))
                            }
                        }
                    })
            }
        }
    }

    private fun clickAction() {
        // With no user set, a tap does nothing.
        user?.let { user ->
            if (user.isMine) {
                startLive()
            } else {
                // Another user's card opens a chat room only when the host has a room_id;
                // otherwise the tap does nothing.
                user.host?.room_id?.let {
                    ChatRoomActivity.start(context, it)
                }
            }
        }
    }

}
