/*
 * Password sign-in screen that enables the login button only while the phone field holds at least
 * six non-blank characters and the password is non-blank. On click it passes phone, password and
 * dialing code to the base class's login call. The dialing code starts as 86 and is replaced by
 * the result of a picker screen.
 */
package com.quadabex.fellow.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.contract.ActivityResultContracts
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.fellow.R
import com.quadabex.fellow.databinding.ActivityPwdLoginBinding

class PwdLoginActivity : BaseLoginActivity() {

    private val binding by viewBinding(ActivityPwdLoginBinding::bind)

    /**
     * Holds the dialing code without the plus sign and is sent as phone_code, while the label
     * shows it with a leading plus.
     */
    private var phoneCode = ""

    /**
     * Registered as a field so it exists before the activity starts; a cancelled pick or a missing
     * extra leaves the current code unchanged.
     */
    private val choosePhoneCodeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            it.data?.getStringExtra("phoneCode")?.let { code ->
                setPhoneCode(code)
            }
        }
    }

    private fun setPhoneCode(value: String) {
        phoneCode = value
        binding.tvPhoneCode.text = "+$value"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The delegate binds to this inflated view, so this call must come before any use of
        // binding.
        setContentView(R.layout.activity_pwd_login)

        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Both fields are re-read on every change, so a phone of "12345" keeps the button
                // disabled whatever the password.
                binding.btnLogin.isEnabled = binding.etPhone.text.trim().length >= 6 && binding.etPwd.text.trim().isNotEmpty()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding.etPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Same check as the phone watcher, so editing either field re-evaluates both
                // conditions.
                binding.btnLogin.isEnabled = binding.etPhone.text.trim().length >= 6 && binding.etPwd.text.trim().isNotEmpty()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding.btnLogin.setOnClickListener {
            val phone = binding.etPhone.text.trim().toString()
            val pwd = binding.etPwd.text.trim().toString()
            // Both values are trimmed before sending, and phoneCode is 86 unless a pick changed
            // it.
            login(mutableMapOf("phone" to phone, "password" to pwd, "phone_code" to phoneCode))
        }

        binding.tvSmsLogin.setOnClickListener {
            finish()
        }

        binding.tvFeedback.setOnClickListener {
            showServiceDialog()
        }

        binding.tvPhoneCode.setOnClickListener {
            choosePhoneCodeLauncher.launch(Intent(this, ChoosePhoneCodeActivity::class.java))
        }

        // Sets the default code and its label once the listeners are in place.
        setPhoneCode("86")
    }
}
