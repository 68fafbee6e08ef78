/*
 * Binds rows of gift records into a ranked, load-more list, with one row per sender, their avatar,
 * name and coin total. Rows 0 to 2 get medal images and later rows get their one-based number as
 * text. Tapping the live icon opens the user's current room, and tapping the row opens the user's
 * profile.
 */
package com.quadabex.fellow.ui.group.rank

import android.content.Context
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.invisibleIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.databinding.ItemStreamRankBinding
import com.quadabex.fellow.model.DataGiftRecord
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter
import com.quadabex.fellow.ui.live.ChatRoomActivity
import com.quadabex.fellow.ui.user.UserDetailActivity
import com.quadabex.fellow.util.GlideUtil

open class RankAdapter(context: Context) : LoadMoreAdapter<DataGiftRecord>(context) {
    override fun convertView(viewType: Int): Any {
        return R.layout.item_stream_rank
    }

    override fun onBindItemViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
        val data = getItem(position)
        val binding = holder.itemView.findBinding<ItemStreamRankBinding>() ?: return
        // The two goneIf calls always leave exactly one of them visible. For position 3, the image
        // is gone and tvNum shows "4".
        binding.imgNum.goneIf(position > 2)
        binding.tvNum.goneIf(position <= 2)
        when (position) {
            0 -> binding.imgNum.setImageResource(R.mipmap.icon_stream_rank_no1)
            1 -> binding.imgNum.setImageResource(R.mipmap.icon_stream_rank_no2)
            2 -> binding.imgNum.setImageResource(R.mipmap.icon_stream_rank_no3)
            else -> binding.tvNum.text = "${position + 1}"
        }
        GlideUtil.loadAvatar(context, binding.imgAvatar, data.user.avatar, data.user.gender, "mthumb")
        binding.tvName.text = data.user.remark()
        binding.tvIncome.text = data.coins.toString()
        // The icon is made invisible, not gone, when playing_room is null or empty. The click
        // handler below only acts when the room is non-null.
        binding.iconLive.invisibleIf(data.user.playing_room.isNullOrEmpty())
        binding.iconLive.onClick {
            data.user.playing_room?.let { room ->
                ChatRoomActivity.start(context, room)
            }
        }
        binding.root.setOnClickListener { UserDetailActivity.start(context, data.user) }
    }
}
