/*
 * Shows a bottom-anchored action sheet for one feed post, built from the post passed in through
 * the fragment arguments. The row set is chosen from whether the post belongs to the current user,
 * the user's role in the post's circle and the extra review actions cached on the user. Each row
 * leads to handleAction, which either opens a confirmation dialog or starts a network call.
 * Successful changes are announced over EventBus as OnPostUpdate or OnPostDeleted so other screens
 * can refresh, and most of them close the sheet. A mine-only pin switch at the top is gated on VIP
 * status before any request is sent.
 */
package com.quadabex.fellow.ui.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.quadabex.fellow.OnPostDeleted
import com.quadabex.fellow.OnPostUpdate
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.BasePresentDialog
import com.quadabex.fellow.base.withProgress
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.MemberRole
import com.quadabex.fellow.model.Post
import com.quadabex.fellow.model.PostAdmin
import com.quadabex.fellow.model.ShareObject
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.feed.views.PostItemAction
import com.quadabex.fellow.ui.setting.FeedbackActivity
import com.quadabex.fellow.ui.setting.OpenVipDialog
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.util.UMShare
import com.quadabex.fellow.widget.CommonDialog
import kotlinx.coroutines.rx2.awaitSingle
import org.greenrobot.eventbus.EventBus

class PostActionsDialog : BasePresentDialog() {
    /**
     * Set once in onCreate from the "post" argument and mutated in place by addTop, so the same
     * object instance is what the posted events carry.
     */
    private lateinit var post: Post

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setEnableDragDismiss(true)
        // The !! throws if the dialog was created without arguments; newInstance is the path shown
        // here that always stores the post under this key.
        post = arguments?.getParcelable("post")!!
    }

    override fun initViews() {
        super.initViews()
        val root = LayoutInflater.from(context).inflate(R.layout.dialog_post_actions, null)
        root.apply {
            // A null user or a null isMine both count as not mine, which hides the pin row and
            // gives the non-owner action list.
            val isMine = post.user?.isMine == true
            val viewTop = findViewById<View>(R.id.viewTop)
            viewTop.goneIf(!isMine)
            val switchTop = findViewById<SwitchCompat>(R.id.switchTop).apply {
                isChecked = post.top ?: false
                // The switch ignores direct touches, so the row click listener below is the only
                // thing that flips it.
                isClickable = false
            }
            viewTop.setOnClickListener {
                // The switch is flipped first so its new state is what gets checked; turning
                // pinning off skips the VIP check and goes straight to the request.
                switchTop.isChecked = !switchTop.isChecked
                if (switchTop.isChecked && CacheManager.user?.isVip() != true) {
                    showOpenVipDialog()
                    // Reverted so the switch does not show pinned when the user is not a VIP and
                    // no request is made.
                    switchTop.isChecked = false
                    return@setOnClickListener
                }
                addTop(switchTop.isChecked)
            }
            val items = mutableListOf<PostItemAction>()
            if (isMine) {
                //自己的帖子
                items.add(PostItemAction.share)
                items.add(PostItemAction.delete)
            } else {
                //举报
                items.add(PostItemAction.share)
                items.add(PostItemAction.report)
                // The circle creator may delete anyone else's post; a circle admin may only do so
                // when the author's role value is below the admin value, and a null author role
                // becomes -1, which always passes that check.
                if (post.circle?.self_role == MemberRole.creator.value) {
                    items.add(PostItemAction.adminDelete)
                    items.add(PostItemAction.adminDeleteMute)
                } else if (post.circle?.self_role == MemberRole.admin.value && (post.circle?.role
                        ?: -1) < MemberRole.admin.value
                ) {
                    items.add(PostItemAction.adminDelete)
                    items.add(PostItemAction.adminDeleteMute)
                }
            }
            // Server-provided review actions are added for every post, own or not, and each row
            // keeps its PostAdmin so handleAction can route it through the else branch.
            for (postAction in CacheManager.user?.post_admin.orEmpty()) {
                items.add(PostItemAction(postAction.title, postAction))
            }
            for (it in items) {
                val view = LayoutInflater.from(root.context).inflate(R.layout.item_post_action, null)
                view.findViewById<TextView>(R.id.txtContentCell).text = it.title
                // Each listener captures its own loop item, so every row dispatches the action it
                // displays.
                view.setOnClickListener { _: View -> handleAction(it) }
                root.findViewById<ViewGroup>(R.id.container).addView(view)
            }
        }
        // The sheet spans the full width and sits at the bottom of the dialog's container.
        container.addView(root, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        })
    }

    /**
     * The loading dialog is shown before the call is built and cleared in doFinally, so it closes
     * on both success and error; post.top is only updated once the server confirms.
     */
    private fun addTop(top: Boolean) {
        (context as? BaseActivity<*>)?.showLoadingDialog()
        ApiService.api
            .postAddTop(post.id, mapOf("top" to top))
            .compose(RxSchedulers.ioMapMain())
            .doFinally {
                (context as? BaseActivity<*>)?.dismissLoadingDialog()
            }
            .subscribe({
                post.top = top
                EventBus.getDefault().post(OnPostUpdate(post, true))
                if (top) {
                    ToastUtil.showInfo("已将该帖子置顶到个人主页")
                } else {
                    ToastUtil.showInfo("已取消该帖子置顶")
                }
            }) { e -> ToastUtil.showError(e.toString()) }
    }

    /**
     * Rows are matched on their action value against the built-in actions; anything else is
     * treated as a server review action, and a row without a PostAdmin does nothing.
     */
    private fun handleAction(postAction: PostItemAction) {
        when (postAction.action) {
            PostItemAction.report.action -> {
                dismissAnimated()
                FeedbackActivity.start(requireContext(), post.id, "post")
            }
            PostItemAction.share.action -> {
                (requireActivity() as BaseActivity<*>).withProgress(block = {
                    // withProgress runs the suspending request under a progress indicator; a
                    // response with null data throws at the !! instead of sharing.
                    shareData(ApiService.api.shareEntity(mutableMapOf("post_id" to post.id)).awaitSingle().data!!)
                })
            }
            PostItemAction.delete.action -> {
                AlertDialog.Builder(requireContext())
                    .setTitle(postAction.title)
                    .setMessage("是否确定删除当前帖子")
                    .setPositiveButton("删除") { _, _ -> deletePost() }
                    .setNegativeButton("取消", null)
                    .show()
            }
            PostItemAction.adminDelete.action -> {
                AlertDialog.Builder(requireContext())
                    .setTitle(postAction.title)
                    .setMessage("是否确定删除${post.user?.nickname.orEmpty()}的帖子")
                    .setPositiveButton("删除") { _, _ -> adminDeletePost(false) }
                    .setNegativeButton("取消", null)
                    .show()
            }
            PostItemAction.adminDeleteMute.action -> {
                AlertDialog.Builder(requireContext())
                    .setTitle(postAction.title)
                    .setMessage("是否确定删除${post.user?.nickname.orEmpty()}的帖子并禁言该用户")
                    .setPositiveButton("删除并禁言") { _, _ -> adminDeletePost(true) }
                    .setNegativeButton("取消", null)
                    .show()
            }
            else -> {
                postAction.postAdmin?.let { adminAction(it) }
            }
        }
    }

    /**
     * Builds a web share object from the server's link, title, description and thumbnail URL, then
     * closes the sheet with state loss allowed because the share UI may already have taken over
     * the activity.
     */
    private fun shareData(shareObject: ShareObject) {
        val web = UMWeb(shareObject.link).apply {
            title = shareObject.title
            description = shareObject.desc
            setThumb(UMImage(requireContext(), GlideUtil.getFinalUrl(shareObject.thumb,
                "mthumb")))
        }
        UMShare.shareWeb(requireActivity(), web, false, post)
        dismissAllowingStateLoss()
    }

    /**
     * Asks for confirmation using the server-supplied title and alert text, then sends the
     * action's code to the review endpoint.
     */
    private fun adminAction(action: PostAdmin) {
        AlertDialog.Builder(requireContext())
            .setTitle(action.title)
            .setMessage(action.alert)
            .setPositiveButton("确定") { _, _ ->
                ApiService.api
                    .reviewPost(post.id, mapOf("action" to action.action))
                    .compose(RxSchedulers.ioMapMain())
                    .doOnSubscribe {
                        (context as? BaseActivity<*>)?.showLoadingDialog(false)
                    }
                    .doFinally {
                        (context as? BaseActivity<*>)?.dismissLoadingDialog()
                    }
                    .subscribe({
                        // Any successful review action is reported as a deletion of the post, so
                        // listeners drop it from their lists.
                        EventBus.getDefault().post(OnPostDeleted(post))
                        dismissAnimated()
                    }) { e ->
                        ToastUtil.showError(e.toString())
                    }
            }
            .setNegativeButton("取消", null)
            .show()
    }


    /**
     * The owner's delete; the loading dialog starts on subscribe and is cleared in doFinally
     * whether the call succeeds or fails.
     */
    private fun deletePost() {
        ApiService.api.deletePost(post.id)
            .compose(RxSchedulers.ioMain())
            .doOnSubscribe {
                (context as? BaseActivity<*>)?.showLoadingDialog(false)
            }
            .doFinally {
                (context as? BaseActivity<*>)?.dismissLoadingDialog()
            }
            .subscribe({
                EventBus.getDefault().post(OnPostDeleted(post))
                dismissAnimated()
            }) { e -> ToastUtil.showError(e.toString()) }
    }

    /**
     * The circle admin's delete; mute is sent as a request flag, and success is reported exactly
     * as an owner delete would be.
     */
    private fun adminDeletePost(mute: Boolean) {
        ApiService.api.circleAdminDeletePost(post.id, mapOf("mute" to mute))
            .compose(RxSchedulers.ioMain())
            .doOnSubscribe {
                (context as? BaseActivity<*>)?.showLoadingDialog(false)
            }
            .doFinally {
                (context as? BaseActivity<*>)?.dismissLoadingDialog()
            }
            .subscribe({
                EventBus.getDefault().post(OnPostDeleted(post))
                dismissAnimated()
            }) { e -> ToastUtil.showError(e.toString()) }
    }

    /**
     * The positive button opens the VIP purchase dialog; the context cast throws if the dialog is
     * not hosted by a FragmentActivity.
     */
    private fun showOpenVipDialog() {
        CommonDialog.show(requireContext(),
            "会员特权",
            "开通会员后可以主页置顶哦",
            "暂不开通",
            "开通会员",
            rightClick = {
                OpenVipDialog.show(requireContext() as FragmentActivity, "", 0)
            },
            imgId = R.mipmap.ic_open_vip_tip
        )
    }

    companion object {
        /**
         * Stores the post in the arguments under the key onCreate reads, so it is restored when
         * the fragment is recreated.
         */
        fun newInstance(post: Post): PostActionsDialog {
            return PostActionsDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("post", post)
                }
            }
        }
    }
}
