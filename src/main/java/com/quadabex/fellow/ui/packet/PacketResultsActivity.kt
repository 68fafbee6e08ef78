/*
 * Opens a red packet result screen on its own, using a ChatRoomRedBagResultView as the whole
 * content. start puts the packet id in the intent, and onCreate reads it back. The view gets the
 * id and its back button is made visible.
 */
package com.quadabex.fellow.ui.packet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ui.live.dialog.redbag.ChatRoomRedBagResultView

class PacketResultsActivity : BaseActivity<NoViewModel>() {
    lateinit var contentView : ChatRoomRedBagResultView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentView = ChatRoomRedBagResultView(this, null)
        setContentView(contentView)
        val id = intent.getStringExtra(EXTRA_ID)
        // A missing extra becomes an empty id, not null.
        contentView.packetId = id ?: ""
        contentView.findViewById<View>(R.id.btnBack).visible()
    }
    companion object {
        /**
         * The same key is written by start and read in onCreate.
         */
        private const val EXTRA_ID = "extra_id"
        fun start(context: Context, id: String) {
            context.startActivity(Intent(context, PacketResultsActivity::class.java)
                .putExtra(EXTRA_ID, id))
        }
    }
}
