/*
 * Binds each notification row from a DataGroupNotification and its user: time, avatar, name,
 * request text, tags and two buttons. Holders are reused, so every bind first resets the buttons
 * to a dimmed, inert, single-button state. Only for pending items does it then enable both buttons
 * and wire them to the activity's approve.
 */
package com.quadabex.fellow.ui.group

import android.content.Context
import android.graphics.Color
import com.sankuai.waimai.router.Router
import com.quadabex.fellow.R
import com.quadabex.fellow.databinding.ItemGroupNotificationBinding
import com.quadabex.fellow.ext.commonBtnBg
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.strokeBtn
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.model.DataGroupNotification
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter
import com.quadabex.fellow.ui.user.UserDetailActivity
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.TimeUtil

class GroupNotificationsAdapter(context: Context) :
    LoadMoreAdapter<DataGroupNotification>(context) {

    override fun convertView(viewType: Int): Any {
        return R.layout.item_group_notification
    }

    override fun onBindItemViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
        val item = getItem(position)
        val user = item.user
        holder.itemView.findBinding<ItemGroupNotificationBinding>()!!.let {
            it.divider.gone()
            // created_at is in seconds and TimeUtil gets milliseconds; for example, 1000 becomes
            // 1000000.
            it.tvTime.text = TimeUtil.fromNow(item.created_at * 1000L)
            GlideUtil.loadAvatar(context, it.imgAvatar, user.avatar, user.gender, "mthumb")
            it.tvName.text = user.nickname
            it.tvRequestMessage.text = item.title
            it.viewTags.setUser(user)
            it.imgAvatar.onClick {
                UserDetailActivity.start(context, user)
            }
            it.tvName.onClick {
                UserDetailActivity.start(context, user)
            }
            it.root.setOnClickListener {
                Router.startUri(context, item.link)
            }
            // This reset matters because holders are recycled: without it, a row that was pending
            // would keep its click listener, full alpha and second button after being reused for a
            // processed item.
            it.btn1.background = commonBtnBg(15.dp)
            it.btn1.alpha = 0.5f
            it.btn2.gone()
            it.btn1.setOnClickListener(null)

            // 0 is pending, 1 approved and 2 rejected; any other value falls through to the last
            // label.
            if (item.status == 0) {
                it.btn1.setTextColor(Color.WHITE)
                it.btn1.background = commonBtnBg(15.dp)
                it.btn1.text = "同意"
                it.btn1.alpha = 1f
                it.btn2.visible()
                it.btn2.background = 15.dp.strokeBtn(0xff2395fe.toInt(), 1.dp)
                // The cast works only because GroupNotificationsActivity builds this adapter with
                // itself as context; any other context would throw ClassCastException on click.
                it.btn1.setOnClickListener {
                    (context as GroupNotificationsActivity).approve(item.id, true)
                }
                it.btn2.setOnClickListener {
                    (context as GroupNotificationsActivity).approve(item.id, false)
                }
            } else if (item.status == 1) {
                it.btn1.text = "已同意"
            } else if (item.status == 2) {
                it.btn1.text = "已拒绝"
            } else {
                it.btn1.text = "已过期"
            }
        }
    }
}
