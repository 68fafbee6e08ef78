/*
 * Card view that renders one Circle. Assigning circle binds the avatar, texts, flags,
 * recent-member avatars, update badge, review tag and action button in one pass. The button either
 * hands joining to the onApply callback or, for members, runs a daily post-count check and then
 * opens CreatePostActivity. hideActionButton is read during binding, so it must be set before
 * circle, while onApply is read only on click. clearUnread keeps the model and the badge in step.
 */
package com.quadabex.fellow.ui.circle.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.makeramen.roundedimageview.RoundedImageView
import com.mikhaellopez.circleview.CircleView
import com.sankuai.waimai.router.Router
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.api.NetworkException
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.model.Circle
import com.quadabex.fellow.model.CircleAction
import com.quadabex.fellow.model.CircleRecentMember
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.feed.CreatePostActivity
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.ToastUtil

class CircleItemView : FrameLayout {

    /**
     * Every assignment rebinds the whole card. Assigning null leaves the previous content on
     * screen.
     */
    var circle: Circle? = null
        set(value) {
            field = value
            value?.let { circle ->
                GlideUtil.loadPhoto(
                    context,
                    findViewById<ImageView>(R.id.imgAvatar),
                    circle.avatar,
                    "mthumb",
                    R.mipmap.default_circle
                )
                findViewById<TextView>(R.id.txtName).text = circle.name
                findViewById<TextView>(R.id.txtBio).text = circle.bio
                // The lock icon shows only for non-public circles, and the heat row hides when
                // heat is null or empty.
                findViewById<View>(R.id.iconPrivate).goneIf(circle.is_public)
                findViewById<TextView>(R.id.txtHot).text = circle.heat
                findViewById<View>(R.id.viewHot).goneIf(circle.heat.isNullOrEmpty())
                findViewById<TextView>(R.id.txtJoin).text = "${circle.member_count ?: 0}人加入"
                val members = circle.recent_members ?: listOf()
                val membersCount = circle.member_count ?: 0
                // A missing member list or count becomes an empty list and 0, which hides the
                // avatar row.
                reloadMembers(members, membersCount)
                val newPostCount = circle.new_post_count ?: 0
                val txtUpdates = findViewById<TextView>(R.id.txtUpdates)
                // The badge shows only for a nonzero count; for example, 3 shows "更新3".
                txtUpdates.goneIf(newPostCount == 0)
                txtUpdates.text = "更新${newPostCount}"

                val txtReviewStatus = findViewById<TextView>(R.id.txtReviewStatus)
                txtReviewStatus.text = circle.review_tag
                // The label is checked after assignment, so a null review_tag hides it just as an
                // empty one does.
                txtReviewStatus.goneIf(txtReviewStatus.text.isNullOrEmpty())

                val btnAction = findViewById<TextView>(R.id.btnAction)
                btnAction.goneIf(hideActionButton)
                // When the button is hidden, its look and click handler are left as they were.
                if (hideActionButton) return@let
                // An applied circle gets a disabled gray button. Otherwise members get a gray
                // button that starts a post, and others get a blue one that defers to onApply.
                if (circle.action == CircleAction.applied.value) {
                    btnAction.setBackgroundResource(R.drawable.bg_gray_13r)
                    btnAction.setTextColor(ContextCompat.getColor(context, R.color.lightText))
                    btnAction.text = "已申请"
                    btnAction.isEnabled = false
                } else {
                    btnAction.isEnabled = true
                    if (circle.isMember) {
                        btnAction.setBackgroundResource(R.drawable.bg_gray_13r)
                        btnAction.setTextColor(ContextCompat.getColor(context, R.color.lightText))
                        btnAction.text = "参与圈子"
                        btnAction.onClick {
                            postOnCircle(circle)
                        }
                    } else {
                        btnAction.setBackgroundResource(R.drawable.bg_blue_gradient_13r)
                        btnAction.setTextColor(ContextCompat.getColor(context, R.color.white))
                        btnAction.text = "+ 加入"
                        btnAction.onClick {
                            // Without onApply set, the click does nothing.
                            onApply?.invoke(circle)
                        }
                    }
                }
            }
        }

    var onApply: ((Circle) -> Unit)? = null

    var hideActionButton: Boolean = false

    /**
     * Only the attribute constructor exists. The layout is inflated into this frame rather than
     * replacing it.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.item_circle, this)
        isClickable = true
        isFocusable = true
        setBackgroundResource(R.drawable.selector_cell_bg)
    }

    fun clearUnread() {
        // The model's count is zeroed too, so rebinding the same Circle keeps the badge hidden.
        circle?.new_post_count = 0
        findViewById<View>(R.id.txtUpdates).gone()
    }

    private fun postOnCircle(circle: Circle) {
        // When the context is not a BaseActivity, no dialog appears and a successful check opens
        // nothing.
        val activity = context as? BaseActivity<*>
        activity?.showLoadingDialog()
        ApiService.api.checkTodayPostCount(circle.id)
            .compose(RxSchedulers.ioMain())
            .doFinally {
                activity?.dismissLoadingDialog()
            }
            .compose(RxSchedulers.ioMapMain())
            .subscribe({
                activity?.run {
                    val intent = Intent(this, CreatePostActivity::class.java).apply {
                        putExtra("circle", circle)
                        // info from the check response is handed to the post screen.
                        putExtra("info", it.info)
                    }
                    startActivity(intent)
                }
            }, {
                // A NetworkException carrying extra redirects to its deep_link through the router.
                // Any other failure becomes a toast.
                val ne = it as? NetworkException
                val extra = ne?.extra
                if (extra != null) {
                    Router.startUri(context, extra.deep_link)
                } else {
                    ToastUtil.showInfo(it.toString())
                }
            })
    }

    private fun reloadMembers(members: List<CircleRecentMember>, numMembers: Int) {
        findViewById<LinearLayout>(R.id.viewMembers).run {
            // Cleared first because the card can be rebound, and old avatars would otherwise stay.
            removeAllViews()
            goneIf(members.isEmpty())
            if (members.isEmpty()) return@run
            members.forEachIndexed { index, circleRecentMember ->
                RelativeLayout(context).also {
                    it.layoutParams =
                        LinearLayout.LayoutParams(24.dp, 24.dp).apply {
                            // Negative margins make the 24dp slots overlap. Three members span
                            // 3×24 − 2 − 7 − 7 = 56dp.
                            marginStart = if (index == 0) (-2).dp else (-7).dp
                        }
                    addView(it)
                    CircleView(context).also { ring ->
                        ring.layoutParams =
                            FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT
                            )
                        // A white disc behind each centered 20dp avatar leaves a 2dp ring that
                        // separates overlapping faces.
                        ring.setCircleColor(Color.WHITE)
                        it.addView(ring)
                    }
                    RoundedImageView(context).also { avatar ->
                        avatar.isOval = true
                        avatar.layoutParams =
                            RelativeLayout.LayoutParams(20.dp, 20.dp).apply {
                                addRule(RelativeLayout.CENTER_IN_PARENT)
                            }
                        it.addView(avatar)
                        GlideUtil.loadAvatar(
                            context,
                            avatar,
                            circleRecentMember.avatar,
                            circleRecentMember.gender
                        )
                    }
                }
            }
            // More members than shown: append a "more" indicator
            if (numMembers > members.size) {
                // For example, 3 recent members with member_count 10 get this icon after them,
                // overlapping by 5dp. With a count of at most 3 it is left out.
                RoundedImageView(context).also {
                    it.isOval = true
                    it.layoutParams = LinearLayout.LayoutParams(20.dp, 20.dp).apply {
                        marginStart = -(5.dp)
                    }
                    it.setImageResource(R.mipmap.circle_icon_more)
                    addView(it)
                }
            }
        }
    }
}
