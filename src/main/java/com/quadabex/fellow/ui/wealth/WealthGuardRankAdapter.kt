/*
 * Binds each GiftWallRank row with its avatar, nickname, level badge, lit-gift count and rank.
 * Mystery users have their gender hidden and cannot open the detail page.
 */
package com.quadabex.fellow.ui.wealth

import android.content.Context
import com.quadabex.fellow.R
import com.quadabex.fellow.databinding.ItemWealthGuardRankBinding
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.model.GiftWallRank
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter
import com.quadabex.fellow.ui.user.UserDetailActivity
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.ToastUtil

/**
 * 守护排行
 */
class WealthGuardRankAdapter(context: Context) : LoadMoreAdapter<GiftWallRank>(context) {

    override fun convertView(viewType: Int): Any = R.layout.item_wealth_guard_rank

    override fun onBindItemViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
        val item = getItem(position)
        // The item layout must carry a binding on its root view, and a missing one throws here.
        val binding = holder.itemView.findBinding<ItemWealthGuardRankBinding>()!!
        val user = item.user
        //显示头像
        GlideUtil.loadAvatar(context, binding.ivAvatar, user.avatar, user.gender, "mthumb")
        //显示昵称
        binding.tvNickname.text = user.nickname
        //显示等级
        binding.badgeView.showGender = (user.is_mystery != true)
        binding.imgMystery.goneIf(user.is_mystery != true)
        binding.badgeView.user = user
        //点亮数量
        binding.tvActiveCount.text = "点亮礼物：${item.count}"
        // Rows are recycled, so both branches reset the image and the text. Positions 0 to 2 get
        // the first, second and third medal with empty text, while position 7 clears the image and
        // shows 8.
        if (position in 0..2) {
            binding.ivRank.setImageResource(intArrayOf(R.mipmap.icon_stream_rank_no1, R.mipmap.icon_stream_rank_no2, R.mipmap.icon_stream_rank_no3)[position])
            binding.tvRank.text = ""
        } else {
            binding.ivRank.setImageResource(0)
            binding.tvRank.text = (position + 1).toString()
        }

        binding.root.setOnClickListener {
            if (user.is_mystery == true) {
                ToastUtil.showError("神秘人无法被查看哦～")
                return@setOnClickListener
            }
            UserDetailActivity.start(context, user)
        }
    }

}
