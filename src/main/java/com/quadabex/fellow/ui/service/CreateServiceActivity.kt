/*
 * Collects a new service listing on one screen and hands it as a parameter map to the view model's
 * create-or-update action. The parts are a channel picked in a separate activity, an optional
 * title, up to nine photo, video or audio attachments, a price, a description and a take-status
 * switch. The channel returned through onActivityResult is stored on the view model and decides
 * which fields show and what createService requires. The adapter holds the chosen media: pickerImage
 * and pickerAudio append to it, and its trailing add cell opens the picker menu. A result opens
 * the service page, posts a created or updated event depending on the view model's serviceId, and
 * finishes; errors become a dialog or a toast.
 */
package com.quadabex.fellow.ui.service

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding

import by.kirich1409.viewbindingdelegate.viewBinding

import com.luck.picture.lib.config.SelectMimeType
import com.quadabex.fellow.BBApplication
import com.quadabex.fellow.OnServiceCreated
import com.quadabex.fellow.OnServiceUpdated
import com.quadabex.fellow.R
import com.quadabex.fellow.api.NetworkException
import com.quadabex.fellow.api.ServerCode
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.databinding.ActivityCreateServiceBinding
import com.quadabex.fellow.databinding.ItemMediaAddBinding
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.captureException
import com.quadabex.fellow.ext.anko.backgroundResource
import com.quadabex.fellow.ext.anko.imageResource
import com.quadabex.fellow.ext.clipCorner
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.invisible
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.Attachment
import com.quadabex.fellow.model.toAttachment
import com.quadabex.fellow.text.CashierInputFilter
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.live.NameAuthActivity
import com.quadabex.fellow.util.GlideUtil.loadImage
import com.quadabex.fellow.util.ImagePicker
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.widget.CommonDialog
import com.quadabex.fellow.widget.photoPreview.PhotoPreviewDialog

import java.math.BigDecimal
import java.util.UUID

import org.greenrobot.eventbus.EventBus

/**
 * 发布服务
 */
open class CreateServiceActivity : BaseActivity<CreateServiceViewModel>() {
    /**
     * Bound from the activity's content view, and first read only after setContentView in
     * onCreate.
     */
    val binding by viewBinding(ActivityCreateServiceBinding::bind)

    companion object {
        // Request code that onActivityResult checks before it reads the chosen channel.
        const val REQ_CHOOSE_CHANNEL = 100
        fun start(context: Context) {
            val starter = Intent(context, CreateServiceActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_service)
        binding.titleBar.tvTitle.text = "创建服务"

        binding.tvChannel.setOnClickListener { chooseChannel() }
        binding.recyclerView.adapter = adapter
        binding.etPrice.filters = arrayOf(CashierInputFilter())
        binding.btnCreate.onClick { createService() }
        binding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Counts the trimmed text, so "  ab " shows (2/20); the Editable is assumed
                // non-null.
                binding.tvTitleCount.text = "（${s!!.trim().length}/20）"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // While the description box can scroll, a press stops the parent from intercepting, so
        // vertical drags scroll the text instead of the outer container; lifting or cancelling
        // hands control back.
        binding.etDesc.setOnTouchListener { v, event ->
            if (v.canScrollVertically(-1) || v.canScrollVertically(1)) {
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> v.parent.requestDisallowInterceptTouchEvent(true)
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.parent.requestDisallowInterceptTouchEvent(
                        false
                    )
                }
            }
            // Returning false lets the EditText still handle the touch itself.
            false
        }

        binding.tvDemo.onClick {
            // Assumes a channel is already chosen, which onActivityResult sets before it shows
            // this link.
            val channel = viewModel.channel!!
            val demo = channel.demo
            // Wraps the channel's demo image address in an Attachment so the preview dialog can
            // display it.
            PhotoPreviewDialog.newInstance(Attachment(null, 0, 0, 0, demo, "", "", 1), "")
                .show(this, null)
        }
        CacheManager.refreshConfig()

    }

    /**
     * Created on first use in onCreate, with the activity as its context.
     */
    val adapter by lazy { AddAttachAdapter(this) }

    inner class AddAttachAdapter(context: Context) : BaseAdapter<Attachment>(context) {
        override fun getConvertView(viewType: Int) = R.layout.item_media_add
        /**
         * Adds one extra cell for the add button while under nine items: 3 attachments give 4
         * cells, 9 attachments give 9.
         */
        override fun getItemCount(): Int {
            val count = super.getItemCount()
            return if (count < 9) count + 1 else count
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            (holder.itemView.findBinding<ViewDataBinding>()!! as ItemMediaAddBinding).run {
                // At nine attachments there is no add cell, so every position maps to a real item.
                if (dataList.size < 9 && position == itemCount - 1) {//显示添加按钮
                    ivPicture.imageResource = R.mipmap.report_pic_add
                    // Background, corner clip and delete icon are reset because a recycled
                    // attachment cell may be reused here.
                    ivPicture.backgroundResource = 0
                    ivDel.invisible()
                    ivPicture.clipCorner(0)
                    root.setOnClickListener {
                        AlertDialog.Builder(context)
                            .setItems(arrayOf("上传照片或视频", "上传语音")) { _, which ->
                                if (which == 0) {
                                    pickerImage()
                                } else {
                                    pickerAudio()
                                }
                            }
                            .show()
                    }
                    videoIcon.gone()
                } else {
                    ivDel.visible()
                    val atta = getItem(position)
                    // The video badge shows only for video attachments.
                    videoIcon.visibleIf(atta.isVideo())

                    ivPicture.clipCorner(4.dp)
                    ivPicture.setBackgroundColor(Color.parseColor("#ECF2FF"))

                    ivDel.setOnClickListener {
                        remove(position)
                    }
                    if (atta.isAudio()) {
                        ivPicture.imageResource = R.mipmap.piv_voice
                        ivPicture.scaleType = ImageView.ScaleType.CENTER
                    } else if (atta.isVideo()) {
                        // Videos show their thumbnail, falling back to the file path when it is
                        // null.
                        loadImage(context, ivPicture, atta.thumbnail ?: atta.path)
                        ivPicture.scaleType = ImageView.ScaleType.CENTER_CROP
                    } else {
                        // Plain images load from the attachment's url.
                        loadImage(context, ivPicture, atta.url)
                        ivPicture.scaleType = ImageView.ScaleType.CENTER_CROP
                    }
                    // Drops the click listener a recycled add cell may have left behind, so
                    // tapping an attachment does nothing.
                    root.setOnClickListener(null)
                }
            }
        }
    }


    open fun chooseChannel() {
        startActivityForResult(Intent(this, ChooseChannelActivity::class.java), REQ_CHOOSE_CHANNEL)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == REQ_CHOOSE_CHANNEL) {
            // The channel comes back as the "channel" parcelable extra.
            viewModel.channel = data?.getParcelableExtra("channel")
            binding.tvChannel.text = viewModel.channel?.name
            // Only category 10 gets a custom title field; createService sends the channel's own name
            // for every other category.
            binding.titleLayout.visibleIf(viewModel.channel?.category == 10)
            binding.etTitle.visibleIf(viewModel.channel?.category == 10)
            // Assumes the returned intent carries a channel; a null demo counts as empty so the
            // sample link hides.
            val demo = viewModel.channel!!.demo
            val demoUrl = demo ?: ""
            binding.tvDemo.visibleIf(demoUrl.isNotEmpty())
        }
    }

    override fun bindViewModel() {
        super.bindViewModel()
        viewModel.createOrUpdateServiceAction.configUI(this, false, false)
        viewModel.createOrUpdateServiceAction.data.observe(this) { service ->
            if (service != null) {//发布成功之后，跳转到该帖子详情页
                // Opens the saved service's page with FLAG_ACTIVITY_CLEAR_TOP before this screen
                // closes.
                ServiceActivity.start(this, service, null, true, Intent.FLAG_ACTIVITY_CLEAR_TOP)
                val serviceId = viewModel.serviceId
                // A null or empty serviceId means a new service, so listeners get
                // OnServiceCreated; otherwise OnServiceUpdated.
                if (serviceId.isNullOrEmpty()) {
                    EventBus.getDefault()
                        .post(OnServiceCreated(service))
                } else {
                    EventBus.getDefault()
                        .post(OnServiceUpdated(service))
                }
                finish()
            }
        }
        viewModel.createOrUpdateServiceAction.error.observe(this) {
            if (it != null) {
                // A NetworkException with code 3010 offers a way to NameAuthActivity; every other
                // error only shows a toast.
                if (it is NetworkException && it.code == ServerCode.NEEDS_ID_AUTH.code) {
                    CommonDialog.show(this, content = it.message, txtRight = "去认证") {
                        startActivity(Intent(this, NameAuthActivity::class.java))
                    }
                } else {
                    ToastUtil.showError(it.message)
                }
                // Every error is reported through captureException, whichever branch handled it.
                captureException("create service error = ${it.message}")
            }
        }
    }

    private fun createService() {
        // Where BBApplication.channel contains "oppo", a user whose id_authed is not true is sent
        // to name authentication before any field is checked. A null user counts as not
        // authenticated.
        if (BBApplication.channel.contains("oppo") && CacheManager.user?.id_authed != true) {
            CommonDialog.show(this, title = "实名认证", content = "需完成实名认证后才能创建服务", txtRight = "去认证") {
                startActivity(Intent(this, NameAuthActivity::class.java))
            }
            return
        }

        // Checks run in order (channel, title, attachments, price), and the first failure shows
        // its toast and stops.
        val channel = viewModel.channel ?: return ToastUtil.showError("请选择服务类型")

        val name = binding.etTitle.text.toString().trim()
        // A title is required only when channel.isOther() is true.
        if (channel.isOther && name.isEmpty()) {
            return ToastUtil.showError("请输入服务标题")
        }

        val attachments = adapter.dataList
        if (attachments.isNullOrEmpty()) {
            return ToastUtil.showError("请上传服务材料")
        }

        val priceText = binding.etPrice.text.toString().trim()
        if (priceText.isEmpty()) {
            return ToastUtil.showError("请输入价格")
        }

        // Converts yuan to fen: "12.5" becomes 1250, and toBigInteger drops any remaining
        // fraction.
        val priceInFen = BigDecimal(priceText).multiply(BigDecimal(100))

        // Each tap generates a fresh client_id. A checked take-status switch sends 0 and an
        // unchecked one sends 1, and the adapter's own list is passed as the attachments.
        val map = hashMapOf<String, Any>(
            "channel_id" to viewModel.channel!!.id,
            "price" to priceInFen.toBigInteger(),
            "client_id" to UUID.randomUUID().toString(),
            "name" to if (channel.category == 10) name
            else channel.name,
            "description" to binding.etDesc.text.toString().trim(),
            "take_status" to if (binding.switchTakeStatus.isChecked) 0 else 1,
            "attachment" to adapter.dataList
        )
        viewModel.createOrUpdateServiceAction.start(map)
    }

    fun pickerImage() {
        // Asks only for the free slots: with 6 attached, up to 3 more can be picked. Each picked
        // media item is converted and appended.
        ImagePicker.pickImage(this, SelectMimeType.ofAll(), 9 - adapter.dataList.size, 0, false, true, 9) {
            adapter.addList(it.mapTo(ArrayList()) { media ->
                media.toAttachment()
            })
        }
    }

    fun pickerAudio() {
        // Each finished recording is appended to the grid as one audio attachment.
        RecorderFragment()
            .apply {
                recordCallback = {
                    adapter.add(it.toAttachment())
                }
            }.show(this)
    }

}
