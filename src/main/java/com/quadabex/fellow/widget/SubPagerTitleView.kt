/*
 * A tab title that grows, recolours and lifts its badge as the pager moves toward it, and reverses
 * this as the pager moves away. The text is set at the full selected size, and smaller states are
 * reached by scaling it down. initPosition sets the starting state, and onEnter and onLeave blend
 * between the two states by percent. The content-bound methods report where the glyphs sit so the
 * indicator can line up with them.
 */
package com.quadabex.fellow.widget

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.animation.ArgbEvaluatorCompat
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.invisible
import com.quadabex.fellow.ext.setScale
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView

class SubPagerTitleView(
  ctx: Context,
  var defaultTextSize: Float = 16f,
  val selectTextScale: Float = 1.5f,
  val defaultTextColor: Int = 0xFFA0A1AC.toInt(),
  val selectTextColor: Int = 0xFFFFFFFF.toInt(),
  private val extraTabMargin: Int
) : FrameLayout(ctx), IMeasurablePagerTitleView {

  /**
   * For example, 16 × 1.5 gives 24dip, which is scaled to 1/1.5 when unselected, so it looks like
   * 16dip.
   */
  val innerTextView = TextView(ctx).apply {
    setTextSize(TypedValue.COMPLEX_UNIT_DIP, defaultTextSize * selectTextScale)
    setTextColor(0xFFFFFFFF.toInt())
    typeface = Typeface.DEFAULT_BOLD
  }

  val badgeView = TextView(ctx).apply {
    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
    setHeight(18.dp)
    minWidth = 18.dp
    setPadding(6.dp, 0, 6.dp, 0)
    background = ContextCompat.getDrawable(ctx, R.drawable.bg_unread)
    setTextColor(0xFFFFFFFF.toInt())
    gravity = Gravity.CENTER
    invisible()
  }

  fun initPosition(selected: Boolean) {
    // The selected look is used only when the scale exceeds 1; otherwise the else branch applies
    // 1/selectTextScale and the low badge offset.
    if (selected && selectTextScale > 1) {
      innerTextView.setScale(1f)
      badgeView.translationY = -15f.dp
    } else {
      innerTextView.setScale(1f / selectTextScale)
      badgeView.translationY = -9f.dp
    }
  }

  override fun onSelected(index: Int, totalCount: Int) = Unit

  override fun onDeselected(index: Int, totalCount: Int) = Unit

  override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
    if (selectTextScale > 1) {
      // With a scale of 1.5, the text shrinks from 1 toward 0.667; at leavePercent 0.5 it is 1 −
      // 0.333 × 0.5 ≈ 0.833.
      innerTextView.setScale(1 - (1 - 1 / selectTextScale) * leavePercent)
    }
    innerTextView.setTextColor(
      ArgbEvaluatorCompat.getInstance().evaluate(leavePercent, selectTextColor, defaultTextColor)
    )
    // The badge drops from −15dp to −9dp as leavePercent goes from 0 to 1. This is the reverse of
    // onEnter.
    badgeView.translationY = -15f.dp + leavePercent * 6.dp
  }

  override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
    if (selectTextScale > 1) {
      // The text grows from 1/selectTextScale back to 1 as enterPercent goes from 0 to 1.
      innerTextView.setScale(1 / selectTextScale + (1 - 1 / selectTextScale) * enterPercent)
    }
    innerTextView.setTextColor(
      ArgbEvaluatorCompat.getInstance().evaluate(enterPercent, defaultTextColor, selectTextColor)
    )
    badgeView.translationY = -9f.dp - enterPercent * 6.dp
  }

  override fun getContentLeft(): Int {
    val bound = Rect()
    innerTextView.paint.getTextBounds(
      innerTextView.text.toString(),
      0,
      innerTextView.text.length,
      bound
    )
    // Centres the measured glyph width on the middle of the text view, so the tab's margins and
    // padding are excluded.
    return innerTextView.left + innerTextView.width / 2 - bound.width() / 2
  }

  override fun getContentTop(): Int {
    val metrics = innerTextView.paint.fontMetrics
    val contentHeight = metrics.bottom - metrics.top
    // Centres the font's top-to-bottom height in this view. For example, a height of 100 and a
    // content height of 30 give 35.
    return (height / 2 - contentHeight / 2).toInt()
  }

  override fun getContentRight(): Int {
    val bound = Rect()
    innerTextView.paint.getTextBounds(
      innerTextView.text.toString(),
      0,
      innerTextView.text.length,
      bound
    )
    return innerTextView.left + innerTextView.width / 2 + bound.width() / 2
  }

  override fun getContentBottom(): Int {
    val metrics = innerTextView.paint.fontMetrics
    val contentHeight = metrics.bottom - metrics.top
    return (height / 2 + contentHeight / 2).toInt()
  }

  fun setText(text: String) {
    innerTextView.text = text
  }

  init {
    val params = LayoutParams(
      LayoutParams.WRAP_CONTENT,
      LayoutParams.WRAP_CONTENT
    )
    params.gravity = Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL
    params.rightMargin = extraTabMargin
    params.leftMargin = extraTabMargin
    addView(innerTextView, params)

    val badgeParams = LayoutParams(
      LayoutParams.WRAP_CONTENT,
      LayoutParams.WRAP_CONTENT
    )
    // The badge sits at the right edge, vertically centred, and is then lifted by the translationY
    // set in initPosition, onEnter and onLeave.
    badgeParams.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
    addView(badgeView, badgeParams)
  }

}
