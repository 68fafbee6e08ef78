/*
 * Builds the large gift banner from one Gift: it fills the sender's avatar, border, name, gift
 * name, icon and count, and tapping the avatar opens that sender's user dialog. show() starts a
 * spring entrance and, for counts above 1, a count-up, keeping both subscriptions in one
 * CompositeDisposable. dismiss() slides the cell out and then calls onComplete. Detaching disposes
 * the subscriptions.
 */
package com.quadabex.fellow.ui.live.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.animatorObservable
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.removeFromSuperview
import com.quadabex.fellow.ext.springObservable
import com.quadabex.fellow.model.Gift
import com.quadabex.fellow.ui.live.ChatRoomActivity
import com.quadabex.fellow.util.GlideUtil
import io.reactivex.disposables.CompositeDisposable
import kotlin.math.min
import kotlin.math.round

class GiftCellBigView : GiftCellBaseView {
    private var disposable: CompositeDisposable? = null
    /**
     * Final count. The label is set to it first, then show() counts up to it again.
     */
    private var giftCount = 1

    constructor(gift: Gift, context: Context) : super(gift, context) {
        val view = LayoutInflater.from(context).inflate(R.layout.item_gift_hud_cell, this)
        GlideUtil.loadAvatar(context, view.findViewById(R.id.imgAvatar),
                gift.from?.avatar,
                gift.from?.gender)
        view.findViewById<TextView>(R.id.txtName).text = gift.from?.nickname
        view.findViewById<TextView>(R.id.txtGift).text = gift.hud_name ?: gift.name
        GlideUtil.loadImage(context, view.findViewById(R.id.imgGift),
                gift.hud_icon ?: gift.icon)
        view.findViewById<TextView>(R.id.txtCount).text = "X${gift.count}"
        giftCount = gift.count

        val avatarBorder = gift.from?.room_extra?.avatar_border
        GlideUtil.loadImage(context, view.findViewById(R.id.imgAvatarBorder), avatarBorder, "mthumb")

        view.findViewById<View>(R.id.imgAvatar).onClick {
            (context as? ChatRoomActivity)?.currentFragment?.showUserDialog(gift.from)
        }
    }

    override fun dismiss() {
        animate().setDuration(200).translationX(-width.toFloat()).withEndAction {
            removeFromSuperview()
            onComplete?.invoke()
        }.start()
    }

    override fun show() {
        val startX = (-100).dp
        val newDisposable = CompositeDisposable()
        // At v = 0 the cell is at scale 0.1 and shifted by startX. At v = 1 it is at scale 1 with
        // translationX 0. At v = 0.5 the scale is 0.55 and the shift is half of startX.
        newDisposable.add(springObservable(10.0, 5.0)
                .subscribe { v ->
                    scaleX = 0.1f + (1f - 0.1f) * v
                    scaleY = scaleX
                    translationX = startX * (1f - v)
                })

        if (giftCount > 1) {
            // Duration is 50 ms per gift, capped at 1000 ms, so 5 gifts take 250 ms and 30 gifts
            // take 1000 ms. The label shows 1 + round((count − 1)·v), so with 5 gifts, v = 0.5
            // shows X3.
            newDisposable.add(animatorObservable(min(1000, giftCount * 50).toLong())
                    .subscribe { v ->
                        val ct = round((giftCount - 1) * v).toInt() + 1
                        findViewById<TextView>(R.id.txtCount).text = "X$ct"
                    })
        }
        disposable = newDisposable
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposable?.dispose()
    }
}
