/*
 * Binds each Circle to a home row showing its avatar, name, unread update badge, member count and
 * private icon, and opens its detail screen on tap. The binding is attached to each item view in
 * onItemViewHolderCreated and looked up again in convert, so the two overrides must stay paired.
 * clearUnread changes the stored item in place and rebinds only that row.
 */
package com.quadabex.fellow.ui.circle.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.fellow.R
import com.quadabex.fellow.databinding.ItemCircleHomeBinding
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.model.Circle
import com.quadabex.fellow.ui.circle.CircleDetailActivity
import com.quadabex.fellow.util.GlideUtil

class CircleHomeAdapter : BaseQuickAdapter<Circle, BaseViewHolder>(R.layout.item_circle_home) {

    fun clearUnread(circleId: String) {
        // An id that is not in the list gives -1 from indexOfFirst, which takeIf turns into an
        // early return, so the adapter is left as it was.
        val pos = data.indexOfFirst { it.id == circleId }.takeIf { it >= 0 } ?: return
        data[pos].new_post_count = 0
        notifyItemChanged(pos)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Attach the binding to the item view so convert() can look it up
        ItemCircleHomeBinding.bind(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: Circle) {
        // The !! depends on the bind call in onItemViewHolderCreated; a holder made any other way
        // would throw here.
        val binding = DataBindingUtil.findBinding<ItemCircleHomeBinding>(holder.itemView)!!
        GlideUtil.loadPhoto(
            context,
            binding.imgAvatar, item.avatar, "mthumb",
            R.mipmap.default_circle
        )
        binding.txtName.text = item.name
        // A null count counts as zero, so the badge is hidden both for null and after clearUnread.
        val updateCount = item.new_post_count ?: 0
        binding.txtUpdates.goneIf(updateCount == 0)
        binding.txtUpdates.text = "更新${updateCount}"
        binding.txtJoin.goneIf(item.member_count == null)
        binding.txtJoin.text = "${item.member_count}人加入"
        binding.iconPrivate.goneIf(item.is_public)
        // The listener is set again on every bind, so a recycled row always opens the circle it
        // now shows.
        binding.root.onClick {
            CircleDetailActivity.start(context, item)
        }
    }
}
