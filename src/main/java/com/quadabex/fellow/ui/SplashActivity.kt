/*
 * Shows the splash screen and asks once for privacy consent, which is stored as an MMKV flag.
 * After consent it runs startup work and routes the user after a one-second delay. onCreate calls
 * toMain directly when the flag is already set; otherwise WelcomeDialog sets the flag in its
 * callback and then calls toMain. toMain picks the next screen from CacheManager.user: no user
 * goes to LogRegActivity, a user without gender goes to RegProfileActivity, and anyone else goes
 * to MainActivity.
 */
package com.quadabex.fellow.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.sankuai.waimai.router.Router
import com.tencent.mmkv.MMKV
import com.quadabex.fellow.BBApplication
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.setFullScreenStyle
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.ui.login.LogRegActivity
import com.quadabex.fellow.ui.login.RegProfileActivity
import io.sentry.Sentry
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 启动过渡
 */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        setFullScreenStyle()

        val mmkv = MMKV.defaultMMKV()
        val privacyMark = "privacy_mark"
        if (mmkv.decodeBool(privacyMark, false)) {
            toMain()
        } else {
            WelcomeDialog(this) {
                mmkv.encode(privacyMark, true)
                toMain()
            }.show()
        }
    }

    private fun toMain() {
        (application as BBApplication).heavyWork()
        CacheManager.refreshConfig()
        lifecycleScope.launch {
            // The coroutine runs in lifecycleScope, so if the activity is destroyed during this
            // delay no navigation happens.
            delay(1000)
            CacheManager.user?.run {
                if (gender.isNullOrEmpty()) {
                    RegProfileActivity.start(this@SplashActivity)
                } else {
                    MainActivity.start(this@SplashActivity)
                    // The link extra is read from this activity's intent and routed only after
                    // MainActivity is started; an empty string is ignored.
                    intent.getStringExtra("link")?.run {
                        if (isNotEmpty()) Router.startUri(this@SplashActivity, this)
                    }
                }

                // The Sentry user id is set on both signed-in branches, never on the no-user
                // branch.
                val sentryUser = io.sentry.protocol.User()
                sentryUser.id = id
                Sentry.setUser(sentryUser)
            } ?: run {
                startActivity(Intent(this@SplashActivity, LogRegActivity::class.java))
                finish()
            }
        }
    }

}
