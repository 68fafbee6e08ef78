/*
 * Shows a circle's settings screen: avatar, name, bio, member count, a strip of member avatars led
 * by an invite entry, and switches and actions shown according to the viewer's role. The Circle
 * passed in the intent is held in circle and swapped for each copy the server returns, and
 * reloadCircle redraws every view from it. Each switch tap is sent to the server by
 * changeAttribute or editSettings, which store the returned circle and post OnCircleChangeEvent,
 * and on failure redraw from the unchanged circle so the switch returns to its stored state.
 * Joining is handed to CircleHelper, which reports back through the CircleOp callbacks at the end
 * of the class.
 */
package com.quadabex.fellow.ui.circle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.quadabex.fellow.OnCircleChangeEvent
import com.quadabex.fellow.OnCircleExitEvent
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityCircleSettingsBinding
import com.quadabex.fellow.databinding.ItemCircleMemberBinding
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.Circle
import com.quadabex.fellow.model.CircleAction
import com.quadabex.fellow.model.CircleMember
import com.quadabex.fellow.model.MemberRole
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.circle.utils.CircleHelper
import com.quadabex.fellow.ui.circle.utils.CircleOp
import com.quadabex.fellow.ui.setting.FeedbackActivity
import com.quadabex.fellow.ui.share.ContentShareActivity
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.util.UMShare
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

import org.greenrobot.eventbus.EventBus

/**
 * Implements CircleOp so the CircleHelper built in onCreate can call back into this screen when a
 * join request or update completes.
 */
class CircleSettingsActivity : BaseActivity<NoViewModel>(), CircleOp {

    private val binding by viewBinding(ActivityCircleSettingsBinding::bind)

    /**
     * Set once from the intent in onCreate, then replaced by every successful server response or
     * helper callback; all visibility and switch decisions read from it.
     */
    lateinit var circle: Circle
    private lateinit var circleHelper: CircleHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_circle_settings)
        // Throws if the activity is launched without the extra, so it must be opened through
        // start.
        circle = intent.getParcelableExtra<Circle>(EXTRA_CIRCLE)!!
        circleHelper = CircleHelper(circle, this, lifecycle, this)
        binding.titleBar.tvTitle.text = "圈子设置"

        binding.recyclerView.adapter = CircleMemberAdapter(this)
        // Draws the passed-in copy straight away so the screen is filled before the detail request
        // returns.
        reloadCircle()

        binding.btnShare.onClick {
            shareCircle()
        }
        refreshCircle()
        binding.viewMembers.onClick {
            CircleMembersActivity.start(this, circle)
        }
        binding.viewMembersCell.onClick {
            CircleMembersActivity.start(this, circle)
        }
        binding.viewMemberCount.onClick {
            CircleMembersActivity.start(this, circle)
        }
        // The switch already shows its new state when the click handler runs, so isChecked is the
        // value the user wants saved.
        binding.switchPublic.onClick {
            changeAttribute("is_public", binding.switchPublic.isChecked)
        }
        binding.switchProfile.onClick {
            // Non-members cannot turn profile display on: the switch is reset to off before the
            // dialog, and turning it off as a non-member sends nothing.
            if (circle.isMember()) {
                editSettings("profile_visible", binding.switchProfile.isChecked)
            } else if (binding.switchProfile.isChecked) {
                binding.switchProfile.isChecked = false
                AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("加入圈子后才能将圈子展示在我的个人资料，是否加入圈子？")
                    .setPositiveButton("加入圈子"){_, _ -> joinCircle()}
                    .setNegativeButton("取消",null)
                    .show()
            }
        }
        binding.switchMemberPost.onClick {
            changeAttribute("can_post_only_joined", binding.switchMemberPost.isChecked)
        }
        binding.switchAutoAdd.onClick {
            changeAttribute("need_apply", binding.switchAutoAdd.isChecked)
        }
        binding.viewEdit.onClick {
            // Only the creator can open the editor, matching iconEdit, which reloadCircle shows
            // only for the creator.
            if (circle.isCreator()) {
               CreateCircleActivity.start(this, circle)
            }
        }
        binding.viewMutes.onClick {
            CircleMuteListActivity.start(this, circle)
        }
        binding.btnExit.onClick {
            exitCircle()
        }
        binding.viewReport.onClick {
            FeedbackActivity.start(this, circle.id, "circle")
        }

    }

    /**
     * Redraws the whole screen from circle; it is called at start, after helper callbacks and
     * after any failed request, which is how a rejected switch change is undone.
     */
    private fun reloadCircle() {
        binding.iconEdit.visibleIf(circle.isCreator())
        GlideUtil.loadImage(this, binding.imgAvatar, circle.avatar, "mthumb", R.mipmap.default_circle)
        binding.txtName.text = circle.name
        binding.txtBio.text = circle.bio
        binding.txtMemberCount.text = "圈子成员  ${circle.member_count ?: 0}人"
        binding.btnShare.goneIf(circle.share == null)

        binding.switchPublic.isChecked = circle.is_public

        // A null settings object counts as off.
        binding.switchProfile.isChecked = circle.settings?.profile_visible == true
        binding.switchMemberPost.isChecked = circle.can_post_only_joined == true
        binding.switchAutoAdd.isChecked = circle.need_apply

        (binding.recyclerView.adapter as CircleMemberAdapter).replace(circle.members ?: listOf())
        // Visibility by role: report is hidden for admins, member management and mutes show only
        // for admins, the three attribute rows only for the creator, and exit only for members
        // while the bottom button is for non-members.
        binding.viewReport.goneIf(circle.isAdmin())
        binding.btnBottom.goneIf(circle.isMember())
        binding.viewMembersCell.goneIf(!circle.isAdmin())
        binding.viewMutes.goneIf(!circle.isAdmin())
        binding.viewPublic.goneIf(!circle.isCreator())
        binding.viewMemberPost.goneIf(!circle.isCreator())
        binding.viewAutoAdd.goneIf(!circle.isCreator())
        binding.btnExit.goneIf(!circle.isMember())
        // For a non-member whose action equals the applied value the button is dimmed and its
        // click does nothing; otherwise it offers joining again.
        if (!circle.isMember()) {
            if (circle.action == CircleAction.applied.value) {
                binding.btnBottom.text = "已申请"
                binding.btnBottom.alpha = 0.5f
                binding.btnBottom.onClick { }
            } else {
                binding.btnBottom.text = "加入圈子"
                binding.btnBottom.alpha = 1f
                binding.btnBottom.isEnabled = true
                binding.btnBottom.onClick {
                    joinCircle()
                }
            }
        }
    }

    /**
     * Every join path (bottom button, profile switch dialog, invite dialog) passes through this
     * guard, so members never trigger an apply.
     */
    private fun joinCircle() {
        if (!circle.isMember()) {
            circleHelper.applyJoinCircle()
        }
    }

    /**
     * Fetches the full circle detail, replaces circle and announces it to other screens with
     * OnCircleChangeEvent; a failure only shows a toast.
     */
    private fun refreshCircle() {
        compositeDisposable.add(ApiService.api.circleDetail(circle.id).compose(RxSchedulers.ioMapMain()).subscribe({
            circle = it
            EventBus.getDefault().post(OnCircleChangeEvent(it))
        }, {
            ToastUtil.showError(it.toString())
        }))
    }

    /**
     * Does nothing when share is null; the share button is hidden in that case by reloadCircle.
     * The thumbnail URL is built from thumb with the mthumb size key.
     */
    private fun shareCircle() {
        circle.share?.let {
            val thumb = UMImage(this, GlideUtil.getFinalUrl(it.thumb, "mthumb"))
            val obj = UMWeb(it.link)
            obj.title = it.title
            obj.description = it.desc
            obj.setThumb(thumb)
            UMShare.shareWeb(this, obj, false)
        }
    }

    /**
     * The creator picks between index 0, which opens the member list to transfer ownership and
     * sends no exit request here, and deleting the circle after a second confirmation; other
     * members get one confirmation and leave without destroying it.
     */
    private fun exitCircle() {
        if (circle.isCreator()) {
            AlertDialog.Builder(this)
                .setTitle("退出圈子")
                .setItems(arrayOf("转让后退出", "直接删除该圈子")) { _, which ->
                    if (which == 0) {
                        CircleMembersActivity.start(this, circle)
                    } else {
                        AlertDialog.Builder(this)
                            .setTitle("退出圈子")
                            .setMessage("你将退出并删除该圈，此操作不可撤销，确定删除吗？")
                            .setPositiveButton("确定") { _, _ -> requestExitCircle(true) }
                            .setNegativeButton("取消", null)
                            .show()
                    }
                }
                .show()
        } else {
            AlertDialog.Builder(this)
                .setTitle("退出圈子")
                .setMessage("确定要退出圈子吗")
                .setPositiveButton("确定") { _, _ -> requestExitCircle(false) }
                .setNegativeButton("取消", null)
                .show()
        }
    }

    /**
     * On success the screen closes, OnCircleExitEvent carries the circle id to listeners and the
     * cached home circle list is refreshed; on failure the screen is redrawn unchanged.
     */
    private fun requestExitCircle(destroy: Boolean) {
        showLoadingDialog()
        // Registered with compositeDisposable so the request is disposed together with it.
        compositeDisposable.add(ApiService.api.circleExit(circle.id, mapOf("destroy" to destroy))
            .compose(RxSchedulers.ioMapMain())
            .doFinally { dismissLoadingDialog() }
            .subscribe({
                finish()
                EventBus.getDefault().post(OnCircleExitEvent(circle.id))
                CacheManager.refreshHomeCircles()
            }, {
                ToastUtil.showError(it.toString())
                reloadCircle()
            }))
    }

    /**
     * Sends one circle attribute as a single-entry map, for example tapping the public switch off
     * sends is_public false; on error reloadCircle puts the switch back to circle.is_public.
     */
    private fun changeAttribute(key: String, value: Boolean) {
        showLoadingDialog()
        compositeDisposable.add(ApiService.api.circleSetAttribute(circle.id, mapOf(key to value))
            .compose(RxSchedulers.ioMapMain())
            .doFinally { dismissLoadingDialog() }
            .subscribe({
                circle = it
                EventBus.getDefault().post(OnCircleChangeEvent(it))
            }, {
                ToastUtil.showError(it.toString())
                reloadCircle()
            }))
    }

    /**
     * Same flow as changeAttribute but through the circleEditSettings call; used here only for
     * profile_visible.
     */
    private fun editSettings(key: String, value: Boolean) {
        showLoadingDialog()
        compositeDisposable.add(ApiService.api.circleEditSettings(circle.id, mapOf(key to value))
            .compose(RxSchedulers.ioMapMain())
            .doFinally { dismissLoadingDialog() }
            .subscribe({
                circle = it
                EventBus.getDefault().post(OnCircleChangeEvent(it))
            }, {
                ToastUtil.showError(it.toString())
                reloadCircle()
            }))
    }

    /**
     * Member strip whose adapter positions are shifted by one to make room for the invite entry.
     */
    inner class CircleMemberAdapter(context: Context) : BaseAdapter<CircleMember>(context) {

        override fun getConvertView(viewType: Int): Any {
            return R.layout.item_circle_member
        }

        // Position 0 is the extra "invite friends" entry
        override fun getItemCount(): Int {
            // With three members the strip shows four items.
            return super.getItemCount() + 1
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            findBinding<ItemCircleMemberBinding>(holder.itemView)?.let {
                // Layout params are replaced on every bind so each cell wraps its content.
                it.root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
                // The invite entry opens ContentShareActivity for members and a join prompt for
                // everyone else.
                if (position == 0) {
                    it.imgAvatar.setImageResource(R.mipmap.circle_icon_add)
                    it.txtName.text = "邀请好友"
                    it.txtCreator.gone()
                    it.root.onClick {
                        if (circle.isMember()) {
                            ContentShareActivity.start(context, circle)
                        } else {
                            AlertDialog.Builder(context)
                                .setTitle("提示")
                                .setMessage("加入圈子后才能邀请好友，是否加入圈子？")
                                .setPositiveButton("加入圈子"){_, _ -> joinCircle()}
                                .setNegativeButton("取消",null)
                                .show()
                        }
                    }
                } else {
                    // Position minus one maps back to the member list, so position 1 shows member
                    // 0.
                    getItem(position - 1).let { item ->
                        GlideUtil.loadAvatar(context, it.imgAvatar, item.user?.avatar, item.user?.gender, "mthumb")
                        it.txtName.text = item.user?.nickname
                        // The creator tag is shown only for the member whose role matches the
                        // creator value.
                        it.txtCreator.goneIf(item.role != MemberRole.creator.value)
                        it.root.onClick {
                            CircleMembersActivity.start(context, circle)
                        }
                    }
                }
            }
        }

    }

    /**
     * Takes the helper's full copy as the new state and redraws.
     */
    override fun onCircleUpdated(circle: Circle) {
        this.circle = circle
        reloadCircle()
    }

    /**
     * Copies only self_role and action into the current circle and keeps every other field, which
     * is enough to change isMember and the applied button state.
     */
    override fun onCircleApplySuccess(circle: Circle) {
        this.circle.self_role = circle.self_role
        this.circle.action = circle.action
        reloadCircle()
    }

    /**
     * This and the remaining CircleOp callbacks are left empty on this screen.
     */
    override fun onCircleUnreadClear(circleId: String) {
    }

    override fun onCircleInvoke(circleId: String) {
    }

    override fun onCircleExit(circleId: String) {
    }

    override fun onCircleDestroy(circleId: String) {
    }

    companion object {

        private const val EXTRA_CIRCLE = "circle"

        /**
         * Puts the circle in the intent under EXTRA_CIRCLE, the key onCreate requires.
         */
        fun start(context: Context, circle: Circle) {
            val intent = Intent(context, CircleSettingsActivity::class.java)
            intent.putExtra(EXTRA_CIRCLE, circle)
            context.startActivity(intent)
        }

    }

}
