/*
 * Builds a panel of sound-effect buttons from a fixed list: the inflated layout's RecyclerView
 * gets an adapter that binds each Dub's icon, name and a circular progress ring. Tapping an item
 * asks LiveCenter to play the effect and animates its ring. The adapter's shared playEffect field
 * blocks taps on every item until that animation ends and clears it.
 */
package com.quadabex.fellow.ui.live.music

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.anko.imageResource
import com.quadabex.fellow.ext.anko.matchParent
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.live.LiveCenter
import com.quadabex.fellow.widget.CircleProgressBar

class SoundEffectView(context: Context) : LinearLayout(context) {

    init {
        View.inflate(context, R.layout.fragment_sound_effect, this)
                .findViewById<RecyclerView>(R.id.recyclerView)
                .apply {
                    // The adapter is filled from the companion's fixed dubs list when the view is
                    // inflated.
                    adapter = DubAdapter(context).apply{ replace(dubs) }
                }
    }

    companion object {
        /**
         * Durations are in milliseconds: startAnim uses each as both the animation length and the
         * end progress value, so the kiss effect animates progress from 0 to 2000 over 2000 ms.
         */
        val dubs = arrayListOf(
            Dub(1, R.mipmap.dub_laugh, "大笑", 3000, "/assets/dub_laugh.mp3"),
            Dub(2, R.mipmap.dub_crow, "乌鸦叫", 3000, "/assets/dub_crow.mp3"),
            Dub(3, R.mipmap.dub_applaud, "鼓掌", 3000, "/assets/dub_applaud.mp3"),
            Dub(4, R.mipmap.dub_kiss, "么么哒", 2000, "/assets/dub_kiss.mp3"),
            Dub(5, R.mipmap.dub_embarrassing, "尴尬", 4000, "/assets/dub_embarrassing.mp3"),
            Dub(6, R.mipmap.dub_hiss, "嘘声", 1000, "/assets/dub_hiss.mp3")
        )

    }


    inner class DubAdapter(context: Context) : BaseAdapter<Dub>(context) {

        override fun getConvertView(viewType: Int) = R.layout.item_dub

        // The effect currently playing; other taps are ignored until it ends
        var playEffect :Dub? = null

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            holder.itemView.let{
                it.layoutParams.apply {
                    // Each cell is fixed at 54 dp wide and fills the list's height, whatever the
                    // item layout declares.
                    width = 54.dp
                    height = matchParent
                }

                val dub = getItem(position)

                it.findViewById<ImageView>(R.id.icon).imageResource = dub.icon

                it.findViewById<TextView>(R.id.tv_title).text = dub.name

                val progressBar = it.findViewById<CircleProgressBar>(R.id.circleIndicator)

                progressBar.setProgress(0f, (dub.duration))

                // The check reads the adapter-wide field rather than per-item state, so only one
                // effect plays at a time across all cells.
                it.onClick {
                    if(playEffect == null) {
                        LiveCenter.playEffect(dub.id, dub.path)
                        startAnim(progressBar, dub)
                        playEffect = dub
                    }
                }
            }
        }

        private fun startAnim(target: CircleProgressBar, dub: Dub ) {

            // ObjectAnimator drives the "progress" property through a setProgress(Float) setter on
            // CircleProgressBar, found by name.
            ObjectAnimator.ofFloat(target,"progress", 0f, dub.duration.toFloat()).apply {
                duration = dub.duration.toLong()
                interpolator = LinearInterpolator()
                start()
                // Adding the listener after start() still works here, since with these non-zero
                // durations the end callback fires only later, when the animation finishes.
                addListener( object : AnimatorListenerAdapter(){
                    override fun onAnimationEnd(animation: Animator) {
                        target.setProgress(0f)
                        playEffect = null
                    }
                })
            }

        }
    }
}
