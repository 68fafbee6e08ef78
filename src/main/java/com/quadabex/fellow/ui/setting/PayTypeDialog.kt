/*
 * Shows a bottom sheet with two payment choices and reports the pick through selectFunc. The
 * WeChat button passes wechat and the Alipay button passes alipay, and either one then dismisses
 * the sheet.
 */
package com.quadabex.fellow.ui.setting

import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.dp

class PayTypeDialog(var selectFunc: (String) -> Unit): BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTransparent)
        val dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_pay_type, null)

        val backDrawable = GradientDrawable()
        backDrawable.setColor(0xffffffff.toInt())
        // The radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left, so
        // only the two top corners are rounded, by 20dp each.
        backDrawable.cornerRadii = floatArrayOf(20f.dp,20f.dp, 20f.dp,20f.dp, 0f, 0f, 0f, 0f)
        dialogView.background = backDrawable

        dialogView.findViewById<TextView>(R.id.btnWx).setOnClickListener {
            //微信支付
            selectFunc("wechat")
            dismiss()
        }
        dialogView.findViewById<TextView>(R.id.btnALi).setOnClickListener {
            //支付宝支付
            selectFunc("alipay")
            dismiss()
        }

        dialog.setContentView(dialogView)
        return dialog
    }
}
