/*
 * Binds group rows in a load-more list. Each item is drawn into one shared layout, and search
 * highlights in its name and bio are recoloured. A status button and label are chosen from the
 * group's action and visibility. Tapping a row opens the chat when the group allows it, otherwise
 * the detail screen. quit, delete and update find a row by group id in dataList and change it in
 * place, so callers need only the id or a fresh copy.
 */
package com.quadabex.fellow.ui.group

import android.content.Context
import android.graphics.Color
import android.text.Html
import androidx.core.content.ContextCompat
import com.quadabex.fellow.R
import com.quadabex.fellow.databinding.ItemGroupBinding
import com.quadabex.fellow.ext.btnBg
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.drawable
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.model.DataGroup
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter
import com.quadabex.fellow.ui.msg.BaseChatActivity
import com.quadabex.fellow.util.GlideUtil

open class BaseGroupAdapter(var groupHelper: GroupHelper? = null, context: Context) :
    LoadMoreAdapter<DataGroup>(context) {

    /**
     * Every view type maps to the same item layout.
     */
    override fun convertView(viewType: Int): Any {
        return R.layout.item_group
    }

    override fun onBindItemViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
        val group = getItem(position)
        val binding = holder.itemView.findBinding<ItemGroupBinding>()!!
        // setGroup runs before the root click listener is set here, so this listener replaces any
        // root listener set inside setGroup.
        setGroup(binding, group, position)
        binding.root.setOnClickListener {
            if (group.getCanChat()) {
                BaseChatActivity.start(context, group)
            } else {
                GroupDetailActivity.start(context, group)
            }
        }
    }

    /**
     * Only the last row gets 15.dp bottom padding and others get 0, so a row rebound at a new
     * position loses padding it had before.
     */
    open fun setGroup(binding: ItemGroupBinding, group: DataGroup, position: Int) {
        binding.root.setPadding(
            binding.root.paddingLeft,
            binding.root.paddingTop,
            binding.root.paddingRight,
            if (dataList.size - 1 == position) {
                15.dp
            } else {
                0.dp
            }
        )
        val imgAvatar = binding.imgAvatar

        GlideUtil.loadPhoto(context, imgAvatar, group.avatar, "mthumb")
        // 搜索高亮的 <em> 标签替换为蓝色字体
        val nameHtml = group.highlights?.name?.html
        if (nameHtml != null) {
            binding.tvName.text = Html.fromHtml(
                nameHtml.replace("<em>", "<font color='#2395FE'>").replace("</em>", "</font>")
            )
        } else {
            binding.tvName.text = group.name
        }
        val bioHtml = group.highlights?.bio?.html
        if (bioHtml != null) {
            binding.tvBio.text = Html.fromHtml(
                bioHtml.replace("<em>", "<font color='#2395FE'>").replace("</em>", "</font>")
            )
        } else {
            binding.tvBio.text = group.bio
        }
        GlideUtil.loadImage(context, imgAvatar, group.avatar, "mthumb")
        val action = group.action
        when (action) {
            "join" -> {
                binding.btnStatus.visible()
                binding.btnStatus.setTextColor(Color.WHITE)
                binding.btnStatus.setBackgroundResource(R.drawable.bg_blue_gradient_13r)
                binding.btnStatus.text = " 加入"
                binding.btnStatus.drawable(R.mipmap.btn_icon_group_add)
                binding.btnStatus.setOnClickListener {
                    groupHelper?.apply(group)
                }
            }

            "applied" -> {
                binding.btnStatus.visible()
                binding.btnStatus.text = "已申请"
                binding.btnStatus.background = btnBg(13.dp, 0xFFF5F6FA.toInt())
                binding.btnStatus.setTextColor(ContextCompat.getColor(context, R.color.lightText))
                binding.btnStatus.drawable()
                binding.btnStatus.setOnClickListener(null)
                binding.root.setOnClickListener {
                    GroupDetailActivity.start(context, group)
                }
            }

            else -> {
                binding.btnStatus.setOnClickListener(null)
                binding.btnStatus.gone()
            }
        }
        // A private group always shows the private label, even when its action is review; the
        // label is hidden when no text was chosen.
        if (!group.is_public) {
            binding.tvReviewStatus.text = "私密"
        } else if (group.action == "review") {
            binding.tvReviewStatus.text = "审核中"
        } else {
            binding.tvReviewStatus.text = ""
        }
        binding.tvReviewStatus.goneIf(binding.tvReviewStatus.text.isEmpty())
        binding.tvCount.text = "${group.member_count}人"
    }

    fun quit(id: String) {
        // indexOfFirst yields -1 when no group has this id, which takeIf turns into null, so the
        // call does nothing.
        val position = dataList.indexOfFirst { it.id == id }.takeIf { it > -1 }
        if (null != position && position != -1) {
            val get = getItem(position)
            // quit changes the stored item in place, and the item is then handed to the base
            // update with its position.
            get.quit()
            update(get, position)
        }
    }

    /**
     * Unknown ids are ignored; only the first matching row is removed.
     */
    fun delete(id: String) {
        val position = dataList.indexOfFirst { it.id == id }.takeIf { it > -1 }
        if (null != position) {
            remove(position)
        }
    }

    /**
     * Copies the fresh data into the existing item rather than replacing it, keeping the same
     * object and position.
     */
    fun update(updateGroup: DataGroup) {
        val position = dataList.indexOfFirst { it.id == updateGroup.id }.takeIf { it > -1 }
        if (null != position) {
            val get = getItem(position)
            get.update(updateGroup)
            update(get, position)
        }
    }
}
