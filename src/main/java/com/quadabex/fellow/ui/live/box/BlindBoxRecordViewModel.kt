/*
 * Loads blind box records from the API in batches, caches them, and shows them four at a time.
 * Each batch is fetched with a cursor, the next value, which is passed on to the following
 * request. getRecords appends a batch and then calls nextPage. nextPage either moves forward
 * within the cache or, once the cache is used up, asks for the next batch. Pages are 1-based; page
 * 0 means nothing is shown yet.
 */
package com.quadabex.fellow.ui.live.box

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.model.BlindBoxRecord
import com.quadabex.fellow.model.SmResultUIState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitSingle

class BlindBoxRecordViewModel: ViewModel() {

    private val _recordState = MutableStateFlow<SmResultUIState>(SmResultUIState.Empty)
    val recordState: StateFlow<SmResultUIState> = _recordState.asStateFlow()

    /**
     * Server cursor for the next batch; null or empty means no more batches, and null is sent for
     * the first request.
     */
    private var next: String? = null

    // 所有记录
    private val recordList = mutableListOf<BlindBoxRecord>()

    private val _currentPage = MutableStateFlow(0)
    val currentPage: StateFlow<Int> = _currentPage.asStateFlow()

    // 当前页的记录列表（4条）
    private val _currentRecords = MutableStateFlow<List<BlindBoxRecord>>(emptyList())
    val currentRecords: StateFlow<List<BlindBoxRecord>> = _currentRecords.asStateFlow()

    // 每页显示的条数
    companion object {
        private const val PAGE_SIZE = 4
    }

    /**
     * The first batch loads as soon as the ViewModel is created, and its success shows page 1.
     */
    init {
        getRecords()
    }

    /**
     * 计算总页数
     */
    fun getTotalPage(): Int {
        // Ceiling division. For example, 10 cached records give 2 full pages plus 1 partial page,
        // so 3 pages.
        return recordList.size / PAGE_SIZE + if (recordList.size % PAGE_SIZE > 0) 1 else 0
    }

    /**
     * 是否有下一页
     */
    val canNext: Boolean
        get() = currentPage.value < getTotalPage() || !next.isNullOrEmpty()

    /**
     * 是否有上一页
     */
    val canPrevious: Boolean
        get() = currentPage.value > 1

    /**
     * 获取记录数据
     */
    fun getRecords() {
        // Stops a second request from starting while one is in flight, so the same cursor is never
        // appended twice.
        if (recordState.value is SmResultUIState.Loading) return
        viewModelScope.launch {
            try {
                _recordState.value = SmResultUIState.Loading
                val res = ApiService.getApi().blindBoxRecord(next.orEmpty()).awaitSingle()
                // A null data field throws here and ends up in Failure, like network errors from
                // awaitSingle.
                res.data!!.let { data ->
                    recordList.addAll(data.list)
                    next = data.next
                }
                _recordState.value = SmResultUIState.Success(true)
                // Moves to the first page of the records just added.
                nextPage()
            } catch (e: Exception) {
                _recordState.value = SmResultUIState.Failure(e)
            }
        }
    }

    /**
     * 下一页
     */
    fun nextPage() {
        viewModelScope.launch {
            try {
                // More pages can come from the cache or, while the cursor is non-empty, from the
                // server.
                if (canNext) {
                    // The page is cut from this snapshot, so later additions to recordList leave
                    // the published sublist unchanged.
                    val sourceList = ArrayList(recordList)
                    // The cache holds records beyond the current page. With 5 records on page 1, 5
                    // > 4 holds, so page 2 shows record 5.
                    if (sourceList.size > currentPage.value * PAGE_SIZE) {
                        // 已缓存，直接直接跳下一页
                        _currentPage.value += 1
                        _currentRecords.value = getPageRecords(sourceList, currentPage.value)
                    } else {
                        // 未缓存下一页的数据，请求下一页的记录
                        getRecords()
                    }
                }
            } catch (e: Exception) {
                _recordState.value = SmResultUIState.Failure(e)
            }
        }
    }

    /**
     * 上一页，只显示缓存的数据
     */
    fun previousPage() {
        // Page 1 is the lowest; going back never triggers a request.
        if (currentPage.value > 1) {
            viewModelScope.launch {
                val sourceList = ArrayList(recordList)
                _currentPage.value -= 1
                _currentRecords.value = getPageRecords(sourceList, currentPage.value)
            }
        }
    }

    /**
     * 获取指定页码的数据
     */
    private fun getPageRecords(sourceList: List<BlindBoxRecord>, page: Int): List<BlindBoxRecord> {
        // Page 3 with 10 records gives from 8 and to min(12, 10) = 10, so 2 records. A page past
        // the end gives an empty list.
        val fromIndex = (page - 1) * PAGE_SIZE
        val toIndex = minOf(fromIndex + PAGE_SIZE, sourceList.size)
        return if (fromIndex < toIndex) {
            sourceList.subList(fromIndex, toIndex)
        } else {
            emptyList()
        }
    }
}
