/*
 * Shows a user's profile page as one RecyclerView list: a header row, a host-level row, a services
 * section, gifts, circles and a paged posts section. onCreate fills the adapter with a fixed order
 * of section rows. bindViewModel links the view model's refresh, follow, block and post-check
 * actions to that adapter. Service and post rows are inserted after their header rows and are
 * replaced when data loads or when EventBus events report creates, deletes, updates and sorts. A
 * scroll listener switches the top bar between a dark and a light look through themeLiveData once
 * the list scrolls past the header.
 */
package com.quadabex.fellow.ui.user

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.leaf.library.StatusBarUtil
import com.sankuai.waimai.router.Router
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.quadabex.fellow.OnBigGiftPush
import com.quadabex.fellow.OnMyUserUpdate
import com.quadabex.fellow.OnPostCreated
import com.quadabex.fellow.OnPostDeleted
import com.quadabex.fellow.OnPostUpdate
import com.quadabex.fellow.OnServiceCreated
import com.quadabex.fellow.OnServiceDeleted
import com.quadabex.fellow.OnServiceSortedEvent
import com.quadabex.fellow.OnServiceUpdated
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.api.NetworkException
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.withProgress
import com.quadabex.fellow.databinding.ActivityUserDetailBinding
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.ifTrue
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.setTextColorResource
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.manager.UserRemarkManager
import com.quadabex.fellow.model.DataList
import com.quadabex.fellow.model.Post
import com.quadabex.fellow.model.Service
import com.quadabex.fellow.model.User
import com.quadabex.fellow.model.UserRemark
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter
import com.quadabex.fellow.ui.feed.CreatePostActivity
import com.quadabex.fellow.ui.feed.views.PostItemView
import com.quadabex.fellow.ui.live.ChatRoomActivity
import com.quadabex.fellow.ui.msg.BaseChatActivity
import com.quadabex.fellow.ui.service.CreateServiceActivity
import com.quadabex.fellow.ui.setting.FeedbackActivity
import com.quadabex.fellow.ui.user.edit.EditProfileActivity
import com.quadabex.fellow.ui.user.edit.EditUserRemarkActivity
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.TimeUtil
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.util.UMShare
import com.quadabex.fellow.widget.CommonDialog
import com.quadabex.fellow.widget.UserIDView
import com.quadabex.fellow.widget.UserTagsView
import com.quadabex.fellow.widget.photoPreview.PhotoPreviewDialog

import jp.wasabeef.glide.transformations.BlurTransformation

import kotlinx.coroutines.rx2.awaitSingle

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class UserDetailActivity : BaseActivity<UserDetailViewModel>(), PhotoPreviewDialog.PreviewDialogPresenter {

    /**
     * Holds either "dark" or "light". It starts dark so the top bar matches the header image, and
     * the scroll listener in onCreate only posts a value when the state crosses the threshold.
     */
    val themeLiveData = MutableLiveData("dark")

    lateinit var user: User
    lateinit var adapter: UserDetailAdapter

    private val binding: ActivityUserDetailBinding by viewBinding(ActivityUserDetailBinding::bind)

    /**
     * Evaluated once, on first access, against the user that is current at that moment. Later
     * reassignments of user do not recompute it.
     */
    val isMe: Boolean by lazy { user.id == CacheManager.user?.id }

    /**
     * The ordinal of each entry is used as the RecyclerView view type by both itemViewType and
     * convertView. Reordering the entries keeps the two in step, but it changes the numeric view
     * types.
     */
    enum class ItemType {
        HEADER, HOST, SERVICE_HEADER, SERVICE, GIFT, CIRCLE, POST_HEADER, POST, SERVICE_EMPTY, POST_EMPTY
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        // The user must be passed as a parcelable "user" extra, which both companion start methods
        // do. Without it, the !! throws before any UI is built.
        user = intent.getParcelableExtra("user")!!

        adapter = UserDetailAdapter(this)
        // The content view has to be set before binding is first read, because the delegate binds
        // to the inflated layout.
        setContentView(R.layout.activity_user_detail)
        binding.recyclerView.setAdapter(adapter)
        // This fixes the section order. Service rows are later inserted right after
        // SERVICE_HEADER, so they appear above gifts and circles. Post rows go after POST_HEADER,
        // which is last, so footer pages can simply be appended.
        adapter.addList(arrayListOf(
                UserDetailItemData(ItemType.HEADER),
                UserDetailItemData(ItemType.HOST),
                UserDetailItemData(ItemType.SERVICE_HEADER),
                UserDetailItemData(ItemType.GIFT),
                UserDetailItemData(ItemType.CIRCLE),
                UserDetailItemData(ItemType.POST_HEADER),
        ))

        // When the user carries a hide_content warning, this strips every row except the header.
        adapter.hideContent = user.warning?.hide_content == true


        if (isMe) {
            // 自己的主页
            binding.btnShare.gone()
            binding.btnMore.gone()
            binding.btnFollow.gone()
            binding.btnEdit.visible()
            binding.btnChat.text = "分享我的主页"
        }

        // offset is the running sum of dy since the list was created, which approximates how far
        // it has scrolled. limit is the screen width minus 44.dp. For example, with a width of
        // 1080 and 44.dp equal to 132, the theme turns light once the list has scrolled more than
        // 948 pixels.
        var offset = 0
        val limit = Resources.getSystem().displayMetrics.widthPixels - 44.dp
        binding.recyclerView.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                offset += dy

                if (offset > limit) {
                    // Returning early when the value already matches keeps the observer from
                    // re-running onThemeChange on every scroll frame. It only fires when the
                    // offset crosses the limit in either direction.
                    if (themeLiveData.value == "light") {
                        return
                    }
                    themeLiveData.postValue("light")
                } else {
                    if (themeLiveData.value == "dark") {
                        return
                    }
                    themeLiveData.postValue("dark")
                }
            }
        })

        themeLiveData.observe(this) {
            onThemeChange(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onInitialStart() {
        super.onInitialStart()
        headRefresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 0 with RESULT_OK is handled. It redraws row 0, the header, so edited
        // profile data shows up.
        if (resultCode == RESULT_OK && requestCode == 0) {
            adapter.notifyItemChanged(0)
        }
    }

    fun onFollowClick(view: View) {
        // A null is_like counts as not followed, so the click follows. A true value unfollows.
        viewModel.followAction.start(!(user.is_like ?: false))
    }

    fun onShareClick(view: View) {
        share()
    }

    fun onEditClick(view: View) {
        startActivity(Intent(this, EditProfileActivity::class.java))
    }

    fun onMoreClick(view: View) {
        val builder = AlertDialog.Builder(this)
        // The position of each label must match the when branches below: 0 remark, 1 report, 2
        // block or unblock, anything else follow toggle. The third and fourth labels reflect the
        // current is_block and is_like values.
        builder.setItems(
                arrayOf("设置备注", "举报", if (user.is_block == true) "解除拉黑" else "拉黑", if (user.is_like == true) "取消关注" else "关注")
        ) { _, which ->
            when (which) {
                0 -> EditUserRemarkActivity.start(this, user.id)
                1 -> FeedbackActivity.start(this, user.id, "user")
                2 -> {
                    blockUser()
                }
                else -> viewModel.followAction.start(user.is_like != true)
            }
        }.show()
    }

    fun onChatClick(view: View) {
        // On the user's own page the chat button is relabelled in onCreate to a share action, so
        // it runs share instead of opening a chat.
        if (isMe) {
            share()
            return
        }
        BaseChatActivity.start(this, user)
    }

    private fun onThemeChange(theme: String) {
        // Light is used once scrolled past the header: icons get the main text tint and the header
        // gets a plain white background. Dark restores white icons over the shadow drawable.
        if (theme == "light") {
            arrayOf(binding.btnBack, binding.btnMore, binding.btnShare).forEach {
                it.imageTintList = ContextCompat.getColorStateList(this, R.color.mainText)
            }
            binding.viewHeader.setBackgroundColor(Color.WHITE)
            binding.btnEdit.setTextColorResource(R.color.mainText)
            StatusBarUtil.setDarkMode(this)
        } else if (theme == "dark") {
            arrayOf(binding.btnBack, binding.btnMore, binding.btnShare).forEach {
                it.imageTintList = ContextCompat.getColorStateList(this, android.R.color.white)
            }
            binding.viewHeader.setBackgroundResource(R.drawable.bg_user_top_shadow)
            binding.btnEdit.setTextColor(Color.WHITE)
            StatusBarUtil.setLightMode(this)
        }
    }

    private fun share() {
        // Runs inside withProgress. It fetches share data for this user id, then builds a web
        // share object from its link, title and description.
        withProgress({
            val res = ApiService.api.shareEntity(mutableMapOf("user_id" to user.id)).awaitSingle()
            val shareObject = res.data!!
            val umWeb = UMWeb(shareObject.link)
            umWeb.setTitle(shareObject.title)
            umWeb.setDescription(shareObject.desc)
            // An empty thumb falls back to a bundled default avatar. Gender "b" picks the man
            // image and any other value picks the woman image. Otherwise the thumb is passed
            // through GlideUtil.getFinalUrl with the "mthumb" variant.
            val umImage = if (shareObject.thumb.isEmpty()) {
                UMImage(
                        this@UserDetailActivity,
                        if (user.gender == "b") R.mipmap.head_default_man
                        else R.mipmap.head_default_woman
                )
            } else {
                UMImage(this@UserDetailActivity, GlideUtil.getFinalUrl(shareObject.thumb, "mthumb"))
            }
            umWeb.setThumb(umImage)
            // The trailing lambda opens UserQrCodeActivity with the same share data.
            UMShare.shareWeb(this@UserDetailActivity, umWeb, true, user) {
                UserQrCodeActivity.start(this@UserDetailActivity, user, shareObject)
            }
        })
    }

    private fun blockUser() {
        // isBlock is the state being requested: true when the user is not currently blocked, null
        // included. Blocking asks for confirmation first, while unblocking starts at once.
        val isBlock = user.is_block != true
        if (isBlock) {
            AlertDialog.Builder(this)
                    .setMessage("确定拉黑${user.remark()}")
                    .setPositiveButton("确定") { _, _ ->
                        viewModel.blockUserAction.start(isBlock)
                    }
                    .setNegativeButton("取消", null)
                    .show()
        } else {
            viewModel.blockUserAction.start(isBlock)
        }
    }

    private fun headRefresh() {
        // Marks the list as loading, then starts user, service and post refreshes in parallel.
        // Posts use HEADER so the existing post rows are replaced rather than appended.
        adapter.setLoadMoreState(LoadMoreAdapter.LoadMoreState.LOADING)
        viewModel.refreshUserAction.start(Unit)
        viewModel.refreshServicesAction.start(Unit)
        viewModel.refreshPostsAction.start(RefreshDirection.HEADER)
    }

    private fun updateFollowStatus() {
        // Both the label and the colour follow is_like, with null shown as not followed.
        binding.btnFollow.text = if (user.is_like == true) "已关注" else "关注"
        binding.btnFollow.setTextColorResource(if (user.is_like == true) R.color.hintColor else R.color.mainColor)
    }

    /**
     * dataList is a flat list of section rows keyed by ItemType. Each mutation below edits it
     * directly and then calls notifyDataSetChanged, so positions are never tracked incrementally.
     */
    inner class UserDetailAdapter(context: Context) : LoadMoreAdapter<UserDetailItemData>(context) {

        /**
         * This is the total from the last DataList.count, not the number of rows shown. The
         * service header displays it, and the event handlers adjust it by one on create and
         * delete.
         */
        var serviceCount: Int = 0

        /**
         * Only a true value changes the list, dropping everything but HEADER. While it is true,
         * replaceServices and refreshPosts return without touching dataList. Setting it to false
         * leaves the list as it is.
         */
        var hideContent = false
            set(value) {
                field = value
                if (value) {
                    dataList.removeAll { it.type != ItemType.HEADER }
                    notifyDataSetChanged()
                }
            }

        /**
         * Old SERVICE and SERVICE_EMPTY rows are removed first, then the new ones are inserted
         * directly after SERVICE_HEADER. An empty list yields one SERVICE_EMPTY placeholder. If
         * the header row is absent, nothing is inserted, but serviceCount is still updated.
         */
        fun replaceServices(list: DataList<Service>) {
            if (hideContent) return
            serviceCount = list.count
            dataList.removeAll { it.type == ItemType.SERVICE || it.type == ItemType.SERVICE_EMPTY }
            val index = dataList.indexOfFirst { it.type == ItemType.SERVICE_HEADER }
            if (index >= 0) {
                if (list.list.isEmpty()) {
                    dataList.add(index + 1, UserDetailItemData(ItemType.SERVICE_EMPTY))
                } else {
                    dataList.addAll(index + 1, list.list.map { UserDetailItemData(ItemType.SERVICE, it) })
                }
            }
            notifyDataSetChanged()
            onReload?.invoke()
        }

        /**
         * HEADER replaces all post rows right after POST_HEADER, and an empty or null list yields
         * one POST_EMPTY placeholder. Any other direction appends the new posts at the end of
         * dataList, which only works because the posts section is last.
         */
        fun refreshPosts(list: DataList<Post>, direction: RefreshDirection) {
            if (hideContent) return
            if (direction == RefreshDirection.HEADER) {
                dataList.removeAll { it.type == ItemType.POST || it.type == ItemType.POST_EMPTY }
                val index = dataList.indexOfFirst { it.type == ItemType.POST_HEADER }
                if (index >= 0) {
                    if (list.list.isNullOrEmpty()) {
                        dataList.add(index + 1, UserDetailItemData(ItemType.POST_EMPTY))
                    } else {
                        dataList.addAll(index + 1, list.list.map { UserDetailItemData(ItemType.POST, post = it) })
                    }
                }
            } else {
                dataList.addAll(list.list.map { UserDetailItemData(ItemType.POST, post = it) })
            }
            notifyDataSetChanged()
            onReload?.invoke()
        }

        fun addPost(post: Post) {
            // Rebuilds the post list with the new post in front and replays it as a HEADER
            // refresh. For example, rows [A, B] plus C become [C, A, B]. This also replaces a
            // POST_EMPTY placeholder.
            val list = dataList
                    .filter { it.type == ItemType.POST }
                    .map { it.post!! }
                    .toMutableList()
            list.add(0, post)
            refreshPosts(DataList("", list, 0), RefreshDirection.HEADER)
        }

        fun removePost(post: Post) {
            // Removes every row whose post has the same id. If no post rows remain, an empty
            // HEADER refresh puts the POST_EMPTY placeholder back.
            dataList.removeAll { it.post?.id == post.id }
            if (dataList.any { it.type == ItemType.POST }) {
                notifyDataSetChanged()
            } else {
                refreshPosts(DataList(null, arrayListOf()), RefreshDirection.HEADER)
            }
        }

        override fun itemViewType(position: Int) = getItem(position).type.ordinal

        /**
         * Returns either a ready-made view instance or a layout resource id for the base adapter
         * to inflate. Unknown types map to 0.
         */
        override fun convertView(viewType: Int) = when (viewType) {
            ItemType.HOST.ordinal -> UserHostLevelView(context)
            ItemType.HEADER.ordinal -> R.layout.item_user_header
            ItemType.SERVICE_HEADER.ordinal -> R.layout.item_user_service_header
            ItemType.POST_HEADER.ordinal -> R.layout.item_user_post_header
            ItemType.SERVICE.ordinal -> UserServiceItemView(context)
            ItemType.SERVICE_EMPTY.ordinal, ItemType.POST_EMPTY.ordinal -> R.layout.item_user_empty
            ItemType.POST.ordinal -> PostItemView(context, null).apply {
                inUserList = true
            }
            ItemType.GIFT.ordinal -> UserGiftsView(context)
            ItemType.CIRCLE.ordinal -> UserCirclesView(context)
            else -> 0
        }

        override fun onBindItemViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {

            // This reads user.isMine from the current user, unlike the activity-level isMe, which
            // is fixed at first access.
            val isMe = this@UserDetailActivity.user.isMine

            holder.itemView.apply {
                val data = getItem(position)
                when (itemViewType(position)) {
                    ItemType.HEADER.ordinal -> {
                        // Each time the header is bound, it hands its container and avatar to the
                        // RecyclerView for the zoom header behaviour. It then fills the header
                        // fields from user.
                        binding.recyclerView.setHeaderContainer(findViewById<ViewGroup>(R.id.headerContainer))
                        binding.recyclerView.setZoomView(findViewById<View>(R.id.imgAvatar))
                        updateUserHeaderView(this)
                    }
                    ItemType.HOST.ordinal -> {
                        (this as? UserHostLevelView)?.user = this@UserDetailActivity.user
                    }
                    ItemType.SERVICE_HEADER.ordinal -> {
                        var header = if (isMe) "我的服务" else "TA的服务"
                        // The count is shown only when it is positive. For example, 3 services
                        // produce the label with "(3)" appended, while 0 leaves the plain label.
                        if (serviceCount > 0) header += "(${serviceCount})"
                        findViewById<TextView>(R.id.txtName).text = header
                        findViewById<Button>(R.id.btnMore).apply {
                            text = if (isMe) "查看全部或排序" else "全部技能"
                            // The view-all button appears only when there are at least two
                            // services.
                            visibleIf(serviceCount > 1)
                            onClick {
                                UserServicesActivity.start(this@UserDetailActivity, this@UserDetailActivity.user.id)
                            }
                        }
                    }
                    ItemType.GIFT.ordinal -> {
                        (this as? UserGiftsView)?.user = this@UserDetailActivity.user
                    }
                    ItemType.CIRCLE.ordinal -> {
                        (this as? UserCirclesView)?.user = this@UserDetailActivity.user
                    }
                    ItemType.POST_HEADER.ordinal -> {
                        findViewById<TextView>(R.id.txtName).text = if (isMe) "我的动态" else "TA的动态"
                    }
                    ItemType.SERVICE.ordinal -> {
                        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, because these
                        // rows are created as bare views without layout params.
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        (this as? UserServiceItemView)?.service = data.service
                    }
                    ItemType.POST.ordinal -> {
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        (this as? PostItemView)?.post = data.post
                    }
                    ItemType.SERVICE_EMPTY.ordinal -> {
                        findViewById<Button>(R.id.btnCreate).apply {
                            // The create button exists only on one's own page. Its click passes
                            // CommonDialog.interactPreCheck before opening the service editor.
                            this.goneIf(!isMe)
                            text = "创建服务"
                            onClick {
                                CommonDialog.interactPreCheck(context, "service") {
                                    CreateServiceActivity.start(this@apply.context)
                                }
                            }
                        }
                        findViewById<TextView>(R.id.txtEmpty).text = if (isMe) "你还没有创建服务哦~" else "TA还没有创建服务哦~"
                    }
                    ItemType.POST_EMPTY.ordinal -> {
                        findViewById<Button>(R.id.btnCreate).apply {
                            this.goneIf(!isMe)
                            text = "发布动态"
                            // The post button does not open the editor directly. It starts
                            // checkTodayPostCountAction, and the observer in bindViewModel opens
                            // CreatePostActivity when that check succeeds.
                            onClick {
                                CommonDialog.interactPreCheck(context, "post") {
                                    viewModel.checkTodayPostCountAction.start("")
                                }
                            }
                        }
                        findViewById<TextView>(R.id.txtEmpty).text = if (isMe) "发布你的第一条动态，让更多人认识你" else "TA还没有发布动态"
                    }
                }
            }
        }
    }

    /**
     * service is a var so onServiceUpdated can swap in a new Service without rebuilding the row.
     * post is fixed, and post edits go through a full refresh.
     */
    inner class UserDetailItemData(val type: ItemType, var service: Service? = null, val post: Post? = null)

    /**
     * Reads adapter and user, so both must already be set by onCreate before this runs.
     */
    override fun bindViewModel() {
        super.bindViewModel()

        viewModel.adapter = adapter
        viewModel.userId = user.id

        /**
         * A refreshed user replaces the current one and its remark is cached, with an empty string
         * when it has none. The hide_content rule is then reapplied and the rows and follow button
         * are redrawn. A hidden profile also loses the bottom bar and share button.
         */
        viewModel.refreshUserAction.data.observe(this) { newUser ->
            newUser?.let {
                user = newUser
                //更新user remark
                UserRemarkManager.updateUserRemark(UserRemark(newUser.id, newUser.remark ?: ""))
                adapter.hideContent = newUser.warning?.hide_content == true
                adapter.notifyDataSetChanged()
                updateFollowStatus()
                newUser.warning?.hide_content?.ifTrue {
                    binding.viewBottom.gone()
                    binding.btnShare.gone()
                }
            }
        }

        adapter.setOnLoadMoreListener(object : LoadMoreAdapter.OnLoadMoreListener {
            override fun onLoadMore() {
                // Scrolling to the end requests the next page of posts, which refreshPosts
                // appends.
                viewModel.refreshPostsAction.start(RefreshDirection.FOOTER)
            }
        })

        viewModel.followAction.configUI(this)
        /**
         * The result is the new follow state. It is written back onto user so the button and the
         * more-menu label reflect it.
         */
        viewModel.followAction.data.observe(this) {
            it?.let {
                user.is_like = it
                updateFollowStatus()
                ToastUtil.showInfo(if (it) "关注成功" else "取消关注成功")
            }
        }

        viewModel.blockUserAction.configUI(this)
        viewModel.blockUserAction.data.observe(this) {
            it?.let {
                // The new block state is stored on user, so the next more-menu shows the opposite
                // action.
                user.is_block = it
                ToastUtil.showInfo(if (it) "拉黑成功" else "解除拉黑成功")
            }
        }

        viewModel.checkTodayPostCountAction.configUI(this)
        viewModel.checkTodayPostCountAction.data.observe(this) { data ->
            data?.let {
                // Only code 0 opens the post editor, passing along the info the check returned.
                // The data is then reset to null so a re-attached observer, which would receive
                // the last value again, does not reopen the editor.
                if (it.code == 0) {
                    val intent = Intent(this, CreatePostActivity::class.java)
                    intent.putExtra("info", it.data?.info)
                    startActivity(intent)
                }
                viewModel.checkTodayPostCountAction.data.value = null
            }
        }

        /**
         * A failed post check that carries a NetworkException with extra data is routed to that
         * extra's deep_link. Other errors are left to configUI.
         */
        viewModel.checkTodayPostCountAction.error.observe(this) {
            (it as? NetworkException)?.extra?.let { extra ->
                Router.startUri(this, extra.deep_link)
            }
        }
    }

    /**
     * Gives the photo preview the on-screen area between the bottom of the top bar and the top of
     * the bottom bar. For example, with root at y 0, a 200-pixel header and the bottom bar at
     * 1800, the result is Rect(0, 200, root.right, 1800).
     */
    override fun visibleRectOnScreen(): Rect {
        val location = IntArray(2)
        binding.root.getLocationOnScreen(location)
        val top = location[1] + binding.viewHeader.height
        val bottom = location[1] + binding.viewBottom.top
        return Rect(0, top, binding.root.right, bottom)
    }

    companion object {

        fun start(context: Context, user: User) {
            // Mystery users cannot be opened. A toast is shown and no activity starts.
            if (user.is_mystery == true) {
                ToastUtil.showInfo("神秘人无法被查看哦～")
                return
            }
            val intent = Intent(context, UserDetailActivity::class.java)
            intent.putExtra("user", user)
            context.startActivity(intent)
        }

        private fun showLoading(context: Context) {
            if (context is BaseActivity<*>) context.showLoadingDialog()
        }

        private fun cancelLoading(context: Context) {
            if (context is BaseActivity<*>) context.dismissLoadingDialog()
        }

        /**
         * Loads the user by id first, on the io scheduler with the result delivered on the main
         * thread. It then reuses the User overload, so the mystery check still applies. The
         * loading dialog is shown and hidden only when the context is a BaseActivity.
         */
        fun start(context: Context, userId: String) {
            showLoading(context)
            ApiService.api
                    .userDetail(userId)
                    .compose(RxSchedulers.ioMapMain())
                    .subscribe({
                        cancelLoading(context)
                        start(context, it)
                    }) {
                        cancelLoading(context)
                        ToastUtil.showError(it.message)
                    }
        }
    }

    /**
     * The subscribers below receive events only between register in onCreate and unregister in
     * onDestroy.
     */
    @Subscribe
    fun onBigGiftReceived(event: OnBigGiftPush) {
        binding.bigGiftsView.addBarrage(event)
    }

    @Subscribe
    fun onMyUserUpdate(event: OnMyUserUpdate) {
        // Only one's own page follows local profile edits. It takes the cached user and redraws
        // the header row.
        if (isMe) {
            CacheManager.user?.let {
                user = it
                adapter.notifyItemChanged(0)
            }
        }
    }

    @Subscribe
    fun onServiceDeletedEvent(event: OnServiceDeleted) {
        // Decrements the total and rebuilds the service list without the deleted id. For example,
        // a total of 3 with rows [a, b, c] and deleted b gives a total of 2 with [a, c].
        if (!isMe) return
        val serviceCount = adapter.serviceCount - 1
        val services = adapter.dataList.filter {
            it.type == ItemType.SERVICE && it.service?.id != event.serviceId
        }.map { s -> s.service!! }
        adapter.replaceServices(DataList(null, services.toMutableList(), serviceCount))
    }

    @Subscribe
    fun onServiceCreatedEvent(event: OnServiceCreated) {
        // Puts the new service first and adds one to the total, then reinserts everything through
        // replaceServices.
        if (!isMe) return
        val serviceCount = adapter.serviceCount + 1
        val services = adapter.dataList.filter { it.type == ItemType.SERVICE }
                .map { s -> s.service!! }
                .toMutableList()
        services.add(0, event.service)
        adapter.replaceServices(DataList(null, services, serviceCount))
    }

    @Subscribe
    fun onServiceUpdated(event: OnServiceUpdated) {
        // Replaces the matching service in place. If its row is not currently shown, the event is
        // ignored.
        val index = adapter.dataList.indexOfFirst {
            it.type == ItemType.SERVICE && it.service?.id == event.service.id
        }
        if (index != -1) {
            adapter.dataList[index].service = event.service
            adapter.notifyDataSetChanged()
        }
    }

    @Subscribe
    fun onPostCreatedEvent(event: OnPostCreated) {
        // Only posts by the user whose page is shown are added or removed.
        if (event.post.user?.id == user.id) {
            adapter.addPost(event.post)
        }
    }

    @Subscribe
    fun onPostDeleted(event: OnPostDeleted) {
        if (event.post.user?.id == user.id) {
            adapter.removePost(event.post)
        }
    }

    @Subscribe
    fun onPostUpdate(event: OnPostUpdate) {
        // Only a top-status change reloads the post section from the head, since it can change the
        // order of the posts.
        if (event.isTopUpdate) {
            if (event.post.user?.id == user.id) {
                viewModel.refreshPostsAction.start(RefreshDirection.HEADER)
            }
        }
    }

    @Subscribe
    fun onServiceSorted(event: OnServiceSortedEvent) {
        // Takes the new order from the event and keeps the existing total.
        if (!isMe) return
        adapter.replaceServices(DataList(null, event.services, adapter.serviceCount))
    }

    @SuppressLint("SetTextI18n")
    private fun updateUserHeaderView(v: View) {
        // The warning fields decide the header: blur applies a BlurTransformation(50) to the
        // avatar, and a non-empty warning text shows the ban label. An empty text hides that
        // label.
        val isBlur = user.warning?.blur == true
        val ban = user.warning?.text ?: ""
        v.apply {
            val txtBan = findViewById<TextView>(R.id.txtBan)
            txtBan.goneIf(ban.isEmpty())
            txtBan.text = ban

            val viewLiving = findViewById<View>(R.id.viewLiving)
            // The live indicator shows only when playing_room is non-empty. Its click checks the
            // room again before opening the chat room.
            viewLiving.goneIf(user.playing_room.isNullOrEmpty())
            viewLiving.onClick {
                user.playing_room?.takeIf { it.isNotEmpty() }?.let {
                    ChatRoomActivity.start(context, it)
                }
            }

            val txtFansVisit = findViewById<TextView>(R.id.txtFansVisit)
            txtFansVisit.goneIf(user.fans.isNullOrEmpty())
            txtFansVisit.text = "|  ${user.fans}"

            GlideUtil.loadAvatar(
                    this@UserDetailActivity,
                    findViewById<ImageView>(R.id.imgAvatar),
                    user.avatar,
                    user.gender,
                    "hd",
                    if (isBlur) BlurTransformation(50) else null,
                    true
            )

            val txtName = findViewById<TextView>(R.id.txtName)
            txtName.text = user.remark()

            user.decorateBadges(txtName, findViewById<ImageView>(R.id.imgVip))

            val txtBio = findViewById<TextView>(R.id.txtBio)
            txtBio.goneIf(user.bio.isNullOrEmpty())
            txtBio.text = user.bio

            findViewById<UserTagsView>(R.id.vUserTags).setUser(user)

            findViewById<UserIDView>(R.id.vUserID).setUserWithRemark(user)

            // A missing last_active is passed as 0.0 to TimeUtil.fromNowActive.
            val lastActive = TimeUtil.fromNowActive(user.last_active ?: 0.0)
            findViewById<TextView>(R.id.txtLastActive).text = lastActive

            // Copies uid as plain text to the clipboard, or an empty string when uid is null.
            findViewById<View>(R.id.viewID).onClick {
                (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                        .setPrimaryClip(ClipData.newPlainText("label", user.uid?.toString() ?: ""))
                ToastUtil.showInfo("已复制到剪切板")
            }
        }
    }

    /**
     * Reports full-screen mode to BaseActivity, so the header image can extend under the status
     * bar that onThemeChange restyles.
     */
    override fun getFullScreen() = true

}
