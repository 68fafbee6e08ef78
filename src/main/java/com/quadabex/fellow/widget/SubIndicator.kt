/*
 * Draws a rounded bar along the bottom of a tab strip and slides it between tab titles as the
 * pager scrolls. The navigator supplies each title's position through onPositionDataProvide.
 * onPageScrolled then reads those positions to place the bar at each scroll step.
 */
package com.quadabex.fellow.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.quadabex.fellow.ext.dp
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * Description: 指示器
 */
class SubIndicator(
  context: Context,
  private val indicatorWidth: Int = 48.dp,
  private val indicatorHeight: Int = 2.dp,
  private val indicatorColor: Int = 0xFFF109F3.toInt()
) : FrameLayout(context), IPagerIndicator {

  /**
   * LinearInterpolator returns its input unchanged, so the bar moves in direct proportion to the
   * scroll offset.
   */
  private val interpolator = LinearInterpolator()
  private val slidingBlock: View
  private var mPositionDataList: List<PositionData>? = null

  init {
    slidingBlock = View(context)
    val drawable = GradientDrawable()
    drawable.setColor(indicatorColor)
    // A radius of half the height rounds both ends fully, giving a pill shape.
    drawable.cornerRadius = indicatorHeight / 2f
    slidingBlock.background = drawable
    val params = LayoutParams(indicatorWidth, indicatorHeight)
    // The bar's x is set in onPageScrolled; here it is only pinned to the bottom edge.
    params.gravity = Gravity.BOTTOM
    addView(slidingBlock, params)
  }

  override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    // Until position data arrives, or if the list is empty, scrolling leaves the bar where it is.
    mPositionDataList?.takeIf { it.isNotEmpty() }?.let {
      val current: PositionData = FragmentContainerHelper.getImitativePositionData(it, position)
      val next: PositionData = FragmentContainerHelper.getImitativePositionData(it, position + 1)
      // Centres the bar on each title. For example, a tab at mLeft 100, 80 wide, with a 48px bar
      // gives 116. The next tab at mLeft 180, 100 wide, gives 206. At offset 0.5 the bar sits at
      // 116 + 90 × 0.5 = 161.
      val leftX = current.mLeft + (current.width() - indicatorWidth) / 2
      val nextX = next.mLeft + (next.width() - indicatorWidth) / 2
      slidingBlock.x = leftX + (nextX - leftX) * interpolator.getInterpolation(positionOffset)
    }
  }

  override fun onPageScrollStateChanged(state: Int) {

  }

  override fun onPageSelected(position: Int) {

  }

  override fun onPositionDataProvide(positionDataList: List<PositionData>) {
    this.mPositionDataList = positionDataList
  }
}
