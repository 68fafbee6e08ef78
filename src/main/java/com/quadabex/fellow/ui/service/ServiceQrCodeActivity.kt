/*
 * Shows a service as a shareable card with its QR code. onCreate fills the card from the Service
 * extra, hands that service to the view model and starts the QR request. bindViewModel then loads
 * the returned image when it arrives. The title bar button renders the card view into a .jpg file
 * in the public Pictures folder, and the share buttons send the service's share link through
 * UMShare.
 */
package com.quadabex.fellow.ui.service

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Environment
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.databinding.ActivityServiceQrCodeBinding
import com.quadabex.fellow.ext.clipCorner
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.setTextColorResource
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.manager.PermissionManager
import com.quadabex.fellow.model.Service
import com.quadabex.fellow.util.FileUtil
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.MediaStoreUtil
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.util.UMShare
import com.quadabex.fellow.util.formatPrice
import java.io.File
import java.io.IOException

class ServiceQrCodeActivity : BaseActivity<ServiceQrCodeViewModel>() {
    companion object {
        const val EXTRA_SERVICE = "service"
        /**
         * The only entry point here: it passes the Service as a parcelable extra, which onCreate
         * requires.
         */
        fun start(context: Context, service: Service) {
            context.startActivity(Intent(context, ServiceQrCodeActivity::class.java).putExtra(EXTRA_SERVICE, service))
        }
    }

    /**
     * Bound from the activity's content view, so it is only read after setContentView.
     */
    private val binding by viewBinding(ActivityServiceQrCodeBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_service_qr_code)

        binding.titleBar.tvTitle.setText("二维码")
        binding.titleBar.btnTitleRight.apply {
            visible()
            setTextColorResource(R.color.mainColor)
            setText("保存")
            onClick {
                saveQrCode()
            }
        }

        binding.shareLayout.run {
            // compoundDrawables index 1 is the top drawable. It is resized to 34dp square and set
            // back with the relative setter, which keeps these bounds instead of the drawable's
            // intrinsic size.
            arrayOf(tvShareWechat, tvShareWxcircle, tvShareQq, tvShareQzone, tvShareWeibo).forEach {
                val topDrawable = it.compoundDrawables[1]
                topDrawable?.setBounds(0, 0, 34.dp, 34.dp)
                it.setCompoundDrawablesRelative(null, topDrawable, null, null)
            }
            // A share target is shown only when its platform app id is configured
            tvShareWechat.visibleIf("YOUR_WECHAT_APP_ID".isNotEmpty())
            tvShareWxcircle.visibleIf("YOUR_WECHAT_APP_ID".isNotEmpty())
            tvShareQq.visibleIf("".isNotEmpty())
            tvShareQzone.visibleIf("".isNotEmpty())
            tvShareWeibo.visibleIf("".isNotEmpty())
        }

        binding.serviceCard.clipCorner(8.dp)

        // The non-null assertion makes the extra a precondition: opening this screen without it
        // throws instead of showing an empty card.
        val service = intent.getParcelableExtra<Service>(EXTRA_SERVICE)!!
        buildServiceImage(service)
        binding.tvServiceName.setText(service.name)
        GlideUtil.loadAvatar(this, binding.ivAvatar, service.user?.avatar)
        binding.tvNickname.setText(service?.user?.nickname)
        binding.vUserID.user = service.user
        binding.tvPrice.setText("${service.price.formatPrice()}币/单")
        binding.tvServiceDesc.apply {
            setText(service.description)
            goneIf(service.description.isNullOrEmpty())
        }

        // Assigned before the action starts because the view model's request reads the id from
        // this lateinit field. The empty string input is not used by that request.
        viewModel.service = service
        viewModel.serviceQrAction.start("")
    }

    override fun bindViewModel() {
        super.bindViewModel()
        viewModel.serviceQrAction.configUI(this)
        viewModel.serviceQrAction.data.observe(this) {
            // A null result is ignored, leaving the QR image view unchanged.
            it?.let { qrcode ->
                GlideUtil.loadImage(this, binding.ivQrCode, qrcode.image)
            }
        }
    }

    /**
     * Does nothing when the service has no share data. Otherwise it builds one web share from the
     * link, title, description and thumbnail, then picks the platform by the clicked view's id and
     * ignores any other id.
     */
    fun onShareClick(view: View) {
        viewModel.service.share?.run {
            val web = UMWeb(link)
            web.setTitle(title)
            web.setDescription(desc)
            web.setThumb(UMImage(this@ServiceQrCodeActivity, thumb))
            when (view.id) {
                R.id.tv_share_wechat ->
                    UMShare.shareWeb(this@ServiceQrCodeActivity, web, "wexin")
                R.id.tv_share_wxcircle ->
                    UMShare.shareWeb(this@ServiceQrCodeActivity, web, "wexin_circle")
                R.id.tv_share_qq ->
                    UMShare.shareWeb(this@ServiceQrCodeActivity, web, "qq")
                R.id.tv_share_qzone ->
                    UMShare.shareWeb(this@ServiceQrCodeActivity, web, "qzone")
                R.id.tv_share_weibo ->
                    UMShare.shareWeb(this@ServiceQrCodeActivity, web, "weibo")
            }
        }
    }

    private fun saveQrCode() {
        if (!FileUtil.sdCardMounted()) {
            ToastUtil.showError("没有SdCard")
            return
        }
        // The save runs only inside the permission callback, after the storage check has passed.
        PermissionManager.requestStoragePermission(this) {
            try {
                val file =
                    File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "${System.currentTimeMillis()}.jpg")
                // Renders savePic at its measured size, so that view must already be laid out. The
                // millisecond timestamp name gives each save its own file.
                val bitmap =
                    Bitmap.createBitmap(binding.savePic.measuredWidth, binding.savePic.measuredHeight, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                binding.savePic.draw(canvas)
                FileUtil.saveBitmapToFile(bitmap, file)
                MediaStoreUtil.updateLocalMedia(this@ServiceQrCodeActivity, file, "image/jpeg")
                ToastUtil.showInfo("保存成功")
            } catch (e: IOException) {
                ToastUtil.showError("保存失败")
            }
        }
    }

    private fun buildServiceImage(service: Service) {
        service.attachment?.firstOrNull()?.let {
            // Scale the first attachment to the card width; very tall or sizeless ones become square
            val maxWidth = Resources.getSystem().displayMetrics.widthPixels - 50.dp
            // Uses integer math. On a 1080px screen where 50.dp is 150px, maxWidth is 930. A
            // 600x900 attachment gets 900*930/600 = 1395. For 300x1000, 1000/300 = 3 fails the
            // check, so it becomes 930x930. The product check also keeps a zero width out of the
            // division.
            val maxHeight = if (it.height * it.width > 0 && it.height / it.width < 3) it.height * maxWidth / it.width else maxWidth
            binding.ivPicture.setAttachment(it, maxWidth, maxHeight)
        }
    }
}
