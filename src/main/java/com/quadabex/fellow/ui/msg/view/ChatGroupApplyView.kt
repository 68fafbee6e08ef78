/*
 * Shows group join applications one at a time, inside a card with 15dp margins. Assigning applies
 * calls reload, which takes the head of the list off and shows it in the inflated binding. approve
 * sends the decision to the API and, on success, calls reload again so the next queued application
 * appears. It then refreshes the unread counts.
 */
package com.quadabex.fellow.ui.msg.view

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.databinding.ItemGroupNotificationBinding
import com.quadabex.fellow.ext.commonBtnBg
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.showHUD
import com.quadabex.fellow.ext.strokeBtn
import com.quadabex.fellow.ext.toastError
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.anko.backgroundResource
import com.quadabex.fellow.ext.anko.matchParent
import com.quadabex.fellow.ext.anko.wrapContent
import com.quadabex.fellow.model.DataGroupNotification
import com.quadabex.fellow.model.User
import com.quadabex.fellow.push.UnreadProvider
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.user.UserDetailActivity
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.TimeUtil

class ChatGroupApplyView(context: Context) : LinearLayout(context) {
    /**
     * The setter stores the caller's list itself, not a copy, and reload removes from it, so each
     * application shown is also removed from the caller's list.
     */
    var applies: ArrayList<DataGroupNotification> = ArrayList()
        set(value) {
            field = value
            reload()
        }

    var container: LinearLayout
    val viewBinding: ItemGroupNotificationBinding

    init {
        container = LinearLayout(context).apply {
            backgroundResource = R.drawable.bg_white_8r
        }
        addView(container, LinearLayout.LayoutParams(
            matchParent,
            wrapContent
        ).apply {
            setMargins(15.dp, 15.dp, 15.dp, 15.dp)
        })
        viewBinding = ItemGroupNotificationBinding.inflate(LayoutInflater.from(context), container, true)
        // applies is still the empty default here, so the view starts hidden and reload returns
        // early.
        reload()
    }

    fun approve(id: String, approve: Boolean) {
        ApiService.api.processApply(mapOf(
            "apply_id" to id,
            "approve" to approve
        ))
            .compose(RxSchedulers.ioMapMain())
            .showHUD(context)
            .toastError()
            .subscribe({
                reload()
                UnreadProvider.getInstance().refreshUnread()
            }, {})
    }

    fun reload() {
        // This check runs before the removal. With one item left, the view stays visible and shows
        // that item; only the next reload, such as the one after a successful approve, hides it.
        goneIf(applies.isEmpty())
        val application = applies.firstOrNull() ?: return
        applies.removeAt(0)
        val user = application.user

        viewBinding.tvTime.text = TimeUtil.fromNow((application.created_at * 1000).toLong())
        GlideUtil.loadAvatar(context, viewBinding.imgAvatar, user.avatar, user.gender, "mthumb")
        viewBinding.tvName.text = user.nickname
        viewBinding.tvRequestMessage.text = application.title
        viewBinding.viewTags.user = user
        user.decorateBadges(viewBinding.tvName, viewBinding.imgVip)
        setOnClickListener { UserDetailActivity.start(context, user) }

        // Reset the buttons to the dimmed, inactive look first. The binding is reused, so a
        // previous pending item's reject button and click listeners would otherwise stay.
        viewBinding.btn1.background = commonBtnBg(15.dp)
        viewBinding.btn1.alpha = 0.5f
        viewBinding.btn2.gone()
        viewBinding.btn1.setOnClickListener(null)
        // Status 0 gets active accept and reject buttons. Status 1 and 2 show "accepted" and
        // "rejected" labels, and any other value shows "expired", all on the dimmed button.
        if (application.status == 0) {
            viewBinding.btn1.setTextColor(Color.WHITE)
            viewBinding.btn1.background = commonBtnBg(15.dp)
            viewBinding.btn1.text = "同意"
            viewBinding.btn1.alpha = 1.0f
            viewBinding.btn2.visible()
            viewBinding.btn2.background = 15.dp.strokeBtn(-0xdc6a02, 1.dp)
            viewBinding.btn1.setOnClickListener { approve(application.id, true) }
            viewBinding.btn2.setOnClickListener { approve(application.id, false) }
        } else if (application.status == 1) {
            viewBinding.btn1.text = "已同意"
        } else if (application.status == 2) {
            viewBinding.btn1.text = "已拒绝"
        } else {
            viewBinding.btn1.text = "已过期"
        }
    }
}
