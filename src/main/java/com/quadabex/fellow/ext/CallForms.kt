/*
 * Other call forms of the ext helpers. Receiver-first forms serve call sites that pass the
 * receiver as the first argument: btnBg(10.dp, Color.WHITE) for 10.dp.btnBg(Color.WHITE),
 * goneIf(view, cond) for view.goneIf(cond). The block-only forms of Fragment.launch and
 * withProgress serve calls written with a trailing lambda, e.g. withProgress { … }. Each one only
 * forwards to the helper with its default arguments. They live in their own file so that on the
 * JVM they do not collide with the extensions, which take the same arguments.
 */
package com.quadabex.fellow.ext

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.graphics.drawable.GradientDrawable
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.quadabex.fellow.model.ResBody
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import java.util.Calendar
import java.util.Date

fun onClick(view: View, block: () -> Unit) = view.onClick(block)

fun visible(view: View) = view.visible()

fun gone(view: View) = view.gone()

fun goneIf(view: View, condition: Boolean) = view.goneIf(condition)

fun visibleIf(view: View, condition: Boolean) = view.visibleIf(condition)

fun showIf(view: View, condition: Boolean) = view.showIf(condition)

fun <T : ViewDataBinding> findBinding(view: View): T? = view.findBinding()

fun playBackgroundColorAnimation(view: View, fromAlpha: Float, toAlpha: Float, duration: Long) =
    view.playBackgroundColorAnimation(fromAlpha, toAlpha, duration)

fun btnBg(radius: Int, argb: Int): GradientDrawable = radius.btnBg(argb)

fun commonBtnBg(radius: Int): GradientDrawable = radius.commonBtnBg()

fun strokeBtn(radius: Int, argb: Int, strokeWidth: Int = 1.dp, fillColor: Int = Color.TRANSPARENT): GradientDrawable =
    radius.strokeBtn(argb, strokeWidth, fillColor)

fun gradientBtnBg(radius: Int, colors: IntArray): GradientDrawable = radius.gradientBtnBg(colors)

fun ovalBg(color: Int): GradientDrawable = color.ovalBg()

fun formatPrice(price: Int): String = price.formatPrice()

fun formatHotValue(value: Int): String = value.formatHotValue()

fun formatDuration(millis: Long): String = millis.formatDuration()

fun screenWidth(context: Context): Int = context.screenWidth()

fun screenHeight(context: Context): Int = context.screenHeight()

fun decorContentView(activity: Activity): ViewGroup = activity.decorContentView()

fun showTimePicker(context: Context, date: Calendar, onSelect: (Date) -> Unit) = context.showTimePicker(date, onSelect)

fun <T> configUI(observable: Observable<ResBody<T>>, context: Context): Observable<T> = observable.configUI(context)

fun <T> subscribeValue(observable: Observable<T>, onNext: Consumer<T>): Disposable = observable.subscribeValue(onNext)

fun Fragment.launch(block: suspend CoroutineScope.() -> Unit): Job = launch(block, {}, {})

fun Fragment.withProgress(block: suspend CoroutineScope.() -> Unit): Job = withProgress(block, {}, true)
