/*
 * Binds live-room chat messages into rows, with a row layout chosen by each message's type string.
 * getItemViewType maps the type to a layout resource id, and getConvertView passes that id back as
 * the view to build. onBindViewHolder recomputes the same id and fills the row in three stages:
 * bubble background, sender header, then the type-specific content. Every row also gets a click
 * handler that routes the message's deeplink to a fragment action or to the router. The onRevoke
 * callback is raised by long presses on text, sprite and image content.
 */
package com.quadabex.fellow.ui.live.adapter

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.sankuai.waimai.router.Router
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.ext.MsgBgDrawable
import com.quadabex.fellow.ext.clipCorner
import com.quadabex.fellow.ext.configUI
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.screenWidth
import com.quadabex.fellow.ext.subscribeValue
import com.quadabex.fellow.model.Attachment
import com.quadabex.fellow.model.MessageEntity
import com.quadabex.fellow.model.User
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.live.ChatRoomActivity
import com.quadabex.fellow.ui.live.LiveCenter
import com.quadabex.fellow.ui.live.dialog.ChatRoomUserInfoDialog
import com.quadabex.fellow.ui.live.views.LiveUserBadgesView
import com.quadabex.fellow.ui.live.views.SpriteFrameView
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.widget.RoomMessageImageView
import com.quadabex.fellow.widget.htmltextview.HtmlTextView
import com.quadabex.fellow.widget.photoPreview.PhotoPreviewDialog
import com.quadabex.fellow.widget.photoPreview.SmMedia
import kotlin.math.max
import kotlin.math.roundToInt

class RoomMessageAdapter(context: Context) : BaseAdapter<MessageEntity>(context) {
    /**
     * Called with the pressed message on a long press of text, sprite or image content; while it
     * is null, long presses do nothing here.
     */
    var onRevoke: ((MessageEntity) -> Unit)? = null
    /**
     * The layout resource id doubles as the view type, so each message type gets its own recycled
     * view pool. Unknown or missing types fall back to the system layout.
     */
    override fun getItemViewType(position: Int): Int {
        var item = getItem(position)
        Log.d(TAG, "getItemViewType: ${item.type}")
        return when (item.type) {
            "text" -> R.layout.item_room_msg_text
            "gift" -> R.layout.item_room_msg_gift
            "join" -> R.layout.item_room_msg_join
            "finish" -> R.layout.item_room_msg_finish
            "link" -> R.layout.item_room_msg_link
            "image" -> R.layout.item_room_msg_image
            "sprite" -> R.layout.item_room_msg_sprites
            "family_call" -> R.layout.item_room_msg_family_call
            "god_redpacket" -> R.layout.item_stream_msg_god_packet
            else -> R.layout.item_room_msg_system
        }
    }

    /**
     * Returns the view type unchanged, which is the layout id picked in getItemViewType.
     */
    override fun getConvertView(viewType: Int): Any {
        return viewType
    }

    /**
     * A null user opens nothing, so taps on rows without a sender are ignored.
     */
    private fun showUser(u: User?) {
        if (u != null) {
            ChatRoomUserInfoDialog.showUser(context, u)
        }
    }

    /**
     * Rows are recycled, so every branch sets its text, visibility and listeners again on each
     * bind. Otherwise values from a message shown earlier in the same view would remain.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var itemView = holder.itemView
        var item = getItem(position)
        // Recomputed here rather than passed in, so it also logs the message type on every bind.
        var viewType = getItemViewType(position)
        // Only these three layouts have a styled bubble. Priority is the bg_img key first, then
        // bg_colors, then the default text bubble.
        if (viewType == R.layout.item_room_msg_text || viewType == R.layout.item_room_msg_sprites || viewType == R.layout.item_room_msg_gift) {
            itemView.findViewById<View>(R.id.viewBubble).apply {
                val bubbleKey = item.bg_img
                if (bubbleKey != null && bubbleKey.isNotEmpty()) {
                    // A key missing from bubble_Map gives 0, which clears the background instead
                    // of throwing.
                    setBackgroundResource(bubble_Map[bubbleKey] ?: 0)
                } else if (!item.bg_colors.isNullOrEmpty()) {
                    // Switches the bubble to a software layer before the MsgBgDrawable built from
                    // the message colours is assigned.
                    setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                    val bubbleDrawable = MsgBgDrawable()
                    bubbleDrawable.decorate(item.bg_colors, item.border_colors, item.bg_vertical)
                    background = bubbleDrawable
                } else {
                    setBackgroundResource(R.drawable.bg_room_msg_text)
                }
            }
        }
        // The image layout shares the sender header (name, avatar, badges) with the bubbled
        // layouts. Tapping the name or avatar opens the sender's info dialog.
        if (viewType == R.layout.item_room_msg_text || viewType == R.layout.item_room_msg_sprites || viewType == R.layout.item_room_msg_gift || viewType == R.layout.item_room_msg_image) {
            itemView.findViewById<TextView>(R.id.txtName).also {
                it.text = item.from?.remark()
                val avatar_view = itemView.findViewById<ImageView>(R.id.imgAvatar)
                GlideUtil.loadAvatar(itemView.context, avatar_view, item.from?.avatar)

                item.from?.decorateBadges(it, itemView.findViewById<ImageView>(R.id.imgVip), null, Color.WHITE)
                avatar_view.onClick {
                    showUser(item.from)
                }
                it.onClick {
                    showUser(item.from)
                }
            }
            itemView.findViewById<LiveUserBadgesView>(R.id.viewChatBadges).apply {
                showRoles = true
                // A message without a sender shows no badges.
                if (item.from != null) setBadge(item.from) else text = ""
            }
            // Safe call because not every layout in this group contains an avatar border view.
            // Without avatar_img, the border loaded for an earlier message is cleared.
            itemView.findViewById<ImageView>(R.id.imgAvatarBorder)?.apply {
                if (!item.avatar_img.isNullOrEmpty()) {
                    GlideUtil.loadImage(itemView.context, this, item.avatar_img)
                } else {
                    Glide.with(itemView.context).clear(this)
                }
            }
        }

        if (viewType == R.layout.item_room_msg_text) {
            itemView.findViewById<HtmlTextView>(R.id.txtContent).apply {
                setHtml(item.text)
                setHapticFeedbackEnabled(false)
                // Returning false leaves the long press unconsumed after onRevoke runs.
                setOnLongClickListener {
                    onRevoke?.invoke(item)
                    false
                }
            }
        } else if (viewType == R.layout.item_room_msg_sprites) {

            itemView.findViewById<View>(R.id.viewBubble).apply {
                setHapticFeedbackEnabled(false)
                setOnLongClickListener {
                    onRevoke?.invoke(item)
                    false
                }
            }
            // The sprite's width and height are taken as dp and converted before being written to
            // the layout params. A null sprite keeps the previous size.
            itemView.findViewById<SpriteFrameView>(R.id.imgSprites).apply {
                sprite = item.sprite
                item.sprite?.let {
                    var lp = layoutParams
                    lp.width = it.width.dp
                    lp.height = it.height.dp
                    layoutParams = lp
                }
            }
        } else if (viewType == R.layout.item_room_msg_gift) {
            itemView.findViewById<HtmlTextView>(R.id.txtContent).also {
                val txtCount = itemView.findViewById<TextView>(R.id.txtCount)
                val imgGift = itemView.findViewById<ImageView>(R.id.imgGift)
                // Without rich text, the plain text is shown with the count and icon. For example,
                // count 3 shows "x3", and a missing gift or count shows "x1". With rich text, both
                // count and icon are hidden.
                if (item.rich.isNullOrEmpty()) {
                    it.setHtml(item.text)
                    txtCount.visibility = View.VISIBLE
                    txtCount.text = "x${item.gift?.count ?: 1}"
                    imgGift.visibility = View.VISIBLE
                    GlideUtil.loadImage(itemView.context, imgGift, item.gift?.icon)
                } else {
                    it.setHtml(item.rich)
                    txtCount.visibility = View.GONE
                    imgGift.visibility = View.GONE
                }
            }
            // Tapping a gift bubble opens the recipient's profile, not the sender's.
            itemView.findViewById<View>(R.id.viewBubble).apply {
                onClick {
                    item.gift?.to?.let {
                        showUser(it)
                    }
                }
            }
        } else if (viewType == R.layout.item_room_msg_join) {
            // The "{name}" placeholder in the text is replaced with the sender's remark. With no
            // sender, the join row's badges and click are left untouched.
            item.from?.let { from ->
                itemView.findViewById<LiveUserBadgesView>(R.id.txtBadges).apply {
                    showVip = true
                    setBadge(from, Html.fromHtml(item.text.replace("{name}", from.remark().orEmpty())))
                }
                itemView.findViewById<View>(R.id.viewBubble).apply {
                    onClick {
                        showUser(from)
                    }
                }
            }
        } else if (viewType == R.layout.item_room_msg_image) {
            // A missing image is sized as 100×100, which takes the else branch with ratio 1,
            // giving a square of half the screen width.
            val w = item.image?.width ?: 100
            val h = item.image?.height ?: 100
            var boxWidth = screenWidth(itemView.context) / 2
            var boxHeight = screenWidth(itemView.context) / 2
            // Scale the shorter side by the aspect ratio, but never below 60% of the longer one
            if (w > h) {
                // Landscape example: on a 1080px screen, half is 540. For 400×200 the ratio 0.5 is
                // raised to 0.6, giving width 540 and height 324.
                boxHeight = (max(0.6, h.toDouble() / w) * boxWidth).roundToInt()
            } else {
                // Portrait example: for 300×600 on the same screen, the width becomes 0.6×540 =
                // 324 and the height stays 540.
                boxWidth = (max(0.6, w.toDouble() / h) * boxHeight).roundToInt()
            }
            itemView.findViewById<RoomMessageImageView>(R.id.imgContent).also { imgContent ->
                var lp = imgContent.layoutParams
                lp.width = boxWidth
                lp.height = boxHeight
                imgContent.layoutParams = lp

                imgContent.clipCorner(2.dp)
                val att = Attachment(
                    url = item.image?.url ?: "", width = w, height = h
                )
                // The computed box is passed along with the attachment, so the view loads the
                // image into the same size it was laid out at.
                imgContent.setAttachment(att, boxWidth, boxHeight)

                imgContent.onClick {
                    // The gallery holds every image message in the adapter's list, in list order,
                    // not just the tapped one.
                    val mediaList = dataList.filter { it.image != null }.map {
                        SmMedia.fromAttachment(
                            Attachment(
                                url = it.image!!.url, width = it.image!!.width, height = it.image!!.height
                            )
                        )
                    }
                    // Opens on the first image with the same url. If none matches, indexOfFirst
                    // returns -1, which is clamped to 0.
                    var startIndex = Math.max(mediaList.indexOfFirst { it.url == att.url }, 0)
                    // The preview only opens once the image view has a drawable, so a tap before
                    // loading finishes does nothing.
                    if (imgContent.imageView.drawable != null) {
                        val dialog = PhotoPreviewDialog.newInstance(
                            ArrayList(mediaList), startIndex
                        )
                        dialog.show(context, imgContent.imageView)
                    }
                }
                imgContent.setHapticFeedbackEnabled(false)
                imgContent.setOnLongClickListener {
                    onRevoke?.invoke(item)
                    false
                }
            }
        } else if (viewType == R.layout.item_room_msg_finish) {
            itemView.findViewById<HtmlTextView>(R.id.txtContent).setHtml(item.text)
            itemView.findViewById<TextView>(R.id.txtSubtitle).text = item.subtitle
        } else if (viewType == R.layout.item_room_msg_link) {
            itemView.findViewById<HtmlTextView>(R.id.txtContent).setHtml(item.subtitle)
            // The arrow is hidden when the link message has no deeplink. The row click below also
            // does nothing in that case.
            itemView.findViewById<View>(R.id.imgLinkInto).goneIf(item.deeplink.isNullOrEmpty())
            itemView.findViewById<ImageView>(R.id.imgIcon).apply {
                // Loads the icon first, then hides the view if the icon value is null or empty.
                GlideUtil.loadImage(itemView.context, this, item.icon, "mthumb")
                goneIf(item.icon.isNullOrEmpty())
            }
        } else if (viewType == R.layout.item_room_msg_family_call) {
            itemView.findViewById<HtmlTextView>(R.id.txtContent).setHtml(item.text)
            itemView.findViewById<ImageView>(R.id.imgIcon).apply {
                GlideUtil.loadImage(itemView.context, this, item.icon, "mthumb")
                goneIf(item.icon.isNullOrEmpty())
            }
            itemView.findViewById<TextView>(R.id.txtCallCount).text = item.subtitle
            itemView.findViewById<View>(R.id.viewBubble).apply {
                onClick {
                    (itemView.context as? ChatRoomActivity)?.currentFragment?.vm?.removeMessage(item.id)
                    val data = item.data
                    if (!data.isNullOrEmpty()) {
                        // The message's data string is sent as room text. Empty data only removes
                        // the message.
                        sendFamilyCallText(data)
                    }
                }
            }
        } else if (viewType ==R.layout.item_stream_msg_god_packet){
            // This layout has a plain TextView, so the HTML is parsed here with compact mode
            // instead of through HtmlTextView.
            itemView.findViewById<TextView>(R.id.tvMessage).text = HtmlCompat.fromHtml(item.text, HtmlCompat.FROM_HTML_MODE_COMPACT)
        } else {
            itemView.findViewById<HtmlTextView>(R.id.txtContent).setHtml(item.text)
        }
        // Set on every row so a recycled view never keeps an old message's deeplink. Rows without
        // a deeplink get a click that does nothing.
        itemView.onClick {
            if (!item.deeplink.isNullOrEmpty()) {
                // Known prefixes open panels in the current room fragment. These only act when the
                // context is a ChatRoomActivity with a current fragment; otherwise the click is
                // silently dropped.
                if (item.deeplink.startsWith("taowo://lucky/")) {
                    (itemView.context as? ChatRoomActivity)?.currentFragment?.showLucky()
                } else if (item.deeplink == "taowo://ferris_wheel/") {
                    (itemView.context as? ChatRoomActivity)?.currentFragment?.showSkyWheel()
                } else if (item.deeplink.startsWith("taowo://wish_shop/")) {
                    (itemView.context as? ChatRoomActivity)?.currentFragment?.showWishShop()
                } else if (item.deeplink.startsWith("taowo://new_lottery/")) {
                    (itemView.context as? ChatRoomActivity)?.currentFragment?.showSlot()
                } else if (item.deeplink.startsWith("taowo://live_open_gift/")) {
                    val uri = Uri.parse(item.deeplink)
                    // Query type "4" maps to gift panel type 2, and any other or missing value
                    // maps to 0.
                    val gt = when (uri.getQueryParameter("type")) {
                        "4" -> 2
                        else -> 0
                    }
                    (itemView.context as? ChatRoomActivity)?.also {
                        val f = it.currentFragment
                        if (f != null) {
                            // Prefers the user from the live room session and falls back to the
                            // fragment's room owner.
                            val user = LiveCenter.currentRoomSession?.user ?: f.room.user
                            f.sendGiftTo(user, gt)
                        }
                    }
                } else {
                    Log.d(TAG, "handle deeplink: ${item.deeplink}")
                    // Any deeplink not matched above is handed to the router as a URI.
                    Router.startUri(itemView.context, item.deeplink)
                }
            }
        }
    }

    /**
     * Sends text to the current room. With no current room the id is empty, and the response is
     * ignored.
     */
    private fun sendFamilyCallText(text: String) {
        subscribeValue(
            configUI(
                ApiService.api.sendRoomMessage(
                    LiveCenter.currentRoom?.id ?: "", mapOf<String, Any?>(
                        Pair("text", text)
                    )
                ), context
            )
        ) { data ->
            //忽略
        }
    }

    companion object {
        private val TAG = "RoomMessageAdapter"
    }
}

/*
 * Maps bubble style keys to their message bubble drawables; reading a key missing from this map
 * through get or brackets returns null rather than a default.
 */

val bubble_Map = mapOf(
    "elves" to R.drawable.msg_bubble_elves,
    "magic" to R.drawable.msg_bubble_magic,
    "sea" to R.drawable.msg_bubble_sea,
    "warm_cat" to R.drawable.msg_bubble_warm_cat,
    "cat" to R.drawable.msg_bubble_cat,
    "kongfu" to R.drawable.msg_bubble_kongfu,
    "build_dream" to R.drawable.msg_bubble_build_dream,
    "tea" to R.drawable.msg_bubble_tea,
)
