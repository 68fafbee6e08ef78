/*
 * Shows a consent dialog over a FragmentActivity that cannot be cancelled. Declining dismisses it
 * and finishes the activity, and agreeing dismisses it and then runs agreeFunc. The body text is a
 * SpannableString in which two fixed substrings are made tappable and tinted with mainColor, and
 * each opens a page through Router.startUri. show() then resizes the window relative to the
 * screen.
 */
package com.quadabex.fellow.ui

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.sankuai.waimai.router.Router
import com.quadabex.fellow.R
import com.quadabex.fellow.databinding.DlgWelcomeBinding
import com.quadabex.fellow.ext.clipCorner
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.strokeBtn

class WelcomeDialog(var ctx: FragmentActivity, var agreeFunc: () -> Unit) : Dialog(ctx) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps cannot close the dialog, so it only goes away through one
        // of the two buttons below.
        setCancelable(false)
        val binding = DlgWelcomeBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        // The decline button gets an outlined background in mainColor with a 20dp radius, while
        // the agree button is only clipped to the same corner radius.
        binding.btnDisagree.background = 20.dp.strokeBtn(ContextCompat.getColor(context, R.color.mainColor))
        binding.btnDisagree.setOnClickListener {
            dismiss()
            // Declining also finishes the host activity rather than only closing the dialog.
            ctx.finish()
        }
        binding.btnAgree.clipCorner(20.dp)
        binding.btnAgree.setOnClickListener {
            dismiss()
            // The dialog is dismissed before agreeFunc runs, so the callback can show other UI
            // without this dialog still on top.
            agreeFunc()
        }
        // Without LinkMovementMethod the TextView would not route touches to the ClickableSpans,
        // and tapping the two phrases would do nothing.
        binding.tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
        val s = "感谢您使用健身运动减肥教学！\n我们非常重视您的个人信息和隐私安全。为了更好的保障您的个人权益，请您充分阅读并理解隐私政策和用户注册协议的全部内容，同意并接受全部条款后开始使用我们的产品和服务"
        // indexOf finds the first occurrence. The span lengths 6 and 4 used below equal the
        // character counts of these two searched substrings, so each span covers exactly its
        // phrase.
        val agreementStart = s.indexOf("用户注册协议")
        val privacyStart = s.indexOf("隐私政策")
        val builder = SpannableString(s)
        // Each link is two spans over the same range: a ClickableSpan that opens a page through
        // Router.startUri with the activity as context, and a ForegroundColorSpan that supplies
        // the colour.
        builder.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                // no underline or link color; the color comes from the ForegroundColorSpan
            }

            override fun onClick(widget: View) {
                Router.startUri(ctx, "http://www.app-docs.example/tone/simu_user_privacy.html")
            }

        }, agreementStart, agreementStart + 6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.mainColor)),
            agreementStart,
            agreementStart + 6,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                // no underline or link color; the color comes from the ForegroundColorSpan
            }

            override fun onClick(widget: View) {
                Router.startUri(ctx, "http://www.app-docs.example/tone/tone_app_privacy.html")
            }

        }, privacyStart, privacyStart + 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.mainColor)),
            privacyStart,
            privacyStart + 4,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.tvPrivacy.setText(builder)
    }

    override fun show() {
        // The size is set after super.show(), once the window is displayed. It is 60% of screen
        // height and 85% of width, so a 1080x2340 screen gives 918 by 1404 pixels.
        super.show()
        val window = window
        if (window != null) {
            val attributes = window.attributes
            attributes.height = (window.context.resources.displayMetrics.heightPixels * 0.6).toInt()
            attributes.width = (window.context.resources.displayMetrics.widthPixels * 0.85).toInt()
            window.attributes = attributes
        }
    }
}
