/*
 * Renders one service as a list row: a rounded 84dp attachment thumbnail, title, one-decimal
 * rating, order count, price, a status label, and an order button that is hidden on the viewer's
 * own services. Setting service calls reload, which rebinds every field and reinstalls every click
 * handler, so a recycled row always gets the new service's listeners. Tapping the thumbnail
 * previews all attachments starting at the first, the order button opens order creation, and
 * tapping the row opens the service page.
 */
package com.quadabex.fellow.ui.user

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quadabex.fellow.databinding.ItemUserServiceBinding
import com.quadabex.fellow.ext.clipCorner
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.invisible
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.model.Service
import com.quadabex.fellow.ui.order.CreateOrderActivity
import com.quadabex.fellow.ui.service.ServiceActivity
import com.quadabex.fellow.util.formatPrice
import com.quadabex.fellow.widget.photoPreview.PhotoPreviewDialog
import com.quadabex.fellow.widget.photoPreview.SmMedia

@SuppressLint("SetTextI18n")
class UserServiceItemView(context: Context) : LinearLayout(context) {
    private val binding = ItemUserServiceBinding.inflate(LayoutInflater.from(context), this, true)

    var service: Service? = null
        set(value) {
            field = value
            // Assigning null keeps whatever was last shown, because reload runs only for a
            // non-null value.
            value?.let { reload(it) }
        }

    fun reload(s: Service) {
        binding.viewAttachment.clipCorner(8.dp)
        val mediaInfo = s.attachment?.firstOrNull()
        if (mediaInfo != null) {
            binding.viewAttachment.visible()
            binding.viewAttachment.setAttachment(mediaInfo, displayWidth = 84.dp, displayHeight = 84.dp)
        } else {
            binding.viewAttachment.invisible()
        }
        // A null or whitespace-only description hides the text view.
        binding.txtDesc.goneIf((s.description ?: "").trim().isEmpty())
        binding.txtDesc.text = s.description
        binding.txtTitle.text = s.name
        binding.txtStar.text = String.format("%.1f", s.star)
        // A zero order count leaves the label empty but still visible.
        binding.txtOrderCount.text = if (s.order_number > 0) "接单量 ${s.order_number}" else ""
        binding.txtPrice.text = "${s.price.formatPrice()}币/单"
        // The review status title wins; only when it is empty does a nonzero take_status produce
        // the resting text, and an empty result hides the label.
        val rest = s.reviewStatusTitle.ifEmpty {
            if (s.take_status != 0) "休息中" else ""
        }
        binding.txtRest.goneIf(rest.isEmpty())
        binding.txtRest.text = rest
        binding.btnOrder.goneIf(s.user?.isMine == true)
        // Reads the property rather than s, so the tap uses whichever service is current at click
        // time.
        binding.btnOrder.onClick {
            service?.let {
                CreateOrderActivity.start(context, it)
            }
        }
        binding.viewAttachment.onClick {
            if (!s.attachment.isNullOrEmpty()) {
                PhotoPreviewDialog.newInstance(
                    ArrayList(s.attachment.orEmpty().map {
                        // Every preview item is watermarked with the owner's nickname.
                        SmMedia.fromAttachment(it).apply { waterMark = "昵称:${service?.user?.nickname}" }
                    }), 0
                ).show(context, binding.viewAttachment.imageView) {
                    PhotoPreviewDialog.PreviewFinishOptions(
                        binding.viewAttachment.imageView, 1f
                    )
                }
            }
        }
        onClick { ServiceActivity.start(context, s) }
    }
}
