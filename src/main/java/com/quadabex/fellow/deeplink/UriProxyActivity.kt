package com.quadabex.fellow.deeplink

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.sankuai.waimai.router.Router
import com.quadabex.fellow.manager.ActivityManager
import com.quadabex.fellow.ui.SplashActivity

/**
 * Entry of app links opened from outside (browser, other apps). With the main screen alive the link goes
 * through the router from the top screen; otherwise the app starts from its launcher, which opens the link
 * once the user is in. It always finishes itself.
 */
class UriProxyActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val link = intent.data?.toString()
        if (!link.isNullOrEmpty()) {
            if (ActivityManager.mainRef.get() != null) {
                Router.startUri(ActivityManager.topRef.get() ?: this, link)
            } else {
                startActivity(Intent(this, SplashActivity::class.java).putExtra("link", link))
            }
        }
        finish()
    }
}
