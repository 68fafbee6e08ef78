/*
 * Phone-number login screen: the user enters a number and a country calling code, and the login
 * button asks the server to send an SMS code, then opens the code-entry screen with both values.
 * The calling code starts at 86 and is replaced by whatever the picker screen returns, and its
 * setter keeps the label in sync. A text watcher enables login only once six or more characters
 * are entered and shows the clear button while the field is non-empty. Click handlers for login,
 * feedback and login help are attached in onInitialStart rather than onCreate.
 */
package com.quadabex.fellow.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.contract.ActivityResultContracts
import by.kirich1409.viewbindingdelegate.viewBinding
import com.sankuai.waimai.router.Router
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.launch
import com.quadabex.fellow.base.withProgress
import com.quadabex.fellow.databinding.ActivitySmsLoginBinding
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.widget.ActionSheetDialog
import com.quadabex.fellow.widget.SheetItem
import kotlinx.coroutines.rx2.awaitSingle

class SMSLoginActivity : BaseLoginActivity() {
    private val binding: ActivitySmsLoginBinding by viewBinding(ActivitySmsLoginBinding::bind)

    /**
     * The setter writes to the label on every assignment, so the value must not be set before the
     * layout exists; onCreate assigns 86 as its last step.
     */
    private var phoneCode = ""
        set(value) {
            field = value
            binding.tvPhoneCode.text = "+$value"
        }

    private val choosePhoneCodeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            result.data?.getStringExtra(PHONE_CODE)?.let {
                phoneCode = it
            }
        }
    }

    companion object {
        private const val PHONE_CODE = "phoneCode"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sms_login)

        // The watcher runs only on text changes, so without this line an untouched empty field
        // would leave login enabled.
        binding.btnLogin.isEnabled = false
        binding.inputPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkInputPhone()
            }
        })

        binding.btnClearText.onClick {
            binding.inputPhone.setText(null)
        }

        binding.btnPassLogin.onClick {
            startActivity(Intent(this, PwdLoginActivity::class.java))
        }

        binding.tvPhoneCode.setOnClickListener {
            val intent = Intent(this, ChoosePhoneCodeActivity::class.java)
            choosePhoneCodeLauncher.launch(intent)
        }

        phoneCode = "86"
    }

    private fun checkInputPhone() {
        // This checks length only: "12345" keeps login disabled and "123456" enables it, with no
        // check on the characters.
        binding.btnLogin.isEnabled = binding.inputPhone.length() >= 6
        binding.btnClearText.visibleIf(binding.inputPhone.length() > 0)
    }

    override fun onInitialStart() {
        super.onInitialStart()

        binding.btnLogin.setOnClickListener {
            val phone = binding.inputPhone.text.toString()
            withProgress {
                // The code screen opens only after awaitSingle returns, so a failed request never
                // reaches it.
                ApiService.api.sendSmsCode(mapOf("phone" to phone, "phone_code" to phoneCode)).awaitSingle()
                SMSCodeActivity.start(this@SMSLoginActivity, phone, phoneCode)
            }
        }

        binding.btnFeedback.setOnClickListener {
            showServiceDialog()
        }

        binding.tvLoginHelp.setOnClickListener {
            // Each help entry becomes a sheet item that routes to its link; a null data field
            // fails the !!, and the second block shows the error message as a toast.
            launch(
                {
                    val deeplinkItems =
                        ApiService.api.loginHelp().awaitSingle().data!!.list

                    ActionSheetDialog.show(this@SMSLoginActivity, ArrayList(deeplinkItems.map {
                        SheetItem(it.name) {
                            Router.startUri(this@SMSLoginActivity, it.link)
                        }
                    }))
                },
                {
                    ToastUtil.showError(it.message)
                },
                {}
            )
        }
    }
}
