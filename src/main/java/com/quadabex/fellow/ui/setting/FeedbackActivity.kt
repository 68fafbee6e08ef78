/*
 * Collects a text description and up to five picked media items, then submits them through
 * FeedbackViewModel's reportAction as either general feedback or a report. The launching Intent
 * carries an id and a name. An empty id selects the feedback wording for the title and the success
 * toast; any other id selects the report wording. MediaAddAdapter shows the picked items followed
 * by an add tile that opens the picker, and its data changes refresh the count label. The
 * title-bar button builds a ReportRequest from the text and the adapter's list, and a non-null
 * result from reportAction shows a toast and closes the screen.
 */
package com.quadabex.fellow.ui.setting

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.databinding.ActivityReportBinding
import com.quadabex.fellow.databinding.ItemMediaAddBinding
import com.quadabex.fellow.ext.clipCorner
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.invisible
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.util.ImagePicker
import com.quadabex.fellow.util.MimeType
import com.quadabex.fellow.util.ToastUtil

class FeedbackActivity : BaseActivity<FeedbackViewModel>() {

    companion object {
        const val POST = "post"
        const val GROUP = "group"
        const val CIRCLE = "circle"
        const val QUICK_ORDER = "quick_order"
        const val SNATCH_ORDER = "snatch_order"
        const val USER = "user"
        const val SERVICE = "service"

        val EXTRA_ID = "id"
        val EXTRA_NAME = "name"

        /**
         * hid defaults to empty, which selects feedback mode, and name defaults to "feedback", the
         * same fallback the view model uses. Both extras are always put, so the non-null reads in
         * onCreate hold for launches made through this method.
         */
        fun start(context: Context, hid: String = "", name: String = "feedback") {
            context.startActivity(Intent(context, FeedbackActivity::class.java)
                .putExtra(EXTRA_ID, hid)
                .putExtra(EXTRA_NAME, name))
        }
    }

    private val binding by viewBinding(ActivityReportBinding::bind)

    val adapter by lazy { MediaAddAdapter(this) }

    lateinit var hid: String

    lateinit var name: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! depends on both extras being present. A launch that does not come through start
        // and lacks them throws here.
        hid = intent.getStringExtra(EXTRA_ID)!!
        name = intent.getStringExtra(EXTRA_NAME)!!
        // The binding delegate is first read after this line, once the layout exists for it to
        // bind to.
        setContentView(R.layout.activity_report)
        binding.titleBar.btnTitleRight.apply {
            visible()
            // The button starts disabled, and the text watcher and adapter observer below enable it.
            isEnabled = false
            text = "提交"
            setTextColor(ContextCompat.getColorStateList(this@FeedbackActivity, R.color.selector_menu_text))
            onClick {
                // medias is the adapter's own dataList, so the request carries exactly the items
                // currently shown.
                val request = FeedbackViewModel.ReportRequest(hid, name, binding.etContent.text.toString().trim(), adapter.dataList)
                val content = request.content
                // Submission goes ahead when the trimmed text is non-empty or at least one media
                // item is picked. Otherwise a hint toast asks for content or pictures.
                if (content?.isNotEmpty() == true || adapter.dataList.isNotEmpty()) {
                    viewModel.reportAction.start(request)
                } else {
                    ToastUtil.showInfo("请输入反馈内容或添加图片")
                }
            }
        }
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // 当输入框有内容或已添加图片时，提交按钮可用
                binding.titleBar.btnTitleRight.isEnabled = binding.etContent.text.toString().trim().length > 0 || adapter.dataList.isNotEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.recyclerView.adapter = adapter
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                // The label shows the picked count against the fixed limit of 5; for example, two
                // picked images give "(2/5)".
                binding.tvMediaCount.text = "添加(${adapter.dataList.size}/${5})"
                binding.titleBar.btnTitleRight.isEnabled = binding.etContent.text.toString().trim().length > 0 || adapter.dataList.isNotEmpty()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                binding.tvMediaCount.text = "添加(${adapter.dataList.size}/${5})"
                binding.titleBar.btnTitleRight.isEnabled = binding.etContent.text.toString().trim().length > 0 || adapter.dataList.isNotEmpty()
            }
        })

        binding.titleBar.tvTitle.text = if (hid.isEmpty()) "意见反馈" else "举报"
    }

    override fun bindViewModel() {
        super.bindViewModel()
        viewModel.reportAction.configUI(this)
        // Only non-null data counts as success. The toast follows the same empty-hid rule as the
        // title, and then the activity finishes.
        viewModel.reportAction.data.observe(this) {
            if (it != null) {
                if (hid.isEmpty()) {
                    ToastUtil.showInfo("反馈成功")
                } else {
                    ToastUtil.showInfo("举报成功")
                }
                finish()
            }
        }

    }

    /**
     * The adapter lists picked LocalMedia items, and the cell after the last item, when present,
     * is the add tile.
     */
    inner class MediaAddAdapter(context: Context) : BaseAdapter<LocalMedia>(context) {
        override fun getItemCount(): Int {
            // If the first item is a video, exactly one cell is shown and there is no add tile.
            // Otherwise an add tile is appended while fewer than 5 items exist: 3 images give 4
            // cells, and 5 images give 5.
            return if (MimeType.isVideo(dataList.firstOrNull()?.mimeType)) {
                1
            } else {
                if (dataList.size < 5) {
                    super.getItemCount() + 1
                } else {
                    super.getItemCount()
                }
            }
        }

        override fun getConvertView(viewType: Int): Any {
            return R.layout.item_media_add
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            with(holder.itemView.findBinding<ItemMediaAddBinding>()!!) {
                ivPicture.setBackgroundColor(Color.parseColor("#F5F6FA"))
                // Positions at or past dataList.size are the add tile. With 3 items, position 3
                // gives 3 + 1 > 3.
                if (position + 1 > dataList.size) {
                    ivPicture.clipCorner(0)
                    ivPicture.scaleType = ImageView.ScaleType.FIT_XY
                    ivPicture.setImageResource(R.mipmap.report_pic_add)
                    ivDel.invisible()
                    root.onClick { pickerImage() }
                } else {
                    ivPicture.clipCorner(6.dp)

                    val item = getItem(position)
                    ivPicture.scaleType = ImageView.ScaleType.CENTER_CROP
                    ivDel.visible()
                    Glide.with(context).load(item.path).into(ivPicture)
                    ivDel.onClick { remove(position) }
                    // This clears a click listener left from a recycled add tile, so tapping a
                    // picture does not open the picker.
                    root.setOnClickListener(null)
                }
            }
        }
    }

    fun pickerImage() {
        // The picker is asked only for the remaining slots; with 2 items picked, it allows 3 more.
        // The results are appended as a new ArrayList.
        ImagePicker.pickImage(this, SelectMimeType.ofAll(), 5 - adapter.dataList.size) {
            adapter.addList(ArrayList(it))
        }
    }

}
