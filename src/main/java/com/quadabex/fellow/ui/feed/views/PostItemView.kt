/*
 * Renders one feed post: the author header, text with optional search highlights, photos, a large
 * link card, a list of small links, location, time, and like/comment counts. Assigning post
 * triggers reload, which fills every child view and rebinds the click handlers. isDetail,
 * inCircleList and inUserList change what reload shows, so set them before assigning post. Likes
 * are applied to the Post object at once, then sent to the API.
 */
package com.quadabex.fellow.ui.feed.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.invisibleIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.OnPostUpdate
import com.quadabex.fellow.model.Post
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.feed.PostActionsDialog
import com.quadabex.fellow.ui.feed.PostDetailActivity
import com.quadabex.fellow.ui.feed.PostLocationActivity
import com.quadabex.fellow.ui.live.ChatRoomActivity
import com.quadabex.fellow.ui.user.UserDetailActivity
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.Logger
import com.quadabex.fellow.util.TimeUtil
import com.quadabex.fellow.widget.UserTagsView
import com.quadabex.fellow.widget.htmltextview.HtmlTextViewV2

import io.reactivex.android.schedulers.AndroidSchedulers

import org.greenrobot.eventbus.EventBus

class PostItemView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    var post: Post? = null
        set(value) {
            field = value
            value?.apply {
                // Only a non-null assignment refreshes the views; setting null leaves the last
                // post's content on screen.
                post?.let { this@PostItemView.reload(it) }
            }
        }

    //是否详情
    var isDetail = false
        set(value) {
            field = value
            // Hides the whole user header in detail mode; reload also skips filling the avatar and
            // name then.
            findViewById<View>(R.id.viewUser).goneIf(value)
        }

    //是否圈子列表
    var inCircleList = false

    //是否用户列表
    var inUserList = false

    init {
        LayoutInflater.from(context).inflate(R.layout.item_post_view, this)
        val btnLike = findViewById<ImageButton>(R.id.btnLike)
        // The next state comes from the button's selected flag, which reload and updateLikeState
        // keep equal to post.is_like.
        btnLike.onClick {
            like(!btnLike.isSelected)
        }
        findViewById<View>(R.id.btnMore).onClick {
            moreAction()
        }
        findViewById<View>(R.id.iconLive).onClick {
            post?.user?.playing_room?.apply {
                ChatRoomActivity.start(context!!, this)
            }
        }
    }

    private fun showUser() {
        post?.user?.apply {
            UserDetailActivity.start(context, this)
        }
    }

    private fun moreAction() {
        post?.apply {
            val dialog = PostActionsDialog.newInstance(this)
            dialog.show(context)
        }
    }

    /**
     * Runs on every post assignment, so all click listeners are replaced each time rather than
     * stacked.
     */
    private fun reload(p: Post) {
        if (!isDetail) {
            val user = p.user
            GlideUtil.loadAvatar(context, findViewById<ImageView>(R.id.imgAvatar), user?.avatar, user?.gender, "mthumb")
            findViewById<TextView>(R.id.txtName).text = user?.remark()
            findViewById<UserTagsView>(R.id.vUserTags).setUser(user)
            user?.decorateBadges(findViewById<TextView>(R.id.txtName), findViewById<ImageView>(R.id.imgVip))
        }
        // The pin marker appears only in a user's own post list, and only when top is exactly true
        // (null counts as false).
        findViewById<View>(R.id.iconTop).visibleIf(p.top == true && inUserList)

        findViewById<View>(R.id.imgAvatar).onClick {
            showUser()
        }
        findViewById<View>(R.id.txtName).onClick {
            showUser()
        }
        findViewById<View>(R.id.iconLive).invisibleIf(p.user?.playing_room.isNullOrEmpty())

        // Non-empty html_content wins over plain content, and a search highlight replaces both;
        // for example "a<em>b</em>" becomes "a<font color='#2395FE'>b</font>".
        var html = if (p.html_content.isNullOrEmpty()) p.content else p.html_content
        p.highlights?.content?.html?.let {
            html = it.replace("<em>", "<font color='#2395FE'>")
                    .replace("</em>", "</font>")
        }
        findViewById<HtmlTextViewV2>(R.id.txtDesc).apply {
            setHtml(html ?: "")
            // With no text from any source, the description is set to an empty string and removed
            // from the layout.
            goneIf(html.isNullOrEmpty())
        }
        val location = p.location
        val txtLocation = findViewById<TextView>(R.id.txtLocation)
        txtLocation.apply {
            text = location?.name
            goneIf(location?.name.isNullOrEmpty())
        }
        findViewById<TextView>(R.id.txtTimeCreate).text = TimeUtil.fromNow(p.created_at.toLong())
        val viewPhotos = findViewById<PostPhotosView>(R.id.viewPhotos)
        viewPhotos.update(p.attachment ?: emptyList())
        viewPhotos.waterMark = "昵称:" + p.user?.nickname
        findViewById<PostLinkView>(R.id.viewLink).apply {
            circleContext = p.circle
            // In a circle list, a link flagged hide_in_circle is dropped, which makes PostLinkView
            // hide itself.
            if (p.link?.hide_in_circle == true && inCircleList) {
                link = null
            } else {
                link = p.link
            }
        }
        findViewById<ImageView>(R.id.btnLike).isSelected = p.is_like
        findViewById<TextView>(R.id.txtLikeCount).text = p.like_count.toString()
        findViewById<TextView>(R.id.txtCommentCount).text = p.comment_count.toString()
        // reloadLinks reads the post property rather than p; both are the same object when called
        // from the setter.
        reloadLinks()
        txtLocation.onClick {
            // The location row is gone whenever location or its name is null or empty, so this
            // click can only fire with a non-null location.
            PostLocationActivity.start(context, p.location!!)
        }

        setOnClickListener {
            // Uses the current post at click time, not the p captured by this reload; in detail
            // mode a row click does nothing.
            post?.apply {
                if (!isDetail) {
                    PostDetailActivity.start(context, this)
                    Logger.d(this@PostItemView, "$id $created_at")
                }
            }
        }
    }

    private fun reloadLinks() {
        val view = findViewById<LinearLayoutCompat>(R.id.viewSmallLinks)
        // A null or empty links list hides the container; otherwise it is cleared and rebuilt with
        // one full-width PostSmallLinkView per link.
        post?.links?.takeIf { it.isNotEmpty() }?.let {
            view.visible()
            view.removeAllViews()
            it.forEach {
                val v = PostSmallLinkView(context, null)
                v.link = it
                v.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                view.addView(v)
            }
        } ?: view.gone()
    }

    private fun updateLikeState() {
        post?.apply {
            findViewById<ImageButton>(R.id.btnLike).isSelected = is_like
            findViewById<TextView>(R.id.txtLikeCount).text = like_count.toString()
        }
    }

    /**
     * The count and flag change before the request is sent, and are restored if the request fails.
     */
    private fun like(isLike: Boolean) {
        post?.apply {
            val oldCount = like_count
            val oldLike = is_like
            if (isLike) {
                like_count++
            } else {
                // Unliking never drops below zero, so a count of 0 stays 0 instead of becoming -1.
                like_count = (like_count - 1).coerceAtLeast(0)
            }
            is_like = isLike
            when (isLike) {
                true -> ApiService.api.likePost(id)
                false -> ApiService.api.unlikePost(id)
            }.compose(RxSchedulers.ioMapMain())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe( {

                    }, {
                        like_count = oldCount
                        is_like = oldLike
                        updateLikeState()
                        if (isDetail) {
                            EventBus.getDefault().post(OnPostUpdate(this))
                        }
                    })
            // Refreshes only the like button and count from the mutated post, leaving the rest of
            // the item untouched.
            updateLikeState()
            if (isDetail) {
                // In detail mode the changed Post is broadcast as OnPostUpdate, so EventBus
                // subscribers receive the updated like state.
                EventBus.getDefault().post(OnPostUpdate(this))
            }
        }
    }
}
