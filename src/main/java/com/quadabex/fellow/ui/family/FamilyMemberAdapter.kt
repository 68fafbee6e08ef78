/*
 * Binds each FamilyMember to one item_family_member row: avatar, display name, role/level/wealth
 * badges, weekly activity text, and a tap that opens that member's user detail screen. The adapter
 * keeps no state beyond its list, and LoadMoreModule lets further pages be appended.
 */
package com.quadabex.fellow.ui.family

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.quadabex.fellow.R
import com.quadabex.fellow.databinding.ItemFamilyMemberBinding
import com.quadabex.fellow.model.FamilyMember
import com.quadabex.fellow.model.wealthLevel
import com.quadabex.fellow.ui.user.UserDetailActivity
import com.quadabex.fellow.util.GlideUtil

open class FamilyMemberAdapter : BaseQuickAdapter<FamilyMember, BaseDataBindingHolder<ItemFamilyMemberBinding>>(R.layout.item_family_member),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemFamilyMemberBinding>, item: FamilyMember) {
        holder.dataBinding!!.run {
            val context = context

            GlideUtil.loadAvatar(
                context,
                ivAvatar,
                item.user.avatar,
                item.user.gender,
                "mthumb"
            )

            // The remark wins whenever it is non-null, even if it is empty; the nickname is used
            // only when the remark is null.
            tvNickname.text = item.user.remark ?: item.user.nickname

            // The arguments go in the order role, member level, wealth level.
            badgeView.setTags(item.role, item.level, item.user.wealthLevel)

            tvWeekActive.text = "周活跃度：${item.week_active}"

            // convert runs again each time a row is rebound, so a recycled row's listener is
            // replaced and always opens the user now shown.
            root.setOnClickListener {
                UserDetailActivity.start(context, item.user)
            }
        }
    }
}
