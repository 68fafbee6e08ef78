/*
 * Collects a nickname and gender during registration, prefilled from optional launch extras, and
 * sends them through the profile-edit request in RegProfileViewModel. Every text change or gender
 * tap runs inputChanged, which clears the error and enables Next only for a non-blank name plus a
 * selected gender. A request error is shown under the field, and a returned user is cached before
 * moving on to RegAvatarActivity.
 */
package com.quadabex.fellow.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.databinding.ActivityRegProfileBinding
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.showKeyboard
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.manager.CacheManager

class RegProfileActivity : BaseActivity<RegProfileViewModel>() {

    private val binding: ActivityRegProfileBinding by viewBinding(ActivityRegProfileBinding::bind)
    private val nameFromThirdParty: String? by lazy { intent.getStringExtra("nameFromThirdParty") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reg_profile)

        // Sets the initial button state; the text watcher is attached only afterwards, so the
        // prefill below does not trigger it, and with no gender extra nothing else would.
        inputChanged()

        binding.inputNickname.setText(nameFromThirdParty ?: "")
        // Only "b" and "g" preselect a button; any other or missing value leaves both unselected,
        // so Next stays disabled.
        when (intent.getStringExtra("gender")) {
            "b" -> {
                boySelect()
            }
            "g" -> {
                girlSelect()
            }
            else -> {
            }
        }

        binding.inputNickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                inputChanged()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.btnClearText.onClick { binding.inputNickname.setText(null) }
        binding.btnNext.onClick { next() }
        binding.btnGenderGirl.onClick { girlSelect() }
        binding.btnGenderBoy.onClick { boySelect() }

        binding.inputNickname.showKeyboard()
    }

    override fun bindViewModel() {
        super.bindViewModel()
        viewModel.editAction.configUI(this, showLoading = false)
        viewModel.editAction.error.observe(this) {
            // A null error clears the message.
            binding.txtError.text = it?.toString() ?: ""
        }
        viewModel.editAction.data.observe(this) {
            // Null data is ignored; only a returned user advances.
            if (it != null) {
                CacheManager.saveCacheUser(it)
                RegAvatarActivity.start(this)
            }
        }
    }

    private fun inputChanged() {
        binding.txtError.text = ""
        val inputString = binding.inputNickname.text.toString()
        binding.btnClearText.visibleIf(inputString.isNotEmpty())
        // A whitespace-only name keeps Next disabled, though the clear button still shows for it.
        binding.btnNext.isEnabled =
            inputString.trim().isNotEmpty() && (binding.btnGenderBoy.isSelected or binding.btnGenderGirl.isSelected)
    }

    private fun next() {
        // Any state where the boy button is not selected yields "g"; Next is enabled only once a
        // gender is chosen.
        val gender = if (binding.btnGenderBoy.isSelected) "b" else "g"
        // Sends the text as typed, not trimmed.
        viewModel.editAction.start(mapOf("nickname" to binding.inputNickname.text.toString(), "gender" to gender))
    }

    private fun boySelect() {
        binding.btnGenderBoy.isSelected = true
        binding.btnGenderGirl.isSelected = false
        inputChanged()
    }

    private fun girlSelect() {
        binding.btnGenderBoy.isSelected = false
        binding.btnGenderGirl.isSelected = true
        inputChanged()
    }

    companion object {

        fun start(context: Context, nameFromThirdParty: String? = null, gender: String? = null) {
            val intent = Intent(context, RegProfileActivity::class.java)
            intent.putExtra("nameFromThirdParty", nameFromThirdParty)
            intent.putExtra("gender", gender)
            // Starts a fresh task, clearing earlier activities so Back does not return to them.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }

    }

}
