/*
 * Shows a post detail list as rows of Data: the post, its comments, or an empty placeholder,
 * picked by view type 0, 1 or 2. Tapping a comment builds its action menu from comment ownership,
 * isMyPost, the circle's admin flag and the cached user's cmt_admin list. Chosen actions go to
 * callbacks the host sets, or to a confirmed reviewCmt call for the extra admin actions. The menu
 * reads the circle from item 0, so it expects the post row at position 0.
 */
package com.quadabex.fellow.ui.feed

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.showHUD
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.Post
import com.quadabex.fellow.model.PostAdmin
import com.quadabex.fellow.model.PostComment
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter
import com.quadabex.fellow.ui.feed.views.PostItemView
import com.quadabex.fellow.ui.user.UserDetailActivity
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.TimeUtil
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.widget.UserTagsView
import com.quadabex.fellow.widget.htmltextview.HtmlTextView

class PostDetailAdapter(context: Context): LoadMoreAdapter<PostDetailAdapter.Data>(context) {
    /**
     * Each callback is called with ?.invoke, so leaving one null makes its menu entry do nothing.
     */
    var onCommentReply: ((PostComment)->Unit)? = null
    var onCommentDelete: ((PostComment)->Unit)? = null
    var onCommentBtnClick: (()->Unit)? = null
    /**
     * The Boolean is true for delete-and-mute and false for a plain admin delete.
     */
    var onCommentAdminDelete: ((PostComment, Boolean)->Unit)? = null
    /**
     * Set by the host; when true, DELETE is offered on other users' comments too.
     */
    var isMyPost = false

    /**
     * A post takes priority over a comment in itemViewType; a row with neither becomes the empty
     * placeholder.
     */
    class Data(var post: Post? = null, var comment: PostComment? = null)

    override fun itemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            item.post != null -> 0
            item.comment != null -> 1
            else -> 2
        }
    }

    /**
     * Type 0 returns a ready PostItemView instance in detail mode, while the other types return a
     * layout resource id.
     */
    override fun convertView(viewType: Int): Any {
        return when (viewType) {
            0 -> PostItemView(context, null).apply {
                isDetail = true
            }
            1 -> R.layout.item_post_cmt
            else -> R.layout.item_post_cmt_empty
        }
    }

    override fun onBindItemViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
        val itemView = holder.itemView
        val item = getItem(position)
        // The post view is built in code, so its layout params are set here to fill the width and
        // wrap the height.
        item.post?.let { post ->
            itemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            (itemView as? PostItemView)?.let {
                it.post = post
                it.findViewById<View>(R.id.btnComment).onClick {
                    onCommentBtnClick?.invoke()
                }
            }
        }
        item.comment?.let { comment ->
            GlideUtil.loadAvatar(itemView.context, itemView.findViewById(R.id.imgAvatar), comment.user?.avatar, comment.user?.gender, "mthumb")
            val txtName = itemView.findViewById<TextView>(R.id.txtName)
            txtName.text = comment.user?.remark()
            comment.user?.decorateBadges(txtName, itemView.findViewById(R.id.imgVip))
            val userTags = itemView.findViewById<UserTagsView>(R.id.userTags)
            userTags.setUser(comment.user)
            // Content is treated as HTML, so a reply gets a prefix that names the user being
            // answered.
            var content = comment.content
            comment.reply_user?.let { replyUser ->
                val replyName = TextUtils.htmlEncode("${replyUser.remark()}")
                content = if (replyUser.isVip()) {
                    "回复 <strong><font color='#F74C31'>$replyName</font></strong>:$content"
                } else {
                    "回复 <strong>$replyName</strong>:$content"
                }
            }
            itemView.findViewById<HtmlTextView>(R.id.txtCommentText).setHtml(content)
            // A missing created_at falls back to 0 before it is converted to a Long.
            itemView.findViewById<TextView>(R.id.txtLastActive).text = TimeUtil.fromNow((comment.created_at ?: 0).toLong())
            // A comment with no user counts as not mine, so REPLY is offered and DELETE depends on
            // isMyPost alone.
            val isMyComment = comment.user?.isMine() ?: false
            itemView.findViewById<View>(R.id.imgAvatar).onClick {
                comment.user?.let {
                    UserDetailActivity.start(context, it)
                }
            }
            txtName.onClick {
                comment.user?.let {
                    UserDetailActivity.start(context, it)
                }
            }

            // The menu is rebuilt on each tap, so it uses the current isMyPost and cached user.
            itemView.onClick {
                // For example, another user's comment in an admin circle with isMyPost false gives
                // [REPLY, ADMIN_DELETE, ADMIN_DELETE_MUTE]; with isMyPost true it gives [REPLY,
                // DELETE, ADMIN_DELETE_MUTE]; your own comment gives just [DELETE].
                val actionArr = mutableListOf<PostCommentAction>()
                if (!isMyComment) {
                    actionArr.add(PostCommentAction.REPLY)
                }
                if (isMyComment || isMyPost) {
                    actionArr.add(PostCommentAction.DELETE)
                }
                getItem(0).post?.circle?.let { circle ->
                    if (circle.isAdmin() && !isMyComment) {
                        // If DELETE is already present, ADMIN_DELETE is skipped so the menu shows
                        // only one plain delete.
                        if (!actionArr.contains(PostCommentAction.DELETE)) {
                            actionArr.add(PostCommentAction.ADMIN_DELETE)
                        }
                        actionArr.add(PostCommentAction.ADMIN_DELETE_MUTE)
                    }
                }
                // Titles keep the order of actionArr, so a dialog index below its size maps
                // straight back to an action.
                val arr = (actionArr.map { it.getTitle() }).toMutableList()
                // With no cached user or no cmt_admin list, no extra entries are added.
                val adminAction = CacheManager.getUser()?.cmt_admin ?: mutableListOf()
                adminAction.forEach { a->
                    arr.add(a.title)
                }
                AlertDialog.Builder(itemView.context)
                    .setItems(arr.toTypedArray()) { _, idx ->
                        // Items after the built-in actions are the user's admin actions
                        if (idx < actionArr.size) {
                            when (actionArr[idx]) {
                                PostCommentAction.REPLY -> {
                                    onCommentReply?.invoke(comment)
                                }
                                PostCommentAction.DELETE -> {
                                    AlertDialog.Builder(itemView.context)
                                        .setTitle("删除")
                                        .setMessage("确定删除该评论吗?")
                                        .setPositiveButton("删除") { _, _ ->
                                            onCommentDelete?.invoke(comment)
                                        }.setNegativeButton("取消", null)
                                        .show()
                                }
                                PostCommentAction.ADMIN_DELETE -> {
                                    AlertDialog.Builder(itemView.context)
                                        .setTitle("删除")
                                        .setMessage("确定删除该评论吗?")
                                        .setPositiveButton("删除") { _, _ ->
                                            onCommentAdminDelete?.invoke(comment, false)
                                        }.setNegativeButton("取消", null)
                                        .show()
                                }
                                PostCommentAction.ADMIN_DELETE_MUTE -> {
                                    AlertDialog.Builder(itemView.context)
                                        .setTitle("删除并禁言")
                                        .setMessage("确定删除该评论并禁言用户吗?")
                                        .setPositiveButton("删除并禁言") { _, _ ->
                                            onCommentAdminDelete?.invoke(comment, true)
                                        }.setNegativeButton("取消", null)
                                        .show()
                                }
                            }
                        } else {
                            // For example, with 3 built-in actions, index 4 selects
                            // adminAction[1].
                            adminAction(adminAction[idx - actionArr.size], comment)
                        }
                    }.show()
            }
        }
    }

    /**
     * Asks for confirmation with the action's own title and alert, then sends its action value to
     * reviewCmt for this comment id.
     */
    private fun adminAction(action: PostAdmin, cmt: PostComment) {
        AlertDialog.Builder(context)
            .setTitle(action.title)
            .setMessage(action.alert)
            .setPositiveButton("确定") { _, _ ->
                ApiService.api.reviewCmt(cmt.id, mapOf("action" to action.action))
                    .compose(RxSchedulers.ioMapMain())
                    .showHUD(context)
                    .subscribe({
                        ToastUtil.showInfo("操作成功")
                    }, {
                        // The error message shown is the throwable's toString.
                        ToastUtil.showError(it.toString())
                    })
            }.setNegativeButton("取消", null)
            .show()

    }
}
