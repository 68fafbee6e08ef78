/*
 * Shows a user's gift wall as a bottom sheet. initViews wires the buttons that open the rule page,
 * the ranking, the custom-gift list and the lit and unlit gift lists, passing the gold flag on
 * where those dialogs take it. It then sizes and attaches the root and calls reload. reload fills
 * the rank, the custom-gift summary, the icon strip and two gift rows built by getGiftItem. The
 * gold flag swaps in an alternate palette and leaves the content unchanged.
 */
package com.quadabex.fellow.ui.live.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quadabex.fellow.R
import com.quadabex.fellow.databinding.DialogLiveGiftWallBinding
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.model.DataLiveGiftWall
import com.quadabex.fellow.model.Gift
import com.quadabex.fellow.model.User
import com.quadabex.fellow.ui.wealth.NobleRuleActivity
import com.quadabex.fellow.util.GlideUtil

class ChatRoomGiftWallDialog(val user: User, val giftWall: DataLiveGiftWall) :
    ChatRoomBaseViewDialog() {
    /**
     * Lazily inflated with no parent; the first access in initViews fixes the view tree that
     * reload later fills.
     */
    private val binding by lazy {
        DialogLiveGiftWallBinding.inflate(LayoutInflater.from(context), null, false)
    }

    override fun initViews(context: Context) {
        super.initViews(context)

        val b = binding
        b.btnBack.onClick {
            dismissAnimated()
        }

        // Opens the rule page with the key "active_gift".
        b.btnQes.onClick {
            NobleRuleActivity.start(context, "active_gift")
        }
        b.txtGiftWallRank.onClick {
            showTops()
        }
        GlideUtil.loadAvatar(context, b.imgUserAvatar, user.avatar, user.gender, "mthumb")
        b.txtUserNickname.text = user.remark()
        b.viewCustom.onClick {
            showCustom()
        }
        b.viewActive.onClick {

            // The lit and unlit lists share one dialog type, told apart by the boolean: true for
            // lit, false for unlit.
            ChatRoomGiftWallActiveDialog(user, true, giftWall.gold).show(context)
        }
        b.viewInactive.onClick {
            ChatRoomGiftWallActiveDialog(user, false, giftWall.gold).show(context)
        }

        // Height is the smaller of 550 dp in pixels and 80% of contentHeight. For example, with
        // contentHeight 1000 px, 800 px is compared against 550.dp.
        container.addView(
            b.root,
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                Math.min(550.dp, (contentHeight * 0.8).toInt())
            ).apply {
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }
        )

        reload(giftWall)
    }

    private fun showTops() {

        ChatRoomGiftWallTopsDialog().show(context)
    }

    private fun showCustom() {

        // Passes the same user and giftWall, so the list dialog gets the gold flag and the count
        // without another fetch.
        ChatRoomGiftWallCustomListDialog(user, giftWall).show(context)
    }

    /**
     * The parameter shadows the property of the same name; initViews passes the property itself.
     */
    private fun reload(giftWall: DataLiveGiftWall) {

        if (giftWall.gold) {
            binding.viewCard.setBackgroundResource(R.drawable.bg_gift_wall_card_gold)
            binding.viewBg.setBackgroundColor(Color.parseColor("#202020"))
            binding.cardLine.setBackgroundColor(Color.BLACK)
            binding.cardLine.alpha = 0.1f
            binding.txtUserNickname.setTextColor(ContextCompat.getColor(context, R.color.mainText))
            binding.btnBack.setImageResource(R.mipmap.nav_icon_back_gold)

            val colorGold = Color.parseColor("#F5C688")
            binding.txtTitle.setTextColor(colorGold)
            binding.btnRank.setTextColor(colorGold)
            binding.btnRank.setBackgroundResource(R.drawable.bg_rank_gold_10r)

            val colorCardText = Color.parseColor("#623A18")
            binding.txtGiftWallRank.setTextColor(colorCardText)
            binding.txtCustomInfo.setTextColor(colorCardText)
            binding.iconInto.setImageResource(R.mipmap.list_icon_into_gold)
            binding.txtActiveCount.setBackgroundResource(R.drawable.bg_rank_gold_10r)
            binding.viewActiveLine.setBackgroundResource(R.drawable.bg_active_gift_line_gold)
        }

        // A negative rank is shown as "50+": for example, -1 gives "50+" and 7 gives "7".
        binding.txtGiftWallRank.text =
            if (giftWall.info.rank < 0) "50+" else giftWall.info.rank.toString()
        // A count above zero shows the number; zero or less shows the fallback text.
        binding.txtCustomInfo.text = if (giftWall.info.custom_gift.count > 0) "定制印记" + giftWall.info.custom_gift.count + "个"
        else "暂未获得定制礼物印记"

        // The icon strip is cleared before filling, unlike the gift rows below, which only append.
        binding.viewGiftIcons.removeAllViews()
        giftWall.info.custom_gift.list.forEachIndexed { i, s ->
            ImageView(context).apply {
                // Icons are 28 dp squares, with a 6 dp start gap before every icon except the
                // first.
                layoutParams = LinearLayout.LayoutParams(28.dp, 28.dp).apply {
                    marginStart = if (i > 0) 6.dp else 0
                }
                GlideUtil.loadImage(context, this, s)
                binding.viewGiftIcons.addView(this)
            }
        }

        binding.txtActiveCount.text = "点亮数${giftWall.active_count}/${giftWall.total_count}"
        // Empty lists hide their section; the visibility checks below then skip building those
        // rows.
        binding.viewActive.goneIf(giftWall.active_list.isEmpty())
        binding.viewInactive.goneIf(giftWall.deactivate_list.isEmpty())

        if (binding.viewActive.visibility == View.VISIBLE) {
            giftWall.active_list.forEach {
                val v = getGiftItem(it.gift, true)
                binding.viewActiveGifts.addView(v)
            }
            // pad the row to four slots with invisible placeholders
            for (i in giftWall.active_list.size until 4) {
                // With every item weighted 1, padding keeps the slot widths equal: 2 gifts add 2
                // invisible placeholders to make four equal slots, while 5 gifts make the range
                // empty, so nothing is added.
                val v = getGiftItem(null, true)
                v.visibility = View.INVISIBLE
                binding.viewActiveGifts.addView(v)
            }

        }
        if (binding.viewInactive.visibility == View.VISIBLE) {
            giftWall.deactivate_list.forEach {
                val v = getGiftItem(it.gift, false)
                binding.viewInactiveGifts.addView(v)
            }
            // Same padding rule for the unlit row: a list of 3 adds one invisible placeholder.
            for (i in giftWall.deactivate_list.size until 4) {
                val v = getGiftItem(null, true)
                v.visibility = View.INVISIBLE
                binding.viewInactiveGifts.addView(v)
            }
        }

    }

    /**
     * Builds one column with a 50 dp icon over an 11 sp label; a null gift passes a null icon and
     * a null name. The weight of 1 makes sibling items split the row's spare width equally.
     */
    private fun getGiftItem(gift: Gift?, active: Boolean): LinearLayout {
        // grayscale filter for gifts that are not lit up
        val cm = ColorMatrix()
        // A saturation of 0 removes all colour. The matrix is built on every call but applied only
        // when active is false.
        cm.setSaturation(0f)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL

            val img = ImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                layoutParams = LinearLayout.LayoutParams(50.dp, 50.dp)
                GlideUtil.loadImage(this.context, this, gift?.icon)
                if (!active) {
                    colorFilter = ColorMatrixColorFilter(cm)
                }
            }
            addView(img)

            val txt = TextView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = 4.dp
                }
                textSize = 11f
                setTextColor(Color.parseColor("#f7f7ff"))
                text = gift?.name
                gravity = Gravity.CENTER
            }
            addView(txt)

            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                weight = 1f
            }
        }
    }

}
