/*
 * Turns a PushModel into a system notification, but only while a user is cached. showNotification
 * first posts an OnBigGiftPush event on EventBus when the push carries a live gift or a shout
 * card. It then builds a notification whose tap sends a broadcast carrying the model to
 * NotificationClickReceiver. getNotificationBuilder sets up the channel on Android O and later
 * before returning a builder, and cancel removes a notification by its id.
 */
package com.quadabex.fellow.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import com.quadabex.fellow.OnBigGiftPush
import com.quadabex.fellow.R
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.PushModel
import com.quadabex.fellow.push.NotificationClickReceiver
import org.greenrobot.eventbus.EventBus

object NotificationUtil {
    private fun getManager(context: Context) = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun showNotification(
        context: Context,
        pushModel: PushModel
    ) {
        //用户没登陆不能推送
        if (CacheManager.user == null) return


        if ((pushModel.live_gift ?: pushModel.shout_card) != null) {
            EventBus.getDefault().post(OnBigGiftPush(pushModel.live_gift, pushModel.shout_card, pushModel.link, null))
        }


        // The millisecond clock truncated to Int serves as both the notification id and the
        // PendingIntent request code, so pushes arriving at different milliseconds get separate
        // entries and intents instead of replacing one another.
        val notificationId = System.currentTimeMillis().toInt()
        val intent = Intent(context, NotificationClickReceiver::class.java)
        intent.putExtra("message", pushModel)
        val pendingIntent = PendingIntent.getBroadcast(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        val notify = getNotificationBuilder(
            context,
            pushModel.title ?: "你收到一条消息",
            pushModel.content ?: ""
        ).apply {
            setWhen(System.currentTimeMillis())
            setContentIntent(pendingIntent)
        }.build()
        getManager(context).notify(notificationId, notify)
    }

    fun cancel(context: Context, manageId: Int) {
        getManager(context).cancel(manageId)
    }

    private fun getNotificationBuilder(
        mContext: Context,
        title: String, content: String, channelId: String = "normal"
    ): NotificationCompat.Builder {
        // Channels exist only from Android O; this one is named after the package, silent, without
        // vibration or lights, hidden on the lock screen, and set to bypass Do Not Disturb.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(channelId, mContext.packageName, NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.canBypassDnd()//可否绕过，请勿打扰模式
            notificationChannel.enableLights(false)//闪光
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET)//锁屏不显示通知
            notificationChannel.setLightColor(Color.RED)//指定闪光是的灯光颜色
            notificationChannel.enableVibration(false)//是否会有震动
            notificationChannel.setSound(null, null)
            notificationChannel.getGroup()
            notificationChannel.setBypassDnd(true)//设置可绕过
            getManager(mContext).createNotificationChannel(notificationChannel)
        }
        // An empty title falls back to a fixed app title, since showNotification has already
        // replaced a null title.
        return NotificationCompat.Builder(mContext, channelId)
            .setAutoCancel(true)
            .setContentTitle(title.takeUnless { it.isEmpty() } ?: "健身运动减肥教学")
            .setContentText(content)
            .setSmallIcon(R.mipmap.ic_notification_small_logo)
    }
}
