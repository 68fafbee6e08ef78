/*
 * Shows up to two props per side of a star PK, each as an icon inside a circular countdown ring,
 * plus a tip bubble when an icon is tapped. update is the single entry point. It hides empty side
 * groups and stores the first two list items in four slot properties, whose setters reload icons
 * and tap handlers. It then refreshes each ring from the shared countdown.
 */
package com.quadabex.fellow.ui.live.pk.views

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.quadabex.fellow.R
import com.quadabex.fellow.databinding.ItemRoomStarPkIngPropsBinding
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.invisible
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.anko.backgroundResource
import com.quadabex.fellow.ext.anko.textColor
import com.quadabex.fellow.model.RoomPKProps
import com.quadabex.fellow.util.GlideUtil
import kotlin.math.abs

/**
 * PK 期间，道具视图
 */
class RoomPKStarPropsPanelView(context: Context): RelativeLayout(context) {

    /**
     * Inflated with attachToParent true, so the item layout becomes this RelativeLayout's child
     * without a separate addView.
     */
    private val binding = ItemRoomStarPkIngPropsBinding.inflate(LayoutInflater.from(context), this, true)

    private var myProps1: RoomPKProps? = null
        set(value) {
            // Slots compare by id only. The icon load and tap handler are redone when the id
            // changes, and an equal id keeps the previously stored object.
            if (field?.id != value?.id) {
                field = value
                value?.let { p ->
                    GlideUtil.loadImage(getContext(), binding.imgPropsMe1, p.icon)
                    binding.viewPropsMe1.onClick {
                        showPropsTips(p)
                    }
                }
            }
            // Visibility is reapplied on every assignment, so assigning null hides the slot.
            binding.viewPropsMe1.goneIf(field == null)
        }
    private var myProps2: RoomPKProps? = null
        set(value) {
            if (field?.id != value?.id) {
                field = value
                value?.let { p ->
                    GlideUtil.loadImage(getContext(), binding.imgPropsMe2, p.icon)
                    binding.viewPropsMe2.onClick {
                        showPropsTips(p)
                    }
                }
            }
            binding.viewPropsMe2.goneIf(field == null)
        }
    private var otherProps1: RoomPKProps? = null
        set(value) {
            if (field?.id != value?.id) {
                field = value
                value?.let { p ->
                    GlideUtil.loadImage(getContext(), binding.imgPropsOther1, p.icon)
                    binding.viewPropsOther1.onClick {
                        // Opponent slots pass isMine false, so their tips prefer the target-side
                        // text and use the opponent colours.
                        showPropsTips(p, false)
                    }
                }
            }
            binding.viewPropsOther1.goneIf(field == null)
        }
    private var otherProps2: RoomPKProps? = null
        set(value) {
            if (field?.id != value?.id) {
                field = value
                value?.let { p ->
                    GlideUtil.loadImage(getContext(), binding.imgPropsOther2, p.icon)
                    binding.viewPropsOther2.onClick {
                        showPropsTips(p, false)
                    }
                }
            }
            binding.viewPropsOther2.goneIf(field == null)
        }

    fun update(my: List<RoomPKProps>, other: List<RoomPKProps>, countdown: Long) {
        binding.viewPropsMe.goneIf(my.isEmpty())
        binding.viewPropsOther.goneIf(other.isEmpty())
        // Items beyond the second are ignored, and a missing second item yields null, which hides
        // that slot.
        myProps1 = my.firstOrNull()
        myProps2 = my.getOrNull(1)
        otherProps1 = other.firstOrNull()
        otherProps2 = other.getOrNull(1)
        // Runs after the slot assignments so each ring reads the freshly stored slot; a null slot
        // leaves its ring untouched.
        updateProgress(myProps1, countdown, binding.progressMe1)
        updateProgress(myProps2, countdown, binding.progressMe2)
        updateProgress(otherProps1, countdown, binding.progressOther1)
        updateProgress(otherProps2, countdown, binding.progressOther2)
    }

    /**
     * My props use only hud_tips, while the opponent's prefer hud_tips_target and fall back to
     * hud_tips. If the chosen text is null, nothing is shown.
     */
    private fun showPropsTips(props: RoomPKProps, isMine: Boolean = true) {
        ((if (isMine) null else props.hud_tips_target) ?: props.hud_tips)?.let { hudtips ->
            binding.txtPropsHint.visible()
            binding.txtPropsHint.backgroundResource = if (isMine) R.drawable.bg_star_props_me else R.drawable.bg_star_props_other
            binding.txtPropsHint.textColor = Color.parseColor(if (isMine) "#FF2395FE" else "#FFF74C31")
            binding.txtPropsHint.text = hudtips
            binding.txtPropsHint.onClick {
                binding.txtPropsHint.invisible()
            }
        }
    }

    private fun updateProgress(
        props: RoomPKProps?,
        countdown: Long,
        progressView: CircularProgressIndicator
    ) {
        props?.let {
            // Percent elapsed of the prop's window: props.countdown minus the current countdown,
            // over duration. For example, a prop countdown of 60, a current countdown of 15 and a
            // duration of 60 give 45 / 60 * 100 = 75.
            val progress = (((props.countdown - countdown) / props.duration.toFloat()) * 100).toInt()
            // Animates only for changes of at most 5 points, so regular ticks glide while large
            // jumps, such as a newly assigned prop, snap.
            progressView.setProgressCompat(progress, abs(progress - progressView.progress) <= 5)
        }
    }

}
