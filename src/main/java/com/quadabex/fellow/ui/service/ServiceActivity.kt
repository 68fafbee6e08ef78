/*
 * Shows one service's detail page: the owner's profile, price, star rating, a swipeable attachment
 * pager and a list that combines a comment summary header with other services. The Service comes
 * in the intent and is drawn at once by reloadService. It is then replaced and redrawn whenever
 * the view model's detail action delivers a newer copy. The mutable service field is read by the
 * click handlers, the pager and the comment adapter, so every action uses the latest loaded copy.
 * onInitialStart must set viewModel.serviceId before it starts the detail and list actions.
 */
package com.quadabex.fellow.ui.service

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.viewpager.widget.PagerAdapter

import by.kirich1409.viewbindingdelegate.viewBinding

import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.quadabex.fellow.OnServiceDeleted
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.databinding.ActivityServiceBinding
import com.quadabex.fellow.databinding.ItemHomeServiceBinding
import com.quadabex.fellow.databinding.ItemServiceCmtBinding
import com.quadabex.fellow.databinding.LayoutServiceHeaderBinding
import com.quadabex.fellow.ext.clipCorner
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.screenWidth
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.manager.ServiceAudioPlayerManager
import com.quadabex.fellow.model.Attachment
import com.quadabex.fellow.model.Service
import com.quadabex.fellow.model.ServiceComment
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.msg.BaseChatActivity
import com.quadabex.fellow.ui.order.CreateOrderActivity
import com.quadabex.fellow.ui.setting.FeedbackActivity
import com.quadabex.fellow.ui.user.UserDetailActivity
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.TimeUtil
import com.quadabex.fellow.util.UMShare
import com.quadabex.fellow.util.formatPrice
import com.quadabex.fellow.widget.CoverImageView
import com.quadabex.fellow.widget.photoPreview.PhotoPreviewDialog
import com.quadabex.fellow.widget.photoPreview.SmMedia

import org.greenrobot.eventbus.EventBus

/**
 * Also acts as the photo preview presenter, telling the preview dialog which screen area it may
 * animate within.
 */
class ServiceActivity : BaseActivity<ServiceViewModel>(), PhotoPreviewDialog.PreviewDialogPresenter {

    companion object {
        /**
         * The Service is passed as a parcelable extra, and onCreate reads it back with a non-null
         * assertion, so callers must always pass one; flag is added to the intent only when given.
         */
        fun start(context: Context, service: Service, quickOrderId: String? = null,
                  isCreated: Boolean = false, flag: Int? = null) {
            val i = Intent(context, ServiceActivity::class.java)
            i.putExtra("service", service)
            i.putExtra("is_created", isCreated)
            i.putExtra("quick_order_id", quickOrderId)
            if (flag != null) {
                i.addFlags(flag)
            }
            context.startActivity(i)
        }
    }

    private val binding: ActivityServiceBinding by viewBinding()
    private lateinit var service: Service
    /**
     * The pager adapter is created once and refilled by reloadService, so the ViewPager keeps the
     * same adapter for every service reload.
     */
    private var attachmentAdapter = ServiceAttachmentPageAdapter()
    /**
     * A non-empty value switches the page into a pick mode for a quick order and is passed on to
     * the order screen.
     */
    var quickOrderId: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_service)

        // Must be assigned before reloadService and the button setup below, because both read the
        // lateinit service field.
        service = intent.getParcelableExtra("service")!!
        quickOrderId = intent.getStringExtra("quick_order_id")
        reloadService()

        binding.viewPager.clipCorner(20.dp)

        binding.viewPager.adapter = attachmentAdapter
        binding.pageIndicator.setViewPager(binding.viewPager)

        binding.viewUser.onClick {
            service.user?.let {
                UserDetailActivity.start(this, it)
            }
        }
        binding.btnShare.onClick {
            shareAction()
        }
        binding.btnEdit.onClick {
            editAction()
        }
        binding.btnMore.onClick {
            moreAction()
        }
        // The owner's copy gets edit and share actions; anyone else gets message and order
        // actions, so the two bottom buttons change meaning with ownership.
        if (service.user?.isMine == true) {
            binding.btnLeft.text = "编辑"
            binding.btnLeft.onClick { editAction() }
            binding.btnLeft.gone()

            binding.btnRight.text = "分享"
            binding.btnRight.onClick { shareAction() }
        } else {
            binding.btnLeft.text = "发消息"
            binding.btnLeft.onClick { sendMessage() }

            binding.btnRight.text = "下单"
            binding.btnRight.onClick { orderAction() }

            // In quick-order mode only the right button is left, and it orders the service with
            // quickOrderId attached.
            if (this.quickOrderId?.isNotEmpty() == true) {
                binding.btnLeft.gone()
                binding.btnRight.text = "选Ta"
            }
        }

        val isCreated = intent.getBooleanExtra("is_created", false)
        // The review notice is shown only right after creation and only when review info is
        // present, so normal visits never show it.
        if (service.review_info?.isNotEmpty() == true && isCreated) {
            ServiceCheckingFragment.newInstance(service.review_info ?: "").show(this)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops any attachment audio when the page leaves the foreground, so playback does not
        // continue behind other screens.
        ServiceAudioPlayerManager.shared.stop()
    }

    override fun initViewModel() {
        super.initViewModel()
        // The comment adapter must exist before onInitialStart attaches it to the RecyclerView.
        viewModel.adapter = ServiceCommentAdapter(this)
    }

    override fun bindViewModel() {
        super.bindViewModel()

        // A null result is ignored, so a failed detail request leaves the intent's copy on screen.
        viewModel.serviceDetailAction.data.observe(this, Observer {
            if (it != null) {
                service = it
                reloadService()
            }
        })

        // Other screens learn of the deletion through the event bus before this page closes.
        viewModel.deleteServiceAction.data.observe(this, Observer {
            if (it != null) {
                EventBus.getDefault().post(OnServiceDeleted(it))
                finish()
            }
        })

        // Only non-null loading states toggle the progress overlay.
        viewModel.getDataAction.loading.observe(this, Observer {
            if (it != null) {
                binding.progressLayout.visibleIf(it)
            }
        })
    }

    override fun onInitialStart() {
        super.onInitialStart()

        // Attached here rather than in onCreate because the adapter is created in initViewModel.
        binding.recyclerView.adapter = viewModel.adapter

        // The detail action takes an empty argument and relies on serviceId, so this assignment
        // must come first; the list action is keyed by the service name.
        viewModel.serviceId = service.id
        viewModel.serviceDetailAction.start("")
        viewModel.getDataAction.start(service.name)
    }

    /**
     * Redraws every header field from the current service; it is safe to call again whenever a
     * newer copy arrives.
     */
    private fun reloadService() {
        val isMine = service.user?.isMine == true

        // Share and more are for visitors, edit is for the owner, so exactly one of the two groups
        // is visible.
        binding.btnShare.goneIf(isMine)
        binding.btnMore.goneIf(isMine)
        binding.btnEdit.goneIf(!isMine)

        val user = service.user

        GlideUtil.loadAvatar(this, binding.imgAvatar, user?.avatar, user?.gender, "mthumb")
        binding.txtUserName.text = user?.remark()
        user?.decorateBadges(binding.txtUserName, binding.imgVip)
        binding.txtUserActive.text = TimeUtil.fromNowActive(user?.last_active ?: 0.0)

        // A review status title takes priority; with no title, a non-zero take_status shows the
        // resting label and zero shows nothing, which then hides the view.
        binding.txtStatus.text = service.reviewStatusTitle.let { if (it.isEmpty()) (if (service.take_status == 0) "" else "休息中") else it }
        binding.txtStatus.goneIf(binding.txtStatus.text.isEmpty())

        binding.txtTitle.text = service.name
        binding.txtDesc.text = service.description
        binding.txtDesc.goneIf(service.description == null || service.description?.isEmpty() == true)

        // One decimal place, so a star of 4 shows as 4.0.
        binding.txtStar.text = String.format("%.1f", service.star)
        binding.txtOrderCount.text = if (service.order_number > 0) "接单量 ${service.order_number}" else ""
        binding.txtPrice.text = "${service.price.formatPrice()}币/单"

        binding.imgStar.layoutParams.also {
            // The star image width scales with the rating over a 63dp full width; for example,
            // star 4.0 gives 63 × 0.8 = 50.4dp, truncated to an int pixel width.
            it.width = ((63.dp * (service.star.toDouble() / 5.0)).toInt())
            binding.imgStar.layoutParams = it
        }

        // A null attachment list becomes empty, so the pager then shows no pages.
        attachmentAdapter.attachments = service.attachment ?: listOf()
        attachmentAdapter.notifyDataSetChanged()

        binding.txtCommentCount.text = "全部评论(${service.comment_count})"
    }

    private fun shareAction() {
        // Sharing does nothing when the service carries no share data; the thumbnail URL is
        // resolved at the mthumb size.
        val share = service.share ?: return
        val web = UMWeb(share.link)
        web.title = share.title
        web.description = share.desc
        web.setThumb(UMImage(this, GlideUtil.getFinalUrl(share.thumb, "mthumb")))
        // The callback opens the QR code page for this service.
        UMShare.shareWeb(this, web, true, service) {
            ServiceQrCodeActivity.start(this, service)
        }
    }

    private fun editAction() {
        // Index 0 edits; any other choice goes through the delete confirmation rather than
        // deleting at once.
        AlertDialog.Builder(this).setItems(arrayOf("编辑", "删除")) { _, which ->
            if (which == 0) {
                EditServiceActivity.start(this, service)
            } else {
                deleteService()
            }
        }.show()
    }

    private fun sendMessage() {
        val user = service.user ?: return
        BaseChatActivity.start(this, user)
    }

    private fun orderAction() {
        CreateOrderActivity.start(this, service, quickOrderId = this.quickOrderId)
    }

    private fun moreAction() {
        // The report option opens feedback for this service id with type service.
        AlertDialog.Builder(this).setItems(arrayOf("举报")) { _, _ ->
            FeedbackActivity.start(this, service.id, "service")
        }.show()
    }

    private fun deleteService() {
        // Deletion runs only after the positive button; the result arrives through
        // deleteServiceAction's observer, which posts the event and finishes.
        AlertDialog.Builder(this).setTitle("删除").setMessage("服务将永远删除，无法找回").setPositiveButton("确定") { _, _ ->
            viewModel.deleteServiceAction.start("")
        }.setNegativeButton("取消", null).show()
    }

    /**
     * Holds one image view per attachment and creates them again each time the attachment list is
     * set.
     */
    inner class ServiceAttachmentPageAdapter : PagerAdapter() {
        private var imageViews = listOf<CoverImageView>()
        var attachments = listOf<Attachment>()
            set(value) {
                field = value
                // The views are built eagerly, one per attachment, so getCount follows the list
                // size.
                imageViews = value.map { CoverImageView(this@ServiceActivity, null) }
            }

        override fun getCount(): Int {
            return imageViews.size
        }

        /**
         * instantiateItem returns the page view itself, so matching is by identity.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageView = imageViews[position]
            // Tapping a page previews all attachments starting at this position, each watermarked
            // with the owner's nickname.
            imageView.onClick {
                val medias = attachments.map {
                    val media = SmMedia.fromAttachment(it)
                    media.waterMark = "昵称:${service.user?.nickname}"
                    media
                }

                val dialog = PhotoPreviewDialog.newInstance(ArrayList(medias), position)
                // When the preview closes on another index, the pager jumps there without
                // animation and hands that page's image back as the return target.
                dialog.show(this@ServiceActivity, imageView.imageView) {
                    binding.viewPager.setCurrentItem(it, false)
                    PhotoPreviewDialog.PreviewFinishOptions(imageViews[it].imageView, 1f)
                }
            }
            // Pages are square, the screen width less 40dp on each side.
            val size = screenWidth() - 40.dp
            imageView.setAttachment(attachments[position], size, size)
            container.addView(imageView)
            return imageView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as ViewGroup)
        }

        /**
         * Returning POSITION_NONE makes notifyDataSetChanged rebuild every page, which is needed
         * because the image views are recreated.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }
    }

    /**
     * Row 0 is the comment summary header; every later row shows another service from dataList.
     */
    inner class ServiceCommentAdapter(context: Context) : BaseAdapter<Service>(context) {

        /**
         * null means comments have not loaded yet, and an empty list means there are none.
         */
        var comments: List<ServiceComment>? = null // null代表未加载

        override fun getConvertView(viewType: Int): Any {
            return viewType
        }

        /**
         * The layout id is used as the view type, and getConvertView returns it as the layout to
         * inflate.
         */
        override fun getItemViewType(position: Int): Int {
            return if (position == 0) {
                R.layout.layout_service_header
            } else {
                R.layout.item_home_service
            }
        }

        override fun getItemCount(): Int {
            // Nothing is shown until comments are set; after that there is one header plus every
            // service, so 3 services give 4 rows.
            return if (comments == null) 0 else super.getItemCount() + 1
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            if (holder.itemViewType == R.layout.layout_service_header) {
                val binding = holder.itemView.findBinding<LayoutServiceHeaderBinding>()!!
                // An empty list shows the empty state; the more-services link in either group is
                // hidden when there are no other services.
                if (comments != null && comments!!.isEmpty()) {
                    binding.emptyGroup.visible()
                    binding.commentGroup.gone()
                    binding.tvMoreService2.goneIf(dataList.isEmpty())
                } else {
                    binding.emptyGroup.gone()
                    binding.commentGroup.visible()
                    binding.tvMoreService1.goneIf(dataList.isEmpty())

                    // The first comment always fills slot one; the second slot is hidden when
                    // fewer than two comments exist.
                    setCommentView(binding.comment1, comments!!.first())
                    binding.comment2.root.let { comment2View ->
                        val comment = comments!!.getOrNull(1)
                        if (comment == null) {
                            comment2View.gone()
                        } else {
                            comment2View.visible()
                            setCommentView(binding.comment2, comment)
                        }
                    }
                }
                binding.lookMore.onClick {
                    ServiceCommentsActivity.start(context, service.id)
                }
            } else if (holder.itemViewType == R.layout.item_home_service) {
                val binding = holder.itemView.findBinding<ItemHomeServiceBinding>()!!
                binding.viewAvatar.clipCorner(8.dp)

                // Rows are offset by one for the header, so row 1 shows dataList item 0.
                val service = getItem(position - 1)

                GlideUtil.loadAvatar(context, binding.imgAvatar, service.user?.avatar, service.user?.gender, "mthumb")

                binding.txtDesc.goneIf((service.description ?: "").trim().isEmpty())
                binding.txtDesc.text = service.description
                binding.txtTitle.text = service.name

                binding.txtName.text = service.user?.remark()
                binding.txtStar.text = String.format("%.1f", service.star)
                binding.txtOrderCount.text = if (service.order_number > 0) "接单量 ${service.order_number}" else ""

                // The active time is cleared when missing, because recycled rows could otherwise
                // keep an old value.
                service.user?.last_active?.let {
                    binding.txtLastActive.text = TimeUtil.fromNowActive(it, true)
                } ?: run {
                    binding.txtLastActive.text = null
                }

                binding.txtPrice.text = "${service.price.formatPrice()}币/单"
                binding.txtRest.goneIf(service.take_status == 0)

                // Opening another service starts a new instance of this screen with that service.
                binding.root.onClick {
                    start(context, service)
                }
                binding.viewAvatar.onClick {
                    val user = service.user ?: return@onClick
                    UserDetailActivity.start(context, user)
                }
            }
        }

        private fun setCommentView(commentLayout: ItemServiceCmtBinding, c: ServiceComment) {
            GlideUtil.loadAvatar(context, commentLayout.ivAvatar, c.avatar, "b", "mthumb")
            commentLayout.tvNickname.text = c.nickname
            commentLayout.imgStar.layoutParams.also {
                // Same 63dp scale as the header; a missing star counts as zero width.
                it.width = ((63.dp * ((c.star ?: 0f) / 5.0)).toInt())
                commentLayout.imgStar.layoutParams = it
            }
            commentLayout.tvCommentContent.text = c.content
            // A missing creation time is passed as 0.
            commentLayout.tvLastActive.text = TimeUtil.fromNow(c.created_at?.toLong() ?: 0)
        }
    }

    /**
     * The preview dialog may use the area below the top bar down to the bottom of the root view.
     */
    override fun visibleRectOnScreen(): Rect {
        val locArr = IntArray(2)
        binding.root.getLocationOnScreen(locArr)
        // For example, a root at screen y 0 with a 120px top bar gives a top of 120.
        val top = locArr[1] + binding.topBar.height
        val bottom = locArr[1] + binding.root.height
        return Rect(0, top, binding.root.right, bottom)
    }
}
