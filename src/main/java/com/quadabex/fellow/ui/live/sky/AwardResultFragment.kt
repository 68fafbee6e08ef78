/*
 * Shows the results of a sky wheel draw as a full-size bottom dialog that fades in, lists each won
 * gift with its count and gold value, and spins a decorative view once. The action button's text
 * and behavior depend on which draw button produced the result: the free draw only closes the
 * dialog, while other draws close it and pass onTryAgain to dismissAnimated to be run.
 */
package com.quadabex.fellow.ui.live.sky

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daimajia.easing.Glider
import com.daimajia.easing.Skill
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BasePresentViewDialog
import com.quadabex.fellow.databinding.FragmentAwardResultBinding
import com.quadabex.fellow.ext.anko.matchParent
import com.quadabex.fellow.model.SkyWheelAwards
import com.quadabex.fellow.model.SkyWheelAwardsResult
import com.quadabex.fellow.model.SkyWheelButton
import com.quadabex.fellow.ui.live.views.SkyWheelGiftView

class AwardResultFragment(
    val result: SkyWheelAwardsResult,
    private val button: SkyWheelButton,
    val onTryAgain: () -> Unit
) : BasePresentViewDialog() {
    private lateinit var binding: FragmentAwardResultBinding

    override fun initViews(context: Context) {
        super.initViews(context)
        //禁用滑动消失 及 点击周围消失
        setEnableDragDismiss(false)
        disableBgDismiss = true

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_award_result, null, false)
        binding.root.setOnClickListener { dismissAnimated() }
        container.addView(binding.root, RelativeLayout.LayoutParams(matchParent, matchParent).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        })

        if (button.id == "free") {
            binding.btnTryAgain.text = "确定"
            binding.btnTryAgain.setOnClickListener {
                dismissAnimated()
            }
        } else {
            // day_first gets a fixed label, and any other paid button shows its own title, e.g. a
            // title of "10x" gives "再来一次(10x)".
            if (button.id == "day_first") {
                binding.btnTryAgain.text = "再来一次(单击)"
            } else {
                binding.btnTryAgain.text = "再来一次(${button.title})"
            }
            binding.btnTryAgain.setOnClickListener {
                dismissAnimated {
                    onTryAgain.invoke()
                }
            }
        }

        binding.recyclerView.adapter = ResultAdapter().apply {
            setList(result.list)
        }

        // Turns the roate view a half turn over two seconds, once; the animation does not repeat.
        val anim = ObjectAnimator.ofFloat(binding.roate, View.ROTATION.name, 0f, 180f)
        anim.duration = 2000
        anim.start()
    }

    override fun getShowAnimation(): ValueAnimator {
        // Fades the container in over 1000 ms with exponential ease-out, and dismissal mirrors it
        // over 600 ms.
        return Glider.glide(Skill.ExpoEaseOut, 1000f, ObjectAnimator.ofFloat(container, View.ALPHA.name, 0f, 1f))
    }

    override fun getDismissAnimation(): ValueAnimator {
        return Glider.glide(Skill.ExpoEaseOut, 600f, ObjectAnimator.ofFloat(container, View.ALPHA.name, 1f, 0f))
    }

    inner class ResultAdapter : BaseQuickAdapter<SkyWheelAwards, BaseViewHolder>(R.layout.item_award_result) {

        /**
         * Each row shows the award icon, the gift name, the count as x plus the number, and the
         * gift's gold value.
         */
        override fun convert(holder: BaseViewHolder, item: SkyWheelAwards) {
            val gift = item.gift
            holder.getView<SkyWheelGiftView>(R.id.iv_icon).updateSkyWheelAward(item)
            holder.getView<TextView>(R.id.tv_name).text = gift.name
            holder.getView<TextView>(R.id.tv_count).text = "x${item.count}"
            holder.getView<TextView>(R.id.tv_coin).text = gift.gold.toString()

        }
    }
}
