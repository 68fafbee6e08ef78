/*
 * Shows a settings screen of follow-up actions for one post and runs whichever action the user
 * picks. The post arrives as an intent extra, and the UI is built from it once in onCreate. The
 * pin switch calls addTop. Each inflated action row calls handleAction, which dispatches to
 * deletePost, adminDeletePost or adminAction, in most cases after a confirmation dialog. Every
 * request shows a loading dialog while it runs and reports success through an EventBus event.
 * Deletions and review actions also close the screen.
 */
package com.quadabex.fellow.ui.feed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.fellow.OnPostDeleted
import com.quadabex.fellow.OnPostUpdate
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityPostActionsBinding
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.MemberRole
import com.quadabex.fellow.model.Post
import com.quadabex.fellow.model.PostAdmin
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.feed.views.PostItemAction
import com.quadabex.fellow.ui.setting.FeedbackActivity
import com.quadabex.fellow.ui.setting.OpenVipDialog
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.widget.CommonDialog
import org.greenrobot.eventbus.EventBus

class PostActionsActivity : BaseActivity<NoViewModel>() {
    private val binding by viewBinding(ActivityPostActionsBinding::bind)

    /**
     * Assigned only in onCreate from the "post" extra. Every later method reads it, so none of
     * them may run before onCreate.
     */
    private lateinit var post: Post
    companion object {
        /**
         * The post is put under the key "post", which is the same key onCreate reads back.
         * Starting this activity any other way without that extra makes the non-null assertion in
         * onCreate throw.
         */
        fun start(context: Context, post: Post) {
            val intent = Intent(context, PostActionsActivity::class.java)
            intent.putExtra("post", post)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_post_actions)

        binding.titleBar.tvTitle.text = "更多设置"
        post = intent.getParcelableExtra("post")!!

        val isMine = post.user?.isMine == true
        // The pin row is hidden unless the post belongs to the current user, so addTop is
        // reachable only for one's own posts.
        binding.viewTop.goneIf(! isMine)
        binding.switchTop.isChecked = post.top ?: false
        binding.switchTop.setOnClickListener {
            // Only switching the pin on is gated by VIP status. Switching it off always calls
            // addTop(false). For a non-VIP user the switch is put back to unchecked before
            // returning, so no request is sent.
            if (binding.switchTop.isChecked && CacheManager.user?.isVip != true) {
                showOpenVipDialog()
                binding.switchTop.isChecked = false
                return@setOnClickListener
            }

            addTop(binding.switchTop.isChecked)
        }

        // The rows appear in this order. First comes delete for an own post, or report for someone
        // else's. Next come the circle moderation actions. Last come the server-defined entries
        // for the cached user.
        val actions = arrayListOf<PostItemAction>()
        if (isMine) {
            actions.add(PostItemAction.delete)
        } else {
            actions.add(PostItemAction.report)
            val role = post.circle?.self_role
            // A viewer whose self_role equals the creator value gets both moderation actions,
            // whatever the role of the post author. For example, if the viewer is admin and
            // circle.role is null, it becomes -1, which is below admin, so the admin branch also
            // adds both actions.
            if (role != null && role == MemberRole.creator.value) {
                actions.add(PostItemAction.adminDelete)
                actions.add(PostItemAction.adminDeleteMute)

            } else if (role != null && role == MemberRole.admin.value && (post.circle?.role ?: -1) < MemberRole.admin.value) {
                // Admins may only moderate posts of members ranked below admin
                actions.add(PostItemAction.adminDelete)
                actions.add(PostItemAction.adminDeleteMute)
            }
        }
        // Each PostAdmin entry is wrapped with itself attached. This lets the final branch of
        // handleAction route it to adminAction, because its action field matches none of the
        // built-in entries.
        val postActions = CacheManager.user?.post_admin ?: emptyList()
        for (postAction in postActions) {
            actions.add(PostItemAction(postAction.title, postAction))
        }

        for (action in actions) {
            val view = LayoutInflater.from(this).inflate(R.layout.item_post_action, null)
            view.findViewById<TextView>(R.id.txtContentCell).text = action.title
            view.setOnClickListener {
                handleAction(action)
            }
            binding.container.addView(view)
        }
    }

    private fun addTop(top: Boolean) {
        showLoadingDialog()
        ApiService.api
            .postAddTop(post.id, mapOf("top" to top))
            .compose(RxSchedulers.ioMapMain())
            .doFinally {
                dismissLoadingDialog()
            }
            .subscribe({
                post.top = top
                EventBus.getDefault().post(OnPostUpdate(post, true))
                if (top) {
                    ToastUtil.showInfo("已将该帖子置顶到个人主页")
                } else {
                    ToastUtil.showInfo("已取消该帖子置顶")
                }
            }) {
                ToastUtil.showError(it.toString())
            }
    }

    /**
     * The clicked action's action field is matched against the built-in entries in order. Anything
     * that matches none of them goes to adminAction, and only if it carries a PostAdmin. Otherwise
     * the click does nothing.
     */
    private fun handleAction(action: PostItemAction) {
        if (action.action == PostItemAction.report.action) {
            // The activity is finished before FeedbackActivity is started, so going back from the
            // feedback screen skips this screen.
            finish()
            FeedbackActivity.start(this, post.id, "post")
        } else if (action.action == PostItemAction.delete.action) {
            AlertDialog.Builder(this)
                .setTitle(action.title)
                .setMessage("是否确定删除当前帖子")
                .setPositiveButton("删除") { _, _ ->
                    deletePost()
                }
                .setNegativeButton("取消", null)
                .show()
        } else if (action.action == PostItemAction.adminDelete.action) {
            AlertDialog.Builder(this)
                .setTitle(action.title)
                .setMessage("是否确定删除${post.user?.nickname ?: ""}的帖子")
                .setPositiveButton("删除") { _, _ ->
                    adminDeletePost(false)
                }
                .setNegativeButton("取消", null)
                .show()
        } else if (action.action == PostItemAction.adminDeleteMute.action) {
            AlertDialog.Builder(this)
                .setTitle(action.title)
                .setMessage("是否确定删除${post.user?.nickname ?: ""}的帖子并禁言该用户")
                .setPositiveButton("删除并禁言") { _, _ ->
                    adminDeletePost(true)
                }
                .setNegativeButton("取消", null)
                .show()
        } else action.postAdmin?.let { adminAction(it) }
    }

    /**
     * The review request is sent only after the user confirms, with the PostAdmin's action value
     * as the body. A successful response is treated like a deletion: OnPostDeleted is posted and
     * the screen closes.
     */
    private fun adminAction(action: PostAdmin) {
        AlertDialog.Builder(this)
            .setTitle(action.title)
            .setMessage(action.alert)
            .setPositiveButton("确定") { _, _ ->
                ApiService.api.reviewPost(post.id, mapOf("action" to action.action))
                    .compose(RxSchedulers.ioMapMain())
                    .doOnSubscribe {
                        showLoadingDialog(false)
                    }
                    .doFinally {
                        dismissLoadingDialog()
                    }
                    .subscribe({
                        EventBus.getDefault().post(OnPostDeleted(post))
                        finish()
                    }) {
                        ToastUtil.showError(it.toString())
                    }
            }
            .setNegativeButton("取消", null)
            .show()
    }

    /**
     * Called only from the confirm button of the delete dialog. On success it posts OnPostDeleted
     * and closes the screen. On failure it shows the error and leaves the screen open.
     */
    private fun deletePost() {
        ApiService.api
            .deletePost(post.id)
            .compose(RxSchedulers.ioMain())
            .doOnSubscribe {
                showLoadingDialog(false)
            }
            .doFinally {
                dismissLoadingDialog()
            }
            .subscribe({
                EventBus.getDefault().post(OnPostDeleted(post))
                finish()
            }) {
                ToastUtil.showError(it.toString())
            }
    }

    /**
     * The mute flag is sent in the request body under "mute". The delete-only confirmation passes
     * false, and the delete-and-mute confirmation passes true.
     */
    private fun adminDeletePost(mute: Boolean) {
        ApiService.api
            .circleAdminDeletePost(post.id, mapOf("mute" to mute))
            .compose(RxSchedulers.ioMain())
            .doOnSubscribe {
                showLoadingDialog(false)
            }
            .doFinally {
                dismissLoadingDialog()
            }
            .subscribe({
                EventBus.getDefault().post(OnPostDeleted(post))
                finish()
            }) {
                ToastUtil.showError(it.toString())
            }
    }

    /**
     * Shown when a non-VIP user tries to pin. The trailing lambda runs on the confirming button
     * and opens OpenVipDialog. Declining only closes the dialog, and the switch has already been
     * reset by the caller.
     */
    private fun showOpenVipDialog() {
        CommonDialog.show(
            this,
            "会员特权",
            "开通会员后可以主页置顶哦",
            "暂不开通",
            "开通会员",
            false,
            null,
            null,
            0,
            R.mipmap.ic_open_vip_tip,
            null
        ) {
            OpenVipDialog.show(this, "", 0)
        }
    }
}
