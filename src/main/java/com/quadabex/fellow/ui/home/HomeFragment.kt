/*
 * Renders a home screen with an image banner carousel, a paged grid of channels and a
 * pull-to-refresh list that switches between a service list and a user list. The list type and
 * sort order are read from CacheManager in bindViewModel and written back on each change. A pull,
 * or the first time the fragment becomes visible, calls headRefresh, which starts the banner,
 * channel and active-list actions on the view model. Sort or type changes go through
 * refreshHeaderLoading instead, which reloads only the active list behind a loading dialog.
 * Observers of the view model's LiveData draw the results and end the refresh indicator.
 */
package com.quadabex.fellow.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.sankuai.waimai.router.Router
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseFragment
import com.quadabex.fellow.databinding.FragmentHomeBinding
import com.quadabex.fellow.ext.clipCorner
import com.quadabex.fellow.ext.config
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.launch
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.screenWidth
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.helper.LocationMgr
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.Channel
import com.quadabex.fellow.model.DataBanner
import com.quadabex.fellow.model.DataBannerList
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter
import com.quadabex.fellow.ui.quickorder.ChooseChannelActivity
import com.quadabex.fellow.ui.service.CreateServiceActivity
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.Logger
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.widget.CommonDialog
import com.youth.banner.loader.ImageLoaderInterface

/**
 * 推荐页面
 */

class HomeFragment : BaseFragment<HomeViewModel>() {

    companion object {
        /**
         * Grid columns per channel page; each page holds two rows, so SPAN_COUNT * 2 = 8 channels.
         */
        private const val SPAN_COUNT = 4
    }

    /**
     * Index order matches the sort spinner's three labels, so a spinner position maps straight to
     * a sort key: 0 gives "", 1 gives "created_at", 2 gives "location".
     */
    val sortTypes: ArrayList<String> = arrayListOf("", "created_at", "location")

    private val locationMgr by lazy { LocationMgr(requireContext()) }

    private val binding by viewBinding(FragmentHomeBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.refreshLayout.config()
        binding.refreshLayout.setOnRefreshListener { headRefresh() }

        binding.btnCreate.onClick {
            CommonDialog.interactPreCheck(requireContext(), "service") {
                CreateServiceActivity.start(requireContext())
            }
        }

        // Collapsing the app bar gives negative offsets, so pull-to-refresh works only while the
        // bar is fully expanded and cannot fight the collapse scroll.
        binding.appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            binding.refreshLayout.isEnabled = verticalOffset >= 0
        })

        binding.searchBar.onClick {
            SearchActivity.start(requireContext(), "")
        }

        binding.viewQuickOrder.onClick {
            CommonDialog.interactPreCheck(requireContext(), "quick_order") {
                startActivity(Intent(context, ChooseChannelActivity::class.java))
            }
        }

        binding.banner.clipCorner(8.dp)

        binding.spinnerSort.dataList = listOf("推荐", "最新", "附近")
        // Only position 2 (location sort) needs a location fix first. The other positions apply at
        // once.
        binding.spinnerSort.onSpinnerSelect = { position ->
            if (position == 2) {
                //获取地址
                launch(
                    {
                        // If the permission check fails, onSortSelected is never called, so the
                        // spinner and the stored sort keep their previous values. When it passes,
                        // the sort is applied only after suGetLocation returns.
                        if (LocationMgr.suCheckLocationPermission(this@HomeFragment)) {
                            showLoadingDialog(false)
                            locationMgr.suGetLocation()
                            onSortSelected(position)
                        }
                    },
                    {
                        Logger.e(this@HomeFragment, it.message ?: it.toString())
                        ToastUtil.showError(it.message)
                    },
                    {
                        // Runs whether the location lookup succeeds or throws, so the dialog shown
                        // above is always dismissed.
                        dismissLoadingDialog()
                    }
                )
            } else onSortSelected(position)
        }
        binding.spinnerSort.selectedIndex = sortTypes.indexOf(viewModel.sort)

        binding.spinnerType.dataList = listOf("大神", "老板")
        // Position 1 selects the user list and position 0 the service list. The choice is saved as
        // CacheManager.homeBoss so it is restored on the next bindViewModel.
        binding.spinnerType.onSpinnerSelect = { position ->
            changeAdapter(position == 1)
            CacheManager.setHomeBoss(position == 1)
            binding.spinnerType.selectedIndex = position
        }
        binding.spinnerType.selectedIndex = if (CacheManager.getHomeBoss()) 1 else 0
    }

    /**
     * Order matters: viewModel.sort must be set before refreshHeaderLoading starts the list action
     * that reads it.
     */
    private fun onSortSelected(position: Int) {
        binding.spinnerSort.selectedIndex = position
        viewModel.sort = sortTypes[position]
        CacheManager.setHomeSort(viewModel.sort)
        refreshHeaderLoading()
    }

    override fun onResume() {
        super.onResume()
        binding.banner.startAutoPlay()
    }

    override fun onStop() {
        super.onStop()
        binding.banner.stopAutoPlay()
    }

    /**
     * Clearing the target adapter before showing it keeps stale rows from the last load off the
     * screen while the header refresh runs.
     */
    private fun changeAdapter(isUser: Boolean) {
        viewModel.userActive = isUser
        binding.recyclerView.adapter = (if (isUser) viewModel.userAdapter else viewModel.serviceAdapter).apply {
            clear()
        }
        refreshHeaderLoading()
    }

    /**
     * Unlike headRefresh, this shows a loading dialog and skips the banner and channels. The
     * dialog is dismissed by the loading observers in bindViewModel.
     */
    private fun refreshHeaderLoading() {
        binding.refreshLayout.isRefreshing = true
        showLoadingDialog(true)
        if (viewModel.userActive) {
            viewModel.refreshUsersAction.start(RefreshDirection.HEADER)
        } else {
            viewModel.refreshServicesAction.start(RefreshDirection.HEADER)
        }
    }

    override fun onInitialVisible() {
        super.onInitialVisible()
        headRefresh()
    }

    /**
     * Full reload used by pull-to-refresh and the first visible moment. Only the list matching
     * viewModel.userActive is refreshed.
     */
    private fun headRefresh() {
        binding.refreshLayout.isRefreshing = true

        viewModel.refreshBannerAction.start(Unit)
        viewModel.refreshChannelAction.start(Unit)
        if (viewModel.userActive) {
            viewModel.refreshUsersAction.start(RefreshDirection.HEADER)
        } else {
            viewModel.refreshServicesAction.start(RefreshDirection.HEADER)
        }
    }

    override fun bindViewModel() {
        super.bindViewModel()

        // A cached sort is restored only when it equals one of sortTypes. An unknown value leaves
        // viewModel.sort unchanged.
        sortTypes.find { it == CacheManager.getHomeSort() }?.let {
            viewModel.sort = it
            binding.spinnerSort.selectedIndex = sortTypes.indexOf(it)
        }
        viewModel.userActive = CacheManager.getHomeBoss()
        binding.spinnerType.selectedIndex = if (CacheManager.getHomeBoss()) 1 else 0

        viewModel.serviceAdapter = ServiceListAdapter(requireContext())
        viewModel.userAdapter = UserListAdapter(requireContext())
        binding.recyclerView.adapter = if (viewModel.userActive) viewModel.userAdapter else viewModel.serviceAdapter

        // Load-more requests page onward with FOOTER, while the refresh paths above use HEADER to
        // restart the list.
        viewModel.serviceAdapter.setOnLoadMoreListener(object : LoadMoreAdapter.OnLoadMoreListener {
            override fun onLoadMore() {
                viewModel.refreshServicesAction.start(RefreshDirection.FOOTER)
            }
        })
        viewModel.userAdapter.setOnLoadMoreListener(object : LoadMoreAdapter.OnLoadMoreListener {
            override fun onLoadMore() {
                viewModel.refreshUsersAction.start(RefreshDirection.FOOTER)
            }
        })

        // Each observer reacts only when its list is the active one. A load of the hidden list
        // that finishes late therefore does not stop the spinner or close the dialog of the
        // visible list.
        viewModel.refreshServicesAction.loading.observe(this) {
            if (!it && !viewModel.userActive) {
                binding.refreshLayout.isRefreshing = false
                dismissLoadingDialog()
            }
        }
        viewModel.refreshUsersAction.loading.observe(this) {
            if (!it && viewModel.userActive) {
                binding.refreshLayout.isRefreshing = false
                dismissLoadingDialog()
            }
        }

        viewModel.banner.observe(this) {
            // When the cached user's r flag is true, the banner is hidden whatever data arrived.
            if (CacheManager.user?.r == true) {
                updateBanner(null)
            } else {
                updateBanner(it)
            }
        }

        viewModel.channels.observe(this) {
            // A null value is ignored, and an empty list hides both the pager and its indicator.
            it ?: return@observe
            if (it.isEmpty()) {
                arrayOf(binding.channelBanner, binding.indicatorLayout).forEach { group -> group.gone() }
            } else {
                val channelAdapters = binding.channelBanner.adapter
                // Elvis binds tighter than >, so this is (count ?: 0) > 0: true when the pager
                // already had pages from an earlier emission.
                val hadPages = channelAdapters?.count ?: 0 > 0
                arrayOf(binding.channelBanner, binding.indicatorLayout).forEach { group -> group.visible() }
                // Ceiling division into pages of 8. For example, 19 channels gives 19 / 8 = 2 plus
                // 1 for the remainder of 3, so 3 pages.
                val totalCount = it.size / (SPAN_COUNT * 2) + if (it.size % (SPAN_COUNT * 2) == 0) 0 else 1
                // The current page is kept only when the page count is unchanged. Otherwise the
                // pager returns to the first page so it cannot point past the end.
                val currentPage = if (channelAdapters?.count == totalCount)
                    binding.channelBanner.currentItem else
                    0
                val channels = ArrayList<MutableList<Channel>>()
                for (i in 0 until totalCount) {
                    val start = i * (SPAN_COUNT * 2)
                    // The last page takes whatever is left. With 19 channels the ranges are 0–8,
                    // 8–16 and 16–19.
                    val end = Math.min((i + 1) * (SPAN_COUNT * 2), it.size)
                    val channel = it.subList(start, end)
                    channels.add(channel.toMutableList())
                }
                binding.channelBanner.apply {
                    layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                        // Each grid row is 92dp tall: up to 4 channels fill one row (92dp), and
                        // anything more uses two rows (184dp).
                        height = 92.dp * if (it.size <= SPAN_COUNT) 1 else 2
                    }
                }
                // A new adapter is built on every emission. The indicator is attached only the
                // first time the pager gets pages, so it is not bound twice.
                binding.channelBanner.adapter = ChannelBannerAdapter().apply { updateList(channels) }
                if (!hadPages) {
                    binding.indicatorLayout.setViewPager(binding.channelBanner)
                }
                binding.channelBanner.setCurrentItem(currentPage)
            }
        }
    }

    private fun updateBanner(banner: DataBannerList?) {
        if (banner != null) {
            // An empty list hides the banner, and the setup below runs only when it stays visible.
            binding.banner.goneIf(banner.list.isEmpty())
            if (binding.banner.isVisible) {
                binding.banner.apply {
                    layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                        width = requireContext().screenWidth() - 40.dp
                        // Width is the screen minus 40dp, and height is 20% of that width. On a
                        // 360dp-wide screen that gives 320dp by 64dp.
                        height = (width * 0.2).toInt()
                    }
                }

                binding.banner.isAutoPlay(true)
                binding.banner.setDelayTime(5000)
                binding.banner.setImageLoader(object : ImageLoaderInterface<ImageView> {
                    override fun createImageView(context: Context?): ImageView {
                        return ImageView(context)
                    }

                    override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
                        // Each image is a DataBanner from banner.list, loaded in "hd" quality. A
                        // tap routes to its link through Router.
                        val item = (path as DataBanner)
                        GlideUtil.loadImage(context!!, imageView!!, item.img, "hd")
                        imageView.setOnClickListener {
                            Router.startUri(context, item.link)
                        }
                    }

                })
                binding.banner.setImages(banner.list).start()
            }
        } else {
            binding.banner.gone()
        }
    }

    /**
     * Each page is a RecyclerView grid that is built on demand and returned as the page key, which
     * is why isViewFromObject compares the view with the object directly.
     */
    inner class ChannelBannerAdapter : PagerAdapter() {

        private var channelAdapters: List<ChannelAdapter> = ArrayList()

        override fun getCount(): Int {
            return channelAdapters.size
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val recyclerView = RecyclerView(requireContext())
            recyclerView.layoutManager = GridLayoutManager(requireContext(), SPAN_COUNT)
            recyclerView.adapter = channelAdapters[position]
            container.addView(recyclerView)
            return recyclerView
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as RecyclerView)
        }

        /**
         * Replaces all page adapters and tells the pager its page set changed. Pages already
         * instantiated keep their own adapters until they are recreated.
         */
        fun updateList(channelList: List<MutableList<Channel>>) {
            channelAdapters = channelList.map { ChannelAdapter(it) }.toMutableList()
            notifyDataSetChanged()
            channelAdapters.forEach {
                it.notifyItemChanged(0, it.itemCount)
            }
        }
    }

    inner class ChannelAdapter(data: MutableList<Channel>) :
        BaseQuickAdapter<Channel, BaseViewHolder>(R.layout.item_channel, data) {

        /**
         * Tapping a channel opens the search screen with the channel name as the query.
         */
        override fun convert(holder: BaseViewHolder, item: Channel) {
            holder.itemView.apply {
                GlideUtil.loadImage(context, holder.getView<ImageView>(R.id.imgAvatar), item.avatar, "hd")
                holder.setText(R.id.txtName, item.name)
                setOnClickListener {
                    SearchActivity.start(requireContext(), item.name)
                }
            }
        }
    }
}
