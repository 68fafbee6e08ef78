/*
 * Builds a first-recharge offer card from a DataFirstPay. initViews fills in the cached user's
 * name and avatar, plus the offer's title image, button text and rule. It then places one tile per
 * award in a two-column grid using absolute margins, and centers the card in the base dialog's
 * container. getItemView builds each tile in code. Both buttons dismiss the dialog with animation,
 * and the recharge button then opens RechargeActivity with the offer id and roomId.
 */
package com.quadabex.fellow.ui.live.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.quadabex.fellow.databinding.DialogLiveRoomFirstPayBinding
import com.quadabex.fellow.ext.btnBg
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.screenWidth
import com.quadabex.fellow.ext.strokeBtn
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.DataFirstPay
import com.quadabex.fellow.model.DataFirstPayAward
import com.quadabex.fellow.ui.me.wallet.RechargeActivity
import com.quadabex.fellow.util.GlideUtil

class ChatRoomFirstPayDialog(
    private val data: DataFirstPay,
    val roomId: String
) : ChatRoomBaseViewDialog() {

    override fun initViews(context: Context) {
        super.initViews(context)
        val user = CacheManager.user
        val screenWidth = context.screenWidth()

        // The card is the screen width less 60dp, and the tile sizes below are derived from this
        // width.
        val width = screenWidth - 60.dp
        val binding = DialogLiveRoomFirstPayBinding.inflate(LayoutInflater.from(context), null, false)
        binding.run {
            tvName.text = user?.nickname

            btnClose.onClick { dismissAnimated() }

            GlideUtil.loadImage(context, imgTitle, data.title_img)
            // CacheManager.user may be null, in which case null name, avatar and gender are passed
            // straight through.
            GlideUtil.loadAvatar(context, imgAvatar, user?.avatar, user?.gender, "mthumb")
            btnRecharge.text = data.btn

            tvRule.text = data.rule

            // The dialog is dismissed before the recharge screen starts, and the offer id and room
            // id travel with it.
            btnRecharge.onClick {
                dismissAnimated()
                RechargeActivity.start(context, 1, data.id, roomId)
            }
        }

        // Two columns share the card width minus 40dp and a 5dp gap. For example, a 360dp screen
        // gives a 300dp card, so each tile is (300 - 45) / 2 = 127dp wide and 0.88 of that, about
        // 111dp, tall.
        val itemWidth = (width - 40.dp - 5.dp) / 2
        val itemHeight = (itemWidth * 0.88).toInt()
        data.award.forEachIndexed { i, award ->
            binding.layoutItems.addView(
                getItemView(award, context),
                FrameLayout.LayoutParams(itemWidth, itemHeight).apply {
                    // Odd indices go to the right column, shifted by one tile plus the 5dp gap,
                    // and the row is i / 2. So award 3 sits at left itemWidth + 5dp, top
                    // itemHeight + 10dp. Rows are separated by the same 5dp gap, and every tile
                    // carries the same 5dp top offset.
                    leftMargin = if (i % 2 == 1) itemWidth + 5.dp else 0
                    topMargin = (i / 2) * (itemHeight + 5.dp) + 5.dp
                }
            )
        }

        container.addView(
            binding.root,
            RelativeLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                addRule(RelativeLayout.CENTER_IN_PARENT)
            }
        )
    }

    /**
     * Builds one award tile as a centered vertical column: a 50dp icon, the bold black name 6dp
     * below it, then the description in an 18dp-high padded pill 4dp further down. The tile's own
     * background comes from strokeBtn.
     */
    private fun getItemView(award: DataFirstPayAward, context: Context): View {
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
        }

        val image = ImageView(context)
        GlideUtil.loadImage(context, image, award.icon)
        layout.addView(image, LinearLayout.LayoutParams(50.dp, 50.dp))

        val name = TextView(context).apply {
            text = award.name
            setTextColor(Color.BLACK)
            typeface = Typeface.DEFAULT_BOLD
            textSize = 14f
        }
        layout.addView(name, LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            topMargin = 6.dp
        })

        val desc = TextView(context).apply {
            text = award.desc
            setTextColor(Color.WHITE)
            typeface = Typeface.DEFAULT_BOLD
            textSize = 12f
            gravity = Gravity.CENTER_VERTICAL
            setPadding(12.dp, 0, 12.dp, 0)
            background = btnBg(10.dp, 0x452395FE)
        }
        layout.addView(desc, LinearLayout.LayoutParams(WRAP_CONTENT, 18.dp).apply {
            topMargin = 4.dp
        })

        layout.background = strokeBtn(2.dp, Color.WHITE, 2.dp, 0x25FFFFFF)

        return layout
    }
}
