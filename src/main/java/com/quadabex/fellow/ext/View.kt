/*
 * View helpers used across the screens: click and focus listeners, visibility switches, rounded
 * clipping, compound drawables, text spans and colors, the soft keyboard, and small animations
 * (mask color, alpha, scale, endless rotation). The coroutine helpers suspend an animator until it
 * ends, keep a block running for at least a given time, and collect a flow while the fragment's
 * view is started. Java reaches this file through the facade ViewKt.
 */
package com.quadabex.fellow.ext

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.Outline
import android.text.Spannable
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quadabex.fellow.R
import com.quadabex.fellow.util.KeyboardUtil
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

fun View.onClick(block: () -> Unit) {
    setOnClickListener { block() }
}

fun View.onFocusChange(block: (View, Boolean) -> Unit) {
    setOnFocusChangeListener { v, hasFocus -> block(v, hasFocus) }
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

infix fun View.goneIf(condition: Boolean) {
    visibility = if (condition) View.GONE else View.VISIBLE
}

infix fun View.visibleIf(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.GONE
}

fun View.invisibleIf(condition: Boolean) {
    visibility = if (condition) View.INVISIBLE else View.VISIBLE
}

fun View.showIf(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.GONE
}

inline fun Boolean?.ifTrue(block: () -> Unit) {
    if (this == true) block()
}

inline fun Boolean?.ifFalse(block: () -> Unit) {
    if (this == false) block()
}

inline fun ifTrue(condition: Boolean, block: () -> Unit) {
    if (condition) block()
}

/**
 * Finds the data binding of the layout this view belongs to, binding a data-binding layout's root
 * that was inflated plainly (as adapters' rows are); null for a view of no data-binding layout.
 */
fun <T : ViewDataBinding> View.findBinding(): T? = DataBindingUtil.findBinding(this)
    ?: (tag as? String)?.takeIf { it.startsWith("layout") }?.let { DataBindingUtil.bind(this) }

/**
 * Clips the view and its children to a rounded rectangle of the given radius in pixels. A radius
 * of 0 turns the clipping off again.
 */
fun View.clipCorner(radius: Int) {
    if (radius <= 0) {
        clipToOutline = false
        outlineProvider = ViewOutlineProvider.BACKGROUND
        return
    }
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
        }
    }
    clipToOutline = true
}

/**
 * Rounds only the two top corners: the outline reaches one radius below the view, so the bottom
 * corners fall outside it.
 */
fun View.clipTopCorner(radius: Int) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height + radius, radius.toFloat())
        }
    }
    clipToOutline = true
}

/**
 * The app's pull-to-refresh look: the spinner in the main color.
 */
fun SwipeRefreshLayout.config() {
    setColorSchemeResources(R.color.mainColor)
}

fun View.removeFromSuperview() {
    (parent as? ViewGroup)?.removeView(this)
}

/**
 * Sets the compound drawables by resource id; 0 leaves that side empty, so drawable() clears all
 * four.
 */
fun TextView.drawable(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
    setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
}

fun TextView.setTextColorResource(@ColorRes colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}

/**
 * Applies the span to the first occurrence of text; nothing happens when text does not occur.
 */
fun Spannable.setSpan(text: String, span: Any) {
    val start = toString().indexOf(text)
    if (start < 0) return
    setSpan(span, start, start + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/**
 * Makes the first occurrence of text clickable. The text keeps the color and underline it already
 * has; the TextView needs a link movement method for the tap to arrive.
 */
fun Spannable.setClickableSpan(text: String, onClick: () -> Unit) {
    setSpan(text, object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    })
}

fun View.hideKeyboard() {
    KeyboardUtil.hideKeyboard(this)
}

fun View.showKeyboard() {
    KeyboardUtil.showKeyboard(this)
}

/**
 * Fades the background between two alphas of black, e.g. a dialog mask from 0 to 0.6.
 */
fun View.playBackgroundColorAnimation(fromAlpha: Float, toAlpha: Float, duration: Long) {
    ValueAnimator.ofFloat(fromAlpha, toAlpha).apply {
        this.duration = duration
        addUpdateListener {
            setBackgroundColor(Color.BLACK.withAlpha(((it.animatedValue as Float) * 255).toInt().coerceIn(0, 255)))
        }
        start()
    }
}

fun View.playAlphaAnimation(toAlpha: Float, duration: Long) {
    animate().alpha(toAlpha).setDuration(duration).start()
}

fun View.setScale(scale: Float) {
    scaleX = scale
    scaleY = scale
}

var View.scale: Float
    get() = scaleX
    @JvmName("assignScale")
    set(value) = setScale(value)

/**
 * Spins the view around its centre, one turn every three seconds, until the animation is cleared
 * or the view leaves the window.
 */
fun View.rotateForever() {
    startAnimation(
        RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 3000
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        }
    )
}

/**
 * Resumes when the animator ends. Cancelling the coroutine cancels the animator, and a cancelled
 * animator cancels the coroutine.
 */
suspend fun Animator.awaitEnd() {
    if (!isStarted) return
    suspendCancellableCoroutine { cont ->
        cont.invokeOnCancellation { cancel() }
        addListener(object : AnimatorListenerAdapter() {
            private var cancelled = false

            override fun onAnimationCancel(animation: Animator) {
                cancelled = true
            }

            override fun onAnimationEnd(animation: Animator) {
                animation.removeListener(this)
                if (!cont.isActive) return
                if (cancelled) cont.cancel() else cont.resume(Unit)
            }
        })
    }
}

/**
 * Runs block and returns its result no earlier than duration ms after the call, so a quick answer
 * does not flash past; a slower block returns as soon as it is done.
 */
suspend fun <T> persist(duration: Long, block: suspend CoroutineScope.() -> T): T = coroutineScope {
    val minimum = launch { delay(duration) }
    val result = block()
    minimum.join()
    result
}

/**
 * Collects flow while the fragment's view is at least in state; collection stops when the view
 * goes below it and starts again when it comes back.
 */
fun <T> Fragment.observeWhen(
    flow: Flow<T>,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend (T) -> Unit
) {
    val owner = viewLifecycleOwner
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(state) {
            flow.collect { block(it) }
        }
    }
}
