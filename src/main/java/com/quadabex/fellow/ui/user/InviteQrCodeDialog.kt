package com.quadabex.fellow.ui.user

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.fellow.R
import com.quadabex.fellow.databinding.DialogInviteQrCodeBinding
import com.quadabex.fellow.deeplink.DataInvite
import com.quadabex.fellow.ext.btnBg
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.launch
import com.quadabex.fellow.ext.setFullScreenStyle
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.manager.PermissionManager
import com.quadabex.fellow.util.FileUtil
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.QrCodeUtil
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.widget.CommonDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Shows one of two invite cards built from the two entries of data, lets the user flip between
 * them, and saves whichever card is visible as a JPEG in the public Pictures directory.
 */
class InviteQrCodeDialog : DialogFragment() {
    companion object {
        fun newInstance(data: DataInvite) = InviteQrCodeDialog().apply {
            arguments = Bundle().apply { putParcelable("data", data) }
        }
    }

    val data by lazy { requireArguments().getParcelable<DataInvite>("data")!! }

    /**
     * Bound to the view returned by onCreateView, so it can only be read once that view exists.
     */
    private val binding by viewBinding(DialogInviteQrCodeBinding::bind)
    /**
     * Filled by the coroutine started in onViewCreated and recycled in onDestroy; stays null if QR
     * generation fails.
     */
    private var qrBitmap1: Bitmap? = null
    private var qrBitmap2: Bitmap? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent, so the root's layout params are not applied; onStart sizes the
        // window instead.
        return inflater.inflate(R.layout.dialog_invite_qr_code, null)
    }

    override fun getTheme(): Int {
        return R.style.SubDialogFragment
    }

    /**
     * Vertical gradient for the second card; corner is in pixels, and saveToAlbum swaps it to 0
     * for the capture and back to 8dp afterwards.
     */
    private fun getStyle2Bg(corner: Float): GradientDrawable {
        val drawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(0xFF07ABFF.toInt(), 0xFF0087FE.toInt())
        )
        drawable.cornerRadius = corner
        return drawable
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            dialog2.background = getStyle2Bg(8f.dp)
            dialog1.background = btnBg(8.dp, 0xFFFFFFFF.toInt())
            imgQrCode.background = btnBg(10.dp, 0xFFFFFFFF.toInt())
            btnSave.background = btnBg(24.dp, 0xFFFFFFFF.toInt())
            btnChange.background = btnBg(24.dp, 0xFFFFFFFF.toInt())

            // The first card shows qr1's profile fields, while the user tags come from the cached
            // current user rather than from data.
            GlideUtil.loadAvatar(requireContext(), imgAvatar, data.qr1.avatar, data.qr1.gender, "hd")
            tvName.text = data.qr1.nickname
            tvBio.text = data.qr1.bio
            vUserTags.showWealth = false
            vUserTags.user = CacheManager.getUser()
            tvTip1.text = data.qr1.hint
            tvTip2.text = data.qr2.hint
            tvSlogan1.text = data.qr1.slogan
            tvSlogan2.text = data.qr2.slogan
            GlideUtil.loadImage(requireContext(), header, data.qr2.bg, "hd", corner = 0)
            GlideUtil.loadImage(requireContext(), logo, data.qr2.app_icon, "hd", corner = 0)
            tvQrTip.text = data.qr1.qr_hint

            // A missing count is treated as 0
            val list = arrayListOf<String>()
            if ((data.qr1.be_like_count ?: 0) >= 0) {
                list.add("${data.qr1.be_like_count ?: 0}粉丝")
            }
            if ((data.qr1.be_visited_count ?: 0) >= 0) {
                list.add("${data.qr1.be_visited_count ?: 0}来访")
            }
            txtFansVisit.goneIf(list.isEmpty())
            txtFansVisit.text = list.joinToString("  ")
            btnChange.setOnClickListener {
                // Each tap swaps which card is shown, so exactly one of dialog1 and dialog2 is
                // visible afterwards.
                if (dialog1.isVisible) {
                    dialog1.gone()
                    dialog2.visible()
                } else {
                    dialog1.visible()
                    dialog2.gone()
                }
            }
            btnSave.setOnClickListener {
                saveToAlbum()
            }
            // Both codes are encoded one after the other off the main thread, and the image views
            // are set only after both succeed; any exception is printed and leaves both views
            // empty.
            launch({
                qrBitmap1 =
                    withContext(Dispatchers.Default) {
                        // 100.dp is passed as the bitmap width and height in pixels.
                        QrCodeUtil.createQRCode(data.qr1.qr_link, 100.dp, 100.dp)
                    }
                qrBitmap2 =
                    withContext(Dispatchers.Default) {
                        QrCodeUtil.createQRCode(data.qr2.qr_link, 100.dp, 100.dp)
                    }
                imgQrCode.setImageBitmap(qrBitmap1)
                imgQrCode1.setImageBitmap(qrBitmap2)

            }, {
                it.printStackTrace()
            })

        }
    }

    private fun saveToAlbum() {
        PermissionManager.requestStoragePermission(requireActivity()) {
            launch({
                // True when the second card is shown; it picks both the view to capture and the
                // file-name index.
                val isFirst = binding.dialog2.isVisible

                // RGB_565 has no alpha, so pixels outside a rounded shape would be written as
                // black; the square background fills the whole capture.
                binding.dialog2.background = getStyle2Bg(0f)
                val view = if (isFirst) binding.dialog2 else binding.dialog1
                // Uses the view's last measured size, so the card must already have been laid out.
                val bitmap: Bitmap = Bitmap.createBitmap(
                    view.measuredWidth, view.measuredHeight, Bitmap.Config.RGB_565
                )
                bitmap.eraseColor(0xFFFFFFFF.toInt())
                view.draw(Canvas(bitmap))
                // For example, saving the second card at 1700000000000 ms gives
                // invite-qrcode_0_1700000000000.jpeg, and the first card gives index 1.
                val f = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    "invite-qrcode_${if (isFirst) {
                        0
                    } else {
                        1
                    }}_${System.currentTimeMillis()}.jpeg"
                )
                // Only the file write runs off the main thread; drawing the view stays on the main
                // thread.
                withContext(Dispatchers.Default) {
                    FileUtil.saveBitmapToFile(bitmap, f)
                }
                // The bitmap is recycled only after the write has finished using it.
                bitmap.recycle()

                // Asks the media scanner to index the new file so it appears in the gallery.
                MediaScannerConnection.scanFile(
                    context, arrayOf(f.absolutePath), arrayOf("image/jpeg"), null
                )
                CommonDialog.show(requireContext(), "保存成功", "二维码在微信中扫描可能无法打开，可提示对方使用浏览器打开", "", "好的", false) {}
            }, {
                ToastUtil.showError("保存失败")
            }, {
                // Puts back the 8dp rounded gradient that was removed before the capture.
                binding.dialog2.background = getStyle2Bg(8f.dp)
            })

        }
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to match the screen width.
        setFullScreenStyle(MATCH_PARENT)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the views are gone, so the recycled bitmaps are no longer drawn by imgQrCode
        // or imgQrCode1.
        qrBitmap1?.recycle()
        qrBitmap2?.recycle()
    }
}
