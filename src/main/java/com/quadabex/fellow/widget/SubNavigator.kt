/*
 * Builds a tab navigator with one styled title view per string, plus a sliding bar indicator. The
 * title views are created once, up front. The adapter hands out those same instances instead of
 * making new ones, so badge updates reach the views on screen. A tap on a title calls onChange
 * with its index. Moving the selection itself is left to whatever drives the pager.
 */
package com.quadabex.fellow.widget

import android.content.Context
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.invisibleIf
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * Description: 导航栏
 */
class SubNavigator(
  context: Context,
  titles: ArrayList<String>,
  initialIndex: Int = 0,
  private var defaultTextSize: Float = 16f,
  private val selectTextScale: Float = 1.5f,
  private val defaultTextColor: Int = 0xFFA0A1AC.toInt(),
  private val selectTextColor: Int = 0xFFFFFFFF.toInt(),
  internal val indicatorWidth: Int = 48.dp,
  internal val indicatorHeight: Int = 2.dp,
  internal val indicatorColor: Int = 0xFFF109F3.toInt(),
  private val extraTabMargin: Int = 5.dp,
  onChange: (Int) -> Unit
) : CommonNavigator(context) {

  /**
   * Only the title at initialIndex starts in its selected size and badge offset; all others start
   * in the deselected state.
   */
  val titleViews: List<SubPagerTitleView> = titles.mapIndexed { index, _ ->
    SubPagerTitleView(
      context,
      defaultTextSize,
      selectTextScale,
      defaultTextColor,
      selectTextColor,
      extraTabMargin
    ).apply {
      initPosition(index == initialIndex)
      innerTextView.text = titles[index]
      setOnClickListener { onChange(index) }
    }
  }

  fun setBadgeCount(index: Int, count: Int) {
    // An index past the last title is ignored.
    if (titleViews.size <= index) {
      return
    }
    titleViews[index].badgeView.apply {
      // Counts above 99 are capped to the text "99+". Whether the count is 0 is passed to
      // invisibleIf.
      text = if (count > 99) "99+" else "$count"
      invisibleIf(count == 0)
    }
  }

  init {
    setAdapter(object : CommonNavigatorAdapter() {
      override fun getCount(): Int = titles.size

      override fun getTitleView(context: Context, index: Int): IPagerTitleView = titleViews[index]

      // A new indicator is built with the navigator's bar width, height and colour each time the
      // adapter is asked.
      override fun getIndicator(context: Context): IPagerIndicator =
        SubIndicator(context, indicatorWidth, indicatorHeight, indicatorColor)
    })
  }
}
