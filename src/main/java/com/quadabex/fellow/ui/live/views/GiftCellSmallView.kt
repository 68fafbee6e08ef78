/*
 * Builds the compact gift banner, which names both the sender and the receiver. Its entrance,
 * count-up, slide-out dismissal and disposal match the large cell. The avatar and its border
 * appear only when the sender has a non-empty avatar_border. In that case the banner content is
 * pushed right to make room, and the avatar becomes tappable to open the sender's user dialog.
 * With no border, the avatar area keeps its layout default and has no click handler.
 */
package com.quadabex.fellow.ui.live.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.animatorObservable
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.removeFromSuperview
import com.quadabex.fellow.ext.springObservable
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.anko.setLeftPadding
import com.quadabex.fellow.model.Gift
import com.quadabex.fellow.ui.live.ChatRoomActivity
import com.quadabex.fellow.util.GlideUtil
import io.reactivex.disposables.CompositeDisposable
import kotlin.math.min
import kotlin.math.round

class GiftCellSmallView : GiftCellBaseView {
    private var disposable: CompositeDisposable? = null
    private var giftCount = 1
    /**
     * Height reported to the base view for this compact cell, fixed at 50 dp.
     */
    override var targetHeight: Int = 50.dp

    constructor(gift: Gift, context: Context) : super(gift, context) {
        val view = LayoutInflater.from(context).inflate(R.layout.item_gift_hud_cell_small, this)

        view.findViewById<TextView>(R.id.txtName).text = gift.from?.remark()
        view.findViewById<TextView>(R.id.txtNameTo).text = gift.to?.remark()
        view.findViewById<TextView>(R.id.txtGift).text = gift.hud_name ?: gift.name
        GlideUtil.loadImage(context, view.findViewById(R.id.imgGift),
                gift.hud_icon ?: gift.icon)
        view.findViewById<TextView>(R.id.txtCount).text = "X${gift.count}"
        giftCount = gift.count

        val avatarBorder = gift.from?.room_extra?.avatar_border
        // Both null and empty border values skip the whole avatar block. The banner then shows
        // only the names, gift and count.
        if (!avatarBorder.isNullOrEmpty()){
            GlideUtil.loadAvatar(context, view.findViewById(R.id.imgSmallAvatar),
                    gift.from?.avatar, gift.from?.gender,
                    "mthumb")

            GlideUtil.loadImage(context, view.findViewById(R.id.imgSmallBorder), avatarBorder,
                    "mthumb")

            val parentView = view.findViewById<View>(R.id.viewBannerContent)
            (parentView.layoutParams as? RelativeLayout.LayoutParams)?.apply {
                marginStart = 15.dp
                parentView.setLeftPadding(30.dp)
            }

            view.findViewById<View>(R.id.viewBorderAvatar).apply {
                visible()
                onClick {
                    (context as? ChatRoomActivity)?.currentFragment?.showUserDialog(gift.from)
                }
            }
        }
    }

    override fun dismiss() {
        animate().setDuration(200).translationX(-width.toFloat()).withEndAction {
            removeFromSuperview()
            onComplete?.invoke()
        }.start()
    }

    /**
     * Spring entrance from scale 0.1 and a startX offset to scale 1 at its rest position. The
     * count-up runs only for more than one gift.
     */
    override fun show() {
        val startX = (-100).dp
        val newDisposable = CompositeDisposable()
        newDisposable.add(springObservable(10.0, 5.0)
                .subscribe { v ->
                    scaleX = 0.1f + (1f - 0.1f) * v
                    scaleY = scaleX
                    translationX = startX * (1f - v)
                })

        if (giftCount > 1) {
            // With 3 gifts the duration is 150 ms, and the label moves X1, X2, X3 as v passes
            // about 0.25 and 0.75.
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
