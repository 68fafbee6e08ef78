/*
 * Lets the user pick a nearby point of interest and hands it back to the calling screen as an
 * activity result. On creation it checks location permission, reads the current position, and
 * loads page 1 of nearby results. Submitting a keyword search clears the list and restarts at page
 * 1, and scrolling to the end asks for the next page. Both paths share currentPage and
 * currentLocation. Tapping a row packs its name and coordinates under RESULT_CHECK_IN_LOCATION and
 * finishes with RESULT_OK.
 */
package com.quadabex.fellow.ui.feed.location

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.inputmethod.EditorInfo

import by.kirich1409.viewbindingdelegate.viewBinding

import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.base.launch
import com.quadabex.fellow.databinding.ActivityChooseLocationBinding
import com.quadabex.fellow.helper.LocationMgr
import com.quadabex.fellow.model.CheckInLocation
import com.quadabex.fellow.model.PoiItem
import com.quadabex.fellow.util.ToastUtil

import kotlinx.coroutines.rx2.awaitSingle

class ChooseLocationActivity : BaseActivity<NoViewModel>() {
    /**
     * Last page that loaded. It is set only after a response arrives, so a failed request leaves
     * it unchanged and the next load-more retries the same page.
     */
    var currentPage = 0
    val adapter by lazy { ChooseLocationAdapter() }
    private var searchGeneration = 0
    private val locationMgr by lazy { LocationMgr(this) }
    /**
     * Stays null until the location lookup returns, so a keyword search made before then sends
     * null coordinates.
     */
    var currentLocation: Location? = null
    private val binding by viewBinding(ActivityChooseLocationBinding::bind)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_location)
        binding.titleBar.tvTitle.text = "所在位置"
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as PoiItem
            val intent = Intent()
            val checkInLocation = CheckInLocation(item.name, item.latLng.lat, item.latLng.lng)
            intent.putExtra(RESULT_CHECK_IN_LOCATION, checkInLocation)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            searchPoi(currentPage + 1)
        }
        binding.textSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Clearing is needed because searchPoi appends with addData instead of replacing
                // the rows.
                adapter.setList(emptyList())
                searchPoi(1)
            }
            // Returning true consumes every editor action, not only search.
            true
        }
        // Ask for location permission, then load points of interest around the current position
        launch(
            {
                // If the permission check returns false, nothing loads and no error is shown.
                if (LocationMgr.suCheckLocationPermission(this@ChooseLocationActivity)) {
                    showLoadingDialog()
                    currentLocation = locationMgr.suGetLocation()
                    adapter.loadMoreModule.isEnableLoadMore = true
                    searchPoi(1)
                }
            }, {
                ToastUtil.showError("获取当前位置失败")
            }, {
                dismissLoadingDialog()
            }
        )
    }

    private fun searchPoi(page: Int) {
        val keyword = binding.textSearch.text.toString().trim()
        if (page == 1) searchGeneration++
        val generation = searchGeneration
        launch({
            val data = ApiService.api.searchNearbyPoi(
                currentLocation?.latitude,
                currentLocation?.longitude,
                keyword,
                page
            ).awaitSingle()
            val list = data.data!!.list
            if (generation != searchGeneration) return@launch
            adapter.addData(list)
            currentPage = page
            // An empty page ends paging. For example, if page 3 comes back empty, currentPage
            // becomes 3 and loadMoreEnd stops further requests.
            if (list.isEmpty()) {
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                adapter.loadMoreModule.loadMoreComplete()
            }
        }, {
            if (generation == searchGeneration) {
                adapter.loadMoreModule.loadMoreFail()
                ToastUtil.showError(it.message)
            }
        })
    }

    companion object {
        const val RESULT_CHECK_IN_LOCATION = "location"
    }
}
