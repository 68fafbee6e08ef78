/*
 * Runs a numeric-code flow that turns a mode on or off, keeping the code in MMKV under
 * "TEENAGER_PASSWORD". The caller picks a mode through start. In SetPwd, the finished code is
 * passed on by opening this same activity again in SetPwdAgain. SetPwdAgain compares the new entry
 * with the first one and, on a match, stores it and opens TeenagerModeActivity in a fresh task.
 * VerifyPwd reads the stored code and, on a match, removes it and goes to MainActivity. The input
 * listener captures the locals `type` and `pwd` set in onCreate, so what it does depends on which
 * branch ran.
 */
package com.quadabex.fellow.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.tencent.mmkv.MMKV
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityTeenagerPwdBinding
import com.quadabex.fellow.ext.setClickableSpan
import com.quadabex.fellow.ext.setSpan
import com.quadabex.fellow.ext.showKeyboard
import com.quadabex.fellow.ui.MainActivity
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.widget.VerificationCodeEditText
import me.saket.bettermovementmethod.BetterLinkMovementMethod

class TeenagerPwdActivity : BaseActivity<NoViewModel>() {

    /**
     * Each mode sets both the labels shown and what a completed code does; it travels as a
     * Serializable extra, which enum values are.
     */
    enum class TeenagerPwdMode {
        SetPwd,
        SetPwdAgain,
        VerifyPwd
    }

    private val binding by viewBinding(ActivityTeenagerPwdBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_teenager_pwd)

        binding.titleBar.tvTitle.text = "青少年模式"
        // The cast expects the extra that start puts in; a launch without it fails here.
        val type = (intent.getSerializableExtra(EXTRA_MODE)) as TeenagerPwdMode
        // Holds the value the entered code is checked against: the first entry in SetPwdAgain, the
        // stored code in VerifyPwd; it stays null in SetPwd, where no check is made.
        var pwd: String? = null

        when (type) {
            TeenagerPwdMode.SetPwd -> {
                binding.tvSetPwd.text = "输入密码"
                binding.tvTip.text = "每一次开启青少年模式，都需要设置密码"
            }
            TeenagerPwdMode.SetPwdAgain -> {
                pwd = intent.getStringExtra(EXTRA_PWD)
                binding.tvSetPwd.text = "再次输入密码"
                binding.tvTip.text = "每一次开启青少年模式，都需要设置密码"
            }
            TeenagerPwdMode.VerifyPwd -> {
                pwd = MMKV.defaultMMKV().decodeString("TEENAGER_PASSWORD")
                binding.tvSetPwd.text = "输入密码"
                binding.tvTip.text = "关闭青少年模式，请输入开启时设置的密码"
                // A link movement method is needed for the clickable span set below to receive
                // taps.
                binding.tvForgetPwd.movementMethod = BetterLinkMovementMethod.getInstance()

                val text = SpannableString("忘记密码？ 认证重置")
                text.setSpan(
                    "认证重置",
                    ForegroundColorSpan(ContextCompat.getColor(this, R.color.mainColor))
                )
                // Only the reset phrase is clickable; it opens TeenagerVerifyActivity on top of
                // this screen.
                text.setClickableSpan("认证重置") {
                    startActivity(Intent(this@TeenagerPwdActivity, TeenagerVerifyActivity::class.java))
                }
                binding.tvForgetPwd.text = text
            }
        }

        binding.etVerificationCode.setStrokeStyle()
        binding.etVerificationCode.setOnCodeChangedListener(object :
            VerificationCodeEditText.OnVerificationCodeChangedListener {
            override fun onVerCodeChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Fires once every code cell is filled; s is the whole code.
            override fun onInputCompleted(s: CharSequence) {
                if (type == TeenagerPwdMode.SetPwd) {
                    // Example: entering 1234 opens a new instance with mode SetPwdAgain and pwd
                    // "1234", and this instance stays on the back stack.
                    start(
                        this@TeenagerPwdActivity,
                        TeenagerPwdMode.SetPwdAgain,
                        s.toString()
                    )
                } else if (type == TeenagerPwdMode.SetPwdAgain) {
                    // A mismatch only shows an error; the listener does not reset the entered
                    // code.
                    if (s.toString() != pwd) {
                        ToastUtil.showError("两次输入的密码不一致")
                    } else {
                        MMKV.defaultMMKV().encode("TEENAGER_PASSWORD", pwd)
                        ToastUtil.showInfo("已开启青少年模式")
                        // CLEAR_TASK together with NEW_TASK empties the current task, both code
                        // screens included, so Back cannot return to them.
                        startActivity(
                            Intent(
                                this@TeenagerPwdActivity,
                                TeenagerModeActivity::class.java
                            )
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        )
                    }
                } else if (type == TeenagerPwdMode.VerifyPwd) {
                    if (s.toString() != pwd) {
                        ToastUtil.showError("密码错误，请重新输入")
                    } else {
                        // Removing the key is what turns the mode off.
                        MMKV.defaultMMKV().remove("TEENAGER_PASSWORD")
                        MainActivity.start(this@TeenagerPwdActivity)
                        ToastUtil.showInfo("已关闭青少年模式")
                    }
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()

        // Posting defers the request until the view has been attached and laid out, so the
        // keyboard opens for a ready field.
        binding.etVerificationCode.post {
            binding.etVerificationCode.showKeyboard()
        }
    }

    companion object {
        private const val EXTRA_MODE = "mode"
        private const val EXTRA_PWD = "pwd"

        fun start(
            context: Context,
            mode: TeenagerPwdMode,
            pwd: String? = null
        ) {
            // pwd defaults to null; only SetPwdAgain reads it.
            context.startActivity(Intent(context, TeenagerPwdActivity::class.java)
                .putExtra(EXTRA_MODE, mode)
                .putExtra(EXTRA_PWD, pwd))
        }
    }
}
