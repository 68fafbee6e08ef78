/*
 * Shows one post with its comments, an author header and a comment composer whose emoji panel
 * takes the soft keyboard's place. The post comes in through the intent and is shown at once as
 * the first adapter row. It is then fetched again both directly and through the view model's
 * refresh action, and each result replaces the stored post and that row. Comment creation,
 * deletion and paging run as view-model actions whose loading, error and completion states are
 * observed here. EventBus registration in onCreate pairs with unregistering in onDestroy, and
 * keyboard height observation is turned on in onResume and off in onStop.
 */
package com.quadabex.fellow.ui.feed

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.ImageButton
import by.kirich1409.viewbindingdelegate.viewBinding
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import com.quadabex.fellow.OnPostDeleted
import com.quadabex.fellow.OnPostUpdate
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.databinding.ActivityPostDetailBinding
import com.quadabex.fellow.ext.decorContentView
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.hideKeyboard
import com.quadabex.fellow.ext.ifTrue
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.onFocusChange
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.model.Post
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter
import com.quadabex.fellow.ui.feed.views.PostItemView
import com.quadabex.fellow.ui.user.UserDetailActivity
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.KeyboardHeightProvider
import com.quadabex.fellow.util.KeyboardUtil
import com.quadabex.fellow.widget.CommonDialog
import com.quadabex.fellow.widget.photoPreview.PhotoPreviewDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * As the photo preview presenter, it supplies the screen area below the author header.
 */
class PostDetailActivity : BaseActivity<PostDetailViewModel>(), PhotoPreviewDialog.PreviewDialogPresenter {
    companion object {
        /**
         * The post travels as a parcelable extra under the key "post", which onCreate reads back
         * with the same key.
         */
        fun start(context: Context, post: Post) {
            val intent = Intent(context, PostDetailActivity::class.java).apply {
                putExtra("post", post)
            }
            context.startActivity(intent)
        }
    }

    private val binding by viewBinding(ActivityPostDetailBinding::bind)
    private lateinit var post: Post
    /**
     * Setting a user clears any typed text so the reply starts empty and names that user in the
     * hint; setting null only restores the default hint and keeps the text.
     */
    private var replyUser: User? = null
        set(value) {
            field = value
            if (value != null) {
                binding.etContent.setText(null)
                binding.etContent.hint = "回复 ${value.remark()}"
            } else {
                binding.etContent.hint = "请输入评论"
            }
        }

    private val keyboardHeightProvider by lazy { KeyboardHeightProvider(this) }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_post_detail)
        // The non-null assertion throws if the activity was started without the "post" extra that
        // start always supplies.
        post = intent.getParcelableExtra("post")!!
        EventBus.getDefault().register(this)

        binding.btnMore.onClick {
            moreAction()
        }

        // The footer's top grows when it moves down, for example when the keyboard closes and
        // oldTop 1200 becomes top 1800; losing focus here can then drop an empty reply through the
        // focus listener.
        binding.footer.addOnLayoutChangeListener { _, _, top, _, _, _, oldTop, _, _ ->
            if (oldTop < top) {
                binding.etContent.clearFocus()
            }
        }

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The send button is shown only while the input holds at least one character.
                binding.btnSend.visibleIf(s!!.isNotEmpty())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Returning true consumes every editor action, not only SEND.
        binding.etContent.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                createComment()
            }
            true
        }
        // Leaving the input with no text abandons the pending reply target and resets the hint.
        binding.etContent.onFocusChange { _, hasFocus ->
            if (!hasFocus) {
                val text = binding.etContent.text
                if (text.isEmpty()) {
                    replyUser = null
                }
            }
        }
        // Tapping the input unchecks the emoji toggle after 500 ms, and the checked listener then
        // hides the panel.
        binding.etContent.onClick {
            binding.checkEmoji.postDelayed({
                binding.checkEmoji.isChecked = false
            }, 500)
        }
        binding.btnSend.onClick {
            createComment()
        }
        binding.emojiView.setEditText(binding.etContent)
        // When checked, the panel replaces the keyboard and ADJUST_NOTHING stops the window
        // resizing under it. Unchecking hides the panel only if it is visible and restores
        // ADJUST_RESIZE.
        binding.checkEmoji.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.emojiView.show()
                KeyboardUtil.hideKeyboard(binding.etContent)
                if (!binding.etContent.hasFocus()) {
                    binding.etContent.requestFocus()
                }
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            } else {
                if (binding.emojiView.visibility == View.VISIBLE) {
                    binding.emojiView.hide()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                    binding.emojiView.gone()
                }
            }
        }
        // The panel height tracks the measured keyboard height so switching between them keeps the
        // layout; a height of 0 means the keyboard is closed and is ignored.
        keyboardHeightProvider.onHeightChange { height, _ ->
            if (height > 0) {
                binding.emojiView.setHeight(height)
            }
        }
        // A stored height is used as the initial panel size before any measurement; the default 0
        // means none is stored and leaves the panel as it is.
        val keyboardHeightInPx = MMKV.defaultMMKV().decodeInt("keyboard_height", 0)
        if (keyboardHeightInPx > 0) {
            binding.emojiView.setHeight(keyboardHeightInPx)
        }
        refreshPost()
    }

    /**
     * Only the first adapter row is updated, and only when it holds a post; a failed request
     * leaves everything unchanged. The subscription is held in compositeDisposable.
     */
    private fun refreshPost() {
        ApiService.api.postDetail(post.id).compose(RxSchedulers.ioMapMain())
                .subscribe({
                    post = it
                    val first = viewModel.adapter.dataList.firstOrNull()
                    if (first != null) {
                        val post = first.post
                        if (post != null) {
                            first.post = it
                            viewModel.adapter.notifyDataSetChanged()
                        }
                    }
                    // Broadcasts the refreshed post so other subscribers can update their copies.
                    EventBus.getDefault().post(OnPostUpdate(it!!))
                }, {

                }).let {
                    compositeDisposable.add(it)
                }
    }

    @Subscribe
    fun onPostDeleted(event: OnPostDeleted) {
        // Posts are matched by id, so a deletion anywhere closes this screen if it shows that
        // post.
        if (event.post.id == post.id) {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        keyboardHeightProvider.observer(true)
    }

    override fun onStop() {
        super.onStop()
        keyboardHeightProvider.observer(false)
    }

    override fun onBackPressed() {
        // Back first closes the emoji panel if it is open
        if (binding.emojiView.visibility == View.VISIBLE) {
            binding.checkEmoji.isChecked = false
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The adapter must exist before onInitialStart wires its listeners and attaches it.
     */
    override fun initViewModel() {
        super.initViewModel()
        viewModel.adapter = PostDetailAdapter(this)
    }

    override fun onInitialStart() {
        super.onInitialStart()

        // Deleting one's own comment passes only the comment id to the view-model action.
        viewModel.adapter.onCommentDelete = { comment ->
            viewModel.deleteCommentAction.start(comment.id)
        }

        viewModel.adapter.onCommentDelete = { comment ->
            viewModel.deleteCommentAction.start(comment.id)
        }

        // Admin deletion also passes mute, paired with the comment id.
        viewModel.adapter.onCommentAdminDelete = { comment, mute ->
            viewModel.deleteCommentAdminAction.start(Pair(comment.id, mute))
        }

        // Choosing a reply sets the target user, which clears the input, and then opens the
        // keyboard after 100 ms.
        viewModel.adapter.onCommentReply = { comment ->
            replyUser = comment.user
            binding.etContent.postDelayed({
                KeyboardUtil.showKeyboard(binding.etContent)
            }, 100)
        }
        // A post without a user counts as not mine.
        viewModel.adapter.isMyPost = post.user?.isMine() == true
        binding.recyclerView.adapter = viewModel.adapter
        viewModel.postId = post.id
        // The post becomes row 0; comment rows follow it, and refreshPost and reloadPost look for
        // it there.
        viewModel.adapter.add(PostDetailAdapter.Data(post = post))
        viewModel.adapter.setLoadMoreState(LoadMoreAdapter.LoadMoreState.LOADING)
        viewModel.adapter.setOnLoadMoreListener(object : LoadMoreAdapter.OnLoadMoreListener {
            override fun onLoadMore() {
                viewModel.refreshAction.start(RefreshDirection.FOOTER)
            }
        })
        // HEADER loads the first comment page and the load-more listener requests later pages with
        // FOOTER.
        viewModel.refreshAction.start(RefreshDirection.HEADER)
        viewModel.refreshPostAction.start(Unit)

        viewModel.createCommentAction.error.observe(this) {
            if (it != null) {
                // Action errors are reported to Umeng analytics.
                MobclickAgent.reportError(this, it)
            }
        }
        viewModel.deleteCommentAction.error.observe(this) {
            if (it != null) {
                MobclickAgent.reportError(this, it)
            }
        }
        reloadUser()
        binding.imgAvatar.onClick {
            showUser()
        }
        binding.txtName.onClick {
            showUser()
        }
    }

    private fun reloadPost(p: Post) {
        post = p
        reloadUser()
        // This takes the first row that holds a post, while refreshPost checks only row 0.
        val data = viewModel.adapter.dataList.firstOrNull { it.post != null }
        if (data != null) {
            data.post = p
            viewModel.adapter.notifyDataSetChanged()
        }
    }

    /**
     * Forwards the header's more button to the post item at position 0. It does nothing when that
     * item is not laid out, such as when it is scrolled off screen.
     */
    private fun moreAction() {
        (binding.recyclerView.layoutManager?.findViewByPosition(0) as? PostItemView)?.findViewById<ImageButton>(R.id.btnMore)?.performClick()
    }

    private fun reloadUser() {
        // Without a user the header keeps whatever it last showed.
        val user = post.user ?: return
        GlideUtil.loadAvatar(this, binding.imgAvatar, user.avatar, user.gender, "mthumb")
        binding.txtName.text = user.remark()
        user.decorateBadges(binding.txtName, binding.imgVip)
        binding.vUserTags.setUser(user)
    }

    private fun showUser() {
        val user = post.user ?: return
        UserDetailActivity.start(this, user)
    }

    /**
     * The action runs only if interactPreCheck allows "comment". It closes the emoji panel and
     * keyboard, then sends the untrimmed text with the reply user's id, or null for a top-level
     * comment. Blank text is not sent.
     */
    private fun createComment() {
        CommonDialog.interactPreCheck(this, "comment") {
            binding.checkEmoji.isChecked = false
            binding.etContent.hideKeyboard()
            val content = binding.etContent.text.toString()
            if (content.trim().isNotEmpty()) {
                viewModel.createCommentAction.start(Pair(content, replyUser?.id))
            }
        }
    }

    override fun bindViewModel() {
        super.bindViewModel()
        viewModel.createCommentAction.loading.observe(this) {
            // All three comment actions share the same loading dialog handling.
            toggleLoadingDialog(it, false, 300)
        }
        viewModel.deleteCommentAction.loading.observe(this) {
            toggleLoadingDialog(it, false, 300)
        }
        viewModel.deleteCommentAdminAction.loading.observe(this) {
            toggleLoadingDialog(it, false, 300)
        }
        viewModel.createCommentAction.complete.observe(this) { result ->
            result.ifTrue {
                binding.etContent.setText(null)
                replyUser = null
                // On success the input is reset and the list scrolls to position 1, the first row
                // after the post.
                binding.recyclerView.scrollToPosition(1)
            }
        }
        viewModel.refreshPostAction.data.observe(this) {
            if (it != null) {
                reloadPost(it)
            }
        }
    }

    /**
     * The rectangle spans from just below the author header to the bottom of the content view. For
     * example, with the content view at y 72, a header 120 tall and a root 2000 tall, top is 192
     * and bottom is 2072.
     */
    override fun visibleRectOnScreen(): Rect {
        val ints = IntArray(2)
        val root: View = decorContentView()
        root.getLocationOnScreen(ints)
        val top: Int = ints[1] + binding.viewUser.height
        val bottom: Int = ints[1] + root.height
        return Rect(0, top, root.right, bottom)
    }
}
