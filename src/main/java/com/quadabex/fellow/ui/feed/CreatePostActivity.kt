/*
 * Composes a feed post from text, up to nine picked media items, an optional circle, a location
 * and attached link cards. Text edits and media changes both re-check whether the create button is
 * enabled. A debounced text stream asks the server which words to highlight, and the reply
 * rewrites the editor with coloured or bold spans. Link cards come from getPostLink, keyed by the
 * same strings as the intent extras and the picker results that feed them. On create, media
 * uploads to OSS in parallel, the returned keys join the request body, and the created post is
 * broadcast on EventBus before the screen closes.
 */
package com.quadabex.fellow.ui.feed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.quadabex.fellow.ui.feed.location.ChooseLocationActivity

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.bumptech.glide.Glide
import com.jakewharton.rxbinding2.widget.RxTextView
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.quadabex.fellow.OnPostCreated
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.withProgress
import com.quadabex.fellow.databinding.ActivityCreatePostBinding
import com.quadabex.fellow.ext.captureException
import com.quadabex.fellow.ext.clipCorner
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.invisible
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.onMain
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.CheckInLocation
import com.quadabex.fellow.model.Circle
import com.quadabex.fellow.model.PostLinkSmall
import com.quadabex.fellow.model.PostTags
import com.quadabex.fellow.model.toAttachment
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.family.ChooseFamilyActivity
import com.quadabex.fellow.ui.group.UserGroupsActivity
import com.quadabex.fellow.ui.share.ContentShareActivity
import com.quadabex.fellow.ui.user.UserServicesActivity
import com.quadabex.fellow.util.ImagePicker
import com.quadabex.fellow.util.MimeType
import com.quadabex.fellow.util.OSSUtil
import com.quadabex.fellow.util.ToastUtil

import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlin.collections.arrayListOf
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.rx2.awaitSingle

import org.greenrobot.eventbus.EventBus

class CreatePostActivity : BaseActivity<CreatePostViewModel>() {

    private val binding by viewBinding(ActivityCreatePostBinding::bind)
    /**
     * Set only from a location result; when present it is sent as title, lat and lng.
     */
    var location: CheckInLocation? = null
    /**
     * Custom hint for the editor; when null or empty, the hint is built from the cached daily
     * posting limits instead.
     */
    var info: String? = null
    /**
     * Chosen circle. It is taken first from the launching intent, later replaced by the circle
     * picker, or cleared through the chip's close zone. Its id goes into the post body.
     */
    var circle: Circle? = null
    /**
     * Subscription to the debounced text stream; it is dropped and recreated around every
     * programmatic setText so that highlighting does not feed back into itself.
     */
    var textChange: Disposable? = null
    /**
     * Media grid adapter; its dataList holds the picked LocalMedia items that createPost uploads
     * and that decide whether posting is allowed.
     */
    val adapter by lazy { MediaAddAdapter(this) }

    companion object {

        const val EXTRA_INFO = "info"
        const val EXTRA_CIRCLE = "circle"

        /**
         * These share keys serve both as intent extra names and as the request body keys sent to
         * getPostLink.
         */
        const val EXTRA_SHARE_SERVICE_ID = "service_id"
        const val EXTRA_SHARE_GROUP_ID = "group_id"
        const val EXTRA_SHARE_USER_ID = "user_id"
        const val EXTRA_SHARE_FM = "fm"
        const val EXTRA_SHARE_GIFT_ID = "gift_id"
        const val EXTRA_FAMILY_ID = "family_id"

        /**
         * Request codes tell onActivityResult which picker returned.
         */
        const val REQUEST_CODE_LOCATION = 100
        const val REQUEST_CODE_CIRCLE = 101
        const val REQUEST_CODE_SERVICES = 102
        const val REQUEST_CODE_HOMEPAGE = 103
        const val REQUEST_CODE_GROUP = 104
        const val REQUEST_CODE_FAMILY = 105
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_post)
        circle = intent.getParcelableExtra(EXTRA_CIRCLE)
        info = intent.getStringExtra(EXTRA_INFO)
        binding.recyclerView.adapter = adapter
        // Every edit re-checks whether the create button may be enabled.
        binding.etContent.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                reloadCanPost()
            }
        })
        // Only a full onChanged notification from the adapter re-checks the button state here.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                reloadCanPost()
            }
        })
        binding.btnCreate.onClick { createPost() }
        binding.cellCircle.onClick { startActivityForResult(Intent(this, ChoosePostCirclesActivity::class.java), REQUEST_CODE_CIRCLE) }
        findViewById<TextView>(R.id.txtLocation)?.onClick { startActivityForResult(Intent(this, ChooseLocationActivity::class.java), REQUEST_CODE_LOCATION) }
        binding.btnCloseGift.onClick {
            binding.viewGift.gone()
            binding.viewLinkGift.link = null
        }
        binding.cellLive.onClick {
            shareFM()
        }
        binding.cellService.onClick {
            startActivityForResult(UserServicesActivity.getIntent(this, CacheManager.userId, true), REQUEST_CODE_SERVICES)
        }
        binding.cellHomepage.onClick {
            startActivityForResult(ContentShareActivity.getPickerIntent(this), REQUEST_CODE_HOMEPAGE)
        }
        binding.cellGroup.onClick {
            startActivityForResult(UserGroupsActivity.getPostPickerIntent(this), REQUEST_CODE_GROUP)
        }
        binding.cellFamily.onClick {
            startActivityForResult(Intent(this, ChooseFamilyActivity::class.java), REQUEST_CODE_FAMILY)
        }
        // A supplied hint wins; otherwise the hint shows the configured daily limits, and with no
        // cached config the layout's own hint stays.
        if (!info.isNullOrEmpty()) {
            binding.etContent.hint = info
        } else {
            CacheManager.config?.let {
                binding.etContent.hint = "分享新鲜事（每人每天最多可发布${it.post_restraint}条，会员${it.post_vip_restraint}条哦）"
            }
        }
        // Sets up the circle chip, the button state and the tag subscription, then loads any
        // content preselected by the launching intent.
        reloadCircle()
        reloadCanPost()
        observeTextChange()
        checkSharedIntent()
    }

    /**
     * Each share extra present in the launching intent triggers its own link request, so several
     * cards can load at once, each into its own link view; the gift card also reveals its
     * container.
     */
    private fun checkSharedIntent() {
        intent.getStringExtra(EXTRA_SHARE_SERVICE_ID)?.let {
            requestPostLink(mapOf(EXTRA_SHARE_SERVICE_ID to it)) {
                binding.serviceLink.link = it
            }
        }

        intent.getStringExtra(EXTRA_SHARE_GROUP_ID)?.let {
            requestPostLink(mapOf(EXTRA_SHARE_GROUP_ID to it)) {
                binding.groupLink.link = it
            }
        }

        intent.getStringExtra(EXTRA_SHARE_USER_ID)?.let {
            requestPostLink(mapOf(EXTRA_SHARE_USER_ID to it)) {
                binding.userLink.link = it
            }
        }

        intent.getStringExtra(EXTRA_SHARE_FM)?.let {
            requestPostLink(mapOf(EXTRA_SHARE_FM to it)) {
                binding.liveLink.link = it
            }
        }

        intent.getStringExtra(EXTRA_SHARE_GIFT_ID)?.let {
            requestPostLink(mapOf(EXTRA_SHARE_GIFT_ID to it)) {
                binding.viewGift.visible()
                binding.viewLinkGift.link = it
            }
        }

        intent.getStringExtra(EXTRA_FAMILY_ID)?.let {
            requestPostLink(mapOf(EXTRA_FAMILY_ID to it)) {
                binding.familyLink.link = it
            }
        }
    }

    /**
     * Posting is allowed when the text has any non-whitespace character or at least one media item
     * is picked; for example, three spaces and no media leave the button disabled.
     */
    private fun reloadCanPost() {
        binding.btnCreate.isEnabled = binding.etContent.text.trim().isNotEmpty() || adapter.dataList.isNotEmpty()
    }

    override fun onFinished() {
        super.onFinished()
        textChange?.dispose()
    }

    /**
     * skipInitialValue avoids a server check for the text already present at subscription, and the
     * 200 ms debounce means only a pause in typing triggers checkContentTags. An error ends the
     * stream silently, leaving highlighting off until the next resubscribe.
     */
    private fun observeTextChange() {
        textChange = RxTextView.textChanges(binding.etContent)
            .skipInitialValue()
            .debounce(200, TimeUnit.MILLISECONDS)
            .onMain()
            .subscribe({
                Log.d("##", it.toString())
                checkContentTags()
            }, {

            })
    }

    private fun disposeTextChange() {
        textChange?.dispose()
        textChange = null
    }

    /**
     * Only successful results that carry data are handled. For link pickers, a missing id is sent
     * as an empty string, and the returned card replaces the one in the matching link view.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                REQUEST_CODE_CIRCLE -> {
                    circle = data.getParcelableExtra(EXTRA_CIRCLE)
                    reloadCircle()
                }
                REQUEST_CODE_SERVICES -> {
                    val id = data.getStringExtra(EXTRA_SHARE_SERVICE_ID)
                    requestPostLink(mapOf(EXTRA_SHARE_SERVICE_ID to (id ?: ""))) {
                        binding.serviceLink.link = it
                    }

                }
                REQUEST_CODE_HOMEPAGE -> {
                    val id = data.getStringExtra(EXTRA_SHARE_USER_ID)
                    requestPostLink(mapOf(EXTRA_SHARE_USER_ID to (id ?: ""))) {
                        binding.userLink.link = it
                    }
                }
                REQUEST_CODE_FAMILY -> {
                    val id = data.getStringExtra(EXTRA_FAMILY_ID)
                    requestPostLink(mapOf(EXTRA_FAMILY_ID to (id ?: ""))) {
                        binding.familyLink.link = it
                    }
                }
                REQUEST_CODE_GROUP -> {
                    val id = data.getStringExtra(EXTRA_SHARE_GROUP_ID)
                    requestPostLink(mapOf(EXTRA_SHARE_GROUP_ID to (id ?: ""))) {
                        binding.groupLink.link = it
                    }
                }
                REQUEST_CODE_LOCATION -> {
                    location = data.getParcelableExtra<CheckInLocation>(ChooseLocationActivity.RESULT_CHECK_IN_LOCATION)!!
                    findViewById<TextView>(R.id.txtLocation)?.text = location?.name
                }
            }
        }
    }

    /**
     * Observers on the view model's create action: a non-null post is broadcast as OnPostCreated
     * and closes the screen, and errors are passed to captureException.
     */
    override fun bindViewModel() {
        super.bindViewModel()
        viewModel.createPostAction.configUI(this)
        viewModel.createPostAction.data.observe(this, Observer { post ->
            post?.let {
                EventBus.getDefault().post(OnPostCreated(post))
                finish()
            }
        })
        viewModel.createPostAction.error.observe(this, Observer {
            it?.let { captureException(it) }
        })
    }

    /**
     * Last tag list returned by the server, sent with the post as tags; it stays null until the
     * server first returns a non-empty list.
     */
    private var currentTags: List<PostTags>? = null
    /**
     * Rebuilds the editor text as spans from the tags. It is skipped while a post is being
     * created, and also when no tags were ever applied and none are returned, so plain typing is
     * not rewritten.
     */
    private fun reloadContentTag(tags: List<PostTags>) {
        if (viewModel.createPostAction.loading.value == true) return
        if (currentTags == null && tags.isEmpty()) {
            return
        }
        currentTags = tags
        val textString = binding.etContent.text.toString()
        val content = SpannableString(textString)
        for (tag in tags) {
            // ignore_case defaults to true when absent. index picks which occurrence to style: a
            // negative value styles all of them, an in-range index styles only that one, and a
            // larger index styles none. For example, matches 0..2 and 3..5 with index 1 leave only
            // 3..5.
            val ranges = findWord(textString, tag.key, tag.ignore_case?:true).let {
                if (tag.index < 0) {
                    return@let it
                }
                if (tag.index < it.size) {
                    return@let arrayListOf(it[tag.index])
                }
                return@let arrayListOf<IntRange>()
            }
            for (range in ranges) {
                if (!tag.color.isNullOrEmpty()) {
                    val color = Color.parseColor(tag.color)
                    val span = ForegroundColorSpan(color)
                    // The range end is one past the match, which setSpan treats as an exclusive
                    // end; for "ab" found at 0, the span covers characters 0 and 1.
                    content.setSpan(span, range.start, range.endInclusive, 0)
                }
                if (tag.bold == true) {
                    val span = StyleSpan(Typeface.BOLD)
                    content.setSpan(span, range.start, range.endInclusive, 0)
                }
            }
        }
        // The subscription is dropped before setText and restored after it, otherwise replacing
        // the text would emit a change, start another server check and rewrite the text again in a
        // loop.
        disposeTextChange()
        // setText moves the cursor, so the position read beforehand is restored; the new text has
        // the same length, so the position stays within range.
        val selStart = binding.etContent.selectionStart
        binding.etContent.setText(content)
        if (selStart >=0) {
            binding.etContent.setSelection(selStart)
        }
        observeTextChange()
    }

    /**
     * Returns every occurrence of word as start..start+length, advancing one character past each
     * start so overlapping matches count; for example, "aa" in "aaa" gives 0..2 and 1..3.
     */
    fun findWord(textString: String, word: String, ignoreCase: Boolean): List<IntRange> {
        val indexes = arrayListOf<IntRange>()
        var lastIndex = 0
        while (lastIndex != -1) {
            lastIndex = textString.indexOf(word, lastIndex, ignoreCase)
            if (lastIndex != -1) {
                val range = lastIndex..lastIndex + word.length
                indexes.add(range)
                lastIndex += 1
            }
        }
        return indexes
    }

    /**
     * Sends the trimmed text to checkPostContent and hands the returned list to reloadContentTag.
     * Failures are ignored, leaving the current spans in place, and no check runs while a post is
     * being created.
     */
    private fun checkContentTags() {
        if (viewModel.createPostAction.loading.value == true) return
        compositeDisposable.add(ApiService.api.checkPostContent(mapOf("content" to binding.etContent.text.toString().trim()))
            .compose(RxSchedulers.ioMapMain())
            .subscribe({
                reloadContentTag(it.list)
            }, {

            }))
    }

    /**
     * A draft with text or media asks for confirmation before finishing; an empty draft closes
     * normally.
     */
    override fun onBackPressed() {
        if (binding.etContent.text.trim().isNotEmpty() || adapter.dataList.isNotEmpty()) {
            AlertDialog.Builder(this)
                .setMessage("是否放弃发帖")
                .setPositiveButton("放弃") { _, _ ->
                    finish()
                }
                .setNegativeButton("取消", null)
                .show()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Shows the chip with the circle name, plus the private markers when the circle is not public,
     * or shows the placeholder when no circle is chosen. The touch listener is set again on every
     * reload.
     */
    private fun reloadCircle() {
        circle.let { circle ->
            if (circle != null) {
                binding.iconPrivate.goneIf(circle.is_public)
                binding.txtPrivateCircle.goneIf(circle.is_public)
                binding.viewCircle.visible()
                binding.txtCircleLike.gone()
                binding.txtCircleName.text = circle.name
            } else {
                binding.txtPrivateCircle.gone()
                binding.viewCircle.gone()
                binding.txtCircleLike.visible()
            }
            // A touch on the trailing 24dp of the circle chip clears the chosen circle
            binding.viewCircle.setOnTouchListener { _, motionEvent ->
                val isClose = motionEvent.x >= binding.viewCircle.width - 24.dp
                if (motionEvent.action == MotionEvent.ACTION_UP && isClose) {
                    this.circle = null
                    reloadCircle()
                }
                // Returning true only for the close zone consumes those touches and leaves all
                // other touches to the chip's normal handling.
                isClose
            }
        }
    }

    /**
     * Builds the request body from the trimmed text plus whichever of location, circle, tags and
     * link cards are set, then runs the uploads and the create call inside withProgress.
     */
    private fun createPost() {
        val body = hashMapOf<String, Any>(
                "content" to binding.etContent.text.toString().trim()
        )
        location?.let {
            body["location"] = mapOf("title" to it.name, "lat" to it.lat, "lng" to it.lng)
        }
        circle?.let {
            body["circle_id"] = it.id
        }
        currentTags?.let {
            body["tags"] = it
        }
        // Link cards are collected in a fixed order: gift, live, service, user, group, family.
        // Empty link views are skipped.
        val links = mutableListOf<PostLinkSmall>()
        binding.viewLinkGift.link?.let { links.add(it) }
        binding.liveLink.link?.let { links.add(it) }
        binding.serviceLink.link?.let { links.add(it) }
        binding.userLink.link?.let { links.add(it) }
        binding.groupLink.link?.let { links.add(it) }
        binding.familyLink.link?.let { links.add(it) }

        if (links.isNotEmpty()) {
            body["links"] = links.map { it.toDict() }
        }
        withProgress(block = {
            var attachments:MutableList<String>? = null
            if (adapter.dataList.isNotEmpty()) {
                // An upload token is fetched only when media exists, and OSSUtil is initialised
                // with it before any upload starts.
                val token = ApiService.api.getAliosToken().awaitSingle().data!!
                OSSUtil.init(token)
                // Each item uploads in its own async with its list index; awaitAll returns results
                // in list order, so the attachment order matches the grid.
                attachments = adapter.dataList.mapIndexed { index, media ->
                    async {
                        OSSUtil.uploadAttachment(media.toAttachment(), index)
                    }
                }.awaitAll().toMutableList()
                body["attachment"] = attachments
            }
            // The created post is broadcast and the screen is closed once the server returns it.
            val post = ApiService.api.createPost(body).awaitSingle().data!!
            EventBus.getDefault().post(OnPostCreated(post))
            finish()
        })
    }

    /**
     * An empty list accepts images or video; once something is picked, only images may be added.
     * The limit is whatever remains of nine; for example, four picked items allow five more.
     */
    fun pickerImage() {
        val type = if (adapter.dataList.isEmpty()) SelectMimeType.ofAll() else SelectMimeType.ofImage()
        ImagePicker.pickImage(this, type, count = 9 - adapter.dataList.size, enableCrop = false, minNum = 1) {
            adapter.addList(ArrayList(it))
        }
    }

    /**
     * Asks for an FM room number in a numeric field. An empty entry does nothing; otherwise the
     * room's link card fills liveLink.
     */
    private fun shareFM() {
        val container = RelativeLayout(this)
        val editText = EditText(this)
        editText.setPadding(20.dp, 0, 20.dp, 0)
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            48.dp
        )
        layoutParams.marginStart = 20.dp
        layoutParams.marginEnd = 20.dp
        layoutParams.topMargin = 20.dp
        layoutParams.bottomMargin = 10.dp
        editText.layoutParams = layoutParams
        editText.setBackgroundResource(R.drawable.bg_input_search_24r)
        editText.textSize = 14f
        editText.setHintTextColor(
            ContextCompat.getColor(this, R.color.lightText)
        )
        editText.inputType = InputType.TYPE_CLASS_NUMBER
        editText.hint = "请输入FM房间号"
        container.addView(editText)

        val alertDialog = AlertDialog.Builder(this)
            .setView(container)
            .setTitle("分享直播")
            .setNegativeButton("取消") { _, _ ->

            }
            .setPositiveButton("确定") { _, _ ->
                val edtId = editText.text.toString().takeIf { it.isNotEmpty() }
                if (edtId != null) {
                    requestPostLink(mapOf(EXTRA_SHARE_FM to edtId)) {
                        binding.liveLink.link = it
                    }
                }
            }
            .create()
        alertDialog.show()
    }

    /**
     * Shows the loading dialog for the request, and doFinally dismisses it after success or error.
     * The card is passed to complete on the main thread, and failures show an error toast.
     */
    private fun requestPostLink(body: Map<String, Any>, complete: (PostLinkSmall) -> Unit) {
        showLoadingDialog()
        compositeDisposable.add(ApiService.api.getPostLink(body)
            .compose(RxSchedulers.ioMapMain())
            .doFinally {
                dismissLoadingDialog()
            }
            .subscribe({
                complete(it)
            }, {
                ToastUtil.showError(it.toString())
            }))
    }

    /**
     * Grid of picked media followed by an add cell that opens the picker.
     */
    inner class MediaAddAdapter(context: Context) :
        BaseAdapter<LocalMedia>(context) {

        override fun getItemCount(): Int {
            // A video as the first item shows only that cell, with no add cell. Otherwise an add
            // cell is appended while fewer than nine items exist; for example, four images give
            // five cells and nine images give nine.
            return when {
                MimeType.isVideo(dataList.firstOrNull()?.mimeType) -> 1
                dataList.size < 9 -> super.getItemCount() + 1
                else -> super.getItemCount()
            }
        }

        override fun getConvertView(viewType: Int): Any {
            return R.layout.item_media_add
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val itemView = holder.itemView
            val imageView = itemView.findViewById<ImageView>(R.id.iv_picture)
            val imageDel = itemView.findViewById<ImageView>(R.id.iv_del)
            imageView.clipCorner(6.dp)
            imageView.setBackgroundColor(Color.parseColor("#F5F6FA"))

            // Positions past the data are the add cell: it shows a placeholder icon and no delete
            // button, and a tap opens the picker.
            if (position + 1 > dataList.size) {
                imageView.scaleType = ImageView.ScaleType.CENTER
                imageView.setImageResource(R.mipmap.post_pic_add)
                itemView.findViewById<View>(R.id.video_icon)?.gone()
                imageDel.invisible()
                itemView.onClick {
                    pickerImage()
                }
                return
            }
            val data = getItem(position)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            imageDel.visible()
            Glide.with(itemView.context)
                .load(data.path)
                .into(imageView)
            val videoIcon = itemView.findViewById<View>(R.id.video_icon)
            videoIcon?.visibleIf(MimeType.isVideo(data.mimeType))
            // Media cells clear any click listener left over from when this recycled view showed
            // the add cell.
            itemView.setOnClickListener(null)
            // Deletion uses the position captured at bind time.
            imageDel.onClick {
                remove(position)
            }
            itemView.setOnClickListener(null)
        }

    }
}
