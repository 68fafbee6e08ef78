package com.quadabex.fellow.chat

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.appcompat.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.SocialState
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.DataGroup
import com.quadabex.fellow.model.User
import com.quadabex.fellow.model.toNimGroup
import com.quadabex.fellow.model.toNimUser
import com.quadabex.fellow.nim.NimLib
import com.quadabex.fellow.ui.msg.BaseChatActivity
import com.quadabex.fellow.ui.msg.ChatActivity
import com.quadabex.fellow.ui.msg.GroupChatActivity
import org.robolectric.shadows.ShadowDialog

/** Steps the chat and packet tests take: who is signed in (to the API and the IM), chat screens, IM history and wallets. */
object Chat {

    /** Makes [user] the signed-in user of the app and of the IM. */
    fun actAs(user: User) {
        NimLib.logout()
        CacheManager.saveCacheUser(user)
        NimLib.init()
        AppFlow.waitUntil { NimLib.loginStatus.value == StatusCode.LOGINED }
    }

    fun chatWith(peer: User): ChatActivity = AppFlow.open(ChatActivity::class.java,
        Intent(AppFlow.app(), ChatActivity::class.java).putExtra(BaseChatActivity.EXTRA_USER, peer.toNimUser())
            .putExtra(BaseChatActivity.EXTRA_CONTACT_ID, peer.im_id))

    fun groupChat(group: DataGroup): GroupChatActivity = AppFlow.open(GroupChatActivity::class.java,
        Intent(AppFlow.app(), GroupChatActivity::class.java).putExtra(BaseChatActivity.EXTRA_GROUP, group.toNimGroup())
            .putExtra(BaseChatActivity.EXTRA_CONTACT_ID, group.tid))

    /** The signed-in IM account's messages with [sessionId], newest first. */
    fun history(sessionId: String, type: SessionTypeEnum = SessionTypeEnum.P2P): List<IMMessage> {
        var messages: List<IMMessage>? = null
        NimLib.getMessageList(MessageBuilder.createEmptyMessage(sessionId, type, 0), { messages = it.messages }, { throw it })
        AppFlow.waitUntil { messages != null }
        return messages!!
    }

    fun diamonds(user: User): Int = synchronized(BackendServer.state) { SocialState.of(BackendServer.state).diamonds[user.id] ?: 0 }

    /** The first RecyclerView under [root] whose adapter holds a row that [match] picks, and that row's position. */
    fun findRow(root: View, match: (Any?) -> Boolean): Pair<RecyclerView, Int>? {
        fun lists(v: View): List<RecyclerView> = (if (v is RecyclerView) listOf(v) else emptyList()) +
                if (v is ViewGroup) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else emptyList()
        for (list in lists(root)) {
            val adapter = list.adapter as? com.quadabex.fellow.ui.adapter.BaseAdapter<*> ?: continue
            val i = adapter.dataList.indexOfFirst(match)
            if (i >= 0) return list to i
        }
        return null
    }

    /** Every view under [root], depth first. */
    fun allViews(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { allViews(root.getChildAt(it)) } else emptyList()

    /** The view of row [position], laid out first. */
    fun rowView(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Picks the item [label] of the list dialog on screen with a finger's touch on its drawn row (a list row has no click of its own). */
    fun pick(label: String) {
        val list = { (ShadowDialog.getLatestDialog() as? AlertDialog)?.listView }
        val row = { list()?.let { l -> (0 until l.childCount).map { l.getChildAt(it) }.firstOrNull { label in AppFlow.texts(it) } } }
        AppFlow.waitUntil { row()?.let { it.isShown && it.width > 0 && it.height > 0 } == true }
        val target = row()!!
        val x = target.left + target.width / 2f
        val y = target.top + target.height / 2f
        val down = SystemClock.uptimeMillis()
        list()!!.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        AppFlow.idleFor(ViewConfiguration.getTapTimeout() + 10L)
        list()!!.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        AppFlow.idleFor(ViewConfiguration.getPressedStateDuration() + 50L)
    }

    /** The drawn row of the list under [root] that holds the item [match] picks. */
    fun shownRow(root: View, match: (Any?) -> Boolean): View? {
        val (list, at) = findRow(root, match) ?: return null
        return AppFlow.rows(list).firstOrNull { list.getChildAdapterPosition(it) == at }
    }
}
