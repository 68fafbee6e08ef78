/*
 * Shows whether teenager mode is on and sends the user to TeenagerPwdActivity to switch it. The
 * mode's state is the string stored under PASSWORD in the default MMKV instance. This screen reads
 * it once in onCreate and picks the status text, button label and password mode from it. The
 * companion's isTeenagerMode lets other screens check the same state.
 */
package com.quadabex.fellow.ui.setting

import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.tencent.mmkv.MMKV
import com.quadabex.fellow.BBApplication
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityTeenagerModeBinding
import com.quadabex.fellow.ui.setting.TeenagerPwdActivity.TeenagerPwdMode

class TeenagerModeActivity : BaseActivity<NoViewModel>() {

    private val binding by viewBinding(ActivityTeenagerModeBinding::bind)

    companion object {
        /**
         * 密码
         */
        const val PASSWORD = "TEENAGER_PASSWORD"

        /**
         * 是否验证防沉迷信息
         */
        const val PROTECT_CHECK = "TEENAGER_PROTECT_CHECK"

        /**
         * 判断当前是否开启了青少年模式
         */
        fun isTeenagerMode(): Boolean {
            // A stored empty string counts as on here, while onCreate treats null and empty alike
            // as off. The "www" channel always reports off.
            return MMKV.defaultMMKV().decodeString(
                PASSWORD
            ) != null && BBApplication.channel != "www"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_teenager_mode)
        // Read once, so the labels and the click branch keep the value from creation even if the
        // password changes while this screen stays open.
        val pwd = MMKV.defaultMMKV().decodeString(PASSWORD)
        with(binding) {
            titleBar.tvTitle.text = "青少年模式"
            tvStatus.text = if (!pwd.isNullOrEmpty()) "青少年模式已开启" else "青少年模式未开启"
            btnOpen.text = if (!pwd.isNullOrEmpty()) "关闭青少年模式" else "开启青少年模式"
            // 开启/关闭青少年模式
            btnOpen.setOnClickListener {
                if (!pwd.isNullOrEmpty()) {
                    // A password exists, so switching the mode off goes through VerifyPwd;
                    // otherwise SetPwd creates one.
                    TeenagerPwdActivity.start(this@TeenagerModeActivity, TeenagerPwdMode.VerifyPwd)
                } else {
                    TeenagerPwdActivity.start(this@TeenagerModeActivity, TeenagerPwdMode.SetPwd)
                }
            }
        }
    }

}
