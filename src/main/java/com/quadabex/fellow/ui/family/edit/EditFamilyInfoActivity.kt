/*
 * Adapts the family-name editing screen to the family's declaration text. It supplies its own
 * hint, title, prefilled text, input limit, key "info" and success dialog.
 */
package com.quadabex.fellow.ui.family.edit

import android.app.Activity
import android.content.Intent
import android.text.InputFilter
import com.quadabex.fellow.widget.CommonDialog

class EditFamilyInfoActivity : EditFamilyNameActivity() {
    override fun getHint(): String {
        return "请输入家族宣言"
    }

    override fun setContentView() {
        binding.titleLayout.tvTitle.text = "家族宣言"
        binding.etContent.setText(family.info)
        // The length filter caps both typed and pasted text at 10 characters, matching the tip
        // shown below.
        binding.etContent.filters = arrayOf(InputFilter.LengthFilter(10))
        binding.tvTips.text = "宣言不得超过10个字符"
    }

    /**
     * Confirming the dialog returns RESULT_OK with the family extra, then closes the screen.
     */
    override fun alertSuccess() {
        CommonDialog.show(
            this@EditFamilyInfoActivity,
            "审核中",
            "已进入人工审核阶段，1个工作日左右完成审核，审核通过之前暂时使用当前宣言",
            "",
            "确认"
        ) {
            setResult(Activity.RESULT_OK, Intent().putExtra("family", family))
            finish()
        }
    }

    override fun getKey(): String {
        return "info"
    }

    override fun checkContent(): Boolean {
        return false
    }
}
