/*
 * Shows short toast messages across the app: Toasty error and info toasts, centred info toasts,
 * and two hand-built toasts whose view is a rounded, translucent black TextView, plus a short
 * vibration. Toasty colours are set once in the object's init block, which runs on first access to
 * ToastUtil, so every Toasty call here sees them. Toasty-based methods use the application
 * instance as context, while the custom toasts use the caller's context.
 */
package com.quadabex.fellow.util

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.DrawableRes

import com.quadabex.fellow.BBApplication
import com.quadabex.fellow.ext.dp

import es.dmoral.toasty.Toasty

object ToastUtil {

    init {
        // Applies to Toasty globally: error toasts are opaque red, info backgrounds are black at
        // A0 alpha (about 63% opacity), and text is white.
        Toasty.Config.getInstance()
                .setErrorColor(0xFFFF2020.toInt())
                .setInfoColor(0xA0000000.toInt())
                .setTextColor(Color.WHITE)
                .apply()
    }

    @JvmStatic
    fun showError(msg: String?) {
        // Null or empty messages are dropped silently, so callers can pass raw error strings
        // without checking; after this test the !! below cannot fail.
        if (!msg.isNullOrEmpty()) {
            Toasty.error(BBApplication.instance, msg!!, Toasty.LENGTH_SHORT, false).show()
        }
    }

    @JvmStatic
    fun showInfo(msg: String?) {
        if (!msg.isNullOrEmpty()) {
            Toasty.info(BBApplication.instance, msg!!, Toasty.LENGTH_SHORT, false).show()
        }
    }

    @JvmStatic
    fun showCenterInfo(msg: String) {
        // Unlike showInfo, this does not filter out empty messages.
        Toasty.info(BBApplication.instance, msg, Toasty.LENGTH_SHORT, false).apply {
            setGravity(Gravity.CENTER, 0, 0)
        }.show()
    }

    /**
     * Shows the toast at once and returns it so the caller can cancel it early; getDp makes
     * padding and radius scale with screen density.
     */
    fun showSkyWheelGiftInfo(context: Context, msg: String): Toast {
        return Toast(context).apply {
            duration = Toast.LENGTH_SHORT
            setView(TextView(BBApplication.instance).apply {
                setPadding(20.dp, 16.dp, 20.dp, 16.dp)
                background = GradientDrawable().apply {
                    setColor(Color.parseColor("#CC000000"))
                    cornerRadius = 8f.dp
                }
                gravity = Gravity.CENTER
                setTextColor(Color.WHITE)
                textSize = 14f
                text = msg
            })
            setGravity(Gravity.CENTER, 0, 0)
            show()
        }
    }

    fun todo() {
        debug("TODO")
    }

    @JvmStatic
    fun showStream(context: Context, msg: String?, @DrawableRes icon: Int? = null) {
        Toast(context).apply {
            setGravity(Gravity.CENTER, 0, 0)
            duration = Toast.LENGTH_SHORT
            val textView = TextView(context).apply {
                text = msg ?: "未知异常"
                textSize = 14f
                minWidth = 200.dp
                gravity = Gravity.CENTER_HORIZONTAL
                setTextColor(Color.WHITE)
                icon?.let {
                    compoundDrawablePadding = 18.dp
                    setCompoundDrawablesWithIntrinsicBounds(0, it, 0, 0)
                }
                setPadding(20.dp, 15.dp, 20.dp, 15.dp)
                background = GradientDrawable().apply {
                    setColor(0xCC000000.toInt())
                    cornerRadius = 8f.dp
                }
            }
            view = textView
        }.show()
    }

    fun vibrate() {
        val vibrator = BBApplication.instance.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // VibrationEffect exists only from API 26, so older devices use the millisecond overload.
        // Both give a 20 ms pulse, and the newer one uses amplitude 100 out of 255.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(20, 100))
        } else {
            vibrator.vibrate(20)
        }
    }

    fun debug(text: String, tag: String = "") {
    }
}
