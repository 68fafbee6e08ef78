/*
 * Keeps the app running as an unbound foreground service with a low-priority notification. Every
 * start request rebuilds that notification, creating its channel first on Android 8.0 and later,
 * and promotes the service under a fixed id; destroying the service removes it again. Binding is
 * refused by returning null.
 */
package com.quadabex.fellow

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat

class LiveService : Service(){
    private val handler = Handler(Looper.getMainLooper())

    private fun getManager(context: Context): NotificationManager {
        return context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    private fun buildNotification(context : Context,curTime: Long = System.currentTimeMillis(), title: String? = null, content: String? = null): Notification {
        val manager = getManager(context)
        val channelId = "biban_msg"
        // On 8.0 and later the channel must exist before a notification is posted to it, and its
        // importance, not the builder's priority, takes effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // 8.0
            val importance = NotificationManager.IMPORTANCE_NONE
            val channel = NotificationChannel(channelId, "健身运动减肥教学", importance)
            channel.enableLights(true) // 设置指示灯
            channel.setShowBadge(false)
            channel.enableVibration(false)
            channel.vibrationPattern = longArrayOf(0)
            manager.createNotificationChannel(channel)
        }

        return NotificationCompat.Builder(context, channelId)
            .setWhen(curTime)
            .setContentTitle(title ?: "健身运动减肥教学")
            .setContentText(content ?: "健身运动减肥教学正在后台运行，可以收到服务订单消息")
            .setDefaults(Notification.DEFAULT_ALL)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setAutoCancel(true)
            .setVibrate(longArrayOf(0))
            .setTicker("健身运动减肥教学正在后台运行，可以收到服务订单消息")
            .setSmallIcon(R.mipmap.ic_notification_small_logo)
            .build()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopForeground(true)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notification = buildNotification(applicationContext, title = intent?.getStringExtra("title"), content = intent?.getStringExtra("content"))
        // Reusing id 2 means repeated start requests replace one notification instead of stacking
        // new ones.
        startForeground(2, notification)
        // After being killed the service is recreated and this runs again, possibly with a null
        // intent, which then shows the default title and text.
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
