/*
 * Builds a vertical button: an outer frame image with the button image stacked on top, and a
 * description line below. Assigning `button` picks the frame and button insets by style, loads the
 * first image, sets the subtitle, and, when exactly two images exist, starts a main-looper loop of
 * message 0. Each run bounces the button image twice, swapping to the second image after the first
 * bounce and back after the second, then reschedules itself 5 s later. The loop is cleared on
 * every new assignment and on detach, so at most one loop is pending.
 */
package com.quadabex.fellow.ui.live.views

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.getActivity
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.isTerminated
import com.quadabex.fellow.model.SkyWheelButton
import com.quadabex.fellow.util.GlideUtil

@SuppressLint("ViewConstructor")
class AwardButton constructor(context:Context):LinearLayout( context){

    /**
     * adjustViewBounds keeps each image's aspect ratio under a wrapped height.
     */
    private val titleLayout= FrameLayout(context).apply {
        this.layoutParams=LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT)
    }

    private val bgOuter=ImageView(context).apply {
        adjustViewBounds=true
        layoutParams= FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT).apply {
            topMargin=2.dp
        }
    }

    /**
     * Added after bgOuter in init, so it draws above the frame.
     */
    private val bgButton=ImageView(context).apply {
        adjustViewBounds=true
       layoutParams= FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT)
    }

    val tvDesc= TextView(context).apply {
        layoutParams= LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT).apply {
            topMargin = 4.dp
        }
        setTextColor(Color.WHITE)
        textSize=12f
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This stops further loop runs; an animation already running still finishes, and its end
        // listeners skip the reload when the host activity is terminated.
        handler.removeMessages(0)
    }

    @SuppressLint("HandlerLeak")
    private val handler :Handler=object :Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Timeline: animator1 runs from 0 to 500 ms, then animator2 waits 400 ms and runs from
            // 900 to 1400 ms, well within the 5000 ms period.
            val set = AnimatorSet()
            // Moves down 3 px, not dp, and back.
            val animator1 =ObjectAnimator.ofFloat(bgButton, View.TRANSLATION_Y.name, 0f,3f,0f).setDuration(500)
            animator1.addListener(object :AnimatorListenerAdapter(){
                override fun onAnimationEnd(animation: Animator) {
                    if (context.getActivity()?.isTerminated()==true){
                        return
                    }
                    // Messages are only sent after a non-null button was assigned, so the !!
                    // holds; using the current drawable as placeholder and dontAnimate avoids a
                    // blank or cross-faded frame during the swap.
                    Glide.with(context).load(button!!.btn_imgs[1])
                        .placeholder(bgButton.drawable)
                        .dontAnimate()
                        .into(bgButton)
                }
            })
            val animator2 =ObjectAnimator.ofFloat(bgButton, View.TRANSLATION_Y.name, 0f,3f,0f).setDuration(500)
            animator2.startDelay=400
            animator2.addListener(object :AnimatorListenerAdapter(){
                override fun onAnimationEnd(animation: Animator) {
                    if (context.getActivity()?.isTerminated()==true){
                        return
                    }
                    Glide.with(context).load(button!!.btn_imgs[0])
                        .placeholder(bgButton.drawable)
                        .dontAnimate()
                        .into(bgButton)
                }
            })
            set.playSequentially(animator1,animator2)
            set.start()
            // Rescheduling from inside the handler keeps the loop alive until removeMessages(0)
            // runs.
            sendEmptyMessageDelayed(0,5000)
        }
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        titleLayout.addView(bgOuter)
        titleLayout.addView(bgButton)
        addView(titleLayout)
        addView(tvDesc)
    }

    /**
     * A non-null value is required; the backing field is stored before the assertion.
     */
    var button: SkyWheelButton? = null
        set(value) {
            field=value
            value!!
            // Only styles 0 to 3 are handled; any other style loads no image and keeps the
            // previous frame and margins.
            when(value.style){
                0->{
                    GlideUtil.loadImage(context,bgButton,value.btn_imgs.first())
                    bgOuter.setImageResource(R.mipmap.bg_sky_wheel_button_outer_0)
                    (bgButton.layoutParams as FrameLayout.LayoutParams).apply {
                        this.rightMargin= 2.dp
                        bgButton.layoutParams=this
                    }
                }
                1->{
                    GlideUtil.loadImage(context,bgButton,value.btn_imgs.first())
                    bgOuter.setImageResource(R.mipmap.bg_sky_wheel_button_outer_1)
                    (bgButton.layoutParams as FrameLayout.LayoutParams).apply {
                        this.rightMargin= 3.dp
                        this.leftMargin= 3.dp
                        this.topMargin= 1.dp
                        bgButton.layoutParams=this
                    }

                }
                2->{
                    GlideUtil.loadImage(context,bgButton,value.btn_imgs.first())
                    bgOuter.setImageResource(R.mipmap.bg_sky_wheel_button_outer_2)
                    (bgButton.layoutParams as FrameLayout.LayoutParams).apply {
                        this.rightMargin= 3.dp
                        this.leftMargin= 3.dp
                        this.topMargin= 1.dp
                        bgButton.layoutParams=this
                    }

                }
                3->{
                    GlideUtil.loadImage(context,bgButton,value.btn_imgs.first())
                    bgOuter.setImageResource(R.mipmap.bg_sky_wheel_button_outer_3)
                    (bgButton.layoutParams as FrameLayout.LayoutParams).apply {
                        this.leftMargin= 2.dp
                        this.topMargin= 1.dp
                        bgButton.layoutParams=this
                    }
                }
            }
            tvDesc.text=value.sub_title
            // Clears any pending loop first so that repeated assignments never stack timers.
            handler.removeMessages(0)
            // Only a pair of images enables swapping; the first bounce starts 2 s after
            // assignment.
            if (value.btn_imgs.size==2){
                handler.sendEmptyMessageDelayed(0,2000)
            }
        }
}
