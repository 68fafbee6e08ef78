/*
 * Shows a user's profile card with a QR code loaded from the server, and lets the viewer save the
 * card as a JPEG or share a web link. The start helper puts a User and a ShareObject into the
 * intent. onCreate reads both back, fills the header and gives the user to the view model before
 * starting the QR request. bindViewModel observes the result to load the QR image and build the
 * service rows. The save button draws savePic into a bitmap, and onShareClick builds the share
 * from userShare, which onCreate sets.
 */
package com.quadabex.fellow.ui.user

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer

import by.kirich1409.viewbindingdelegate.viewBinding

import com.makeramen.roundedimageview.RoundedImageView
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.databinding.ActivityUserQrCodeBinding
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.setTextColorResource
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.manager.PermissionManager
import com.quadabex.fellow.model.Service
import com.quadabex.fellow.model.ShareObject
import com.quadabex.fellow.model.User
import com.quadabex.fellow.util.FileUtil
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.MediaStoreUtil
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.util.UMShare
import com.quadabex.fellow.util.formatPrice

import java.io.File
import java.io.IOException

class UserQrCodeActivity : BaseActivity<UserQrCodeViewModel>() {

    companion object {
        private const val EXTRA_USER = "user"
        private const val EXTRA_USER_SHARE = "user_share"

        // Share platform ids; an empty id hides the matching share button
        private const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"
        private const val QQ_APP_ID = ""
        private const val WEIBO_APP_KEY = ""

        /**
         * Both extras are required, because onCreate unwraps them with !!, so an intent without
         * them crashes on launch.
         */
        fun start(context: Context, user: User, userShare: ShareObject) {
            context.startActivity(Intent(context, UserQrCodeActivity::class.java)
                    .putExtra(EXTRA_USER, user)
                    .putExtra(EXTRA_USER_SHARE, userShare)
            )
        }
    }

    private val binding: ActivityUserQrCodeBinding by viewBinding(ActivityUserQrCodeBinding::bind)

    /**
     * Assigned from the intent in onCreate and read by onShareClick each time a share button is
     * tapped.
     */
    lateinit var userShare: ShareObject

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before binding is first used, because the viewBinding delegate binds to
        // the content view set here.
        setContentView(R.layout.activity_user_qr_code)
        userShare = intent.getParcelableExtra(EXTRA_USER_SHARE)!!

        binding.titleBar.tvTitle.text = "二维码"
        binding.titleBar.btnTitleRight.run {
            visible()
            setTextColorResource(R.color.mainColor)
            text = "保存"
            onClick {
                saveQrCode()
            }
        }

        binding.shareLayout.run {
            // Each share button's top drawable (index 1 of compoundDrawables) is given 34dp square
            // bounds, and setCompoundDrawablesRelative keeps those bounds instead of the intrinsic
            // size.
            val views = arrayOf(tvShareWechat, tvShareWxcircle, tvShareQq, tvShareQzone, tvShareWeibo)
            views.forEach {
                val drawables = it.compoundDrawables
                val icon = drawables[1]
                icon?.setBounds(0, 0, 34.dp, 34.dp)
                it.setCompoundDrawablesRelative(null, icon, null, null)
            }
            // WeChat friends and WeChat moments share one id, and QQ and Qzone share another, so
            // each id shows or hides two buttons together.
            tvShareWechat.visibleIf(WECHAT_APP_ID.isNotEmpty())
            tvShareWxcircle.visibleIf(WECHAT_APP_ID.isNotEmpty())
            tvShareQq.visibleIf(QQ_APP_ID.isNotEmpty())
            tvShareQzone.visibleIf(QQ_APP_ID.isNotEmpty())
            tvShareWeibo.visibleIf(WEIBO_APP_KEY.isNotEmpty())
        }

        val user = intent.getParcelableExtra<User>(EXTRA_USER)!!
        GlideUtil.loadAvatar(this, binding.ivAvatar, user.avatar)
        binding.tvNickname.text = user.nickname
        binding.tvBio.text = user.bio
        binding.tvBio.goneIf(user.bio.isNullOrEmpty())

        binding.vUserID.user = user
        // The view model's request reads user.id when it runs, so this assignment must come before
        // start below.
        viewModel.user = user

        // The String argument is ignored by the request lambda in the view model.
        viewModel.userQrAction.start("")
    }

    override fun bindViewModel() {
        viewModel.userQrAction.configUI(this)

        viewModel.userQrAction.data.observe(this, Observer { qr ->
            if (qr != null) {
                GlideUtil.loadImage(this, binding.ivQrCode, qr.image)

                // Clearing first makes each new emission replace the rows rather than append to
                // them.
                binding.servicesLayout.removeAllViews()
                qr.services?.forEach {
                    binding.servicesLayout.addView(buildServiceItem(it))
                }

                // With no services, whether null or empty, the QR fills the card at 200dp; with
                // one or more services it shrinks to 72dp to leave room for the list.
                if (qr.services.isNullOrEmpty()) {
                    binding.ivQrCode.layoutParams.width = 200.dp
                    binding.ivQrCode.layoutParams.height = 200.dp
                } else {
                    binding.ivQrCode.layoutParams.width = 72.dp
                    binding.ivQrCode.layoutParams.height = 72.dp
                }
            }
        })
    }

    /**
     * Builds one service row in code: a 24dp oval icon, then a name that takes the remaining width
     * (width 0, weight 1) and ellipsizes on one line, then the price per order on the right.
     */
    private fun buildServiceItem(service: Service): View {
        val context = this
        return LinearLayout(context).apply {
            setPadding(0, 10.dp, 0, 10.dp)
            gravity = Gravity.CENTER_VERTICAL
            addView(RoundedImageView(context).apply {
                isOval = true
                scaleType = ImageView.ScaleType.CENTER_CROP
                layoutParams = LinearLayout.LayoutParams(24.dp, 24.dp)
                val attachment = service.attachment?.firstOrNull()
                val channel = service.channel
                val category = channel?.category
                // Category 10 channels show the service's own attachment instead of the channel avatar
                if (channel != null && category == 10 && attachment != null) {
                    // An attachment that is not an image, video or audio matches no branch, so the
                    // icon is left empty.
                    when {
                        attachment.isImage() -> GlideUtil.loadImage(context, this, attachment.url, "mthumb")
                        attachment.isVideo() -> GlideUtil.loadImage(context, this, attachment.thumbnail, "mthumb")
                        attachment.isAudio() -> setImageResource(R.mipmap.voice_bg)
                    }
                } else {
                    GlideUtil.loadImage(context, this, service.channel?.avatar, "mthumb")
                }
            })
            addView(TextView(context).apply {
                textSize = 14f
                ellipsize = TextUtils.TruncateAt.END
                maxLines = 1
                text = service.name
                layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                    weight = 1f
                    leftMargin = 8.dp
                }
            })
            addView(TextView(context).apply {
                textSize = 12f
                setTextColorResource(R.color.subText)
                text = "${service.price.formatPrice()}币/单"
            })
        }
    }

    /**
     * Rebuilds the UMWeb from userShare on every tap, then maps the tapped view id to a platform
     * key for UMShare.shareWeb. Any id other than the five share buttons does nothing.
     */
    fun onShareClick(view: View) {
        val web = UMWeb(userShare.link).apply {
            this.title = userShare.title
            this.description = userShare.desc
            this.setThumb(UMImage(this@UserQrCodeActivity, userShare.thumb))
        }
        when (view.id) {
            R.id.tv_share_wechat -> UMShare.shareWeb(this, web, "wexin")
            R.id.tv_share_wxcircle -> UMShare.shareWeb(this, web, "wexin_circle")
            R.id.tv_share_qq -> UMShare.shareWeb(this, web, "qq")
            R.id.tv_share_qzone -> UMShare.shareWeb(this, web, "qzone")
            R.id.tv_share_weibo -> UMShare.shareWeb(this, web, "weibo")
        }
    }

    /**
     * 保存二维码
     */
    private fun saveQrCode() {
        // Returns before asking for storage permission when there is no mounted storage to write
        // to.
        if (!FileUtil.sdCardMounted()) {
            ToastUtil.showError("没有SdCard")
            return
        }
        // The capture and the file write happen only inside the callback passed to
        // PermissionManager.
        PermissionManager.requestStoragePermission(this) {
            try {
                // The name is the current time in milliseconds, so each save creates a new file
                // unless two saves fall in the same millisecond.
                val qrFile = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "${System.currentTimeMillis()}.jpg")
                // The bitmap takes savePic's measured size, and draw renders the view and its
                // children onto the canvas.
                val bitmap = Bitmap.createBitmap(binding.savePic.measuredWidth,
                        binding.savePic.measuredHeight,
                        Bitmap.Config.ARGB_8888)
                val cs = Canvas(bitmap)
                binding.savePic.draw(cs)
                FileUtil.saveBitmapToFile(bitmap, qrFile)
                // Registers the new file with the media store so gallery apps can list it.
                MediaStoreUtil.updateLocalMedia(this, qrFile, "image/jpeg")
                ToastUtil.showInfo("保存成功")
            } catch (e: IOException) {
                ToastUtil.showError("保存失败")
            }
        }

    }

}
