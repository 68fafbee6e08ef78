/*
 * Shows the room's online count next to a row of ranked users, and rebuilds the row whenever ranks
 * is assigned. Both setters write into views that init inflates. Every tap handler reaches the
 * current fragment only when the context is a ChatRoomActivity and does nothing otherwise. Each
 * rank item shows an avatar and a score badge whose style depends on its position in the list.
 */
package com.quadabex.fellow.ui.live.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.model.Rank
import com.quadabex.fellow.ui.live.ChatRoomActivity
import com.quadabex.fellow.util.GlideUtil

//在线人数 + 排行榜
class ChatRoomOnlineRanksView(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {
    var onlineCount: Int = 0
        set(value) {
            field = value
            findViewById<TextView>(R.id.txtOnlineCount).text = onlineCount.toString()
        }

    /**
     * Assigning clears viewUsers and adds one item per rank in list order; the index passed along
     * decides the podium styling.
     */
    var ranks: List<Rank> = ArrayList()
        set(value) {
            field = value

            val viewUsers = findViewById<ViewGroup>(R.id.viewUsers)
            viewUsers.removeAllViews()

            value.forEachIndexed { index, rank ->
                val itemView = getItemView(rank, index)
                viewUsers.addView(itemView)
            }
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.item_room_online_rank_users, this)

        findViewById<View>(R.id.txtOnlineCount).onClick {
            (context as? ChatRoomActivity)?.currentFragment?.showRanks()
        }
    }

    private fun getItemView(rank: Rank, index: Int): View {
        // The item is inflated without a parent, so its root's own layout attributes are dropped
        // and viewUsers supplies default params.
        val view = LayoutInflater.from(context).inflate(R.layout.item_stream_online, null)
        val ivAvatar = view.findViewById<ImageView>(R.id.ivAvatar)
        GlideUtil.loadAvatar(view.context, ivAvatar, rank.user.avatar, rank.user.gender, "mthumb")

        val tvSend = view.findViewById<TextView>(R.id.tvSend)
        // Scores above 10000 are shown in units of ten thousand with one decimal: 12345 becomes
        // 1.2 plus the suffix, while exactly 10000 prints as is.
        if (rank.score > 10000) {
            val k = rank.score / 10000.0
            val sk = "%.1f".format(k)
            tvSend.text = "${sk}万"
        } else {
            tvSend.text = rank.score.toString()
        }

        val gradientDraw = GradientDrawable().apply {
            cornerRadius = 6f.dp
            gradientType = GradientDrawable.RADIAL_GRADIENT
            gradientRadius = 12f.dp
        }
        // The first three positions each get their own gradient, a white stroke and a text colour,
        // but only with a positive score; every other item gets one shared flat fill and no
        // stroke.
        if (index == 0 && rank.score > 0) {
            gradientDraw.colors = intArrayOf(0xFFFFF477.toInt(), 0xFFF1A745.toInt())
            gradientDraw.setStroke(1.dp, Color.WHITE)
            tvSend.setTextColor(Color.parseColor("#9B410B"))
        } else if (index == 1 && rank.score > 0) {
            gradientDraw.colors = intArrayOf(0xFFFDFEFD.toInt(), 0xFF859FAB.toInt())
            gradientDraw.setStroke(1.dp, Color.WHITE)
            tvSend.setTextColor(Color.parseColor("#3F6075"))
        } else if (index == 2 && rank.score > 0) {
            gradientDraw.colors = intArrayOf(0xFFFDD7BC.toInt(), 0xFFD57732.toInt())
            gradientDraw.setStroke(1.dp, Color.WHITE)
            tvSend.setTextColor(Color.parseColor("#945000"))
        } else {
            gradientDraw.colors = intArrayOf(0x66000000, 0x66000000)
            gradientDraw.setStroke(0, Color.WHITE)
            tvSend.setTextColor(Color.WHITE)
        }
        tvSend.background = gradientDraw
        // A score of zero or less hides the badge entirely, whatever styling was chosen above.
        tvSend.goneIf(rank.score <= 0 )

        view.onClick {
            (view.context as? ChatRoomActivity)?.currentFragment?.showUserDialog(rank.user)
        }
        return view
    }
}
