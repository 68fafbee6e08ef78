/*
 * Shows the login and registration screen and sends the user down one of several sign-in paths:
 * one-key login through OneKeyLoginManager, SMS login, WeChat, QQ or Weibo through UMShareAPI, or
 * Facebook through the Facebook SDK. Every path is blocked until the agreement checkbox is ticked.
 * Each path that succeeds builds a parameter map and passes it to login. Third-party results
 * arrive through onActivityResult, which must forward them to UMShareAPI and the Facebook
 * CallbackManager, and onDestroy releases both. One-key login runs as a chain, initOneKeyLogin
 * then getPhoneInfo then openLoginAuth, and oneKeyLoginInit records a successful init so later
 * taps skip that step.
 */
package com.quadabex.fellow.ui.login

import android.content.Intent
import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.tencent.tauth.Tencent
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA
import com.quadabex.fellow.BBApplication
import com.quadabex.fellow.R
import com.quadabex.fellow.databinding.ActivityLogRegBinding
import com.quadabex.fellow.ext.captureException
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.ui.X5WebActivity
import com.quadabex.fellow.util.ConfigUtil
import com.quadabex.fellow.util.Logger
import com.quadabex.fellow.util.ToastUtil
import org.json.JSONObject

class LogRegActivity : BaseLoginActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is created with ActivityLogRegBinding::bind, so the layout must be set here
        // before any binding access below.
        setContentView(R.layout.activity_log_reg)
        // The checkbox starts ticked only for the www and fellow channels. On any other channel
        // the user must tick it before any sign-in button works.
        if (BBApplication.channel == "www" || BBApplication.channel == "fellow") {
            binding.checkBox.isChecked = true
        } else {
            binding.checkBox.isChecked = false
        }
        CacheManager.clearCacheUser()
        CacheManager.refreshConfig()
        with(binding) {
            btnPrivacy.setOnClickListener { X5WebActivity.jump(this@LogRegActivity, "http://www.legal-pages.example/tone/tone_app_privacy.html") }
            btnAgreement.setOnClickListener { X5WebActivity.jump(this@LogRegActivity, "http://www.legal-pages.example/tone/simu_user_privacy.html") }
            btnOneKeyLogin.setOnClickListener {
                // Every sign-in button repeats this agreement check. When the box is unticked, the
                // tap only shows a toast and starts nothing.
                if (!checkBox.isChecked) {
                    ToastUtil.showError("请勾选下方协议后再进行登录注册")
                } else {
                    // Once init has succeeded, taps go straight to getPhoneInfo. Before that,
                    // initOneKeyLogin runs init and then calls getPhoneInfo itself on success.
                    if (oneKeyLoginInit) {
                        getPhoneInfo()
                    } else {
                        initOneKeyLogin()
                    }
                }
            }
            btnSmsLogin.setOnClickListener {
                if (!checkBox.isChecked) {
                    ToastUtil.showError("请勾选下方协议后再进行登录注册")
                } else {
                    startActivity(Intent(this@LogRegActivity, SMSLoginActivity::class.java))
                }
            }
            btnWechat.setOnClickListener {
                if (!checkBox.isChecked) {
                    ToastUtil.showError("请勾选下方协议后再进行登录注册")
                } else {
                    loginWithOtherPlatform(SHARE_MEDIA.WEIXIN)
                }
            }
            btnQQ.setOnClickListener {
                if (!checkBox.isChecked) {
                    ToastUtil.showError("请勾选下方协议后再进行登录注册")
                } else {
                    loginWithOtherPlatform(SHARE_MEDIA.QQ)
                }
            }
            btnWeibo.setOnClickListener {
                if (!checkBox.isChecked) {
                    ToastUtil.showError("请勾选下方协议后再进行登录注册")
                } else {
                    loginWithOtherPlatform(SHARE_MEDIA.SINA)
                }
            }
            btnFaceBook.setOnClickListener {
                if (!checkBox.isChecked) {
                    ToastUtil.showError("请勾选下方协议后再进行登录注册")
                } else {
                    loginWithOtherPlatform(SHARE_MEDIA.FACEBOOK)
                }
            }
            btnFeedback.setOnClickListener { showServiceDialog() }

            // The Facebook callback is registered only under this flag. onActivityResult and
            // onDestroy check the same flag, so forwarding and unregistering stay paired with
            // registration.
            if (isFBLoginEnable) {
                layoutThirdParty.visible()
                FacebookSdk.sdkInitialize(applicationContext)
                LoginManager.getInstance().registerCallback(fbCallbackManager, fbLoginCallback)
            }
        }
        UMShareAPI.get(this).run {
            val config = UMShareConfig()
            // This config is applied during onCreate, before any getPlatformInfo call, because
            // loginWithOtherPlatform only runs on a later button tap.
            config.isNeedAuthOnGetUserInfo(true)
            setShareConfig(config)
        }
    }

    /**
     * Facebook returns early and never reaches the UMShareAPI install check. Its result comes back
     * through fbCallbackManager and fbLoginCallback rather than authListener.
     */
    private fun loginWithOtherPlatform(shareMedia: SHARE_MEDIA) {
        if (shareMedia == SHARE_MEDIA.FACEBOOK) {
            LoginManager.getInstance().setLoginBehavior(LoginBehavior.NATIVE_ONLY)
            LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile"))
            return
        }
        // When the target app is missing, the only effect is a toast naming it. The else branch
        // names facebook, but Facebook never gets here because of the early return above.
        if (!UMShareAPI.get(this).isInstall(this, shareMedia)) {
            val name = when (shareMedia) {
                SHARE_MEDIA.QQ -> "qq"
                SHARE_MEDIA.WEIXIN -> "微信"
                SHARE_MEDIA.SINA -> "微博"
                else -> "facebook"
            }
            ToastUtil.showError("请安装最新版本$name")
        } else {
            if (shareMedia == SHARE_MEDIA.QQ) {
                // This is set only for QQ, and before getPlatformInfo, so it is already in place
                // when the QQ request starts.
                Tencent.setIsPermissionGranted(true)
            }
            UMShareAPI.get(this).getPlatformInfo(this, shareMedia, authListener)
        }
    }

    /**
     * Receives UMShareAPI results for WeChat, QQ and Weibo and renames each platform's keys to the
     * parameter names that login is given.
     */
    private val authListener = object : UMAuthListener {
        override fun onStart(platform: SHARE_MEDIA?) {
        }

        override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: MutableMap<String, String>) {
            Logger.d("AuthResponse", data.toString())
            val params = mutableMapOf<String, String?>()
            // Only QQ, WeChat and Weibo fill params, so any other media reaches login with an
            // empty map. A key missing from data becomes a null value rather than an absent entry.
            when {
                platform == SHARE_MEDIA.QQ -> {
                    params["qq_openid"] = data["uid"]
                    params["unionid"] = data["unionid"]
                    params["access_token"] = data["accessToken"]
                    params["name"] = data["name"]
                    params["appid"] = ""
                    params["temp_avatar"] = data["iconurl"]
                    // Gender is mapped only on an exact match: 男 gives b, 女 gives g, and any other
                    // value, null included, leaves temp_gender out of the map.
                    if (data["gender"] == "男") {
                        params["temp_gender"] = "b"
                    } else if (data["gender"] == "女") {
                        params["temp_gender"] = "g"
                    }
                }
                platform == SHARE_MEDIA.WEIXIN -> {
                    params["wechat_openid"] = data["openid"]
                    params["unionid"] = data["unionid"]
                    params["access_token"] = data["accessToken"]
                    params["name"] = data["name"]
                    params["appid"] = "YOUR_WECHAT_APP_ID"
                    params["temp_avatar"] = data["iconurl"]
                }
                platform == SHARE_MEDIA.SINA -> {
                    params["weibo_uid"] = data["uid"]
                    params["access_token"] = data["accessToken"]
                    params["appid"] = ""
                    params["name"] = data["name"]
                    // Weibo takes its avatar from avatar_hd rather than iconurl, and unlike QQ and
                    // WeChat it sends no unionid.
                    params["temp_avatar"] = data["avatar_hd"]
                    if (data["gender"] == "男") {
                        params["temp_gender"] = "b"
                    } else if (data["gender"] == "女") {
                        params["temp_gender"] = "g"
                    }
                }
            }
            login(params as MutableMap<String, Any>)
        }

        override fun onError(platform: SHARE_MEDIA?, action: Int, throwable: Throwable?) {
            Logger.e("AuthResponse", "onError: $action ${throwable?.message}")
            // The action code is appended to the toast so that failures can be told apart. A cancel,
            // handled in onCancel, shows nothing at all.
            ToastUtil.showError("授权失败$action")
        }

        override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
        }
    }
    /*FaceBook*/
    private val isFBLoginEnable = "".isNotEmpty()
    private val fbCallbackManager = CallbackManager.Factory.create()
    private val fbLoginCallback = object : FacebookCallback<LoginResult> {

        override fun onCancel() {
            Logger.e("AuthResponse", "fbOnCancel")
        }

        override fun onError(error: FacebookException) {
            Logger.e("AuthResponse", "fbOnError $error")
            // An authorization failure that has a current token is handled as an expired session:
            // the code logs out so the next attempt starts fresh. Without a token, the toast asks
            // the user to install Facebook.
            if (error is FacebookAuthorizationException) {
                if (AccessToken.getCurrentAccessToken() != null) {
                    LoginManager.getInstance().logOut()
                    ToastUtil.showError("Facebook授权已过期，请重新登录")
                } else {
                    ToastUtil.showError("请安装最新版本Facebook")
                }
            } else {
                ToastUtil.showError(error.message)
            }
        }

        override fun onSuccess(result: LoginResult) {
            Logger.e("AuthResponse", "fbOnSuccess $result")
            // Sends a flat map of the Facebook token and user id, with an empty appid as QQ and
            // Weibo also use.
            login(result.accessToken.run { mutableMapOf("fb_token" to token, "fb_uid" to userId, "appid" to "") })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both SDKs deliver their results only through this forwarding. Without it, authListener
        // and fbLoginCallback would never be called.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        if (isFBLoginEnable) {
            fbCallbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This releases the UMShareAPI instance that was configured in onCreate and used by
        // loginWithOtherPlatform.
        UMShareAPI.get(this).release()
        if (isFBLoginEnable) {
            LoginManager.getInstance().unregisterCallback(fbCallbackManager)
        }
    }

    /**
     * Set only when init returns 1022. It stays false after a failed init, so the next tap tries
     * init again.
     */
    private var oneKeyLoginInit = false
    private val binding by viewBinding(ActivityLogRegBinding::bind)
    private fun initOneKeyLogin() {
        showLoadingDialog()
        // The loading dialog is dismissed in the callback whatever the code. Only 1022 goes on to
        // getPhoneInfo; any other code is sent to captureException and shown as a toast.
        OneKeyLoginManager.getInstance().init(applicationContext, "YOUR_SHANYAN_APP_ID") { code, result ->
            dismissLoadingDialog()
            when (code) {
                1022 -> {
                    oneKeyLoginInit = true
                    getPhoneInfo()
                }
                else -> {
                    captureException("一键登录初始化异常 code = $code result = $result")
                    ToastUtil.showError("一键登录失败，请使用其它方式进行注册登录")
                }
            }
        }
    }

    private fun getPhoneInfo() {
        showLoadingDialog()
        OneKeyLoginManager.getInstance().getPhoneInfo { code, result ->
            dismissLoadingDialog(200)
            // Only code 1022 leads to openLoginAuth, so the auth screen is never opened unless
            // this step succeeds.
            if (code == 1022) {
                openLoginAuth()
            } else {
                captureException("一键登录失败：code=$code;result=$result")
                ToastUtil.showError("一键登录失败，请使用其它方式进行注册登录")
            }
        }
    }

    private fun openLoginAuth() {
        OneKeyLoginManager.getInstance().setAuthThemeConfig(ConfigUtil.getUIConfig(this@LogRegActivity), null)
        // There are two callbacks. The first treats any code other than 1000 as a failure. The
        // second treats 1000 as success and reads the token from the JSON in result, lets 1011 end
        // with no toast or report, and reports every other code.
        OneKeyLoginManager.getInstance().openLoginAuth(true, { code, result ->
            if (code != 1000) {
                ToastUtil.showError("一键登录失败，请使用其它方式进行注册登录")
                captureException("一键登录失败：code=$code;result=$result")
            }
        }) { code: Int, result: String? ->
            if (code == 1000) {
                // The token and app id are nested as a map under flash_token, unlike the flat maps
                // from the other paths. optString returns an empty string when the token key is
                // absent.
                login(mutableMapOf("flash_token" to mapOf("token" to JSONObject(result).optString("token"), "app_id" to "YOUR_SHANYAN_APP_ID")))
            } else if (code != 1011) {
                ToastUtil.showError("一键登录失败，请使用其它方式进行注册登录")
                captureException("一键登录失败：code=$code;result=$result")
            }

        }
    }


}
