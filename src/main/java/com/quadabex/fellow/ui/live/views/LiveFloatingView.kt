/*
 * Shows a floating card for the room in LiveCenter's floating state, driven by two LiveCenter
 * streams that are subscribed only while the view is attached. Each floating emission that has a
 * room rebuilds the card from item_live_floating and shows the view. An emission without a room
 * removes the card and hides the view. Messages from floatMessageStream pop up in the card's
 * ViewSwitcher and then fade out. While no card exists, floatingView is null and messages are
 * dropped.
 */
package com.quadabex.fellow.ui.live.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.appcompat.app.AlertDialog
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.invisible
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.onMain
import com.quadabex.fellow.ext.removeFromSuperview
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.anko.backgroundResource
import com.quadabex.fellow.ext.anko.setHorizontalPadding
import com.quadabex.fellow.ext.anko.setVerticalPadding
import com.quadabex.fellow.ext.anko.textColor
import com.quadabex.fellow.ext.anko.wrapContent
import com.quadabex.fellow.ui.live.LiveCenter
import com.quadabex.fellow.util.GlideUtil
import io.reactivex.disposables.CompositeDisposable

class LiveFloatingView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Holds both stream subscriptions. It is recreated on each attach because a disposed
     * CompositeDisposable cannot take new subscriptions.
     */
    private var disposable: CompositeDisposable? = null
    private var floatingView: View? = null

    init {
        // Stays hidden until an emission carries a room.
        invisible()
    }

    private fun showFloating() {
        LiveCenter.showFloating(context)
    }

    private fun addFloatMessage(msg: String) {
        floatingView?.run {
            val msgSwitcher = this.findViewById<ViewSwitcher>(R.id.msgSwitcher)
            // After a fade, the switcher is no longer visible and its alpha is 0, so both are
            // reset before the next message is shown. A fade that is still pending or running is
            // cancelled first.
            msgSwitcher.animate().cancel()
            if (msgSwitcher.visibility != View.VISIBLE) {
                msgSwitcher.visible()
            }
            msgSwitcher.alpha = 1f
            // The text goes on the hidden child, and showNext then slides it in using the
            // switcher's in and out animations.
            val next = msgSwitcher.nextView
            if (next is TextView) {
                next.text = msg
            }
            msgSwitcher.showNext()
            // The fade begins 5000 ms later and ends by hiding the switcher, so the next message
            // takes the reset branch above.
            msgSwitcher.animate()
                .alpha(0f)
                .setStartDelay(5000)
                .withEndAction {
                    msgSwitcher.gone()
                }
                .start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        disposable = CompositeDisposable()
        disposable?.add(LiveCenter.floating.onMain().subscribe { floating ->
            val room = floating.room
            if (room != null) {
                visible()
                // Any previous card is dropped first, so repeated emissions keep only one card.
                floatingView?.removeFromSuperview()
                // Inflated without a parent, so the XML root's layout params are not applied;
                // addView below supplies wrap-content ones instead.
                val itemView = LayoutInflater.from(context)
                    .inflate(R.layout.item_live_floating, null)
                val mContext = itemView.context
                val imgAvatar = itemView.findViewById<ImageView>(R.id.imgAvatar)
                val user = room.user
                // The room cover is preferred, falling back to the room user's avatar.
                GlideUtil.loadAvatar(mContext, imgAvatar, room.cover ?: user?.avatar, user?.gender)
                val msgSwitcher = itemView.findViewById<ViewSwitcher>(R.id.msgSwitcher)
                // Hidden until the first message arrives.
                msgSwitcher.gone()
                msgSwitcher.setInAnimation(itemView.context, R.anim.msg_slide_in)
                msgSwitcher.setOutAnimation(itemView.context, R.anim.msg_slide_out)
                // ViewSwitcher calls this factory twice, giving the two bubbles it alternates
                // between.
                msgSwitcher.setFactory {
                    TextView(itemView.context).apply {
                        elevation = 6f.dp
                        textSize = 12.0f
                        includeFontPadding = false
                        backgroundResource = R.drawable.bg_blue_10r
                        textColor = Color.WHITE
                        setHorizontalPadding(6.dp)
                        setVerticalPadding(6.dp)
                        gravity = Gravity.CENTER_VERTICAL
                        minHeight = 20.dp
                        maxWidth = 120.dp
                    }
                }
                msgSwitcher.onClick {
                    showFloating()
                }
                itemView.findViewById<View>(R.id.viewContainer).onClick {
                    showFloating()
                }
                itemView.findViewById<View>(R.id.btnClose).onClick {
                    // While the user is hosting, closing is refused: the dialog only offers to
                    // reopen the room through showFloating or to cancel. Otherwise, the floating
                    // room is left.
                    if (LiveCenter.isMeLiving()) {
                        AlertDialog.Builder(itemView.context)
                            .setTitle("提示")
                            .setMessage("请进入直播间退出当前直播")
                            .setPositiveButton("进入直播间") { _, _ ->
                                showFloating()
                            }
                            .setNegativeButton("取消") { _, _ ->

                            }
                            .show()
                    } else {
                        LiveCenter.leaveFloat()
                    }
                }
                // Stored before the card is added so that addFloatMessage can reach its switcher.
                floatingView = itemView
                addView(itemView, LayoutParams(wrapContent, wrapContent))
            } else {
                floatingView?.removeFromSuperview()
                floatingView = null
                invisible()
            }
        })
        disposable?.add(LiveCenter.floatMessageStream.onMain().subscribe { msg ->
            addFloatMessage(msg)
        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposable?.dispose()
        disposable = null
    }
}
