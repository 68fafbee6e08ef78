/*
 * Inflates the chat room loading layout into itself, so the view is just a container holding that
 * layout.
 */
package com.quadabex.fellow.ui.live.fragment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.quadabex.fellow.R

class ChatRoomLoadingView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.activity_chat_room_loading, this)
    }
}
