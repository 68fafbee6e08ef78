/*
 * Reuses the family-name editing screen for the family notice. It posts under the key "notice",
 * limits input to 200 characters, skips the character check, and shows a live character count. Its
 * setContentView replaces the base save click with a confirmation dialog that calls save only when
 * confirmed.
 */
package com.quadabex.fellow.ui.family.edit

import android.app.Activity
import android.content.Intent
import com.quadabex.fellow.widget.CommonDialog
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher

class EditFamilyNoticeActivity : EditFamilyNameActivity() {

    override fun setContentView() {
        binding.titleLayout.tvTitle.text = "家族公告"
        binding.etContent.filters = arrayOf(InputFilter.LengthFilter(200))
        binding.etContent.setClearIcon(false)
        binding.etContent.setText(family.notice)
        // A null notice shows 0/200.
        binding.tvTips.text = "${family.notice?.length ?: 0}/200个字"
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Counts the trimmed text, so "  ab " shows as 2/200.
                binding.tvTips.text = "${binding.etContent.text.toString().trim().length}/200个字"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        // Overrides the listener set earlier in onCreate, so saving goes through this dialog
        // first.
        binding.titleLayout.btnTitleRight.setOnClickListener {
            CommonDialog.show(this, "", "公告发布前需要进行审核，审核通过后将通知全部家族成员，是否发布？", "取消", "发布") {
                save()
            }
        }
    }

    override fun getHint() = "家族公告字数不得超过200字"

    override fun getKey() = "notice"

    override fun alertSuccess() {
        CommonDialog.show(
            this,
            content = "家族公告已进入审核，审核通过后将在家族资料页中展示",
            txtLeft = "",
            txtRight = "我知道了"
        ) {
            setResult(Activity.RESULT_OK, Intent().putExtra("family", family))
            finish()
        }
    }

    /**
     * Returning false lets save skip the regex, so any characters are accepted.
     */
    override fun checkContent() = false
}
