/*
 * Provides shared dialogs: a configurable confirm dialog inflated from a layout, a gate that
 * checks the cached user before an interaction proceeds, and a dialog that routes the user to name
 * authentication or phone binding. The confirm dialog fills its views from the arguments, hides
 * what is empty, and closes after either button's callback. The gate does one of three things:
 * shows the auth dialog, calls onPassed directly, or hands onPassed to a content-rules dialog
 * shown through the activity's fragment manager.
 */
package com.quadabex.fellow.widget

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.quadabex.fellow.R
import com.quadabex.fellow.databinding.DialogThirdPartyAuthBinding
import com.quadabex.fellow.ext.btnBg
import com.quadabex.fellow.ext.getActivity
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.screenWidth
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.ui.live.NameAuthActivity
import com.quadabex.fellow.ui.setting.BindPhoneActivity
import com.quadabex.fellow.ui.user.rules.ContentRulesAlertDialog

object CommonDialog {
    fun show( context: Context,
        title: String? = null, content: CharSequence? = null,
        txtLeft: String = "取消", txtRight: String = "确定",
        cancelable: Boolean = true,
        rightTextColor: Int? = null,
        extra: String? = null,
        textAlign: Int = Gravity.CENTER_HORIZONTAL,
        imgId: Int = 0,
        leftClick: (()->Unit) ?= null,
        rightClick: ()->Unit
    ) {
        val dialog = Dialog(context, R.style.CommonDialogStyle)
        // When cancelable is false, back presses and outside taps do not close the dialog; only
        // the buttons do.
        dialog.setCancelable(cancelable)

        val view = LayoutInflater.from(context).inflate(R.layout.dialog_common, null)
        view.background = btnBg(10.dp, 0xFFFFFFFF.toInt())
        val btnLeft = view.findViewById<TextView>(R.id.btnCancel)
        val btnRight = view.findViewById<TextView>(R.id.btnOK)
        val img = view.findViewById<ImageView>(R.id.img)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val tvDesc = view.findViewById<TextView>(R.id.tvDesc)
        val tvExtra = view.findViewById<TextView>(R.id.tvExtra)
        btnLeft.background = GradientDrawable().apply { cornerRadius = 20.0f.dp; setStroke(1, 0xFF2395FE.toInt()) }
        btnRight.background = btnBg(20.dp, 0xFF2395FE.toInt())

        // Zero, the default, leaves the image view as the layout defines it.
        if (imgId > 0) {
            img.visible()
            img.setImageResource(imgId)
        }

        tvTitle.text = title
        tvTitle.goneIf(title.isNullOrEmpty())

        tvDesc.goneIf(content.isNullOrEmpty())
        tvDesc.gravity = textAlign
        tvDesc.text = content

        // Only null hides the extra line. An empty string keeps the line visible but blank.
        tvExtra.visibleIf(extra != null)
        tvExtra.text = extra

        // An empty left label hides that button. The right button is always shown.
        btnLeft.goneIf(txtLeft.isEmpty())
        btnLeft.text = txtLeft
        btnLeft.setOnClickListener {
            leftClick?.invoke()
            dialog.dismiss()
        }

        if (rightTextColor != null) {
            btnRight.setTextColor(rightTextColor)
        }
        btnRight.text = txtRight
        btnRight.setOnClickListener {
            rightClick()
            dialog.dismiss()
        }
        dialog.setContentView(view)

        dialog.window?.apply {
            setGravity(Gravity.CENTER)
            val lp = attributes
            // The width is 80% of the screen, for example 864 px on a 1080 px wide screen.
            lp.width = (screenWidth(context) * 0.8).toInt()
            attributes = lp
        }

        dialog.show()
    }

    fun interactPreCheck(context: Context, type: String = "", onPassed: () -> Unit) {
        // With no cached user, the check stops silently and onPassed is never called.
        val user = CacheManager.user ?: return
        // has_phone must be exactly false and id_authed anything but true. So a null has_phone
        // skips this branch, while a null id_authed does not.
        if (user.has_phone == false && user.id_authed != true) {
            ThirdPartyAuthDialog(context).show()
            return
        }
        // Without rules, the interaction passes at once. With rules, onPassed goes to the rules
        // dialog, and nothing happens if no activity is found.
        val rules = user.rules ?: run { onPassed(); return }
        (context.getActivity() ?: return)
            .let { ContentRulesAlertDialog(rules, type, onPassed).show(it.supportFragmentManager, "content_rules") }
    }

    /**
     * Views and window width are set in onCreate, so they are applied when show() first creates
     * the dialog.
     */
    class ThirdPartyAuthDialog(ctx: Context) : Dialog(ctx, R.style.CommonDialogStyle) {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val binding = DataBindingUtil.inflate<DialogThirdPartyAuthBinding>(
                LayoutInflater.from(context), R.layout.dialog_third_party_auth, null, false
            )
            binding.root.background = btnBg(12.dp, 0xFFFFFFFF.toInt())
            val dialog = this
            binding.btnClose.setOnClickListener { dialog.dismiss() }
            binding.btnNameAuth.setOnClickListener {
                // Each route closes the dialog first, then opens its screen from the dialog's
                // context.
                dialog.dismiss()
                NameAuthActivity.start(dialog.context)
            }
            binding.btnBindPhone.setOnClickListener {
                dialog.dismiss()
                dialog.context.startActivity(Intent(dialog.context, BindPhoneActivity::class.java))
            }
            setContentView(binding.root)
            window?.apply {
                setGravity(Gravity.CENTER)
                val lp = attributes
                // The width is a fixed 270 dp, unlike the screen-relative width used by show().
                lp.width = 270.dp
                attributes = lp
            }
        }
    }
}
