/*
 * Builds, in code, a vertical block for one DataGroup: a member-count header, a horizontal row of
 * member tiles and a share button. refresh() stores the group, updates the header and share
 * button, then calls refreshMembers(), which rebuilds the row from the stored group. onSizeChanged
 * reruns refreshMembers once the real width is known, so the row holds as many tiles as fit.
 * Tapping a member opens their details, the invite tile opens the content share screen and tapping
 * the block opens member management, each only after a group has been set.
 */
package com.quadabex.fellow.ui.group

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.makeramen.roundedimageview.RoundedImageView
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.invisibleIf
import com.quadabex.fellow.ext.strokeBtn
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.model.DataGroup
import com.quadabex.fellow.model.User
import com.quadabex.fellow.ui.share.ContentShareActivity
import com.quadabex.fellow.ui.user.UserDetailActivity
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.UMShare

class GroupMembersView @JvmOverloads constructor(context: Context,
                                                 attrs: AttributeSet? = null,
                                                 defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Width and avatar height of each tile; together with the 10-dp gap it decides how many tiles
     * fit in a row.
     */
    private val itemSize = 50.dp
    /**
     * Tile count used while the view has no width yet; refreshMembers() recalculates it once a
     * width is known.
     */
    private var itemCount = 5
    /**
     * Null until refresh() runs; refreshMembers(), shareGroup() and every click handler do nothing
     * while it is null.
     */
    private var group: DataGroup? = null

    private var tvMembersCount: TextView
    private var llMembers: LinearLayout
    private var btnShare: TextView

    init {
        orientation = VERTICAL

        tvMembersCount = TextView(context).apply {
            setTextColor(resources.getColor(R.color.mainText))
            textSize = 12f
            typeface = Typeface.DEFAULT_BOLD
            gravity = Gravity.CENTER_VERTICAL
            layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 47.dp)
            text = "群成员"
        }
        addView(tvMembersCount)

        llMembers = LinearLayout(context).apply {
            orientation = HORIZONTAL
            layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        addView(llMembers)

        btnShare = TextView(context).apply {
            textSize = 16f
            setTextColor(resources.getColor(R.color.selector_main_text))
            typeface = Typeface.DEFAULT_BOLD
            text = "分享群组"
            gravity = Gravity.CENTER
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, 54.dp).apply {
                topMargin = 20.dp
            }
            background = 27.dp.strokeBtn(0xFFC7C7C7.toInt(), 1)
        }
        addView(btnShare)

        // Child tiles have their own click listeners, so only taps elsewhere on the block open
        // member management.
        setOnClickListener { group?.let { GroupMembersManagementActivity.start(context, it) } }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The rebuild is posted, not run inline, so children are not added during the layout pass
        // that reported the new size.
        postDelayed({ refreshMembers() }, 100)
    }

    fun refresh(group: DataGroup, canCheckAllMembers: Boolean = false) {
        this.group = group
        // The header shows the current members over the limit, for example 12/50.
        tvMembersCount.text = "群成员  ${group.member_count}/${group.max_count}"
        if (canCheckAllMembers) {
            tvMembersCount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.list_icon_into, 0)
        }
        // The button is shown only when the group carries share data, because shareGroup() returns
        // early without it.
        if (group.share != null) {
            btnShare.visible()
            btnShare.setOnClickListener { shareGroup() }
        } else {
            btnShare.gone()
        }
        refreshMembers()
    }

    fun refreshMembers() {
        val group = group ?: return
        // Clearing first stops repeated calls, from refresh() and from each size change, from
        // stacking duplicate tiles.
        llMembers.removeAllViews()
        if (width > 0) {
            // Each tile takes itemSize plus a 10-dp gap, so if that comes to 180 px and the width
            // is 1080 px, itemCount is 6.
            itemCount = width / (itemSize + 10.dp)
        }
        // The invite tile uses one slot: with itemCount 6 and can_invite, only five members are
        // shown. A null member list gives an empty row.
        val list = group.members?.take(if (group.can_invite) itemCount - 1 else itemCount) ?: listOf()
        if (group.can_invite) {
            llMembers.addView(getAddView(), LayoutParams(itemSize, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        list.forEachIndexed { index, user ->
            val params = LayoutParams(itemSize, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                // Only the first tile in the row has no left gap. When the invite tile comes
                // first, every member is spaced from its left neighbour.
                leftMargin = if (!group.can_invite && index == 0) 0 else 10.dp
            }
            // Only the creator's tile gets the owner badge.
            llMembers.addView(getMemberView(user, user.id == group.creator_id), params)
        }
    }

    /**
     * Builds a web share from the group's share link, title, description and thumbnail and hands
     * it to UMShare.
     */
    fun shareGroup() {
        val group = group ?: return
        val share = group.share ?: return
        val web = UMWeb(share.link)
        web.title = share.title
        web.description = share.desc
        // The thumbnail URL is resolved with the same "mthumb" size key used for member avatars.
        web.setThumb(UMImage(this.context, GlideUtil.getFinalUrl(share.thumb, "mthumb")))
        (this.context as FragmentActivity)?.run { UMShare.shareWeb(this, web, shareInstance = group) }
    }


    /**
     * Builds one member tile: an oval avatar, a badge overlapping the avatar's lower edge and a
     * one-line name. Tapping it opens the user's details.
     */
    private fun getMemberView(user: User, isCreator: Boolean): View {
        return LinearLayout(context).apply {
            orientation = VERTICAL
            addView(RoundedImageView(this.context).apply {
                layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemSize)
                setOval(true)
                GlideUtil.loadAvatar(context, this, user.avatar, user.gender, "mthumb")
            })
            addView(TextView(this.context).apply {
                setTextColor(Color.WHITE)
                textSize = 8f
                text = "群主"
                setBackgroundResource(R.drawable.bg_blue_gradient_7r)
                gravity = Gravity.CENTER_VERTICAL
                setPadding(6.dp, 0, 6.dp, 0)
                // The badge is made invisible rather than gone, so it keeps its height on every
                // tile and names line up whether or not the member is the creator.
                invisibleIf(!isCreator)
            }, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 15.dp).apply {
                // The negative margin pulls the badge up over the bottom of the avatar.
                topMargin = (-11).dp
                gravity = Gravity.CENTER_HORIZONTAL
            })

            // A null nickname shows as an empty name.
            addView(getTvName(user.nickname ?: ""), LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                topMargin = 8.dp
            })

            setOnClickListener {
                UserDetailActivity.start(context, user)
            }
        }
    }

    /**
     * Builds the invite tile: the add icon stretched to the avatar size, with a caption. Tapping
     * it opens the content share screen for the stored group.
     */
    private fun getAddView(): View {
        return LinearLayout(context).apply {
            orientation = VERTICAL

            addView(ImageView(this.context).apply {
                setImageResource(R.mipmap.circle_icon_add)
                scaleType = ImageView.ScaleType.FIT_XY
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, itemSize)
            })

            addView(getTvName("邀请好友"), LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                // Member tiles spend 4 dp on the badge (15 dp tall, -11 dp margin) plus an 8-dp
                // gap, so 12 dp here keeps this caption level with member names.
                topMargin = 12.dp
            })
            setOnClickListener {
                group?.run {
                    ContentShareActivity.start(context, this)
                }
            }
        }
    }


    /**
     * Shared caption style for names and the invite label: centred, one line, cut with an ellipsis
     * at the end.
     */
    private fun getTvName(name: String): TextView {
        return TextView(context).apply {
            text = name
            gravity = Gravity.CENTER_HORIZONTAL
            textSize = 12f
            setTextColor(resources.getColor(R.color.mainText))
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }
    }
}
