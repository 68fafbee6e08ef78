/*
 * Shows the given rooms in a RecyclerView anchored to the bottom of the screen. When every room's
 * role is CREATOR, a null entry is appended and shown as a non-clickable hint row. The sheet
 * height is derived from the row count, and playShowAnimation then uses it as the slide-in
 * distance. Tapping a real row passes its Room to onChooseRoom and dismisses the sheet.
 */
package com.quadabex.fellow.ui.live.dialog

import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.RelativeLayout
import android.widget.RelativeLayout.ALIGN_PARENT_BOTTOM
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.easing.Glider
import com.daimajia.easing.Skill
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BasePresentViewDialog
import com.quadabex.fellow.databinding.ItemChooseRoomBinding
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.playBackgroundColorAnimation
import com.quadabex.fellow.ext.setTextColorResource
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.model.RoomRole
import com.quadabex.fellow.ui.adapter.BaseAdapter

/**
 * 直播房间选择弹框
 */
class ChooseRoomDialog : BasePresentViewDialog() {

    private var rooms = listOf<Room>()

    /**
     * Replaced in initViews with the computed list height, which playShowAnimation reads as its
     * start offset.
     */
    var maxHeight = 200.dp

    var onChooseRoom: ((Room) -> Unit)? = null

    override fun initViews(context: Context) {
        super.initViews(context)

        val data = mutableListOf<Room?>().apply { addAll(rooms) }
        //如果所有房间都是创建者, 加一条未管理其他FM房间提示
        if (rooms.all { it.role == RoomRole.CREATOR.value }) {
            data.add(null)
        }
        // Each row is 60dp and the count is capped at 7.5 rows. For example, 3 rows give 180dp,
        // while 10 rows give 450dp, which shows half of the eighth row.
        maxHeight = (60.dp.toDouble() * minOf(data.size.toDouble(), 7.5)).toInt()

        val root = LayoutInflater.from(context).inflate(R.layout.dialog_choose_room, null)
        root.findViewById<RecyclerView>(R.id.recyclerView).adapter = ItemAdapter(context).apply {
            // A copy of the nullable list is passed in, so getItem can return null and
            // onBindViewHolder checks for it.
            replace(ArrayList(data))
        }

        container.addView(root, RelativeLayout.LayoutParams(WRAP_CONTENT, maxHeight).apply {
            addRule(ALIGN_PARENT_BOTTOM)
        })
    }

    override fun playShowAnimation() {
        super.playShowAnimation()
        // The background dims from 0 to 0.6 over 400ms while the container slides up from
        // maxHeight plus 50dp below its place, using ExpoEaseOut over 600ms.
        rootView.playBackgroundColorAnimation(0f, 0.6f, 400)
        Glider.glide(
            Skill.ExpoEaseOut, 600f,
            ObjectAnimator.ofFloat(container, "translationY", maxHeight + 50f.dp, 0f)
        ).apply {
            this.duration = 600
        }.start()
    }

    inner class ItemAdapter(context: Context) : BaseAdapter<Room?>(context) {
        override fun getConvertView(viewType: Int) = R.layout.item_choose_room
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val room = getItem(position)
            val binding = holder.itemView.findBinding<ItemChooseRoomBinding>()!!
            with(binding) {
                // A null item marks the appended hint row.
                if (room != null) {
                    root.isClickable = true
                    txt.text = room.fmTitleWithRole
                    txt.setTextColorResource(R.color.mainText)
                    txtLiving.goneIf(room.session.finished)
                    root.onClick {
                        onChooseRoom?.invoke(room)
                        dismissAnimated()
                    }
                } else {
                    // The empty click handler replaces any listener left over from a recycled room
                    // row, so tapping the hint does nothing.
                    root.isClickable = false
                    txt.text = "暂未管理其他FM房间"
                    txt.setTextColorResource(R.color.lightText)
                    txtLiving.gone()
                    root.onClick { }
                }
            }


        }
    }

    companion object {
        private const val EXTRA_ROOMS = "rooms"

        /**
         * The rooms are assigned before initViews builds the list from them.
         */
        fun newInstance(rooms: List<Room>) = ChooseRoomDialog().apply {
            this.rooms = rooms
        }
    }


}
