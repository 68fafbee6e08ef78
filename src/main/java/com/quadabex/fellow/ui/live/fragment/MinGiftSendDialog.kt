/*
 * Shows a fixed-width confirmation dialog with a toggleable check option, two buttons, and no way
 * to dismiss it except those buttons. onCreate inflates the lazy view, sets its rounded background
 * and wires the buttons: send passes the current check state to the send callback, then closes the
 * dialog. show() resizes the window to 70% of the screen width once the dialog is showing.
 */
package com.quadabex.fellow.ui.live.fragment

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.btnBg
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.screenWidth

open class MinGiftSendDialog(ctx: Context, val send: (Boolean) -> Unit) :
    Dialog(ctx, R.style.CommonDialogStyle) {
    val view: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.dialog_min_gift_send, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        view.apply {
            background = btnBg(12.dp, Color.WHITE)
            val tvMinGiftCheck = findViewById<TextView>(R.id.tvMinGiftCheck)
            // Starts true, so tapping send without touching the check passes true; each tap flips
            // it and swaps the icon to match.
            var checked = true
            tvMinGiftCheck.setOnClickListener {
                checked = !checked
                val drawableId = if (checked) R.mipmap.ic_check_s else R.mipmap.ic_check
                tvMinGiftCheck.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0)
            }
            findViewById<View>(R.id.btnMinGiftSend).setOnClickListener {
                send(checked)
                dismiss()
            }
            findViewById<View>(R.id.btnMinGiftCancel).setOnClickListener {
                dismiss()
            }
        }
        setContentView(view)
        // Back presses and outside taps do not close the dialog, so only send or cancel can close
        // it.
        setCancelable(false)
    }


    override fun show() {
        super.show()
        window!!.apply {
            val lp = WindowManager.LayoutParams()
            lp.copyFrom(window!!.attributes)
            // The window width is 70% of the screen width, so a 1080px screen gives 756px.
            lp.width = (this@MinGiftSendDialog.context.screenWidth() * 0.7).toInt()
            // The height follows the inflated content.
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = lp
        }
    }
}
