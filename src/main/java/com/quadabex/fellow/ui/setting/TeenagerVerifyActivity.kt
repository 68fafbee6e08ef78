/*
 * Turns off a teen-restricted mode after checking the user's identity. The name and ID number
 * entered on the screen go to the server together with face-SDK meta info. The server returns a
 * cert id, which drives the SDK's face check, and a passing result is then confirmed with the
 * server. The calls always run in the order auth, startAuth, verify. Each step starts only from
 * the previous step's success.
 */
package com.quadabex.fellow.ui.setting

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import com.tencent.mmkv.MMKV
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.base.withProgress
import com.quadabex.fellow.databinding.ActivityTeenagerVerifyBinding
import com.quadabex.fellow.ui.MainActivity
import com.quadabex.fellow.util.ToastUtil
import kotlinx.coroutines.rx2.awaitSingle

class TeenagerVerifyActivity : BaseActivity<NoViewModel>() {

    /**
     * The binding attaches to the layout set in onCreate, so it is touched only after
     * setContentView.
     */
    private val binding by viewBinding(ActivityTeenagerVerifyBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_teenager_verify)
        ZIMFacade.install(this)

        binding.titleBar.tvTitle.text = "青少年模式"

        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // The button is enabled only when the trimmed name is non-empty and the trimmed ID
            // text has at least 15 characters. For example, a 14-character number keeps it
            // disabled and the 15th character enables it. Both watchers compute the same
            // condition, so editing either field re-checks it.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.btnCommit.isEnabled =
                    binding.etName.text.trim().isNotEmpty() && binding.etIdCard.text.trim().length >= 15
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding.etIdCard.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.btnCommit.isEnabled =
                    binding.etName.text.trim().isNotEmpty() && binding.etIdCard.text.trim().length >= 15
            }

            override fun afterTextChanged(s: Editable) {}
        })

        binding.btnCommit.setOnClickListener {
            auth()
        }

    }

    private fun startAuth(activity: TeenagerVerifyActivity, certId: String) {
        ZIMFacade.install(activity.applicationContext)
        // The cert id from auth starts the SDK face check. Only response code 1000 moves on to the
        // server confirmation, and every other code just shows an error toast.
        ZIMFacadeBuilder.create(activity)
            .verify(certId, true, null) { zimResponse ->
                // 1000: face verification passed
                if (zimResponse.code == 1000) {
                    activity.verify(certId)
                } else {
                    ToastUtil.showError("认证失败")
                }
                true
            }
    }

    private fun auth() {
        withProgress({
            val name = binding.etName.text.trim().toString()
            val idCard = binding.etIdCard.text.trim().toString()
            // The SDK meta info is sent along with the name and number. The cert id is read from
            // the response data, which is asserted non-null.
            val resBody = ApiService.api.teenagerAuth(
                mapOf(
                    "meta_info" to ZIMFacade.getMetaInfos(this@TeenagerVerifyActivity),
                    "cert_name" to name,
                    "cert_no" to idCard,
                )
            ).awaitSingle()
            startAuth(this@TeenagerVerifyActivity, resBody.data!!.cert_id)
        }, {

        })
    }

    private fun verify(certId: String) {
        withProgress({
            // The server confirmation is awaited first. If it throws, the stored TEENAGER_PASSWORD
            // is kept and the screen stays open.
            ApiService.api.teenagerAuthVerify(mapOf("cert_id" to certId)).awaitSingle()
            ToastUtil.showInfo("已关闭青少年模式")
            MMKV.defaultMMKV().remove("TEENAGER_PASSWORD")
            MainActivity.start(this@TeenagerVerifyActivity)
        }, {

        })
    }
}
