/*
 * Builds a fixed set of pager pages, each a vertical column of five rows for consecutive wealth
 * levels. Together the pages cover levels 1 to 25. Each row shows the level number on a
 * level-specific background beside the wealth needed to reach it. instantiateItem builds each page
 * fresh and destroyItem removes it again. The page view itself is the key object that
 * isViewFromObject compares.
 */
package com.quadabex.fellow.ui.dialogs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.model.User
import kotlin.math.pow

class WealthLevelListPageAdapter : PagerAdapter() {

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = LinearLayout(container.context).apply {
            orientation = LinearLayout.VERTICAL

            (0 until 5).forEach { i ->
                val level = position * 5 + i + 1
                // For example, position 1 with i = 2 is level 8, which needs 2^6 × 10 = 640. Level
                // 2 needs 2^0 × 10 = 10, and level 1 needs only some spending.
                val item = LayoutInflater.from(container.context)
                    .inflate(R.layout.item_wealth_level, null)
                // 等级 n 的门槛为 10 * 2^(n-2) 财富值
                item.findViewById<TextView>(R.id.txtInfo).text = if (level == 1) {
                    "有消费"
                } else {
                    "≥${(2.0.pow(level - 2) * 10).toInt()} 财富值"
                }

                item.findViewById<TextView>(R.id.txtLevel).apply {
                    text = level.toString()
                    background = User.levelBg(level, 8f.dp)
                }
                addView(item)
            }
        }
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as ViewGroup)

    /**
     * Each extra page would add five more levels under the same threshold formula.
     */
    override fun getCount(): Int = 5
}
