/*
 * Shows one seat of a live room: an avatar or a lock/empty icon, the occupant's name, a mute
 * badge, a volume indicator and a charm counter, and forwards clicks on the seat. Assigning seat
 * triggers reload, which either resets the view for an empty seat or fills it from the occupant.
 * When the same user stays seated, reload animates the charm counter. Sprite animations are
 * overlaid on the avatar through playSprite.
 */
package com.quadabex.fellow.ui.live.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.view.children
import com.quadabex.fellow.R
import com.quadabex.fellow.databinding.ItemRoomSeatBinding
import com.quadabex.fellow.ext.animatorObservable
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.invisibleIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.onMain
import com.quadabex.fellow.ext.removeFromSuperview
import com.quadabex.fellow.model.MessageSprite
import com.quadabex.fellow.model.RoomSeat
import com.quadabex.fellow.util.GlideUtil
import io.reactivex.disposables.Disposable
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt

class ChatRoomSeatItemView constructor(
    context: Context,
    attrs: AttributeSet?
) : RelativeLayout(context, attrs) {

    private val binding: ItemRoomSeatBinding = ItemRoomSeatBinding.inflate(LayoutInflater.from(context), this, true)

    private var charmDisposable: Disposable? = null
    private var currentCharm: Int? = null
    private var lastUserID: String? = null

    var onSeatClick: ((RoomSeat) -> Unit)? = null
    var seat: RoomSeat? = null
        set(value) {
            // An assignment whose non-null id equals the current one is ignored entirely, field
            // included; a null id always reloads.
            if (field?.id != value?.id || value?.id == null) {
                field = value
                reload()
            }
        }

    init {
        binding.viewVolume.avatarSize = 60.dp

        onClick {
            seat?.also { s ->
                onSeatClick?.invoke(s)
            }
        }
    }

    /**
     * Null hides the counter while keeping its space; a negative value marks it selected.
     */
    private fun setCurrentCharm(value: Int?) {
        currentCharm = value
        binding.txtFav.invisibleIf(currentCharm == null)
        binding.txtFav.text = (value ?: 0).toString()
        binding.txtFav.isSelected = (value ?: 0) < 0
    }

    fun playSprite(sprite: MessageSprite) {
        // Only one sprite plays per seat: any SpriteFrameView still attached is removed before the
        // new one is added.
        binding.seatRoot.children.forEach {
            if (it is SpriteFrameView) {
                it.removeFromSuperview()
            }
        }

        val spriteView = SpriteFrameView(context, null).also {
            it.removeOnFinished = true
            it.showBgColor = true
            it.sprite = sprite
        }
        // Inserted at index 2, so it draws above the first two children of seatRoot. It is a 60dp
        // square, horizontally centred, 15dp from the top.
        binding.seatRoot.addView(
            spriteView, 2,
            RelativeLayout.LayoutParams(60.dp, 60.dp).also {
                it.addRule(CENTER_HORIZONTAL)
                it.topMargin = 15.dp
            }
        )
    }

    fun reload() {
        val seat = seat
        val mSeatUser = seat?.user
        // An empty seat stops any charm animation and hides the counter; the icon shows whether
        // the seat is locked.
        if (seat == null || mSeatUser == null) {
            binding.imgMute.gone()
            binding.imgView.setImageResource(if (seat?.locked == true) R.mipmap.host_live_lock else R.mipmap.host_live_set)
            binding.txtName.isEnabled = false
            binding.txtName.text = seat?.title
            setCurrentCharm(null)
            charmDisposable?.dispose()
        } else {
            binding.txtName.isEnabled = true
            binding.txtName.text = mSeatUser.remark()
            GlideUtil.loadAvatar(context, binding.imgView, mSeatUser.avatar, mSeatUser.gender)
            binding.imgMute.goneIf(seat.mute != true)

            // A different user jumps straight to the new charm. The same user animates from the
            // shown value (0 if hidden) to the new one, taking 50 ms per unit capped at 300 ms: 10
            // to 13 runs 150 ms, 10 to 40 runs 300 ms.
            if (lastUserID != mSeatUser.id) {
                setCurrentCharm(seat.charm)
                charmDisposable?.dispose()
            } else {
                charmDisposable?.dispose()
                seat.charm?.also {
                    val seatCharm = it
                    val base = currentCharm ?: 0
                    charmDisposable = animatorObservable(
                        duration = min(300, abs(seatCharm - base) * 50).toLong()
                    )
                        .onMain()
                        .subscribe {
                            // Each animator value scales the difference, e.g. a value of 0.5 going
                            // from 10 to 14 shows 12.
                            setCurrentCharm(base + ((seatCharm - base) * it).roundToInt())
                        }
                } ?: run {
                    setCurrentCharm(null)
                }
            }
            // Left untouched while the seat is empty, so the same user returning animates from 0,
            // because the empty branch cleared the shown charm.
            lastUserID = mSeatUser.id
        }

        binding.viewVolume.user = seat?.user
    }
}
