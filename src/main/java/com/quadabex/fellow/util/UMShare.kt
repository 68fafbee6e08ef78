/*
 * Builds and runs the app's share sheet. shareWeb inflates a bottom-sheet grid of targets, chooses
 * which targets appear from the runtime type of the shared object and from which platform keys are
 * configured, and routes each tap. In-app targets open the post composer or the content-share
 * screen with the object. External targets go through the string-key overload of shareWeb, which
 * maps the key to a UMeng SHARE_MEDIA, asks for storage permission first for QQ and QZone, and
 * then hands the web link to a UMeng ShareAction in shareVia.
 */
package com.quadabex.fellow.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tencent.tauth.Tencent
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMWeb
import com.quadabex.fellow.BuildConfig
import com.quadabex.fellow.R
import com.quadabex.fellow.manager.PermissionManager
import com.quadabex.fellow.model.Circle
import com.quadabex.fellow.model.DataFamily
import com.quadabex.fellow.model.DataGroup
import com.quadabex.fellow.model.Gift
import com.quadabex.fellow.model.Post
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.model.Service
import com.quadabex.fellow.model.User
import com.quadabex.fellow.ui.feed.CreatePostActivity
import com.quadabex.fellow.ui.share.ContentShareActivity

object UMShare {
    fun shareWeb(activity: FragmentActivity, web: UMWeb, showQrCode: Boolean = false, shareInstance: Any? = null, onQrCodeAction: () -> Unit = {}) {
        val dialog = BottomSheetDialog(activity).apply {
            setDismissWithAnimation(true)
        }
        // The in-app targets shown depend only on the type of shareInstance: a Post can go to
        // friends but not to a new post, and null shows neither target.
        val shareToPost = shareInstance is Service || shareInstance is User || shareInstance is Room ||
                shareInstance is Circle || shareInstance is DataGroup || shareInstance is Gift || shareInstance is DataFamily
        val shareToFriend = shareInstance is Service || shareInstance is User || shareInstance is Room ||
                shareInstance is Circle || shareInstance is Post || shareInstance is DataGroup || shareInstance is Gift || shareInstance is DataFamily
        val shareFriendOrGroup = shareInstance is Service || shareInstance is User || shareInstance is Room ||
                shareInstance is Circle || shareInstance is Post || shareInstance is DataGroup || shareInstance is Gift || shareInstance is DataFamily
        // Gift and DataFamily objects get no external platforms, copy-link or QR code items; every
        // other value, including null, gets them.
        val showCopyQrcode = shareInstance !is Gift && shareInstance !is DataFamily

        val view = View.inflate(activity, R.layout.dlg_umeng_share, null)
        val items = arrayListOf<ShareItem>()
        if (shareToPost) items.add(ShareItem(R.mipmap.share_icon_dynamic, "分享到动态", "post"))
        if (shareToFriend) items.add(ShareItem(R.mipmap.share_icon_bb_friend, if (shareFriendOrGroup) "好友/群组" else "好友", "friend"))
        if (showCopyQrcode) {
            // Each third-party platform is listed only when its build key is non-empty, so a build
            // without that key omits those items. The items appear in the grid in the order they
            // are added here.
            if (BuildConfig.WX_APPID.isNotEmpty()) {
                items.add(ShareItem(R.mipmap.umeng_socialize_wechat, "微信", "wexin"))
                items.add(ShareItem(R.mipmap.umeng_socialize_wxcircle, "朋友圈", "wexin_circle"))
            }
            if (BuildConfig.QQ_APPKEY.isNotEmpty()) {
                items.add(ShareItem(R.mipmap.umeng_socialize_qq, "QQ", "qq"))
                items.add(ShareItem(R.mipmap.umeng_socialize_qzone, "QQ空间", "qzone"))

            }
            if (BuildConfig.SINA_APPKEY.isNotEmpty()) {
                items.add(ShareItem(R.mipmap.umeng_socialize_sina, "微博", "weibo"))
            }
            items.add(ShareItem(R.mipmap.umeng_socialize_link, "复制链接", "link"))
            // The QR item appears only when the caller asks for it, and tapping it just runs
            // onQrCodeAction.
            if (showQrCode) items.add(ShareItem(R.mipmap.umeng_socialize_qrcode, "复制二维码", "qrcode"))
        }

        view.findViewById<RecyclerView>(R.id.recyclerView).adapter = ShareItemAdapter(items).apply {
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as ShareItem
                // Keys match the third argument of each ShareItem above; any key not handled here,
                // such as the platform keys, is passed to the string-key shareWeb overload.
                when (item.shareMedia) {
                    "post" -> shareInstance?.let { shareToPost(it, activity) }
                    "friend" -> shareInstance?.let { shareToFriend(it, activity) }
                    "qrcode" -> onQrCodeAction()
                    "link" -> {
                        val clipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // The copied text is the UMWeb's link, not its title or description.
                        val clipData = ClipData.newPlainText("label", web.toUrl())
                        clipboardManager.setPrimaryClip(clipData)
                        ToastUtil.showInfo("已复制到剪贴板")
                    }
                    else -> shareWeb(activity, web, item.shareMedia)
                }
            }
        }
        view.findViewById<View>(R.id.btn_cancel).setOnClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(view)
        dialog.show()
    }

    fun shareToPost(instance: Any, context: Context) {
        val intent = Intent(context, CreatePostActivity::class.java)
        // Each supported type passes its identifier under its own extra key, Room passes its fm
        // value and Circle the circle itself; any other type returns before the activity starts.
        when (instance) {
            is Service -> intent.putExtra("service_id", instance.id)
            is User -> intent.putExtra("user_id", instance.id)
            is Room -> intent.putExtra("fm", instance.fm)
            is Circle -> intent.putExtra("circle", instance)
            is DataGroup -> intent.putExtra("group_id", instance.id)
            is Gift -> intent.putExtra("gift_id", instance.id)
            is DataFamily -> intent.putExtra("family_id", instance.id)
            else -> return
        }
        context.startActivity(intent)
    }

    fun shareToFriend(instance: Any, context: Context) {
        ContentShareActivity.start(context, instance)
    }

    fun shareWeb(activity: FragmentActivity, web: UMWeb, shareMedia: String) {
        val media = ShareItem.getShareWay(shareMedia)
        // Sharing to QQ and QZone waits for storage permission, and nothing is shared if the
        // permission is denied. Other platforms share at once.
        if (media in arrayOf(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)) {
            PermissionManager.requestStoragePermission(activity, onGranted = {
                shareVia(media, activity, web)
            })
        } else {
            shareVia(media, activity, web)
        }
    }

    private fun shareVia(media: SHARE_MEDIA, activity: FragmentActivity, web: UMWeb) {
        if (media == SHARE_MEDIA.QQ || media == SHARE_MEDIA.QZONE) {
            // Tells the Tencent SDK that permission has been granted, which the QQ path in
            // shareWeb has just obtained.
            Tencent.setIsPermissionGranted(true)
        }
        val shareAction = ShareAction(activity)
                .setPlatform(media)//传入平台
                .setCallback(ShareListener())//设置分享监听器
                .withMedia(web)
        // Only Sina Weibo gets the web title attached as extra text alongside the link.
        if (media == SHARE_MEDIA.SINA) {
            shareAction
                    .withText(web.title)
        }
        shareAction.share()
    }
}
