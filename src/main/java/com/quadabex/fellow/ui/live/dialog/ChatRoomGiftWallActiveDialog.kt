/*
 * Shows a bottom-anchored gift-wall panel for one user that hosts a GiftWallListFragment. The
 * active flag picks the title and tip texts, and gold picks a dark-gold theme. initViews attaches
 * the fragment through the host activity's fragment manager into a container given a fresh id,
 * then sizes the panel and applies the theme in reload. When dismissal finishes, the fragment is
 * removed so it does not outlive the dialog.
 */
package com.quadabex.fellow.ui.live.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.quadabex.fellow.R
import com.quadabex.fellow.databinding.DialogLiveGiftWallActiveBinding
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.getActivity
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.model.User
import com.quadabex.fellow.ui.wealth.GiftWallListFragment
import kotlin.math.min

class ChatRoomGiftWallActiveDialog(
    val user: User,
    val active: Boolean,
    val gold: Boolean
) : ChatRoomBaseViewDialog() {

    lateinit var fragment: GiftWallListFragment
    val colorGold = Color.parseColor("#F5C688")

    /**
     * Inflated on first access from the dialog's context, so initViews and reload work on the same
     * view tree.
     */
    private val binding: DialogLiveGiftWallActiveBinding by lazy {
        DialogLiveGiftWallActiveBinding.inflate(LayoutInflater.from(context), null, false)
    }

    override fun initViews(context: Context) {
        super.initViews(context)

        binding.run {
            btnBack.onClick { dismissAnimated() }
            txtTitle.text = if (active) "已点亮礼物" else "未点亮礼物"
            txtBottomTip.text = if (active) "价值达100钻石即展示点亮人头像" else "点击图片可查看提示"

            // The container needs an id before the transaction can target it, and that id comes
            // from the current time cut to an Int.
            val fragmentId = System.currentTimeMillis().toInt()
            fragmentContainer.id = fragmentId

            fragment = GiftWallListFragment.newInstance(active, user, true, gold)
            // Requires getActivity to return an activity here, because the !! throws otherwise.
            context.getActivity()!!.supportFragmentManager.beginTransaction().add(fragmentId, fragment).commit()
        }

        // The height is the smaller of 550dp and 80% of contentHeight; for example, a
        // contentHeight of 600dp gives 480dp.
        container.addView(binding.root, RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, min(550.dp, (contentHeight * 0.8).toInt())
        ).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        })

        reload()
    }

    override fun onFinishDismiss() {
        super.onFinishDismiss()
        clearMyFragment()
    }

    /**
     * commitAllowingStateLoss lets the removal go through even after the activity has saved its
     * state. With no activity, nothing is removed.
     */
    private fun clearMyFragment() {
        context.getActivity()?.supportFragmentManager?.beginTransaction()
            ?.run {
                remove(fragment)
                commitAllowingStateLoss()
            }
    }

    private fun reload() {
        if (gold) {
            binding.viewBg.setBackgroundColor(Color.parseColor("#202020"))
            binding.btnBack.setImageResource(R.mipmap.nav_icon_back_gold)
            binding.txtTitle.setTextColor(colorGold)
        }
    }
}
