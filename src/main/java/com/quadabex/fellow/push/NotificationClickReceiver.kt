/*
 * Handles a tap on a notification built by NotificationUtil. The push model's link is opened
 * through the router from the top activity; with no activity alive, or no link, the app is
 * launched through its launcher intent instead.
 */
package com.quadabex.fellow.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.quadabex.fellow.manager.ActivityManager
import com.quadabex.fellow.model.PushModel
import com.sankuai.waimai.router.Router

class NotificationClickReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val link = intent.getParcelableExtra<PushModel>("message")?.link
        val activity = ActivityManager.topRef.get()
        if (activity != null && !link.isNullOrEmpty()) {
            Router.startUri(activity, link)
        } else {
            context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(it)
            }
        }
    }
}
