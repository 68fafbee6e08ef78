/*
 * Shows a profile card at the bottom of a live chat room for a tapped user, with follow, gift,
 * mention, private chat and manage or report actions. The companion's showUser sends mystery users
 * to a separate dialog instead. initViews wires the buttons, attaches the inflated layout to the
 * base dialog's container and subscribes to role-list updates. It then fills the card twice: first
 * from the User it was given, then again from the room detail request, whose result replaces user
 * and calls reloadUser(true) to add the lord badge and gift wall. Rx subscriptions held in
 * disposable are disposed when the dialog is dismissed.
 */
package com.quadabex.fellow.ui.live.dialog

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.animation.doOnEnd
import androidx.core.view.updateLayoutParams
import io.reactivex.disposables.CompositeDisposable
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.databinding.DialogLiveRoomUserBinding
import com.quadabex.fellow.ext.btnBg
import com.quadabex.fellow.ext.clipTopCorner
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.invisible
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.onMain
import com.quadabex.fellow.ext.setTextColorResource
import com.quadabex.fellow.ext.showHUD
import com.quadabex.fellow.ext.showIf
import com.quadabex.fellow.ext.toastError
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.model.LordLevel
import com.quadabex.fellow.model.RoomRole
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.family.FamilyInfoActivity
import com.quadabex.fellow.ui.live.ChatRoomActivity
import com.quadabex.fellow.ui.live.LiveCenter
import com.quadabex.fellow.ui.live.LiveSessionUpdates
import com.quadabex.fellow.ui.msg.BaseChatActivity
import com.quadabex.fellow.ui.noble.NobleActivity
import com.quadabex.fellow.ui.setting.FeedbackActivity
import com.quadabex.fellow.ui.user.UserDetailActivity
import com.quadabex.fellow.util.FollowUtil
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.ToastUtil

/**
 * user is a var because refreshUserInfo swaps in the fetched detail. When targetRoomID is set, the
 * card shows a user from elsewhere: the in-room actions are hidden and a go-to-room button opens
 * that room.
 */
class ChatRoomUserInfoDialog(var user: User, private val targetRoomID: String? = null) : ChatRoomBaseViewDialog() {

    /**
     * Lazy, so inflation waits for first access in initViews. It is inflated without a parent and
     * attached to container by hand.
     */
    private val binding by lazy {
        DialogLiveRoomUserBinding.inflate(LayoutInflater.from(context), null, false)
    }

    /**
     * The viewer's own role in the current room, read once in initViews. reloadUser compares it
     * with the target's role to label btnOther.
     */
    private var myRole = RoomRole.NONE
    private var disposable = CompositeDisposable()

    companion object {
        fun showUser(context: Context, user: User, targetRoomID: String? = null) {
            // is_mystery is nullable, so only an explicit true picks the mystery dialog; null or
            // false shows the full card.
            if (user.is_mystery == true) {
                ChatRoomMysteryDialog(user).show(context)
            } else {
                ChatRoomUserInfoDialog(user, targetRoomID).show(context)
            }
        }
    }

    override fun initViews(context: Context) {
        super.initViews(context)
        // Read before reloadUser runs, since the manage-or-report choice depends on it. It falls
        // back to NONE when there is no session.
        myRole = LiveCenter.currentRoomSession?.myRole ?: RoomRole.NONE
        binding.badgesView.showVip = true
        binding.badgesView.showRoles = true
        binding.badgesView.showAG = true
        binding.badgesView.showWealth = false
        binding.viewContent.clipTopCorner(18.dp)
        binding.btnFollow.onClick { toggleLike() }
        binding.btnSendGift.onClick {
            // The dialogs are dismissed first, and the gift flow is requested from the current
            // fragment only if a room is still active.
            dismissAllViewDialogs()
            if (LiveCenter.currentRoom != null) {
                currentFragment?.sendGiftTo(user)
            }
        }
        binding.btnAt.onClick {
            dismissAllViewDialogs()
            (context as? ChatRoomActivity)?.showChatInput("@${user.nickname} ")
        }
        binding.btnChat.onClick { BaseChatActivity.start(context, user) }
        binding.btnOther.onClick { otherAction() }
        binding.imgAvatar.onClick { UserDetailActivity.start(context, user) }
        binding.txtName.onClick { UserDetailActivity.start(context, user) }
        binding.viewGiftWall.onClick { showGiftWall() }
        binding.btnLord.onClick { showLord() }

        // 如果是去跳转查看
        targetRoomID?.let {
            // Only visibility changes here; the click handlers set above stay wired to the hidden
            // buttons.
            binding.btnAt.gone()
            binding.btnSendGift.gone()
            binding.btnOther.gone()
            binding.btnGoRoom.visible()
            binding.btnGoRoom.onClick {
                ChatRoomActivity.start(context, targetRoomID)
            }
        }

        // WRAP_CONTENT with ALIGN_PARENT_BOTTOM pins the card to the bottom of the base dialog's
        // container.
        container.addView(binding.root, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            .also { it.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM) }
        )

        // Only updates carrying the ROLE_LIST field trigger a refresh. They are delivered on the
        // main thread so reloadRoles can touch views, and the subscription is held in disposable
        // so it ends with the dialog.
        disposable.add(LiveCenter.sessionUpdateStream.filter {
            it.second.hasField(LiveSessionUpdates.Field.ROLE_LIST)
        }.onMain().subscribe {
            reloadRoles()
        })

        // reloadUser draws the card from the passed-in user at once. refreshUserInfo starts the
        // async fetch that later repeats reloadUser(true). reloadRoles then sets the mute label
        // and badges.
        reloadUser()
        refreshUserInfo()
        reloadRoles()
    }

    private fun showLord() {
        context.startActivity(Intent(context, NobleActivity::class.java))
    }

    private fun showGiftWall() {
        // The HUD shows during the request and errors are toasted. On success the gift wall dialog
        // opens with the response; on failure the error is only printed.
        ApiService.api.liveGiftWallInfo(user.id).compose(RxSchedulers.ioMapMain())
            .showHUD(context).toastError().subscribe({
                ChatRoomGiftWallDialog(user, it).show(context)
            }, {
                print(it)
            })
    }

    private fun reloadRoles() {
        // The role is looked up for the target user in the current session. With no session it is
        // NONE, so the mute label stays hidden.
        val role = LiveCenter.currentRoomSession?.role(user) ?: RoomRole.NONE
        binding.txtMute.goneIf(role != RoomRole.MUTED)
        binding.badgesView.setBadge(user)
    }

    private fun reloadUser(fromRefresh: Boolean = false) {
        // On the first pass btnLord is hidden and the lord branch is skipped. That branch runs
        // only when refreshUserInfo calls with fromRefresh true.
        binding.btnLord.showIf(fromRefresh)
        if (fromRefresh) {
            // An ally with no lord level (null or 0) gets the ally-style lord icon, and iconAlly
            // is hidden so the ally mark is not shown twice.
            if ((user.room_extra?.lord?.level == null || user.room_extra?.lord?.level == 0) && user.room_extra?.lord?.ally == true) {
                binding.iconAlly.invisible()
                binding.btnLord.setImageResource(R.mipmap.icon_diwang_friend)
            } else {
                // Otherwise the level is mapped to a LordLevel. An unmapped level shows the
                // become-lord icon on your own card and hides the button on anyone else's. A
                // mapped level whose icon is 0 also hides it.
                val lord = LordLevel.from(user.room_extra?.lord?.level)
                if (lord == null) {
                    if (user.isMine) {
                        binding.btnLord.setImageResource(R.mipmap.icon_become_lord)
                    } else {
                        binding.btnLord.gone()
                    }
                } else {
                    binding.btnLord.setImageResource(lord.icon)
                    binding.btnLord.goneIf(lord.icon == 0)
                }
                binding.iconAlly.showIf(user.room_extra?.lord?.ally == true)
            }
        }

        GlideUtil.loadImage(context, binding.imgBorder, user.room_extra?.avatar_border)
        GlideUtil.loadAvatar(context, binding.imgAvatar, user.avatar, user.gender)
        binding.txtName.text = user.remark()
        binding.badgesView.setBadge(user)
        binding.txtDesc.text = user.bio
        binding.txtDesc.goneIf(user.bio.isNullOrEmpty())
        val role = LiveCenter.currentRoomSession?.role(user) ?: RoomRole.NONE
        // Manage is offered when the viewer is the creator, or an admin viewing a non-admin.
        // Otherwise the server's can_mute or can_kick flags decide, and everyone else gets report.
        // Example: an ADMIN viewer on an admin target with neither flag gets report. otherAction
        // reads this label back.
        if (myRole == RoomRole.CREATOR || (!role.isAdmin() && myRole == RoomRole.ADMIN)) {
            binding.btnOther.text = "管理"
        } else {
            if (user.room_extra?.can_mute == true || user.room_extra?.can_kick == true) {
                binding.btnOther.text = "管理"
            } else {
                binding.btnOther.text = "举报"
            }
        }

        // Your own card never shows manage or report.
        binding.btnOther.goneIf(user.isMine)

        // 显示ID和可复制
        binding.vUserID.withRemark = true
        binding.vUserID.user = user
        // Copies uid as plain text, or an empty string when uid is null, so the word null never
        // lands on the clipboard.
        binding.viewID.onClick {
            val cmb = context
                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setPrimaryClip(ClipData.newPlainText("label", "${user.uid ?: ""}"))
            ToastUtil.showInfo("已复制到剪切板")
        }

        val honor = user.honor

        // 我自己不需要显示
        binding.viewBottom.goneIf(user.isMine)
        // Checked right after goneIf, so follow state is drawn only on someone else's card.
        // toggleLike repeats the same three view updates after a change.
        if (binding.viewBottom.visibility == View.VISIBLE) {
            // 显示关注状态,已关注时隐藏关注图标
            binding.iconFollow.goneIf(user.is_like == true)
            binding.txtFollow.text = if (user.is_like == true) "已关注" else "关注"
            binding.txtFollow.setTextColorResource(if (user.is_like == true) R.color.lightText else R.color.mainColor)
        }


        // 没有人气值时不显示
        binding.viewHostParent.goneIf(user.room_extra?.host_value == null)

        // 头豪/人气值进度
        binding.viewHostProgress.background = btnBg(4.dp, 0xFFD8D8D8.toInt())
        binding.viewWealthProgress.background = btnBg(4.dp, 0xFFD8D8D8.toInt())
        binding.viewWealth.background = User.levelBg(honor.level, 4f.dp, true)
        binding.viewWealthProgressValue.background = User.levelBg(honor.level, 4f.dp)
        binding.viewHost.background = User.liveLevelBg(honor.host, 4f.dp)
        binding.imgHostIcon.setImageResource(User.liveLevelIcon(honor.host, true))
        binding.viewHostProgressValue.background = User.liveLevelBg(honor.host, 4f.dp)

        binding.txtHostLevel.text = honor.host.toString()
        binding.txtWealthLevel.text = honor.level.toString()

        // 家族
        user.room_extra?.family?.let { family ->
            binding.viewFamily.visible()
            GlideUtil.loadImage(context, binding.imgFamilyIcon, family.cover, "mthumb", R.mipmap.family_icon_head)
            binding.txtFamilyName.text = family.name
            binding.txtFamilyDesc.text = family.info
            if (family.level > 0) {
                binding.txtFamilyLevel.visible()
                binding.txtFamilyLevel.background = family.levelBg()
                binding.txtFamilyLevel.text = family.level.toString()
            } else {
                binding.txtFamilyLevel.gone()
            }
            binding.viewFamily.onClick {
                FamilyInfoActivity.start(context, family.id)
            }
        } ?: run {
            binding.viewFamily.gone()
        }

        // 头豪
        user.room_extra?.wealth_value?.let {
            binding.viewWealthProgressValue.updateLayoutParams<ViewGroup.LayoutParams> {
                width = (100.dp * User.nextLevelPercent(honor.level, it)).toInt()
            }
            binding.txtWealthNextValue.text = User.nextLevelValue(honor.level, it).toString()
        }

        // 人气值
        user.room_extra?.host_value?.let {
            binding.viewHostProgressValue.updateLayoutParams<ViewGroup.LayoutParams> {
                width = (100.dp * User.nextLevelPercent(honor.host, it)).toInt()
            }
            binding.txtHostNextValue.text = User.nextLevelValue(honor.host, it).toString()
        }

        // 点击左右翻转
        binding.viewHostParent.onClick { if (binding.viewHostProgress.visibility == View.VISIBLE) flipCard(context, binding.viewHost, binding.viewHostProgress) else flipCard(context, binding.viewHostProgress, binding.viewHost) }
        // Same toggle for the wealth card.
        binding.viewWealthParent.onClick { if (binding.viewWealthProgress.visibility == View.VISIBLE) flipCard(context, binding.viewWealth, binding.viewWealthProgress) else flipCard(context, binding.viewWealthProgress, binding.viewWealth) }

        GlideUtil.loadImage(context, binding.imgCardBg, user.room_extra?.card_bg
                ?: null, "hd")

        // The gift wall count and icons come only from the detail response.
        if (fromRefresh) {
            // 礼物墙
            val giftWallCount = user.room_extra?.gift_wall?.active_count ?: 0
            binding.txtGiftWallCount.text = if (giftWallCount > 0) "共点亮${giftWallCount}款礼物" else "暂未点亮礼物"

            // Cleared first, so a repeated refresh rebuilds the row instead of appending to it.
            binding.viewGifts.removeAllViews()
            val wallList = user.room_extra?.gift_wall?.list ?: kotlin.collections.arrayListOf()
            for (elem in wallList.withIndex()) {
                val giftImg = ImageView(context)

                // Icons are 36dp squares with a 4dp gap before every icon except the first.
                giftImg.layoutParams = LinearLayout.LayoutParams(36.dp, 36.dp).also {
                    it.marginStart = if (elem.index > 0) 4.dp else 0
                }
                GlideUtil.loadImage(context, giftImg, elem.value.gift.icon)
                binding.viewGifts.addView(giftImg)
            }
        }
    }

    // 打开和关闭不同状态的卡片
    private fun flipCard(context: Context, visibleView: View, inVisibleView: View) {
        // The face to show is made visible before animating, and the other face is set gone only
        // when the flip-in ends, so both faces exist during the flip. A camera distance of 20
        // times the width moves the camera back so the rotation looks less stretched; a 100px-wide
        // view gets 2000. Any exception is printed and the views are left as they were at that
        // point.
        try {
            visibleView.visible()
            visibleView.cameraDistance = 20 * visibleView.width.toFloat()
            inVisibleView.cameraDistance = 20 * inVisibleView.width.toFloat()
            val flipOut = AnimatorInflater.loadAnimator(context, R.animator.flip_out_vert) as AnimatorSet
            flipOut.setTarget(inVisibleView)
            val flipIn = AnimatorInflater.loadAnimator(context, R.animator.flip_in_vert) as AnimatorSet
            flipIn.setTarget(visibleView)
            flipOut.start()
            flipIn.start()
            flipIn.doOnEnd { inVisibleView.gone() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun otherAction() {
        // Branches on the label set in reloadUser, so that text and this comparison must stay in
        // step. Report opens feedback for the user id with type "user".
        if (binding.btnOther.text == "管理") {
            currentFragment?.manageUser(user)
        } else {
            FeedbackActivity.start(context, user.id, "user")
        }
    }

    private fun toggleLike() {
        // Requests the opposite of the current state, with null counting as not followed. The
        // callback's result is stored on user before the follow views are redrawn.
        var isFollow = user.is_like ?: false
        FollowUtil.followUser(context, user, !isFollow, true, true) { b ->
            user.is_like = b
            // 显示关注状态
            binding.iconFollow.goneIf(user.is_like == true)
            binding.txtFollow.text = if (user.is_like == true) "已关注" else "关注"
            binding.txtFollow.setTextColorResource(if (user.is_like == true) R.color.lightText else R.color.mainColor)
        }
    }

    private fun refreshUserInfo() {
        // An empty room id is sent when there is no current room. On success user is replaced and
        // the card is redrawn with fromRefresh. Errors are ignored, which leaves the first-pass
        // card in place.
        disposable.add(ApiService.api.roomUserDetail(user.id, LiveCenter.currentRoom?.id
                ?: "").compose(RxSchedulers.ioMapMain())
            .subscribe({
                this.user = it
                reloadUser(true)
            }, {}))
    }

    override fun dismissAnimated(completion: (() -> Unit)?) {
        // Disposing after the dismissal starts stops the role stream and the detail request from
        // touching the views afterwards.
        super.dismissAnimated(completion)
        disposable.dispose()
    }
}
