/*
 * Tracks whether the app is in the foreground and which Activities are current by acting as
 * application-wide lifecycle callbacks. onActivityStarted and onActivityStopped keep a count of
 * started Activities, and that count drives isAppFront and the appActive stream. Create, start and
 * resume events refresh a weak reference to the top Activity and to MainActivity. The count stays
 * balanced only if this object is registered before the first Activity starts.
 */
package com.quadabex.fellow.manager

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.quadabex.fellow.deeplink.UriProxyActivity
import com.quadabex.fellow.ui.MainActivity
import com.quadabex.fellow.ui.universal.UniversalNotification
import io.reactivex.subjects.BehaviorSubject
import java.lang.ref.WeakReference

object ActivityManager : Application.ActivityLifecycleCallbacks {

    /**
     * Number of started but not yet stopped Activities. For example, A started, B started, then A
     * stopped leaves 1, so the app still counts as in front.
     */
    var pages = 0

    fun isAppFront(): Boolean {
        return pages > 0
    }

    /**
     * Starts as true before any Activity event. It is re-emitted on every start and stop, even
     * when the value has not changed, and new subscribers get the latest value.
     */
    var appActive = BehaviorSubject.createDefault<Boolean>(true)


    /**
     * Weak, so a finished Activity can still be collected. UriProxyActivity is never stored as the
     * top Activity.
     */
    var topRef = WeakReference<Activity>(null)
    var mainRef = WeakReference<MainActivity>(null)

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity !is UriProxyActivity) {
            topRef = WeakReference<Activity>(activity)
        }
        if (activity is MainActivity) {
            mainRef = WeakReference<MainActivity>(activity)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        if (activity !is UriProxyActivity) {
            topRef = WeakReference<Activity>(activity)
        }
        pages++
        appActive.onNext(isAppFront())
        // Only the 0-to-1 step, meaning a return to the foreground, schedules
        // UniversalNotification.onAppResumed. It runs 200 ms later on the main thread.
        if (pages == 1) {
            handler.postDelayed({
                UniversalNotification.onAppResumed()
            }, 200)
        }
    }

    /**
     * The object is initialized before any callback can run, so this handler is ready even though
     * it is declared below its first use.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onActivityResumed(activity: Activity) {
        if (activity !is UriProxyActivity) {
            topRef = WeakReference<Activity>(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        pages--
        appActive.onNext(isAppFront())
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    /**
     * Only the MainActivity reference is cleared here. topRef keeps pointing at a destroyed
     * Activity until another Activity replaces it.
     */
    override fun onActivityDestroyed(activity: Activity) {
        if (activity is MainActivity) {
            mainRef = WeakReference<MainActivity>(null)
        }
    }
}
