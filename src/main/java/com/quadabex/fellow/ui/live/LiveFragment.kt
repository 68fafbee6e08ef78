/*
 * Shows a two-column grid of rooms with pull-to-refresh and paging, a rotating banner strip that
 * is polled while on screen, and two anchored popup menus. Room pages come from
 * viewModel.roomListAction started with HEADER to reload or FOOTER for the next page; the view
 * model writes results into the adapter passed in bindViewModel, and its loading LiveData ends the
 * spinner. Banner polling runs only while the fragment is added, not hidden and resumed: resume
 * and unhide start it, while pause, stop and hide cancel the job and stop autoplay. Starting a
 * live goes through startLive, a pre-check dialog, then startAction, whose observers open the
 * creation screen or route auth errors.
 */
package com.quadabex.fellow.ui.live

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager

import com.sankuai.waimai.router.Router
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.api.NetworkException
import com.quadabex.fellow.api.ServerCode
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.BaseFragment
import com.quadabex.fellow.databinding.FragmentLiveBinding
import com.quadabex.fellow.databinding.ItemRoomBinding
import com.quadabex.fellow.ext.btnBg
import com.quadabex.fellow.ext.config
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.launch
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.showHUD
import com.quadabex.fellow.ext.toastError
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.ext.withProgress
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.QuickBanner
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter
import com.quadabex.fellow.ui.family.FamilyActivity
import com.quadabex.fellow.ui.home.SearchActivity
import com.quadabex.fellow.ui.live.rank.RankActivity
import com.quadabex.fellow.ui.noble.NobleActivity
import com.quadabex.fellow.ui.wealth.MyLiveMountsActivity
import com.quadabex.fellow.ui.wealth.MyWealthActivity
import com.quadabex.fellow.ui.wealth.WealthSettingActivity
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.widget.CommonDialog
import com.youth.banner.loader.ImageLoader

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.rx2.awaitSingle

import razerdp.basepopup.BasePopupWindow

class LiveFragment : BaseFragment<LiveViewModel>() {

    /**
     * Assigned in onCreateView; every other method reads it, so none of them may run before the
     * view exists.
     */
    private lateinit var binding: FragmentLiveBinding
    /**
     * Built on first access with requireContext, so it must not be touched before the fragment is
     * attached.
     */
    val adapter: RoomListAdapter by lazy { RoomListAdapter(requireContext()) }
    /**
     * Both popups are lazy, so each is built only on the first tap of its button.
     */
    private val popup: ManagePopup by lazy { ManagePopup() }
    private val livePopup: LivePopup by lazy { LivePopup() }
    /**
     * Holds at most one polling loop; startPolling cancels the old job first, so a resume followed
     * by an unhide does not stack two loops.
     */
    private var pollingJob: Job? = null
    /**
     * Image and link of each banner currently set on the strip; null until images are set for the
     * current view.
     */
    private var shownBanners: List<Any>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLiveBinding.inflate(inflater, container, false)
        shownBanners = null
        // Anchored to the button's parent, not the button, so the popup aligns against the
        // container.
        binding.btnStart.onClick { livePopup.showPopupWindow(binding.btnStart.parent as View) }
        binding.searchBar.onClick { SearchActivity.start(requireContext(), "", true) }
        binding.btnRank.onClick { startActivity(Intent(context, RankActivity::class.java)) }
        binding.btnSettings.setOnClickListener {
            popup.showPopupWindow(binding.btnSettings.parent as View)
        }
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // View type -1 spans both columns (spanCount is 2), for example a full-width
                // footer row; every other row takes one of the two columns.
                override fun getSpanSize(position: Int) = if (adapter.getItemViewType(position) == -1) spanCount else 1
            }
        }
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.config()
        // HEADER reloads from the first page; the adapter's load callback below asks for the next
        // page with FOOTER.
        binding.refreshLayout.setOnRefreshListener { viewModel.roomListAction.start(RefreshDirection.HEADER) }
        adapter.onLoad { viewModel.roomListAction.start(RefreshDirection.FOOTER) }
        // After each reload the empty placeholder shows only when the adapter holds no rooms.
        adapter.onReload = { binding.viewEmpty.visibleIf(adapter.dataList.isEmpty()) }
        // Banners switch every 5000 ms.
        binding.quickBanners.setDelayTime(5000)
        return binding.root
    }

    override fun onInitialVisible() {
        super.onInitialVisible()
        // Set by hand because starting the action in code does not fire the refresh listener; the
        // loading observer in bindViewModel clears it.
        binding.refreshLayout.isRefreshing = true
        viewModel.roomListAction.start(RefreshDirection.HEADER)
    }

    override fun bindViewModel() {
        super.bindViewModel()
        viewModel.adapter = adapter
        // Only a false value clears the spinner; true is ignored because the spinner was already
        // set by a pull or by onInitialVisible.
        viewModel.roomListAction.loading.observe(this) {
            if (!it) {
                binding.refreshLayout.isRefreshing = false
            }
        }
        // The cast requires the host activity to be a BaseActivity; any other host throws
        // ClassCastException.
        viewModel.startAction.configUI(requireContext() as BaseActivity<*>, showLoading = false)
        viewModel.startAction.data.observe(this) {
            // A null result is ignored; a non-null one opens CreateLiveActivity with it.
            it?.let { CreateLiveActivity.start(requireContext(), it) }
        }
        // Every error is toasted; only a NetworkException whose code equals NEEDS_ID_AUTH also
        // opens StreamAuthActivity.
        viewModel.startAction.error.observe(this) {
            ToastUtil.showInfo(it?.toString())
            val exception = it as? NetworkException
            if (exception != null && exception.code == ServerCode.NEEDS_ID_AUTH.code) {
                startActivity(Intent(context, StreamAuthActivity::class.java))
            }
        }
        // Null values are skipped; each non-null list, including one from every poll tick, goes to
        // updateBanners.
        viewModel.bannerData.observe(viewLifecycleOwner) {
            it?.let { banners ->
                updateBanners(banners)
            }
        }
    }

    private fun updateBanners(banners: List<QuickBanner>) {
        // An empty list hides the strip and skips setting the loader and restarting rotation.
        if (banners.isEmpty()) {
            binding.quickBanners.visibility = View.GONE
            return
        }
        binding.quickBanners.visibility = View.VISIBLE
        val keys = banners.map { it.banner to it.link }
        if (keys == shownBanners) {
            return
        }
        shownBanners = keys
        binding.quickBanners.setImageLoader(object : ImageLoader() {
            override fun displayImage(context: Context, path: Any, imageView: ImageView) {
                // The cast holds because setImages below receives the QuickBanner list itself, so
                // each path is one of its items.
                val banner = path as QuickBanner
                GlideUtil.loadImage(context, imageView, banner.banner)
                imageView.setOnClickListener {
                    // An empty link leaves the banner display-only.
                    if (banner.link.isNotEmpty()) {
                        Router.startUri(context, banner.link)
                    }
                }
            }
        })
        // An update with different banners replaces the images and restarts rotation; the same
        // banners leave the strip as it is.
        binding.quickBanners.setImages(banners).start()
    }

    override fun onResume() {
        super.onResume()
        // An activity resume counts only when this fragment is also not hidden, so a hidden tab
        // does not poll.
        if (isFragmentVisible()) {
            onVisible()
        }
    }

    override fun onStop() {
        super.onStop()
        // Stopping always ends polling; cancelling a null or finished job does nothing.
        onHidden()
    }

    override fun onPause() {
        super.onPause()
        // Pause ends polling only when isFragmentVisible already reports false; onStop covers the
        // remaining case.
        if (!isFragmentVisible()) {
            onHidden()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding always stops; unhiding restarts only when also added and resumed, so a fragment
        // shown while its activity is paused waits for onResume.
        if (hidden) {
            onHidden()
        } else if (!hidden && isFragmentVisible()) {
            onVisible()
        }
    }

    private fun isFragmentVisible(): Boolean {
        // All three conditions are required; missing any one means no polling.
        return this.isAdded && !this.isHidden && this.isResumed
    }

    private fun onVisible() {
        if (shownBanners != null) {
            binding.quickBanners.startAutoPlay()
        }
        startPolling()
    }

    private fun onHidden() {
        // Cancelling the job does not touch the banner widget, so autoplay is stopped separately.
        pollingJob?.cancel()
        binding.quickBanners.stopAutoPlay()
    }

    // Reloads the quick banners every 10 seconds while the fragment is shown
    private fun startPolling() {
        pollingJob?.cancel()
        pollingJob = launch {
            while (isActive) {
                // Each tick only asks the view model; fresh banners arrive through the bannerData
                // observer and updateBanners.
                viewModel.quickLiveBanner()
                delay(10_000)
            }
        }
    }

    /**
     * Two rows: one starts a live through startLive, the other opens MyLiveActivity.
     */
    private inner class LivePopup: BasePopupWindow(this@LiveFragment) {
        init {
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
            // With bottom-right gravity aligned to the anchor's side, the menu drops below the
            // anchor with right edges aligned, shifted 6 dp left.
            setOffsetX((-6).dp)
            setPopupGravityMode(GravityMode.ALIGN_TO_ANCHOR_SIDE, GravityMode.RELATIVE_TO_ANCHOR)
            setPopupGravity(Gravity.BOTTOM or Gravity.RIGHT)
            setContentView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                background = btnBg(10.dp, Color.WHITE)
                setPadding(0, 6.dp, 0, 6.dp)
                addView(getItemView(R.mipmap.nav_pop_start, "开始派对") {
                    // The popup is dismissed before acting, so it does not stay over the next
                    // screen or dialog.
                    dismiss(true)
                    startLive()
                })
                addView(getItemView(R.mipmap.nav_pop_identity_me, "我的派对") {
                    dismiss(true)
                    startActivity(Intent(context, MyLiveActivity::class.java))
                })
            })
        }

        /**
         * Each row is a TextView with its icon on the left; ManagePopup builds rows the same way,
         * so both menus match.
         */
        private fun getItemView(icon: Int, title: String, clickListener: View.OnClickListener): View {
            return TextView(context).apply {
                text = title
                textSize = 14f
                setTextColor(Color.BLACK)
                setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
                compoundDrawablePadding = 6.dp
                gravity = Gravity.CENTER_VERTICAL
                setPadding(15.dp, 13.dp, 15.dp, 13.dp)
                setOnClickListener(clickListener)
            }
        }

    }
    /**
     * Six rows; each dismisses the popup, then opens a screen using the fragment's context.
     */
    inner class ManagePopup: BasePopupWindow(this@LiveFragment) {
        init {
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
            setOffsetX((-6).dp)
            setPopupGravityMode(GravityMode.ALIGN_TO_ANCHOR_SIDE, GravityMode.RELATIVE_TO_ANCHOR)
            setPopupGravity(Gravity.BOTTOM or Gravity.RIGHT)
            setContentView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                background = btnBg(10.dp, Color.WHITE)
                setPadding(0, 6.dp, 0, 6.dp)
                addView(getItemView(R.mipmap.nav_pop_lv, "财富等级") {
                    dismiss(true)
                    startActivity(Intent(this@LiveFragment.requireContext(), MyWealthActivity::class.java))
                })
                addView(getItemView(R.mipmap.nav_pop_noble, "贵族特权") {
                    dismiss(true)
                    startActivity(Intent(this@LiveFragment.requireContext(), NobleActivity::class.java))
                })
                addView(getItemView(R.mipmap.nav_pop_famliy, "我的家族") {
                    dismiss(true)
                    startActivity(Intent(this@LiveFragment.requireContext(), FamilyActivity::class.java))
                })
                addView(getItemView(R.mipmap.nav_pop_identity, "身份展示管理") {
                    dismiss(true)
                    startActivity(Intent(this@LiveFragment.requireContext(), MyLiveMountsActivity::class.java))
                })
                addView(getItemView(R.mipmap.nav_pop_auth, "实名认证") {
                    dismiss(true)
                    val user = CacheManager.user
                    // Only a cached user whose id_authed is exactly true fetches the auth link; a
                    // missing user or a false or null flag opens NameAuthActivity.
                    if (user != null && user.id_authed == true) {
                        withProgress {
                            val resBody = ApiService.api.getUserProfileSettings().awaitSingle()
                            // Throws if the response body has no data.
                            val data = resBody.data!!
                            // Takes the first entry with id "auth_info"; if none exists the null
                            // url is passed to Router as is.
                            val url = data.list.firstOrNull { it.id == "auth_info" }?.link
                            Router.startUri(context, url)
                        }
                    } else {
                        NameAuthActivity.start(this@LiveFragment.requireContext())
                    }
                })
                addView(getItemView(R.mipmap.nav_pop_set, "直播设置") {
                    dismiss(true)
                    startActivity(Intent(this@LiveFragment.requireContext(), WealthSettingActivity::class.java))
                })
            })
        }

        private fun getItemView(icon: Int, title: String, clickListener: View.OnClickListener): View {
            return TextView(context).apply {
                text = title
                textSize = 14f
                setTextColor(Color.BLACK)
                setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
                compoundDrawablePadding = 6.dp
                gravity = Gravity.CENTER_VERTICAL
                setPadding(15.dp, 13.dp, 15.dp, 13.dp)
                setOnClickListener(clickListener)
            }
        }
    }

    private fun startLive() {
        // When the user's own live is already running in the floating window, it is restored
        // instead of starting another.
        if (LiveCenter.isMeLiving() && LiveCenter.isFloating()) {
            LiveCenter.showFloating(requireContext())
        } else {
            // Only when the "live" pre-check passes does startAction run; its result is handled by
            // the observers set in bindViewModel.
            CommonDialog.interactPreCheck(requireContext(), "live") {
                viewModel.startAction.start(Unit)
            }
        }
    }


    inner class RoomListAdapter(context: Context) : LoadMoreAdapter<Room>(context) {

        /**
         * Every room uses the same item layout.
         */
        override fun convertView(viewType: Int): Any {
            return R.layout.item_room
        }

        override fun onBindItemViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            // The !! requires each item view to carry an ItemRoomBinding.
            val binding = holder.itemView.findBinding<ItemRoomBinding>()!!
            val item = getItem(position)
            GlideUtil.loadAvatar(context, binding.imgCover, item.cover, item.user?.gender, "hd")
            binding.txtTitle.text = item.name
            binding.txtName.text = item.user?.remark()
            if (!item.badge.isNullOrEmpty()) {
                binding.ivLucky.visible()
                GlideUtil.loadImage(context, binding.ivLucky, item.badge, "mthumb")
            } else {
                binding.ivLucky.gone()
            }
            val category = item.category

            // An icon takes priority; without one the category name shows as text, hidden when the
            // category or its name is null or empty.
            if (category?.icon.isNullOrEmpty()) {
                binding.txtCategory.text = category?.name
                binding.txtCategory.goneIf(binding.txtCategory.text.isNullOrEmpty())
                binding.imgCategory.gone()
            } else {
                binding.txtCategory.gone()
                binding.imgCategory.visible()
                GlideUtil.loadImage(context, binding.imgCategory, category?.icon, "mthumb")
            }
            // A null count reads as 0, so the label shows 0 but is hidden; a count of 12 shows and
            // stays visible.
            binding.txtVisitCount.text = "参与${item.session.visit_count ?: 0}"
            binding.txtVisitCount.goneIf((item.session.visit_count ?: 0) == 0)

            binding.root.onClick {
                // Rooms that are not the user's own, including ones with a null user, and own
                // rooms with can_resume false open as an ordinary entry.
                if (item.user?.isMine() != true || item.can_resume == false) {
                    ChatRoomActivity.start(context, item)
                } else if (!LiveCenter.isMeLiving()) {
                    // Own resumable room while not live: the user picks between resuming as host
                    // and entering as audience.
                    AlertDialog.Builder(context)
                            .setTitle("您正在进入自己的直播间\n是否继续以主播身份进行直播")
                            .setItems(arrayOf("以主播身份直播", "以观众身份进入")) { _, which ->
                                if (which == 0) {
                                    // Index 0 resumes the room and opens the returned room with
                                    // the true flag; the empty error handler leaves failure
                                    // feedback to toastError.
                                    ApiService.api.roomResume(item.id).compose(RxSchedulers.ioMapMain())
                                            .showHUD(context)
                                            .toastError()
                                            .subscribe({ ChatRoomActivity.start(context, it, true) }, {})
                                } else {
                                    ChatRoomActivity.start(context, item)
                                }
                            }.show()
                } else if (item.id != LiveCenter.currentRoom?.id) {
                    ToastUtil.showInfo("正在直播中，暂无法进入当前直播间")
                } else if (LiveCenter.isFloating()) {
                    // Same room as the current live while floating: restore the floating window.
                    LiveCenter.showFloating(context)
                } else {
                    // Same room, not floating: open it directly.
                    ChatRoomActivity.start(context, item)
                }
            }
        }
    }
}
