/*
 * Fits a long text into a TextView's maxLines with a suffix such as "...全部" at the end of the last
 * line. collapse cuts the main content to the longest start that still fits together with the
 * suffix, measured with the view's own paint and width; text that fits whole is shown whole. A
 * range of the suffix can be colored and made clickable. With a scene root set, the change is
 * animated by a transition on that root.
 */
package com.quadabex.fellow.util

import android.os.Build
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

class TextViewSuffixWrapper(val textView: TextView) {

    private class SuffixStyle(val start: Int, val end: Int, @ColorRes val color: Int, val onClick: (() -> Unit)?)

    var mainContent: CharSequence = ""
        private set

    var suffix: CharSequence? = null

    private val styles = mutableListOf<SuffixStyle>()
    private var sceneRoot: ViewGroup? = null

    /**
     * The line limit collapsed text must fit, read from the view when the wrapper is made.
     */
    private val collapsedLines = textView.maxLines

    fun setMainContent(content: CharSequence) {
        mainContent = content
    }

    /**
     * Colors suffix characters start until end (exclusive); onClick makes them clickable.
     */
    fun suffixColor(start: Int, end: Int, @ColorRes color: Int, onClick: (() -> Unit)? = null) {
        styles.add(SuffixStyle(start, end, color, onClick))
    }

    fun setSceneRoot(root: ViewGroup) {
        sceneRoot = root
    }

    fun collapse(animate: Boolean = true) {
        if (textView.width == 0) {
            textView.post { collapse(animate) }
            return
        }
        if (animate) sceneRoot?.let { TransitionManager.beginDelayedTransition(it) }
        textView.text = collapsedText()
        if (styles.any { it.onClick != null }) {
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun styledSuffix(): CharSequence {
        val text = SpannableString(suffix ?: "")
        styles.forEach { style ->
            val start = style.start.coerceIn(0, text.length)
            val end = style.end.coerceIn(start, text.length)
            val color = ContextCompat.getColor(textView.context, style.color)
            text.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            style.onClick?.let { onClick ->
                text.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onClick()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = color
                        ds.isUnderlineText = false
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return text
    }

    private fun collapsedText(): CharSequence {
        val width = textView.width - textView.compoundPaddingLeft - textView.compoundPaddingRight
        if (collapsedLines == Int.MAX_VALUE || width <= 0 || lineCount(mainContent, width) <= collapsedLines) {
            return mainContent
        }
        val end = styledSuffix()
        // Binary search for the longest start of the content that fits with the suffix.
        var low = 0
        var high = mainContent.length
        while (low < high) {
            val mid = (low + high + 1) / 2
            val candidate = SpannableStringBuilder(mainContent.subSequence(0, mid)).append(end)
            if (lineCount(candidate, width) <= collapsedLines) low = mid else high = mid - 1
        }
        return SpannableStringBuilder(mainContent.subSequence(0, low)).append(end)
    }

    @Suppress("DEPRECATION")
    private fun lineCount(text: CharSequence, width: Int): Int {
        val layout = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout.Builder.obtain(text, 0, text.length, textView.paint, width)
                .setLineSpacing(textView.lineSpacingExtra, textView.lineSpacingMultiplier)
                .setIncludePad(textView.includeFontPadding)
                .build()
        } else {
            StaticLayout(
                text, textView.paint, width, android.text.Layout.Alignment.ALIGN_NORMAL,
                textView.lineSpacingMultiplier, textView.lineSpacingExtra, textView.includeFontPadding
            )
        }
        return layout.lineCount
    }
}
