/*
 * Runs real-name face verification inside an invisible full-screen dialog whose only visible UI is
 * a progress dialog. The server's h5IdAuth reply picks the path: a check_url opens
 * FaceDetectActivity, whose bizId is checked by h5AuthVerify. Otherwise the ZIMFacade SDK verifies
 * a cert_id and idAuthV2Verify confirms it. Both paths clear NameAuthActivity's temporary name and
 * id and post OnAuthSuccessEvent.
 */
package com.quadabex.fellow.deeplink

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import com.quadabex.fellow.OnAuthSuccessEvent
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.ext.launch
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.ui.live.FaceDetectActivity
import com.quadabex.fellow.ui.live.NameAuthActivity
import com.quadabex.fellow.util.ProgressDialogBuilder
import com.quadabex.fellow.util.ToastUtil
import kotlinx.coroutines.rx2.awaitSingle
import org.greenrobot.eventbus.EventBus

class NameAuthFaceVerifyDialog : DialogFragment() {

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is started. A non-OK result or a missing bizId closes the dialog without verifying.
     */
    private val faceDetectLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val bizId = FaceDetectActivity.obtainBizId(result.data).orEmpty()
            if (bizId.isNotEmpty()) {
                verifyH5AfterFaceDetect(bizId)
            } else {
                dismissAllowingStateLoss()
            }
        } else {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Lazy, so requireContext() runs only once the dialog is attached.
     */
    private val pDialog by lazy {
        ProgressDialogBuilder.build(requireContext(), false)
    }

    override fun getTheme() = R.style.FullScreenDialogPresent

    /**
     * A 1x1 transparent, non-clickable view, so the dialog hosts the flow without drawing
     * anything.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return View(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(1, 1)
            setBackgroundColor(Color.TRANSPARENT)
            isClickable = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press and outside taps cannot close it, so only the flow's own dismiss calls end
        // it.
        isCancelable = false
        startFaceAuthFlow()
    }

    private fun startFaceAuthFlow() {
        launch(block = {
            pDialog.show()
            val params = linkedMapOf<String, String>()
            phone?.let { params["phone"] = it }
            action?.let { params["action"] = it }
            val cm = NameAuthActivity.cancelTmpName
            val ci = NameAuthActivity.cancelTmpId
            if (cm != null && ci != null) {
                // The certificate name and number are sent only when both temporaries are set; one
                // alone adds neither.
                params["cert_name"] = cm
                params["cert_no"] = ci
            }
            val authCert = ApiService.api.h5IdAuth(params).awaitSingle().data!!
            if (!authCert.check_url.isNullOrEmpty()) {
                // The progress is hidden before leaving for the H5 check, whose result returns
                // through faceDetectLauncher.
                pDialog.dismiss()
                faceDetectLauncher.launch(FaceDetectActivity.makeIntent(requireContext(), authCert.check_url))
            } else {
                // The SDK is installed before its meta info is read; the meta info goes to
                // idAuthV2 with the same params.
                ZIMFacade.install(requireContext())
                params["meta_info"] = ZIMFacade.getMetaInfos(requireContext())

                val faceCert = ApiService.api.idAuthV2(params).awaitSingle().data!!
                pDialog.dismiss()
                ZIMFacadeBuilder.create(requireContext()).verify(faceCert.cert_id, true) {
                    // Code 1003 shows a toast and closes the dialog; any other code hands cert_id
                    // to faceAuthVerify.
                    if (it.code == 1003) {
                        ToastUtil.showInfo("取消认证")
                        dismissAllowingStateLoss()
                    } else {
                        faceAuthVerify(this@NameAuthFaceVerifyDialog, faceCert.cert_id)
                    }
                    true
                }
            }
        }, onError = {
            pDialog.dismiss()
            ToastUtil.showError(it.message)
            dismissAllowingStateLoss()
        })
    }

    /**
     * [FaceDetectActivity] 返回 bizId 后，走 h5AuthVerify 校验认证结果
     */
    private fun verifyH5AfterFaceDetect(bizId: String) {
        // Neither result branch dismisses the dialog; dismissAllowingStateLoss is called only from
        // cancel.
        launch(block = {
            pDialog.show()
            val params = linkedMapOf<String, String>()
            params["cert_id"] = bizId
            action?.let { params["action"] = it }
            phone?.let { params["phone"] = it }
            val verify = ApiService.api.h5AuthVerify(params).awaitSingle().data!!
            pDialog.dismiss()
            if (verify.id_authed) {
                // Marked authed and saved only when a user is cached; otherwise only the event and
                // toast follow.
                CacheManager.user?.apply {
                    id_authed = true
                    CacheManager.saveCacheUser(this)
                }
                // Cleared so a later startFaceAuthFlow won't resend stale cert_name and cert_no.
                NameAuthActivity.cancelTmpName = null
                NameAuthActivity.cancelTmpId = null
                EventBus.getDefault().post(OnAuthSuccessEvent(bizId, action, "authSuccessH5"))
                ToastUtil.showInfo("认证成功")
            } else {
                ToastUtil.showInfo("认证失败，请联系客服")
            }
        }, onError = {
            pDialog.dismiss()
            ToastUtil.showError(it.message)
        }, onComplete = {
            dismissAllowingStateLoss()
        })
    }

    /**
     * The idAuthV2Verify body is never read, so any completed call is treated as success and
     * triggers the event and the user refresh.
     */
    private fun faceAuthVerify(fragment: NameAuthFaceVerifyDialog, certId: String) {
        fragment.launch(block = {
            val params = linkedMapOf<String, String>()
            params["cert_id"] = certId
            fragment.phone?.let { params["phone"] = it }
            fragment.action?.let { params["action"] = it }
            ApiService.api.idAuthV2Verify(params).awaitSingle()

            NameAuthActivity.cancelTmpName = null
            NameAuthActivity.cancelTmpId = null
            EventBus.getDefault().post(OnAuthSuccessEvent(certId, fragment.action))
            CacheManager.refreshUser()
        }, onError = {
            ToastUtil.showError(it.message)
            fragment.dismissAllowingStateLoss()
        }, onComplete = {
            fragment.dismissAllowingStateLoss()
        })
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart; making it transparent, undimmed and full-screen leaves no
        // visible frame.
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            attributes = attributes.apply { dimAmount = 0f }
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * Read from arguments on each access; null when show() got a null action.
     */
    private val action
        get() = arguments?.getString(ARG_ACTION)

    private val phone
        get() = arguments?.getString(ARG_PHONE)

    companion object {
        private const val TAG = "NameAuthFaceVerifyDialog"
        private const val ARG_ACTION = "action"
        private const val ARG_PHONE = "phone"

        fun show(activity: AppCompatActivity, action: String?, phone: String?) {
            val fm = activity.supportFragmentManager
            // If an instance already exists under TAG, nothing happens, so a repeated deep link
            // starts no second flow.
            if (fm.findFragmentByTag(TAG) != null) return
            NameAuthFaceVerifyDialog().apply {
                arguments = bundleOf(
                    ARG_ACTION to action,
                    ARG_PHONE to phone,
                )
            }.show(fm, TAG)
        }
    }
}
