/*
 * Renders a chat session's IMMessage list, picking a layout for each message from its type and its
 * remote extension keys. Each row is bound in two passes: first the parts shared by all rows
 * (timestamp, send state, nickname, avatar), then the setter for its layout. getItemViewType
 * returns the layout resource id itself and getConvertView passes it straight through, so one id
 * drives both inflation and the dispatch in onBindViewHolder. Long presses on text, media, audio
 * and tip rows all go to onMessageLongClick, which builds a menu from canRevoke and calls back
 * delAction, saveAction or revokeMessage. One audioHelper serves every row, so only the message
 * whose uuid it holds shows a running voice animation.
 */
package com.quadabex.fellow.ui.msg.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.media.player.AudioPlayer
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment
import com.netease.nimlib.sdk.msg.attachment.FileAttachment
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.sankuai.waimai.router.core.OnCompleteListener
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.ext.captureException
import com.quadabex.fellow.ext.captureMessage
import com.quadabex.fellow.ext.clipCorner
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.showHUD
import com.quadabex.fellow.ext.toastError
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.anko.backgroundResource
import com.quadabex.fellow.ext.anko.textColor
import com.quadabex.fellow.ext.anko.textColorResource
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.Attachment
import com.quadabex.fellow.model.NimEntry
import com.quadabex.fellow.model.NimGroupInvite
import com.quadabex.fellow.model.User
import com.quadabex.fellow.model.UserLink
import com.quadabex.fellow.model.toGift
import com.quadabex.fellow.nim.NimLib
import com.quadabex.fellow.nim.attach
import com.quadabex.fellow.nim.fromUser
import com.quadabex.fellow.nim.groupDisplayUser
import com.quadabex.fellow.nim.groupInvite
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.group.GroupDetailActivity
import com.quadabex.fellow.ui.msg.BaseChatActivity
import com.quadabex.fellow.ui.msg.view.ChatGroupNickView
import com.quadabex.fellow.ui.packet.OpenPacketActivity
import com.quadabex.fellow.ui.share.ContentShareLinkView
import com.quadabex.fellow.ui.user.UserDetailActivity
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.Logger
import com.quadabex.fellow.util.ProgressDialogBuilder
import com.quadabex.fellow.util.SystemUtil
import com.quadabex.fellow.util.TimeUtil
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.widget.htmltextview.HtmlTextViewV2
import com.quadabex.fellow.widget.photoPreview.PhotoPreviewDialog
import com.quadabex.fellow.widget.photoPreview.SmMedia

import java.io.File
import java.util.ArrayList
import java.util.HashMap

import kotlin.math.min

/**
 * entry supplies the peer avatar in one-to-one sessions and the group context for team nicknames.
 * isAdmin turns on the phrase substitution in setText and setSystemLink.
 */
class ChatAdapter(context: Context, var entry: NimEntry, val isAdmin: Boolean = false) : BaseAdapter<IMMessage>(context) {
    /**
     * Set from outside after construction. When true, canRevoke uses the seven-day window and
     * offers revoke options for other members' messages.
     */
    var isGroupAdmin = false
    /**
     * Called with the sender's User, its im_id overwritten by fromAccount, when an avatar is
     * long-pressed. While it is null the long press is still consumed.
     */
    var onUserLongClick: ((User)->Unit)? = null

    /**
     * Captured once when the adapter is built. Outgoing avatars use this snapshot, while avatar
     * clicks read CacheManager.user again.
     */
    private val me = CacheManager.user

    /**
     * Does nothing until onDeleteAction replaces it.
     */
    private var delAction: (IMMessage)->Unit = { }

    /**
     * Does nothing until onSaveAction replaces it.
     */
    private var saveAction: (FileAttachment)->Unit = { }

    /**
     * Read lazily on first use. It caps media width at half the screen and sizes audio bubbles and
     * system-link images.
     */
    val screenWidth by lazy { SystemUtil.getScreenWidth(context) }

    /**
     * Holds one AudioPlayer for the whole adapter, so every voice row plays through the same
     * player and the same current id.
     */
    val audioHelper by lazy {
        val helper = AudioHelper()
        helper.player = AudioPlayer(context)
        helper
    }

    /**
     * 2 × 60 × 1000 = 120000 ms, so a sender may revoke for two minutes after message.time.
     */
    private val revokeDuration: Int = 2 * 60 * 1000
    /**
     * 7 × 24 × 60 × 60 × 1000 = 604800000 ms, the group-admin window; it still fits in an Int
     * (limit about 2.1 billion).
     */
    private val adminRevokeDuration: Int = 7 * 24 * 60 * 60 * 1000

    /**
     * Returns the view type unchanged as the layout to inflate. This relies on getItemViewType
     * always returning a layout id.
     */
    override fun getConvertView(viewType: Int) = viewType

    /**
     * Text messages are split by the first extension key found, in the fixed order gift,
     * system_link, user_link, group_invite, red_packet. A message carrying both gift and
     * red_packet therefore renders as a gift. A null remoteExtension becomes an empty map, so
     * plain text falls through to item_chat_txt.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        return when (item.msgType) {
            MsgTypeEnum.text -> {
                val extension = item.remoteExtension ?: emptyMap()
                if (extension["gift"] != null) {
                    R.layout.item_send_gift
                }

                else if (extension["system_link"] != null) {
                    R.layout.item_system_link
                } else if (extension["user_link"] != null) {
                    R.layout.item_user_link
                } else if (extension["group_invite"] != null) {
                    R.layout.item_msg_group_invite
                } else if (extension["red_packet"] != null) {
                    R.layout.item_chat_packet
                } else {
                    R.layout.item_chat_txt
                }
            }
            MsgTypeEnum.image, MsgTypeEnum.video -> {
                R.layout.item_chat_img_or_video
            }
            MsgTypeEnum.audio -> {
                R.layout.item_chat_audio
            }
            // Notifications, tips and every other type share the tip layout, and setTip may
            // collapse that row to zero size.
            MsgTypeEnum.notification, MsgTypeEnum.tip -> {
                R.layout.item_message_tip
            }
            else -> {
                R.layout.item_message_tip
            }
        }
    }

    /**
     * Shared binding runs first, then the when block at the end hands the row to its layout's
     * setter. Views looked up as nullable are optional in some layouts, while tvTime must exist in
     * every layout.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val view = holder.itemView
        val item = getItem(position)

        val isTeam = item.sessionType == SessionTypeEnum.Team
        val isOut = item.direct == MsgDirectionEnum.Out

        val dateTextView = view.findViewById<TextView>(R.id.tvTime)

        dateTextView.textDirection = View.TEXT_DIRECTION_LTR
        // The row at the last index always shows its time. Any other row is compared with the row
        // at position + 1 and hides its time when item.time minus that time is at most 300000 ms.
        // Example: 10:07:00 against 10:03:00 is 240000 ms, so hidden; 10:09:00 against 10:03:00 is
        // 360000 ms, so shown.
        if (position == itemCount - 1) {
            dateTextView.visible()
            dateTextView.text = TimeUtil.fromChatNow(item.time)
        } else if (item.time - getItem(position + 1).time <= 5 * 60 * 1000) {
            dateTextView.gone()
        } else {
            dateTextView.visible()
            dateTextView.text = TimeUtil.fromChatNow(item.time)
        }

        val sendingProgressBar = view.findViewById<ProgressBar?>(R.id.sending)
        val sendFailView = view.findViewById<ImageView?>(R.id.fail)
        val ackView = view.findViewById<TextView?>(R.id.tvAck)
        // All three indicators are hidden first so a recycled view never keeps the previous row's
        // state.
        if (sendingProgressBar != null) sendingProgressBar.gone()
        if (sendFailView != null) sendFailView.gone()
        if (ackView != null) ackView.gone()

        // Tip rows skip direction, send status, nickname and avatar handling entirely.
        if (item.msgType != MsgTypeEnum.tip) {
            // 处理收发状态
            if (item.direct == MsgDirectionEnum.In) {
                // Incoming rows lay out left to right. Outgoing rows use RTL so the same layout
                // mirrors to the right side.
                view.layoutDirection = View.LAYOUT_DIRECTION_LTR
            } else {
                view.layoutDirection = View.LAYOUT_DIRECTION_RTL

                when(item.status) {
                    MsgStatusEnum.success -> {
                        sendingProgressBar?.gone()
                        sendFailView?.gone()
                        // Read receipts appear only in one-to-one sessions. isRemoteRead chooses
                        // between the green read label and the yellow delivered label.
                        if (isTeam) {
                            ackView?.gone()
                        } else {
                            ackView?.visible()

                            ackView?.clipCorner(2.dp)

                            if (item.isRemoteRead) {
                                ackView?.text = "已读"
                                ackView?.setBackgroundColor(Color.parseColor("#41C97D"))
                            } else {
                                ackView?.text = "送达"
                                ackView?.setBackgroundColor(Color.parseColor("#FFC12D"))
                            }
                        }
                    }
                    MsgStatusEnum.sending -> {
                        sendingProgressBar?.visible()
                        sendFailView?.gone()
                        ackView?.gone()
                    }
                    // A failed send shows the retry icon, whose click handler is set below.
                    MsgStatusEnum.fail -> {
                        sendingProgressBar?.gone()
                        ackView?.gone()
                        sendFailView?.visible()

                    }
                    else -> {
                        sendingProgressBar?.gone()
                        ackView?.gone()
                        sendFailView?.gone()
                    }
                }
            }

            // Resends with the resend flag set, then marks the message sending and redraws this
            // position. The spinner therefore appears at once, before the SDK reports any status.
            sendFailView?.onClick {
                NimLib.sendMessage(item, true)
                item.status = MsgStatusEnum.sending
                notifyItemChanged(position)
            }


            // 处理用户昵称、头像
            val chatGroupNickView = view.findViewById<ChatGroupNickView?>(R.id.vNickname)
            // Only team sessions pass a display user. Other sessions pass null.
            chatGroupNickView?.let {
                it.update(
                    if (isTeam) {
                        item.groupDisplayUser(entry)
                    } else {
                        null
                    }
                )
            }

            val avatarView = view.findViewById<ImageView?>(R.id.ivAvatar)
            // The avatar URL comes from three places: the cached current user for outgoing
            // messages, the sender parsed by fromUser for incoming team messages, and entry.avatar
            // for incoming one-to-one messages.
            avatarView?.let { avatar ->
                val avatarUrl = if (isOut) {
                    me?.avatar
                } else {
                    if (isTeam) {
                        val imUser = item.fromUser()
                        imUser?.avatar
                    } else {
                        entry.avatar
                    }
                }

                GlideUtil.loadAvatar(view.context, avatar, avatarUrl)

                // Returns true so the press is consumed even when fromUser yields null.
                avatar.setOnLongClickListener {
                    val user = item.fromUser()
                    user?.let {
                        it.im_id = item.fromAccount
                        onUserLongClick?.invoke(it)
                    }
                    true
                }

                // Outgoing avatars open the current user's detail page. Incoming ones open the
                // sender's page, unless the session id ends with "admin".
                avatar.onClick {
                    if (item.direct == MsgDirectionEnum.Out) {
                        CacheManager.user?.let {
                            UserDetailActivity.start(view.context, it)
                        }
                    } else {
                        val sessionId = item.sessionId
                        if (!sessionId.endsWith("admin")) {
                            val user = item.fromUser()
                            user?.let {
                                UserDetailActivity.start(view.context, it)
                            }
                        }
                    }
                }
            }
        }

        // Branches on itemViewType, which is the layout id, so every id returned by
        // getItemViewType needs a matching branch here.
        when (holder.itemViewType) {
            R.layout.item_chat_txt -> {
                setText(holder, item)
            }
            R.layout.item_chat_packet -> {
                setPacket(holder, item)
            }
            R.layout.item_chat_img_or_video -> {
                // Images and videos share one layout, so msgType picks the setter.
                if (item.msgType == MsgTypeEnum.image) {
                    setImage(holder, item)
                } else if (item.msgType == MsgTypeEnum.video) {
                    setVideo(holder, item)
                }
            }
            R.layout.item_chat_audio -> {
                setAudio(holder, item)
            }
            R.layout.item_message_tip -> {
                setTip(holder, item)
            }
            R.layout.item_system_link -> {
                setSystemLink(holder, item)
            }
            R.layout.item_user_link -> {
                setUserLink(holder, item)
            }
            R.layout.item_send_gift -> {
                setGift(holder, item)
            }
            R.layout.item_msg_group_invite -> {
                setGroupInvite(holder, item)
            }
        }
    }

    /**
     * Replaces the no-op delete callback used by the long-press menu.
     */
    fun onDeleteAction(delAction: (IMMessage)->Unit) {
        this.delAction = delAction
    }

    /**
     * Replaces the no-op save callback used by the long-press menu.
     */
    fun onSaveAction(saveAction: (FileAttachment)->Unit) {
        this.saveAction = saveAction
    }


    /**
     * The accept button and its divider show only on incoming invites. A tap anywhere on the row
     * routes to the group's URI when group_id is present.
     */
    private fun setGroupInvite(holder: ViewHolder, message: IMMessage) {
        val view = holder.itemView
        val groupInvite = message.groupInvite()

        val imageView = view.findViewById<ImageView>(R.id.imgGroup)
        GlideUtil.loadImage(view.context, imageView, groupInvite?.avatar, "mthumb")

        view.findViewById<TextView>(R.id.groupTitle).text = groupInvite?.title

        if (message.direct == MsgDirectionEnum.In) {
            view.findViewById<View>(R.id.bottomDivider).visible()
            view.findViewById<View>(R.id.viewBottomButtons).visible()
            // Does nothing when the invite could not be parsed from the message.
            view.findViewById<View>(R.id.btnAccept).onClick {
                groupInvite?.let {
                    acceptGroupInvite(groupInvite)
                }
            }
        } else {
            view.findViewById<View>(R.id.bottomDivider).gone()
            view.findViewById<View>(R.id.viewBottomButtons).gone()
        }

        view.onClick {
            val groupId = groupInvite?.group_id
            if (groupId != null) {
                Router.startUri(view.context ,"taowo://group/$groupId/")
            }
        }
    }

    /**
     * A missing invite_id is sent as an empty string. On success it opens the returned group and
     * toasts any info text. Errors are toasted by toastError, so the subscriber's error lambda is
     * left empty.
     */
    private fun acceptGroupInvite(groupInvite: NimGroupInvite) {
        ApiService.api.acceptGroupInvite(groupInvite.invite_id ?: "")
                .compose(RxSchedulers.ioMapMain())
                .showHUD(context)
                .toastError()
                .subscribe({
                    it?.group?.let { group ->
                        GroupDetailActivity.start(this.context!!, group)
                    }
                    it?.info?.let { info ->
                        ToastUtil.showInfo(info)
                    }
                }, {
                    // 忽略不处理
                })
    }

    /**
     * The diamond total is gold × count. Example: a 10-gold gift sent 3 times shows 30. A missing
     * or unparsable gift shows 0 and an empty name.
     */
    private fun setGift(holder: ViewHolder, message: IMMessage) {
        val view = holder.itemView

        val giftData = (message.remoteExtension["gift"] as? HashMap<String, Any>)?.toGift()
        val gold = giftData?.gold ?: 0
        val count = giftData?.count ?: 0
        val giftName = giftData?.name ?: ""

        val isTeam = message.sessionType == SessionTypeEnum.Team

        val tvTitle= view.findViewById<TextView>(R.id.title)

        // In team sessions the title names the recipient's nickname; in one-to-one sessions it
        // addresses the reader.
        if (isTeam) {
            val name = giftData?.to?.nickname ?: ""
            tvTitle.text = "送@$name$count" + "个" + giftName
        } else {
            tvTitle.text = "送你 $count" + "个" + giftName
        }

        val imageView = view.findViewById<ImageView>(R.id.giftImg)
        GlideUtil.loadImage(view.context, imageView, giftData?.icon)
        view.findViewById<TextView>(R.id.tvMessage).text = "${gold * count}钻"

        // Assumes the adapter's context is a BaseChatActivity and hands it the gift's recipient.
        view.findViewById<View>(R.id.viewBubble).setOnClickListener {

            (context as BaseChatActivity).sendGift(giftData?.to)
        }
    }

    /**
     * Reads msg, id and name from the red_packet map. A missing id becomes an empty string.
     */
    private fun setPacket(holder: ViewHolder, message: IMMessage) {
        val view = holder.itemView
        val packet = message.remoteExtension["red_packet"] as? HashMap<String, Any>
        val packetMsg = packet?.get("msg") as? String
        val packetId = packet?.get("id") as? String ?: ""

        view.findViewById<TextView>(R.id.txtPacketMsg).text = packetMsg
        view.findViewById<TextView>(R.id.txtPacketType).text = packet?.get("name") as? String

        // Does nothing unless the view's context is a BaseActivity. The request is added to the
        // activity's compositeDisposable so it is cleared with the activity, and doFinally
        // dismisses the loading dialog on both success and error.
        view.setOnClickListener {
            val activity = view.context as? BaseActivity<*>
            activity?.let {
                it.showLoadingDialog()
                activity.compositeDisposable.add(
                        ApiService.api.packetDetail(packetId, true)
                                .compose(RxSchedulers.ioMapMain())
                                .doFinally {
                                    activity.dismissLoadingDialog()
                                }
                                .subscribe({
                                    OpenPacketActivity.start(activity, it)
                                }, {
                                    ToastUtil.showError(it.toString())
                                })
                )
            }
        }
    }


    /**
     * Binds bubble text, background and colors by direction, and routes long presses to the
     * message menu.
     */
    private fun setText(holder: ViewHolder, message: IMMessage) {
        val view = holder.itemView
        val contentView = view.findViewById<TextView>(R.id.tvContent)
        // When isAdmin is set, every occurrence of one fixed phrase is replaced before display.
        // The stored message content is unchanged.
        contentView.text = if (isAdmin) {
            message.content.replace("比伴", "健身运动减肥教学")
        } else {
            message.content
        }

        // Link color is set to match the text color so links stay readable on both bubble
        // backgrounds.
        if (message.direct == MsgDirectionEnum.In) {
            contentView.backgroundResource = R.drawable.bg_chat_text_in
            contentView.textColor = ContextCompat.getColor(contentView.context, R.color.mainText)
            contentView.setLinkTextColor(ContextCompat.getColor(contentView.context, R.color.mainText))
        } else {
            contentView.backgroundResource = R.drawable.bg_chat_text_out
            contentView.textColor = Color.WHITE
            contentView.setLinkTextColor(Color.WHITE)
        }

        contentView.setOnLongClickListener {
            onMessageLongClick(holder.itemViewType, message)
            true
        }
    }

    /**
     * Binds only when the user_link extension is a HashMap. Otherwise the row gets neither a link
     * nor a click listener.
     */
    private fun setUserLink(holder: ViewHolder, message: IMMessage) {
        val view = holder.itemView
        (message.remoteExtension["user_link"] as? HashMap<String, Any?>)?.let { obj ->
            val link = UserLink.fromMap(obj)

            view.findViewById<ContentShareLinkView>(R.id.linkView).link = link
            view.setOnClickListener {
                val fallbackLink = link.fallback_link ?: ""

                // Routes to link.link. If routing fails with result code 404, it starts
                // fallback_link instead; any other error code is ignored.
                DefaultUriRequest(view.context, link.link ?: "")
                    .from(1)
                    .tryStartUri(false)
                    .onComplete(object : OnCompleteListener {
                        override fun onError(request: UriRequest, resultCode: Int) {
                            if (resultCode == UriResult.CODE_NOT_FOUND) {
                                Router.startUri(view.context, fallbackLink)
                            }
                        }

                        override fun onSuccess(request: UriRequest) {}
                    })
                    .start()
            }
        }
    }

    /**
     * The system_link map supplies title, description, button, img_link, img_ratio, link and
     * fallback_link. Title and description get the same phrase substitution as setText, regardless
     * of isAdmin.
     */
    private fun setSystemLink(holder: ViewHolder, message: IMMessage) {
        val view = holder.itemView
        val extension = message.remoteExtension
        val link = extension["system_link"] as HashMap<String, Any>

        @Suppress("UNCHECKED_CAST")
        view.findViewById<TextView>(R.id.tv_system_title).text = (link["title"] as? String)?.replace("比伴", "健身运动减肥教学")

        @Suppress("UNCHECKED_CAST")
        view.findViewById<TextView>(R.id.tv_desc).text = (link["description"] as? String)?.replace("比伴", "健身运动减肥教学")

        val buttonTextView = view.findViewById<TextView>(R.id.button)
        @Suppress("UNCHECKED_CAST")
        buttonTextView.text = link["button"] as? String

        val imagePath = link["img_link"] as String
        val imageView = view.findViewById<ImageView>(R.id.imageLink)

        if (imagePath.isNotEmpty()) {
            imageView.visible()

            val imgRatio = (link["img_ratio"] as Number).toDouble()
            // Height is (screenWidth − 120dp) / img_ratio. Example: a 1080 px screen at density 3
            // gives 1080 − 360 = 720, and a ratio of 1.5 gives 480 px.
            imageView.layoutParams.height = ((screenWidth - 120.dp) / imgRatio).toInt()
            GlideUtil.loadPhoto(view.context, imageView, imagePath, "mthumb", null, null)
        } else {
            imageView.gone()
        }

        val buttonText = buttonTextView.text
        // The button view is hidden when its text is null or empty.
        buttonTextView.goneIf(buttonText.isNullOrEmpty())

        @Suppress("UNCHECKED_CAST") val linkPath = link["link"] as? String
        // With no link path, no click listener is attached to the row.
        if (!linkPath.isNullOrEmpty()) {
            view.setOnClickListener {
                Logger.d("ChatAdapter", linkPath.toString())
                // Missing fallback_link becomes an empty string. As in setUserLink, it is used
                // only on result code 404.
                val fallbackLink = link["fallback_link"] as? String ?: ""
                DefaultUriRequest(view.context, linkPath)
                    .from(1)
                    .tryStartUri(false)
                    .onComplete(object : OnCompleteListener {
                        override fun onError(request: UriRequest, resultCode: Int) {
                            if (resultCode == UriResult.CODE_NOT_FOUND) {
                                Router.startUri(view.context, fallbackLink)
                            }
                        }

                        override fun onSuccess(request: UriRequest) {}
                    })
                    .start()
            }
        } else {
            view.setOnClickListener(null)
        }

    }

    /**
     * Missing dimensions default to 800. Width is capped at min(screenWidth / 2, width) and height
     * scales with integer math. Example: a 1080 px screen and a 1200×900 image give 540 × (900 ×
     * 540 / 1200) = 540×405.
     */
    private fun setImage(holder: ViewHolder, message: IMMessage) {
        val view = holder.itemView
        val imageView = view.findViewById<ImageView>(R.id.image)
        imageView.clipCorner(8.dp)

        val attachment = message.attachment as ImageAttachment
        val width = if (attachment.width == 0) 800 else attachment.width
        val height = if (attachment.height == 0) 800 else attachment.height

        view.findViewById<View>(R.id.ivVideoIcon).gone()

        val maxWidth = min(screenWidth / 2, width)
        val maxHeight = height * maxWidth / width

        imageView.layoutParams.apply {
            this.width = maxWidth
            this.height = maxHeight
        }

        // Prefers the local file when its path exists on disk; otherwise loads thumbUrl.
        if (attachment.path != null && File(attachment.path).exists()) {
            Glide.with(view.context)
                .load(attachment.path)
                .into(imageView)
        } else {
            Glide.with(view.context)
                .load(attachment.thumbUrl)
                .into(imageView)
        }

        // Builds a gallery from every image message currently in dataList, reversed, and opens it
        // at this message's index.
        imageView.onClick {
            val list = dataList.filter {
                it.msgType == MsgTypeEnum.image
            }.reversed()

            val pos = list.indexOfFirst { it.uuid == message.uuid }

            val mediaList = list.map {
                val attach = it.attachment as ImageAttachment
                val nickName =
                    if (it.direct == MsgDirectionEnum.Out) {
                        CacheManager.user?.nickname
                    } else {
                        it.fromUser()?.nickname
                    }

                SmMedia().apply {
                    this.width = attach.width
                    this.height = attach.height
                    // Each gallery item uses the remote url, falling back to the local path, and
                    // carries a nickname watermark.
                    url = attach.url ?: attach.path
                    mediaType = 1
                    waterMark = "昵称:$nickName"
                }
            }

            PhotoPreviewDialog.newInstance(ArrayList(mediaList), pos).show(imageView.context, imageView) {
                // The closing transition returns to this imageView only if the viewer is closed on
                // the image it opened with.
                PhotoPreviewDialog.PreviewFinishOptions(if (pos != it) null else imageView, 1f)
            }
        }

        imageView.setOnLongClickListener {
            onMessageLongClick(holder.itemViewType, message)
            true
        }
    }

    /**
     * Uses the same sizing as setImage but shows the play icon. The thumbnail comes from the local
     * thumbPath when that file exists, else from thumbUrl.
     */
    private fun setVideo(holder: ViewHolder, message: IMMessage) {
        val view = holder.itemView
        val imageView = view.findViewById<ImageView>(R.id.image)
        imageView.clipCorner(8.dp)

        val attachment = message.attachment as VideoAttachment
        val width = if (attachment.width == 0) 800 else attachment.width
        val height = if (attachment.height == 0) 800 else attachment.height

        view.findViewById<View>(R.id.ivVideoIcon).visible()

        val maxWidth = min(screenWidth / 2, width)
        val maxHeight = height * maxWidth / width

        imageView.layoutParams.apply {
            this.width = maxWidth
            this.height = maxHeight
        }

        if (attachment.thumbPath != null && File(attachment.thumbPath).exists()) {
            Glide.with(view.context)
                    .load(attachment.thumbPath)
                    .into(imageView)
        } else {
            Glide.with(view.context)
                    .load(attachment.thumbUrl)
                    .into(imageView)
        }

        imageView.onClick {
            // Videos open as a single item through previewPicture rather than as a gallery.
            previewPicture(imageView, message)
        }
        imageView.setOnLongClickListener {
            onMessageLongClick(holder.itemViewType, message)
            true
        }
    }

    /**
     * Bubble width grows linearly with whole seconds: 68dp plus seconds × (screenWidth − 120dp −
     * 68dp) / 60. A 60-second clip fills the available width. Example: a 1080 px screen at density
     * 3 gives 204 + 10 × (1080 − 360 − 204) / 60 = 290 px for a 10-second clip.
     */
    private fun setAudio(holder: ViewHolder, message: IMMessage) {
        val view = holder.itemView
        val attachment = message.attachment as AudioAttachment

        val durationMillis = attachment.duration

        val singleWidth = 68.dp
        val scaleWidth = (screenWidth - 120.dp - singleWidth) / 60f
        // attachment.duration is in milliseconds; integer division truncates, so 9999 ms shows as
        // 9.
        val duration = durationMillis / 1000

        view.findViewById<View>(R.id.audioLayout).layoutParams.width = singleWidth + (duration * scaleWidth).toInt()
        view.findViewById<TextView>(R.id.tvDuration).text = "$duration″"
        val voiceView = view.findViewById<ImageView>(R.id.ivVoice)

        if (message.direct == MsgDirectionEnum.In) {
            view.findViewById<View>(R.id.audioLayout).backgroundResource = R.drawable.bg_chat_text_in
            voiceView.backgroundResource = R.drawable.anim_audio_play_in
            voiceView.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(view.context, R.color.mainText))
            view.findViewById<TextView>(R.id.tvDuration).textColorResource = R.color.mainText
        } else {
            view.findViewById<View>(R.id.audioLayout).backgroundResource = R.drawable.bg_chat_text_out
            voiceView.backgroundResource = R.drawable.anim_audio_play_out
            voiceView.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
            view.findViewById<TextView>(R.id.tvDuration).textColor = Color.WHITE
        }

        // Assumes the background is the AnimationDrawable set just above for the message's
        // direction.
        val anim = voiceView.background as AnimationDrawable

        // The animation runs only on the row whose uuid matches audioHelper.id while the player is
        // playing. That row's drawable is handed to audioHelper so a recycled row never animates
        // for another message.
        val isStart = audioHelper.id == message.uuid
        val isPlaying = audioHelper.player?.isPlaying == true
        if (isStart && isPlaying) {
            audioHelper.animationDrawable = anim
            anim.start()
        } else {
            anim.stop()
        }

        val isPlayedView = view.findViewById<View?>(R.id.isPlayedView)

        val audioLayout = view.findViewById<View>(R.id.audioLayout)
        // Tapping an incoming clip replaces localExtension with an isPlayed flag, hides the dot
        // and persists the change through NimLib.updateMessage. Playback starts at once if the
        // file is present; otherwise it starts after a download that reports code 200.
        audioLayout.onClick {
            if (message.direct == MsgDirectionEnum.In) {
                message.localExtension  = mapOf(Pair("isPlayed", true))
                isPlayedView!!.gone()
                NimLib.updateMessage(message)
            }
            if (isOriginAudioHasDownload(message)) {
                audioHelper.start(message.uuid, attachment.path, anim)
            } else {
                // 下载语音文件
                NIMClient.getService(MsgService::class.java).downloadAttachment(message, false)
                        .setCallback(object : RequestCallbackWrapper<Void?>() {
                            override fun onResult(code: Int, result: Void?, exception: Throwable?) {
                                captureMessage("download message attachment code = $code")

                                // Any code other than 200 reports the exception, if there is one,
                                // and toasts its message.
                                if (code == 200) {
                                    audioHelper.start(message.uuid, attachment.path, anim)
                                } else {
                                    exception?.let { captureException(it) }
                                    ToastUtil.showError(exception?.message)
                                }
                            }
                        })
            }
        }

        audioLayout.setOnLongClickListener {
            onMessageLongClick(holder.itemViewType, message)
            true
        }

        // 语音是否已读
        val isPlayedValue = (message.localExtension?.get("isPlayed") == true) || (message.direct == MsgDirectionEnum.Out)
        isPlayedView?.goneIf(isPlayedValue)
    }

    /**
     * Counts as downloaded only when the attachment status is transferred and the local path is
     * non-empty.
     */
    private fun isOriginAudioHasDownload(message: IMMessage): Boolean {
        if (message.attachStatus == AttachStatusEnum.transferred) {
            val file = message.attachment as FileAttachment
            if (file.path != null && file.path.isNotEmpty()) {
                return true
            }
        }
        return  false
    }

    /**
     * The tip text comes from one of three sources. A notification attachment gives its html. A
     * system extension picks the to/to_html or from/from_html keys by direction. Otherwise the row
     * uses message.content plus any html extension.
     */
    private fun setTip(holder: ViewHolder, message: IMMessage) {
        val view = holder.itemView
        val notificationAttach = message.attach()
        val html: String?
        val fallbackText: String?
        if (notificationAttach != null) {
            html = notificationAttach.html
            fallbackText = null
        } else {
            val extension = message.remoteExtension ?: emptyMap()
            val isSystem = extension["system"] == true
            if (isSystem) {
                fallbackText = (extension[if (message.direct == MsgDirectionEnum.In) "to" else "from"]) as? String
                html = (extension[if (message.direct == MsgDirectionEnum.In) "to_html" else "from_html"]) as? String
            } else {
                fallbackText = message.content
                html = extension["html"] as? String
            }
        }

        val textView = view.findViewById<HtmlTextViewV2>(R.id.tip)
        // Non-empty html always wins and keeps the row visible. Otherwise the plain fallback is
        // shown, and the row hides if that text is blank after trimming.
        if (!html.isNullOrEmpty()) {
            textView.setHtml(html ?: "")
            view.visible()
        } else {
            textView.text = fallbackText
            view.goneIf(fallbackText?.trim().isNullOrEmpty())
        }

        // Hidden rows get 0×0 params so they take no space in the list. Visible rows get
        // MATCH_PARENT width and WRAP_CONTENT height.
        view.layoutParams = if (view.visibility == View.GONE) {
            RecyclerView.LayoutParams(0, 0)
        } else {
            RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        }

        textView.setOnLongClickListener {
            onMessageLongClick(holder.itemViewType, message)
            true
        }
    }

    /**
     * Converts the attachment to the preview model: videos become type 2 with their duration in
     * seconds, images become type 1 with duration 0. Both prefer the remote url over the local
     * path, and thumbUrl over thumbPath.
     */
    private fun previewPicture(imageView: ImageView, message: IMMessage) {
        val nickName = if (message.direct == MsgDirectionEnum.Out) {
            CacheManager.user?.nickname
        } else {
            message.fromUser()?.nickname
        }

        val attachment = when (message.attachment) {
            is VideoAttachment -> {
                val attach = message.attachment as VideoAttachment
                Attachment(width = attach.width, height = attach.height, duration = (attach.duration / 1000).toInt(),
                        path = attach.url ?: attach.path, url = attach.url, thumbnail = attach.thumbUrl ?: attach.thumbPath, media_type = 2)
            }
            is ImageAttachment -> {
                val attach = message.attachment as ImageAttachment
                Attachment(width = attach.width, height = attach.height, duration = 0,
                        path = attach.url ?: attach.path, url = attach.url, thumbnail = attach.thumbUrl ?: attach.thumbPath, media_type = 1)
            }
            else -> null
        }

        PhotoPreviewDialog.newInstance(attachment, "昵称:$nickName").show(context, imageView)
    }

    /**
     * Returns (allowed, ownMessage), and only successful text, media and audio messages can
     * qualify. Group admins use the seven-day window for any sender; others get only their own
     * messages within two minutes. Example: a non-admin's own message sent 180000 ms ago exceeds
     * 120000, giving (false, true).
     */
    private fun canRevoke(itemViewType: Int, message: IMMessage): Pair<Boolean, Boolean> {
        if (message.status != MsgStatusEnum.success) return Pair(false, false)
        if (itemViewType != R.layout.item_chat_txt &&
                itemViewType != R.layout.item_chat_img_or_video &&
                itemViewType != R.layout.item_chat_audio) return Pair(false, false)

        val currentTimeMillis = System.currentTimeMillis()
        val selfSend = (message.fromAccount == CacheManager.user?.im_id)
        val canRevoke = (currentTimeMillis - message.time <= revokeDuration)
        val canAdminRevoke = (currentTimeMillis - message.time <= adminRevokeDuration)

        return when {
            isGroupAdmin -> {
                Pair(canAdminRevoke, selfSend)
            }
            selfSend -> {
                Pair(canRevoke, true)
            }
            else -> Pair(false, false)
        }
    }

    /**
     * Delete is always offered, copy only for text, and save only for media that sent
     * successfully. Revoke appears when canRevoke allows it, split into a plain revoke for one's
     * own messages and two admin options for others'. Selection is matched by label text, so
     * labels added here must match the when branches below.
     */
    private fun onMessageLongClick(itemViewType: Int, message: IMMessage) {
        val items = mutableListOf<String>()

        items.add("删除")

        when {
            itemViewType == R.layout.item_chat_txt -> {
                items.add("复制")
            }
            itemViewType == R.layout.item_chat_img_or_video && message.status == MsgStatusEnum.success -> {
                items.add("保存")
            }
        }

        val (can, selfSend) = canRevoke(itemViewType, message)
        if (can) {
            if (selfSend) {
                items.add("撤回")
            } else {
                items.add("管理员撤回")
                items.add("撤回并移除")
            }
        }
        AlertDialog.Builder(context)
                .setItems(items.toTypedArray()) { _, which ->
                    when (items[which]) {
                        "删除" -> {
                            delAction.invoke(message)
                        }
                        "保存" -> {
                            // Assumes the attachment is a FileAttachment; save is offered only on
                            // image and video rows.
                            saveAction.invoke(message.attachment as FileAttachment)
                        }
                        "复制" -> {
                            // Copies the stored content, without the substitution that setText may
                            // apply when isAdmin is set.
                            val content = message.content
                            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            val clipData = ClipData.newPlainText("label", content)
                            clipboard.setPrimaryClip(clipData)
                            ToastUtil.showInfo("已复制到剪切板")
                        }
                        "撤回" -> {
                            revokeMessage(message)
                        }
                        "管理员撤回" -> {
                            // Asks for confirmation, naming the sender by parsed nickname or else
                            // fromNick, before revoking.
                            AlertDialog.Builder(this.context!!)
                                    .setTitle("管理员撤回")
                                    .setMessage("确定要撤回 ${message.fromUser()?.nickname ?: message.fromNick} 的消息吗")
                                    .setPositiveButton("撤回") { _, _ ->
                                        revokeMessage(message)
                                    }
                                    .setNegativeButton("取消") {
                                        _, _ ->
                                    }.show()
                        }
                        "撤回并移除" -> {
                            // Confirms before revoking with removeMember set, which is passed on
                            // to NimLib.revokeMessage.
                            AlertDialog.Builder(this.context!!)
                                .setTitle("撤回并移除")
                                .setMessage("确定要撤回 ${message.fromUser()?.nickname ?: message.fromNick} 的消息, 并将Ta移出群组么?")
                                .setPositiveButton("确定") { _, _ ->
                                    revokeMessage(message, true)
                                }
                                .setNegativeButton("取消") {
                                    _, _ ->
                                }.show()
                        }
                    }
                }.show()
    }

    /**
     * Shows a progress dialog until NimLib's callback arrives. A non-null argument is an error
     * text that gets toasted. On success, every row with the same uuid is removed and the whole
     * list is redrawn.
     */
    private fun revokeMessage(message: IMMessage, removeMember: Boolean = false) {
        val dialog = ProgressDialogBuilder.build(context, false)
        dialog.show()
        NimLib.revokeMessage(message, {
            dialog.dismiss()
            if (it != null) {
                ToastUtil.showError(it)
            } else {
                dataList.removeAll { item -> item.uuid == message.uuid }
                notifyDataSetChanged()
            }
        }, removeMember)
    }
}
