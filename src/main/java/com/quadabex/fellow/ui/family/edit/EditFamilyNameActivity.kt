/*
 * Lets the user edit one text field of a family passed in through the intent, send it to the
 * server, and return the updated family to the caller. onCreate sets up the title-bar save button
 * and a watcher that enables it. It then calls the open setContentView hook last, so subclasses
 * can fill the field and replace the button's click handler. save checks the input and posts a
 * one-entry map of getKey() to the trimmed text. On success, alertSuccess shows a dialog that sets
 * the result and finishes. Subclasses change the field through getHint, getKey, checkContent and
 * alertSuccess.
 */
package com.quadabex.fellow.ui.family.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.base.initiallyLoadWithProgress
import com.quadabex.fellow.databinding.ActivityEditFamilyNameBinding
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.model.DataFamily
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.widget.CommonDialog
import kotlinx.coroutines.rx2.awaitSingle

open class EditFamilyNameActivity : BaseActivity<NoViewModel>() {
    /**
     * Read lazily on first use and force-unwrapped, so the activity must be started with a
     * "family" extra; without one, the first access throws.
     */
    val family by lazy { intent.getParcelableExtra<DataFamily>("family")!! }
    val binding by viewBinding(ActivityEditFamilyNameBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_family_name)
        binding.titleLayout.btnTitleRight.visible()
        binding.titleLayout.btnTitleRight.text = "保存"
        binding.titleLayout.btnTitleRight.setTextColor(ContextCompat.getColor(this, R.color.mainColor))
        binding.etContent.hint = getHint()
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Uses the trimmed text, so whitespace-only input such as "   " counts as empty:
                // the button is disabled and drawn at 0.5 alpha.
                val flag = binding.etContent.text.toString().trim().isNotEmpty()
                binding.titleLayout.btnTitleRight.isEnabled = flag
                binding.titleLayout.btnTitleRight.alpha = if (flag) 1f else 0.5f
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        // Set before the setContentView hook runs, so an override can replace this listener with
        // its own handler.
        binding.titleLayout.btnTitleRight.setOnClickListener {
            save()
        }
        // Runs after the watcher is attached, so the setText in the hook fires afterTextChanged
        // and the save button starts in the right state for the preloaded text.
        setContentView()
    }

    open fun setContentView() {
        binding.titleLayout.tvTitle.text = "家族昵称"
        // Caps input at 5 characters.
        binding.etContent.filters = arrayOf(InputFilter.LengthFilter(5))
        binding.etContent.setText(family.name)
    }

    open fun save() {
        // Trimmed again here because the button state alone does not block a call to save.
        val content = binding.etContent.text.toString().trim()
        if (content.isEmpty()) {
            ToastUtil.showError(getHint())
            return
        }
        // Only Chinese characters are accepted when content checking is enabled
        if (checkContent() && !content.matches(Regex("^[\\u4e00-\\u9fa5]+$"))) {
            ToastUtil.showError("家族昵称只允许是纯文字哟！")
            return
        }
        initiallyLoadWithProgress({
            // The request body holds only the edited field, for example {"name": "…"}. awaitSingle
            // suspends until the Rx Single emits, and the field is read from the response's data.
            val data = ApiService.api.editFamily(family.id, mapOf(getKey() to content)).awaitSingle().data
            // Only name is copied back from the response before the family is handed to
            // alertSuccess.
            family.name = data!!.name
            alertSuccess()
        }, {

        })
    }

    /**
     * Shown both as the input hint and as the error toast when save finds the field empty.
     */
    open fun getHint() = "请输入家族昵称"

    open fun getKey() = "name"

    open fun checkContent() = true

    open fun alertSuccess() {
        CommonDialog.show(this, "审核中", "已进入人工审核阶段，1个工作日左右完成审核，审核通过之前暂时使用当前昵称", "", "确认") {
            // The updated family goes back under the same "family" key it arrived with, and the
            // activity closes only after the dialog is confirmed.
            setResult(Activity.RESULT_OK, Intent().putExtra("family", family))
            finish()
        }
    }

}
