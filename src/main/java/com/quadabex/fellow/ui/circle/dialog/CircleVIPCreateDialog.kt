/*
 * Asks the user to upgrade their membership before they create a circle, showing a message passed
 * in through the arguments. newInstance puts the message in the fragment arguments, and initViews
 * reads it back, inflates a centred card and wires both buttons. Both buttons close the dialog
 * through dismissAnimated.
 */
package com.quadabex.fellow.ui.circle.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BasePresentDialog
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ui.setting.VIPActivity

class CircleVIPCreateDialog : BasePresentDialog() {

    companion object {
        fun newInstance(info: String?): CircleVIPCreateDialog {
            val dialog = CircleVIPCreateDialog()
            val args = Bundle()
            args.putString("info", info)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun initViews() {
        super.initViews()
        // Bundle.getString returns this default when the key is missing or holds null. So
        // newInstance(null) shows the default message.
        val info = arguments?.getString("info", "升级会员后可以立即创建圈子")
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_vip_create_circle, null)

        val tv = view.findViewById<TextView>(R.id.txtInfo)
        tv.text = info

        val btnNo = view.findViewById<View>(R.id.btnNo)
        btnNo.onClick {
            dismissAnimated { }
        }
        val btnYes = view.findViewById<View>(R.id.btnYes)
        btnYes.onClick {
            // VIPActivity is started from the callback given to dismissAnimated, using the
            // inflated view's context.
            dismissAnimated {
                view.context.startActivity(Intent(view.context, VIPActivity::class.java))
            }
        }
        // The card wraps its content in both directions and is centred in the container.
        container.addView(view, RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            addRule(RelativeLayout.CENTER_IN_PARENT)
        })
    }
}
