/*
 * Drives a keyword search screen with three result tabs (services, users, posts), sort and gender
 * filters, a locally saved search history and share prompts. Every search goes through
 * headRefresh, which copies the input text into the view model and starts its header refresh. Tab
 * changes, filter changes, history taps and the keyboard search key all end there. Results arrive
 * in the multi-type SearchAdapter, which picks one of three item providers by each wrapper's type
 * code. The history lives in memory in searchHistory, is mirrored to MMKV as JSON, and is shown
 * only while the soft keyboard is open.
 */
package com.quadabex.fellow.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.google.android.material.tabs.TabLayout
import com.tencent.mmkv.MMKV
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.launch
import com.quadabex.fellow.databinding.ActivitySearchBinding
import com.quadabex.fellow.ext.config
import com.quadabex.fellow.ext.hideKeyboard
import com.quadabex.fellow.ext.ifTrue
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.screenWidth
import com.quadabex.fellow.ext.showKeyboard
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.helper.LocationMgr
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.util.GsonUtil
import com.quadabex.fellow.util.KeyboardVisibleUtils
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.util.UMShare

class SearchActivity : BaseActivity<SearchViewModel>() {

    companion object {
        /**
         * Opens the screen with a prefilled keyword. fromLive makes the screen switch, once layout
         * has run, to the second tab, which setupTabs maps to user search.
         */
        fun start(context: Context, keyword: String, fromLive: Boolean = false) {
            Intent(context, SearchActivity::class.java).apply {
                putExtra("keyword", keyword)
                putExtra("fromLive", fromLive)
            }.let(context::startActivity)
        }
    }

    private val binding by viewBinding(ActivitySearchBinding::bind)

    private var keyword = ""
    private var fromLive = false

    /**
     * Created on first use, which happens only when the nearby sort option is picked.
     */
    val locationMgr by lazy { LocationMgr(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)

        binding.refreshLayout.config()
        keyword = intent.getStringExtra("keyword") ?: ""
        fromLive = intent.getBooleanExtra("fromLive", false)
        // An empty keyword means the user still has to type, so the keyboard opens at once. A
        // prefilled keyword is searched by the posted headRefresh at the end of onCreate.
        binding.inputSearch.setText(keyword)
        if (keyword.isEmpty()) {
            binding.inputSearch.showKeyboard()
        }
        binding.inputSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The trimmed text only decides whether to search and names the history entry;
                // headRefresh sends the untrimmed input text to the view model.
                val content = binding.inputSearch.text.toString().trim()
                if (content.isNotEmpty()) {
                    headRefresh()
                    binding.inputSearch.hideKeyboard()
                    addHistory(content)
                }
            }
            // Returning true consumes every editor action, not just the search key.
            true
        }

        binding.inputSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // One-time switch: input that is all digits and at least five characters long, or
                // that starts with fm in any case, moves the user from the first tab to the
                // second. Example: typing 12345 on tab 0 selects tab 1, while 1234 does nothing.
                // After the first match, or after any search that headRefresh starts with
                // non-empty text, it never fires again.
                if (canAutoSwitchForUID && ((s != null && TextUtils.isDigitsOnly(s) && s.length >= 5) || (s != null && s.startsWith("fm", true)))) {
                    canAutoSwitchForUID = false
                    if (binding.tabLayout.selectedTabPosition == 0) {
                        inAutoSwitch = true
                        // Selecting the tab runs onTabSelected, which clears the list and starts a
                        // new search.
                        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1))
                        inAutoSwitch = false
                    }
                }
            }
        })

        binding.btnClear.onClick {
            clearHistory()
        }

        binding.refreshLayout.setOnRefreshListener { headRefresh() }
        for (btnShare in arrayOf(binding.btnShare1, binding.btnShare2)){
            btnShare.onClick {
                share()
            }
        }

        setupMenu()
        setupTabs()
        initHistory()

        if (fromLive) {
            // Posted so that the tab switch happens after the tab layout is attached; the
            // selection listener then starts a user search.
            binding.tabLayout.post {
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1))
            }
        }
        // Posted so that the first search runs after the views are laid out; with an empty keyword
        // headRefresh returns at once.
        binding.recyclerView.post { headRefresh() }
    }

    /**
     * True only while onTextChanged is selecting a tab from code.
     */
    private var inAutoSwitch = false
    /**
     * Cleared by the first auto switch or by the first real search, so the digit rule only applies
     * before any search has been made.
     */
    private var canAutoSwitchForUID = true

    override fun initViewModel() {
        super.initViewModel()
        // Hands the launch flag and a new adapter to the view model, which then holds the adapter
        // that the list displays.
        viewModel.fromLive = fromLive
        viewModel.searchAdapter = SearchAdapter()
    }

    override fun bindViewModel() {
        super.bindViewModel()

        binding.recyclerView.adapter = viewModel.searchAdapter
        // Load more goes through refreshAction, the same action headRefresh uses, with the footer
        // direction to append the next page.
        viewModel.searchAdapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.getRefreshAction().start(RefreshDirection.FOOTER)
        }

        // Whichever of the three actions finishes, the same handlers stop the spinner and set up
        // the empty view.
        for (action in arrayOf(
            viewModel.refreshServicesAction,
            viewModel.refreshPostsAction,
            viewModel.refreshUsersAction
        )) {
            action.loading.observe(this, { b ->
                if (b == false) {
                    // Only the end of loading is handled here; headRefresh is what turns the
                    // spinner on.
                    binding.refreshLayout.isRefreshing = false
                }
            })
            action.complete.observe(this, { t ->
                if (t != null) {
                    // Show a share hint when the search returned nothing
                    if (viewModel.searchAdapter.data.isEmpty() && viewModel.searchType != SearchType.History) {
                        // The same inflated view is reused each time; its title and button text
                        // are rewritten to match the current tab before it is set as the empty
                        // view.
                        val view = emptyErrorView
                        val title = view.findViewById<TextView>(R.id.tv_empty_title)
                        val btn = view.findViewById<Button>(R.id.btn_empty)

                        when (viewModel.searchType) {
                            SearchType.Service -> {
                                title.text = "没找到想要的服务？"
                                btn.text = "邀请好友创建服务"
                            }

                            SearchType.User -> {
                                title.text = "没找到Ta?"
                                btn.text = "邀请好友"
                            }

                            SearchType.Post -> {
                                title.text = "没找到想要的动态？"
                                btn.text = "邀请好友创建动态"
                            }

                            else -> {}
                        }

                        viewModel.searchAdapter.setEmptyView(view)
                    }
                }
            })
        }
    }

    /**
     * Inflated once, on the first empty result. Its button opens the same app share as the buttons
     * at the bottom of the screen.
     */
    private val emptyErrorView by lazy {
        View.inflate(this, R.layout.widget_empty_error_view, null).apply {
            findViewById<View>(R.id.btn_empty).setOnClickListener {
                share()
            }
        }
    }

    /**
     * Starts a fresh search from the first page. The spinner is shown first and dropped again when
     * the input is empty, so an empty box never reaches the view model. A non-empty search also
     * ends the one-time digit auto switch.
     */
    private fun headRefresh() {
        if (!binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.isRefreshing = true
        }
        if (binding.inputSearch.text.isEmpty()) {
            binding.refreshLayout.isRefreshing = false
            return
        }
        canAutoSwitchForUID = false
        viewModel.keyword = binding.inputSearch.text.toString()
        viewModel.getRefreshAction().start(RefreshDirection.HEADER)
    }

    private fun setupTabs() {
        // Gives the tab strip at least half the screen width; for example, a 1080 pixel wide
        // screen gives 540.
        binding.tabLayout.minimumWidth = screenWidth(this) / 2
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val types = arrayOf(SearchType.Service, SearchType.User, SearchType.Post)
                // The tab position indexes the types array, so tab 0 is Service, 1 is User and 2
                // is Post. This relies on the layout having exactly these three tabs in this
                // order.
                viewModel.searchType = types[binding.tabLayout.selectedTabPosition]

                when (binding.tabLayout.selectedTabPosition) {
                    0 -> {
                        binding.tvShareTitle.text = "没找到想要的服务？"
                        binding.btnShare1.text = "邀请好友创建服务"
                    }

                    1 -> {
                        binding.tvShareTitle.text = "没找到Ta?"
                        binding.btnShare1.text = "邀请好友"
                    }

                    2 -> {
                        binding.tvShareTitle.text = "没找到想要的动态？"
                        binding.btnShare1.text = "邀请好友创建动态"
                    }
                }

                // Old results and the empty view are removed before the new search, so results of
                // one type never show under another tab.
                viewModel.searchAdapter.removeEmptyView()
                viewModel.searchAdapter.setList(listOf())
                headRefresh()
            }

            // Reselecting the current tab does nothing, so it does not repeat the search.
            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun onChangeFilter() {
        // Every filter change hides the keyboard, which through keyboardToggleListener hides the
        // history and shows the bottom view, and then reruns the search.
        binding.inputSearch.hideKeyboard()
        headRefresh()
    }

    private fun setupMenu() {
        // The spinner index maps to the value stored in viewModel.sort: 0 gives an empty key, 1
        // gives created_at and 2 gives location.
        val mSort = arrayListOf("", "created_at", "location")
        // The option list is built once, from the search type at setup time. The post type gets no
        // third option, so index 2 cannot be picked then.
        binding.spinnerSort.dataList = if (viewModel.searchType == SearchType.Post) listOf("推荐", "最新") else listOf("推荐", "最新", "附近")
        binding.spinnerSort.onSpinnerSelect = { index ->
            if (index == 2) {
                // The nearby option needs a location first. The sort, the search and the selection
                // change only after the permission check passes and suGetLocation returns; if the
                // check fails, nothing changes. The second lambda shows an error toast and the
                // third closes the loading dialog.
                launch({
                    if (LocationMgr.suCheckLocationPermission(this@SearchActivity)) {
                        showLoadingDialog(false)
                        locationMgr.suGetLocation()
                        viewModel.sort = mSort[index]
                        onChangeFilter()
                        binding.spinnerSort.selectCurrent(index)
                    }
                }, {
                    ToastUtil.showError("获取当前位置失败")
                }, {
                    dismissLoadingDialog()
                })
            } else {
                viewModel.sort = mSort[index]
                onChangeFilter()
                binding.spinnerSort.selectCurrent(index)
            }
        }

        // The gender index maps to viewModel.gender: 0 gives an empty value for any gender, 1
        // gives b and 2 gives g.
        val mGender = arrayListOf("", "b", "g")
        binding.spinnerGender.dataList = listOf("不限性别", "男", "女")
        binding.spinnerGender.onSpinnerSelect = { index ->
            binding.spinnerGender.selectCurrent(index)
            viewModel.gender = mGender[index]
            onChangeFilter()
        }
    }

    /**
     * Multi-type result adapter: each row's layout and binding come from the provider whose
     * itemViewType equals the row's type code.
     */
    inner class SearchAdapter : BaseProviderMultiAdapter<SearchWrapper>(), LoadMoreModule {
        init {
            addItemProvider(SearchServiceProvider())
            addItemProvider(SearchUserProvider())
            addItemProvider(SearchPostProvider())
        }

        override fun getItemType(data: List<SearchWrapper>, position: Int): Int {
            // Returns the wrapper's type code, which must match the itemViewType of one of the
            // three registered providers.
            return data[position].itemType.type
        }
    }

    private fun share() {
        // Shares the download link from the cached config, with a fixed description, a fixed title
        // and the launcher icon as the thumbnail.
        var config = CacheManager.config

        UMShare.shareWeb(this, UMWeb(config?.download).apply {
            description = "健身运动减肥教学，淘你想要的服务"
            title = "分享一个超赞的应用：健身运动减肥教学"
            setThumb(UMImage(this@SearchActivity, R.mipmap.ic_launcher))
        })
    }

    /**
     * Search history, newest first and with no duplicates. addHistory and clearHistory keep it in
     * step with the search_history key in MMKV.
     */
    private val searchHistory = mutableListOf<String>()


    inner class HistoryAdapter(context: Context) : BaseAdapter<String>(context) {

        override fun getConvertView(viewType: Int) = R.layout.item_search_history

        // Tapping an entry runs it as a new search and moves it to the front of the history, then
        // drops focus and hides the keyboard.
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val itemView = holder.itemView
            getItem(position).also { k ->
                itemView.findViewById<TextView>(R.id.txtContent).text = k
                itemView.onClick {
                    binding.inputSearch.setText(k)
                    headRefresh()
                    addHistory(k)
                    binding.inputSearch.clearFocus()
                    itemView.hideKeyboard()
                }
            }
        }
    }

    private fun initHistory() {
        binding.recyclerHistory.adapter = this.HistoryAdapter(this)
        // Restores the saved history from a JSON list of strings; a missing or empty value leaves
        // the list empty.
        MMKV.defaultMMKV().getString("search_history", null)?.let {
            ifTrue(it.isNotEmpty()) {
                searchHistory.clear()
                searchHistory.addAll(GsonUtil.toList(it, String::class.java))
                reloadHistory()
            }
        }
    }

    private fun addHistory(content: String) {
        // Removing the old copy before inserting at the front keeps each term only once. Example:
        // with b, a stored, adding a gives a, b.
        searchHistory.removeAll {
            it == content
        }
        searchHistory.add(0, content)
        reloadHistory()
        // The whole list is written back as JSON after each change.
        MMKV.defaultMMKV().encode("search_history", GsonUtil.toJson(searchHistory))
    }

    private fun clearHistory() {
        searchHistory.clear()
        MMKV.defaultMMKV().removeValueForKey("search_history")
        reloadHistory()
    }

    override fun onResume() {
        super.onResume()
        // The keyboard listener is registered on every resume.
        KeyboardVisibleUtils.addKeyboardToggleListener(this, keyboardToggleListener)
    }

    override fun onStop() {
        super.onStop()
        KeyboardVisibleUtils.removeKeyboardToggleListener(keyboardToggleListener)
    }

    private val keyboardToggleListener = KeyboardVisibleUtils.SoftKeyboardToggleListener { shown ->
        binding.viewHistory.visibleIf(shown)
        binding.viewBottom.visibleIf(!shown)
    }

    private fun reloadHistory() {
        (binding.recyclerHistory.adapter as? HistoryAdapter)?.replace(searchHistory)
    }
}
