/*
 * Short-lived HUD listing gift-task results under a title. For each result it builds one row in
 * code, with the nickname on the left and an "X"-prefixed count on the right, and appends the rows
 * in list order to the scrollGiftResults container from the inflated layout. It also spins a light
 * image and starts the base fade-out.
 */
package com.quadabex.fellow.ui.live.pk.views

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.rotateForever
import com.quadabex.fellow.ext.anko.backgroundResource
import com.quadabex.fellow.ext.anko.matchParent
import com.quadabex.fellow.ext.anko.setTextColorResource
import com.quadabex.fellow.ext.anko.wrapContent
import com.quadabex.fellow.model.RoomPKStarGiftTask

class RoomPKStarGiftDoneHUDView(
        context: Context,
        title: String,
        results: List<RoomPKStarGiftTask.Result>
) : RoomPKStarBaseHUDView(context) {

    init {
        inflate(context, R.layout.item_room_star_pk_ing_hud_gift_result, this)

        findViewById<TextView>(R.id.txtGiftResultTitle).text = title
        // An empty list adds no rows, but the title and light still show.
        results.forEachIndexed { index, result ->
            val itemView = LinearLayout(context)
            itemView.orientation = LinearLayout.HORIZONTAL
            itemView.backgroundResource = R.drawable.bg_star_gift_task_result
            itemView.setPadding(2.dp, 0, 2.dp, 0)
            itemView.gravity = Gravity.CENTER_VERTICAL
            // Every row has a fixed height of 11dp.
            val lp = LayoutParams(matchParent, 11.dp)
            // Rows after the first are spaced 3dp apart, so the list has no top gap.
            lp.topMargin = if (index == 0) 0 else 3.dp
            itemView.layoutParams = lp


            val txtNickname = TextView(context)
            txtNickname.setTextColorResource(R.color.white)
            txtNickname.textSize = 8f
            txtNickname.text = result.nickname
            // Zero width with weight 1 lets the nickname take the leftover space, which pushes the
            // count to the row's end.
            txtNickname.layoutParams = LinearLayout.LayoutParams(0, wrapContent).apply {
                weight = 1f
            }
            itemView.addView(txtNickname)

            val txtCount = TextView(context)
            txtCount.setTextColorResource(R.color.white)
            txtCount.textSize = 8f
            txtCount.text = "X${result.count}"
            txtCount.layoutParams = LinearLayout.LayoutParams(wrapContent, wrapContent)
            itemView.addView(txtCount)

            // The container is looked up again for each row, and rows are appended in results
            // order.
            findViewById<ViewGroup>(R.id.scrollGiftResults).addView(itemView)
        }
        val imgPKLightGift = findViewById<View>(R.id.imgPKLightGift)
        imgPKLightGift.rotateForever()

        show()
    }
}
