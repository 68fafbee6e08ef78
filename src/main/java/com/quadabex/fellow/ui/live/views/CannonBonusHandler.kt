/*
 * Shows a hit-bonus popup: a banner with the multiplier text and a label with the bonus count,
 * both hidden at zero alpha until fire runs. fire fills both texts, drives the banner with a
 * spring and the count with inAnim, waits, then plays outAnim to its end. A reset block afterwards
 * puts the count back and calls onNext so the caller can show the next bonus; clear stops
 * everything at once and hides both views.
 */
package com.quadabex.fellow.ui.live.views

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.daimajia.easing.Glider
import com.daimajia.easing.Skill
import com.facebook.rebound.SimpleSpringListener
import com.facebook.rebound.Spring
import com.facebook.rebound.SpringConfig
import com.facebook.rebound.SpringSystem
import com.quadabex.fellow.R
import com.quadabex.fellow.base.launch
import com.quadabex.fellow.ext.awaitEnd
import com.quadabex.fellow.ext.getActivity
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.setSpan

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class CannonBonusHandler(val context: Context, val onNext: () -> Unit) {
    /**
     * Holds the running fire coroutine; fire checks its isActive state to reject overlapping
     * calls, and both reset paths set it back to null.
     */
    private var animJob: Job? = null
    val textView = TextView(context).also {
        it.textSize = 13f
        // Replaces the size set on the line above; in dip units the text does not follow the
        // system font scale.
        it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
        it.setTextColor(Color.WHITE)
        it.setBackgroundResource(R.mipmap.cannon_bonus_bg)
        it.gravity = Gravity.CENTER_VERTICAL
        it.setPadding(12.dp, 0.dp, 0.dp, 0.dp)
        it.setAlpha(0f)
    }

    val tvCount = TextView(context).also {
        it.textSize = 20f
        it.setTextColor(0xFFFFF04F.toInt())
        it.setTypeface(Typeface.DEFAULT_BOLD)
        it.setAlpha(0f)
    }

    /**
     * Exit: the banner slides 189dp left and fades out while the count drops 40dp and fades out;
     * the set's 600ms duration is applied to every child animator.
     */
    private val outAnim = AnimatorSet().also {
        it.duration = 600
        it.playTogether(
            Glider.glide(
                Skill.ExpoEaseIn, 600f,
                ObjectAnimator.ofFloat(
                    textView, View.TRANSLATION_X,
                    0f,
                    -189f.dp,
                ).also { it.duration = 600 },
            ),
            ObjectAnimator.ofFloat(textView, View.ALPHA, 1f, 0f),
            Glider.glide(
                Skill.ExpoEaseIn, 600f,
                ObjectAnimator.ofFloat(
                    tvCount, View.TRANSLATION_Y,
                    0f,
                    40f.dp,
                ).also { it.duration = 600 },
            ),
            ObjectAnimator.ofFloat(tvCount, View.ALPHA, 1f, 0f).also { it.duration = 600 },
        )
    }
    /**
     * Entry for the count only: it rises from 40dp below its place and fades in, while the
     * banner's entry is driven by the spring.
     */
    private val inAnim = AnimatorSet().also {
        it.duration = 600
        it.playTogether(
            Glider.glide(
                Skill.QuadEaseOut, 600f,
                ObjectAnimator.ofFloat(
                    tvCount, View.TRANSLATION_Y,
                    40f.dp,
                    0f,
                ).also { it.duration = 600 },
            ),
            ObjectAnimator.ofFloat(tvCount, View.ALPHA, 0f, 1f).also { it.duration = 300 },
        )
    }
    /**
     * Maps spring value v onto the banner: scale and alpha are 0.9v + 0.1 and the offset is
     * -100dp·(1 - v), so v = 0 gives scale 0.1 at -100dp, v = 0.5 gives 0.55 at -50dp, and v = 1
     * is full size in place.
     */
    private val springListener: SimpleSpringListener = object : SimpleSpringListener() {
        override fun onSpringUpdate(spring: Spring) {
            val value = spring.currentValue.toFloat()
            textView.setScaleX(value * 0.9f + 0.1f)
            textView.setScaleY(textView.getScaleX())
            textView.setAlpha(textView.getScaleX())
            textView.setTranslationX((-100f).dp * (1 - value))
        }

        override fun onSpringAtRest(spring: Spring) {
        }
    }
    private val spring = SpringSystem.create().createSpring().also {
        it.setSpringConfig(SpringConfig.fromBouncinessAndSpeed(10.0, 5.0))
    }

    /**
     * Returns false and changes nothing while the previous run is still active. For example, rate
     * 3 with count 2 gives 恭喜命中 3倍 x2, and count 1 leaves out the x part.
     */
    fun fire(data: CannonBonus): Boolean {
        animJob?.let {
            if (it.isActive)
                return false
        }
        animJob = context.getActivity()?.launch({
            var str = "${data.rate}倍"
            if (data.count > 1)
                str += " x${data.count}"
            var spanStr = SpannableString("恭喜命中 $str")
            spanStr.setSpan(
                data.rate.toString(),
                AbsoluteSizeSpan(16.dp)
            )
            spanStr.setSpan(str, ForegroundColorSpan(0xFFFFF04F.toInt()))
            textView.text = spanStr
            tvCount.text = "+${data.bonus}"
            spring.addListener(springListener)
            // Resetting to 0 before setting the end value makes every run start from the shrunken,
            // shifted state.
            spring.setCurrentValue(0.0)
            spring.setEndValue(1.0)
            inAnim.start()
            // The delay is counted from the start of the entry, so the popup holds for about one
            // second after the 600ms entry before the exit begins.
            delay(1600)
            outAnim.start()
            outAnim.awaitEnd()
        }, { it.printStackTrace() }, {
            animJob?.cancel()
            animJob = null
            spring.removeListener(springListener)
            // Returns the count to 40dp down and invisible, the state inAnim starts from.
            tvCount.setAlpha(0f)
            tvCount.setTranslationY(40f.dp)
            onNext()
        })
        return true
    }

    fun clear() {
        inAnim.cancel()
        outAnim.cancel()
        spring.removeListener(springListener)
        animJob?.cancel()
        animJob = null
        textView.setAlpha(0f)
        tvCount.setAlpha(0f)
    }
}
