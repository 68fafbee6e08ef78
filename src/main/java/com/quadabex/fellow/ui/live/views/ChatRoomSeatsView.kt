/*
 * Lays out a live room's seats as item views inside a grid, keeping one ChatRoomSeatItemView per
 * entry of seatList. It passes seat clicks and sprite animations down to those item views. Every
 * assignment to seatList resizes the set of item views and reassigns seats by index.
 */
package com.quadabex.fellow.ui.live.views

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.quadabex.fellow.ext.removeFromSuperview
import com.quadabex.fellow.model.MessageSprite
import com.quadabex.fellow.model.RoomSeat
import com.quadabex.fellow.model.User

class ChatRoomSeatsView constructor(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    private val gridView = RoomSeatsGridView(context, null)
    private var seatViews : MutableList<ChatRoomSeatItemView> = arrayListOf()
    private var userMap : MutableMap<Int, User> = mutableMapOf()

    var onSeatClick: ((RoomSeat) -> Unit)? = null
    var seatList: List<RoomSeat> = emptyList()
        set(value) {
            field = value
            reloadSeats()
        }

    init {
        addView(gridView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun playSprite(sprite: MessageSprite) {
        // Sprites without a position are dropped; otherwise every item whose seat has that
        // position plays it.
        val position = sprite.position ?: return
        seatViews.forEach {
            if (it.seat?.position == position) {
                it.playSprite(sprite)
            }
        }
    }

    private fun reloadSeats() {
        val size = seatList.size
        // Extra views are detached and the list is trimmed, while missing views are appended to
        // the grid. Each view then gets the seat at its index, and the item's own setter skips a
        // seat whose id is unchanged.
        if (seatViews.size > size) {
            seatViews.subList(size, seatViews.size).onEach {
                it.removeFromSuperview()
            }
            seatViews = seatViews.subList(0, size)
        } else if (seatViews.size < size) {
            for (i in seatViews.size until size) {
                val seatView = ChatRoomSeatItemView(context, null)
                seatView.onSeatClick = { onSeatClick?.invoke(it) }
                gridView.addView(seatView)
                seatViews.add(seatView)
            }
        }

        seatViews.onEachIndexed { i, chatRoomSeatItemView ->
            chatRoomSeatItemView.seat = seatList.getOrNull(i)
        }

        requestLayout()
    }
}
