/*
 * Draws a small rounded badge with a gender icon and, for ages 18 or more, the age as bold white
 * text. The init block fixes the size, 28x14 dp for adults and 14x14 dp otherwise, and the
 * intrinsic size reports those bounds. A gender of "g" selects the girl icon and the first color;
 * any other value, null included, selects the boy icon and the second color. draw paints the
 * background, then the offset icon, then the text, relying on getTextStr to compute the baseline
 * first.
 */
package com.quadabex.fellow.ui.live.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.quadabex.fellow.R
import com.quadabex.fellow.ext.dp

class AGDrawable(
    val context: Context,
    private val age:Int,
    private val gender:String?
): Drawable() {

    /**
     * Both intrinsic sizes echo the bounds set in init, so a host sizes the badge from them.
     */
    override fun getIntrinsicHeight(): Int {
        return bounds.height()
    }

    override fun getIntrinsicWidth(): Int {
        return bounds.width()
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
    }

    private val textPaint =Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style= Paint.Style.FILL
        textSize=10f.dp
        textAlign=Paint.Align.CENTER
    }

    init {
        if (age >=18){
            setBounds(0,0,28.dp, 14.dp)
        }else {
            setBounds(0,0,14.dp, 14.dp)
        }
    }

    private fun getTextStr():String{
        textPaint.typeface=Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        // Vertically centers the text: half the height minus the midpoint of fontMetrics top
        // (negative) and bottom. With height 14, top -10 and bottom 3, the baseline is 7 + 5 - 1.5
        // = 10.5.
        baselineText=this.bounds.height()/2f-textPaint.fontMetrics.top/2-textPaint.fontMetrics.bottom/2
        textPaint.apply {
            textSize=10f.dp
        }
        return age.toString()
    }

    /**
     * The color is chosen once, at construction, from gender.
     */
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isAntiAlias=true
        style= Paint.Style.FILL
        color = Color.parseColor(if (gender == "g") "#FF7474" else "#52ACFF")
    }

    private var baselineText:Float =0f
    private fun getIcon(): Pair<Drawable,RectF>{

        val icon: Drawable
        if (gender == "g"){
            // The !! makes a missing drawable throw instead of drawing nothing.
            icon = ContextCompat.getDrawable(context, R.mipmap.icon_sex_girl)!!
            icon.setBounds(0, 0, 5.5f.dp.toInt(), 10.dp)
        }else{
            icon = ContextCompat.getDrawable(context, R.mipmap.icon_sex_boy)!!
            icon.setBounds(0, 0, 5.5f.dp.toInt(), 10.dp)
        }
        return Pair(icon,RectF().apply {
            left=4.2f.dp
            top=2f.dp
        })
    }
    /**
     * 绘制过程中就不要弄太多不必要的判断了，判断和获取参数都放在getXXX()中处理
     */
    override fun draw(canvas: Canvas) {
        // A 7 dp radius is half the 14 dp height, so the ends are fully round and the child badge
        // becomes a circle.
        canvas.drawRoundRect(RectF(this.bounds), 7f.dp, 7f.dp, bgPaint)
        val icon =getIcon()
        canvas.save()
        // The icon's bounds start at 0,0, so translating places it 4.2 dp and 2 dp in; save and
        // restore keep that shift off the text.
        canvas.translate(icon.second.left, icon.second.top)
        icon.first.draw(canvas)
        canvas.restore()
        if (age >= 18){
            // Centers the text in the space right of the icon: with a width of 56 and an icon
            // intrinsicWidth of 12, x is 34.
            val textX: Float = (bounds.width()+icon.first.intrinsicWidth)/ 2f
            // Arguments are evaluated left to right, so getTextStr sets baselineText before that
            // field is read.
            canvas.drawText(getTextStr(),textX, baselineText, textPaint)
        }
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
