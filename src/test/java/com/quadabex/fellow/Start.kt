package com.quadabex.fellow

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.ui.MainActivity
import com.quadabex.fellow.ui.SplashActivity
import com.quadabex.fellow.ui.WelcomeDialog
import com.quadabex.fellow.ui.login.LogRegActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start command (not part of the test run): the app from its launcher against the backend stand-in.
 * Fresh install: SplashActivity, the consent dialog, agree, the login screen; then, with a session from the
 * stand-in, the launcher again, which now opens the main tabs. Each screen reached is saved as a PNG under
 * target/ (or under -Dbuild.dir).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class Start {

    private val out = File(System.getProperty("build.dir")?.takeIf { it.isNotEmpty() } ?: "target")

    @Test
    fun start() {
        val base = AppFlow.startBackend()
        println("[start] backend stand-in at $base")

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        AppFlow.idleFor(100)
        val consent = ShadowDialog.getLatestDialog() as WelcomeDialog
        save(consent.window!!.decorView, "start-1-consent.png")
        AppFlow.tap(consent.findViewById<View>(R.id.btn_agree))

        // heavyWork, config, one second, then no user: the login screen
        AppFlow.idleFor(1100)
        val login = AppFlow.open(LogRegActivity::class.java, AppFlow.awaitStarted(LogRegActivity::class.java))
        AppFlow.idleFor(100)
        check(splash.isFinishing)
        save(login.window.decorView, "start-2-login.png")

        // a session from the stand-in, and the launcher again: the main tabs
        val user = AppFlow.signIn()
        println("[start] signed in as ${user.nickname} (${user.id})")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        AppFlow.idleFor(1100)
        val main = AppFlow.open(MainActivity::class.java, AppFlow.awaitStarted(MainActivity::class.java))
        AppFlow.waitUntil(3000) { CacheManager.user != null && main.currentFragment()?.isResumed == true }
        AppFlow.idleFor(500)
        save(main.window.decorView, "start-3-main.png")
        println("[start] reached ${main.javaClass.simpleName}, tab ${main.currentTab}")
    }

    private fun save(view: View, name: String) {
        if (view.width == 0 || view.height == 0) {
            val metrics = view.resources.displayMetrics
            view.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        out.mkdirs()
        val file = File(out, name)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[start] saved ${file.absolutePath}")
    }
}
