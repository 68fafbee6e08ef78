/*
 * Drives the SMS verification step of login: it shows the number the code was sent to, runs a
 * 60-second resend countdown, and passes the typed code to SMSCodeViewModel. A completed code
 * starts loginAction. Tapping the countdown label once it is enabled starts sendCodeAction, and a
 * successful send restarts the countdown. Results come back through LiveData observers registered
 * in bindViewModel: errors fill txtError, and a logged-in user is cached and sent either to
 * profile registration or to the main screen.
 */
package com.quadabex.fellow.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fm.openinstall.OpenInstall
import com.quadabex.fellow.R
import com.quadabex.fellow.api.NetworkException
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.databinding.ActivitySmsCodeBinding
import com.quadabex.fellow.ext.decorContentView
import com.quadabex.fellow.ext.hideKeyboard
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.showKeyboard
import com.quadabex.fellow.ext.anko.setTextColorResource
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.ui.MainActivity
import com.quadabex.fellow.widget.VerificationCodeEditText
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class SMSCodeActivity: BaseActivity<SMSCodeViewModel>() {

    companion object {
        /**
         * Both extras are written here, and onCreate reads them back with non-null assertions, so
         * any other way of opening this screen must supply both too.
         */
        fun start(context: Context,phone:String,phoneCode:String) {
            val intent = Intent(context, SMSCodeActivity::class.java)
            intent.putExtra("phone", phone)
            intent.putExtra("phoneCode", phoneCode)
            context.startActivity(intent)
        }
    }

    private val MAX_COUNTDOWN = 60L

    /**
     * Holds the running countdown so that a restart or onDestroy can dispose it. startCountdown
     * disposes any earlier one first, so two timers never update the label at once.
     */
    private var countdownDispose: Disposable? = null

    private val binding:ActivitySmsCodeBinding by viewBinding(ActivitySmsCodeBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sms_code)

        viewModel.phone = intent.getStringExtra("phone")!!
        viewModel.phoneCode = intent.getStringExtra("phoneCode")!!
        binding.txtPhone.text = "验证码已发送至 +${viewModel.phoneCode} ${viewModel.phone}"

        binding.etVerificationCode.setOnCodeChangedListener(object :
            VerificationCodeEditText.OnVerificationCodeChangedListener {
            override fun onInputCompleted(s: CharSequence?) {
                binding.etVerificationCode.hideKeyboard()
                if (s != null) {
                    binding.txtError.text = ""
                    viewModel.loginAction.start(s.toString())
                }
            }

            override fun onVerCodeChanged(s: CharSequence?,start: Int, before: Int, count: Int) {}
        })

        binding.txtCountdown.onClick {
            viewModel.sendCodeAction.start(Unit)
        }

        startCountdown()
    }

    override fun onInitialStart() {
        super.onInitialStart()
        decorContentView().postDelayed({
            binding.etVerificationCode.showKeyboard()
        }, 200)
    }

    private fun startCountdown() {
        countdownDispose?.dispose()

        // The label stays disabled while counting, so a resend cannot start until stopCountdown
        // enables it again.
        binding.txtCountdown.isEnabled = false
        binding.txtCountdown.text = "${MAX_COUNTDOWN}秒后重新获取验证码"
        binding.txtCountdown.setTextColorResource(R.color.lightText)

        // Ticks come once a second, and take plus map turn ticks 0..59 into 60..1. The first tick
        // shows 59 seconds, the tick carrying 2 shows 1, and the sixtieth tick, carrying 1, stops
        // the countdown.
        countdownDispose = Observable.interval(1, TimeUnit.SECONDS)
            .take(MAX_COUNTDOWN)
            .map { MAX_COUNTDOWN - it }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it > 1) {
                    binding.txtCountdown.text = "${it-1}秒后重新获取验证码"
                } else stopCountdown()
            }
    }

    private fun stopCountdown() {
        countdownDispose?.dispose()

        binding.txtCountdown.text = "重新获取验证码"
        binding.txtCountdown.setTextColorResource(R.color.mainColor)
        binding.txtCountdown.isEnabled = true
    }

    override fun bindViewModel() {
        super.bindViewModel()

        // Both actions run with showError off, and the observers below write their errors into
        // txtError instead.
        viewModel.loginAction.configUI(this, toastError = false)
        viewModel.sendCodeAction.configUI(this, toastError = false)

        viewModel.sendCodeAction.error.observe(
            this, { binding.txtError.text = it?.toString() }
        )
        viewModel.sendCodeAction.data.observe(
            this, {
                startCountdown()
                binding.txtError.text = ""
            }
        )
        viewModel.loginAction.error.observe(
            this, {
                binding.txtError.text = it?.toString()
                // Rejected code: clear the input so the user can type it again
                if((it as? NetworkException)?.code == 2004){
                    binding.etVerificationCode.setText(null)
                    binding.etVerificationCode.showKeyboard()
                }
            }
        )
        viewModel.loginAction.data.observe(
            this, Observer {
                if (it == null) return@Observer
                val user = it.data ?: return@Observer

                CacheManager.saveCacheUser(user)

                // A user with no gender is treated as newly registered: the registration is
                // reported to OpenInstall and the profile setup screen opens.
                if (user.gender.isNullOrEmpty()){
                    OpenInstall.reportRegister()
                    RegProfileActivity.start(this)
                }
                else MainActivity.start(this)
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        countdownDispose?.dispose()
    }
}
