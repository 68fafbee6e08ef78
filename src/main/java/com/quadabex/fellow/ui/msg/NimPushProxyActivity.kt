/*
 * Handles a tap on a NIM push notification. If the main screen is not alive, it relaunches the app
 * through its launcher intent. Otherwise it reads the message list from the notification extra,
 * resolves the first message to a user or group through NimLib.getUserMap, and opens that chat
 * session. It always finishes itself.
 */
package com.quadabex.fellow.ui.msg

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.quadabex.fellow.manager.ActivityManager
import com.quadabex.fellow.nim.NimLib

class NimPushProxyActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (ActivityManager.mainRef.get() == null) {
            //如果 MainActivity 没有启动则启动它，否则会启动到 ChatActivity
            packageManager.getLaunchIntentForPackage(packageName)?.let {
                startActivity(it)
            }
            finish()
            return
        }
        try {
            if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
                val messages = intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT") as ArrayList<*>?
                if (!messages.isNullOrEmpty()) {
                    // Only the first message is used. A failed cast is caught below, and the
                    // activity just closes.
                    val message = messages[0] as IMMessage
                    val userMap = NimLib.getUserMap(message)
                    when {
                        userMap?.user != null -> BaseChatActivity.start(this, userMap.user!!, message.sessionId)
                        userMap?.group != null -> BaseChatActivity.start(this, userMap.group!!, message.sessionId)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        finish()
    }
}
