/*
 * Shows the conversation list in a bottom sheet half the content height tall, fed live by NimLib's
 * conversation LiveData. initViews starts observing with observeForever, and onDismiss removes the
 * same observer, so updates arrive only while the sheet is open. An adapter data observer keeps
 * the empty-state label in step with the list.
 */
package com.quadabex.fellow.ui.live.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.model.Conversation
import com.quadabex.fellow.nim.NimLib
import com.quadabex.fellow.ui.msg.fragment.ConversationAdapter

class ChatRoomConversationsDialog : ChatRoomBaseViewDialog() {

    lateinit var contentView: View
    var onDialogDismiss: (() -> Unit)? = null

    /**
     * Created on first access, which happens in initViews.
     */
    val adapter: ConversationAdapter by lazy { ConversationAdapter(context) }
    override fun initViews(context: Context) {
        super.initViews(context)
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_live_room_conversation, null)
        contentView.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        val tv_empty = contentView.findViewById<TextView>(R.id.tv_empty)
        // Only full refreshes and removals update the empty label; insert-only notifications leave
        // it as it was last set.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                tv_empty.visibleIf(adapter.dataList.isEmpty())
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                tv_empty.visibleIf(adapter.dataList.isEmpty())
            }
        })

        container.addView(contentView, RelativeLayout.LayoutParams(MATCH_PARENT, (contentHeight * 0.5).toInt()).also { it.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM) })
        observeConversation()
    }

    override fun onDismiss() {
        super.onDismiss()
        onDialogDismiss?.invoke()
        // observeForever is not bound to any lifecycle, so this removal is what stops updates once
        // the sheet closes.
        NimLib.conversations.removeObserver(observer)
    }

    private fun observeConversation() {
        NimLib.conversations.observeForever(observer)
    }

    /**
     * Each emission hands the complete list to adapter.replace.
     */
    var observer = Observer<List<Conversation>?> {
        adapter.replace(it)
    }
}
