/*
 * A floating top banner that shows one message and then dismisses itself. The constructor inflates
 * the layout and hides the background and content; assigning `message` fills in the avatar,
 * nickname, title and HTML body, animates both parts into view, and after a delay fades the whole
 * view out and detaches it. Because the setter looks up child views by id, the message must be set
 * only after construction has inflated the layout. A tap opens the sender's profile, using a
 * dialog inside a chat room and a detail screen elsewhere.
 */
package com.quadabex.fellow.ui.live.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.quadabex.fellow.R
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.getActivity
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.removeFromSuperview
import com.quadabex.fellow.model.UniversalFloatMsg
import com.quadabex.fellow.ui.live.ChatRoomActivity
import com.quadabex.fellow.ui.user.UserDetailActivity
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.widget.htmltextview.HtmlTextView

class UniversalTopFloatView : FrameLayout {

    /**
     * Each assignment rebinds the views and restarts the whole show-then-dismiss sequence on this
     * same view instance.
     */
    var message: UniversalFloatMsg? = null
        set(value) {
            field = value
            GlideUtil.loadAvatar(context, findViewById<ImageView>(R.id.imgAvatar), message?.user?.avatar, message?.user?.gender, "mthumb")
            findViewById<TextView>(R.id.txtUserNickname).text = message?.user?.remark()
            findViewById<TextView>(R.id.txtTitle).text = message?.title
            findViewById<HtmlTextView>(R.id.txtMsg).setHtml(message?.msg)

            // The fade-ins start from the 0 alpha, and for the content from the -60dp offset, that
            // the constructor set; the background takes 400ms and the content 500ms.
            findViewById<View>(R.id.viewBg).animate().alpha(1f).setDuration(400).start()
            findViewById<View>(R.id.viewContent).animate().alpha(1f).translationY(0f).setDuration(500).setInterpolator(FastOutSlowInInterpolator()).start()

            // Fade out and slide up after a delay, then detach from the parent
            animate().setStartDelay(3500).alpha(0f).translationY(-100f.dp).setDuration(200).withEndAction {removeFromSuperview() }.start()
        }

    constructor(context:Context, attrs:AttributeSet?) : super(context, attrs){
        LayoutInflater.from(context).inflate(R.layout.item_top_float_message, this)
        findViewById<View>(R.id.viewBg).alpha = 0f
        findViewById<View>(R.id.viewContent).apply {
            alpha = 0f
            translationY = (-60f).dp
        }
        // The message is read at tap time, so a tap before any message is set, or on a message
        // without a user, does nothing.
        this.onClick {
            val user = this.message?.user ?: return@onClick
            val act = context.getActivity()
            // Inside a chat room the user opens as a dialog on the current fragment; if that
            // fragment is null, nothing opens.
            if (act is ChatRoomActivity){
                act.currentFragment?.showUserDialog(user)
            } else {
                UserDetailActivity.start(context, user)
            }
        }

    }

}
