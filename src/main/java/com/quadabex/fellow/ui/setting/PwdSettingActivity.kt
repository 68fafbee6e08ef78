/*
 * Screen where the user enters a new password and submits it through PwdSettingViewModel's
 * editAction. A success result closes the screen and shows a toast.
 */
package com.quadabex.fellow.ui.setting

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.databinding.ActivityPwdSettingBinding
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.util.ToastUtil

class PwdSettingActivity : BaseActivity<PwdSettingViewModel>() {
    private val binding: ActivityPwdSettingBinding by viewBinding(ActivityPwdSettingBinding::bind)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pwd_setting)

        binding.titleBar.root.setBackgroundColor(Color.WHITE)
        binding.titleBar.tvTitle.text = "设置密码"
        binding.etPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Length is counted after trimming, so "  abc12 " counts as 5 and keeps the button
                // disabled, while "abc123" enables it.
                binding.btnSave.isEnabled =
                    binding.etPwd.text.toString().trim().length >= 6
            }

        })
        binding.btnSave.onClick {
            // The trimmed text is sent under the key "password", matching the Map<String, String>
            // input of editAction.
            viewModel.editAction.start(mapOf(Pair("password", binding.etPwd.text.toString().trim())))
        }
    }

    override fun bindViewModel() {
        super.bindViewModel()
        viewModel.editAction.configUI(this)
        // Any non-null User result closes the screen first and then shows the success toast.
        viewModel.editAction.data.observe(this) {
            it?.let {
                finish()
                ToastUtil.showInfo("密码修改成功")
            }
        }
    }
}
