/*
 * Loads pages of slot records through a Pager. Each record is wrapped with a month heading and a
 * formatted time, so a list can show a heading only above the first record of each month.
 */
package com.quadabex.fellow.ui.live.pearl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.compose.Pager
import com.quadabex.fellow.model.DataList
import com.quadabex.fellow.util.DateUtil
import kotlinx.coroutines.rx2.awaitSingle
import java.util.Calendar
import java.util.Date

class SlotRecordViewModel() : ViewModel() {

    /**
     * Month tags already handed out across the loaded pages. It is cleared when the first page is
     * requested again, so a refresh starts fresh.
     */
    private val monthTagSet = mutableSetOf<String>()
    /**
     * Set once at construction, so 本月 and 上月 are measured from when the view model was created.
     */
    private val now = Calendar.getInstance()

    private fun getMonthTag(date: Date): String {
        val calendar = Calendar.getInstance()
        calendar.time = date
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        // Gives the distance in months from now. For example, if now is month 0 and the record is
        // in month 11 of the previous year, 12 + (0 - 11) = 1, which gives 上月.
        val delta = (this.now[Calendar.YEAR] - year) * 12 + (now[Calendar.MONTH] - month)
        return when (delta) {
            0 -> {
                "本月"
            }
            1 -> {
                "上月"
            }
            else -> {
                // Calendar.MONTH is zero-based
                "$year-${month + 1}"
            }
        }
    }

    val pager = Pager(viewModelScope) {
        if (it.isEmpty()) {
            monthTagSet.clear()
        }

        val dataList = ApiService.api.slotRecord(it).awaitSingle().data!!
        val list = dataList.list?.map { slotRecord ->
            val date = Date(slotRecord.created_at.toLong() * 1000)
            var monthTag = getMonthTag(date)
            // Only the first record seen for a month keeps its tag; later records get an empty
            // tag.
            if (monthTagSet.contains(monthTag)) {
                monthTag = ""
            } else {
                monthTagSet.add(monthTag)
            }
            val timeStr = DateUtil.format(date, "yyyy-MM-dd HH:mm:ss")
            SlotRecordWrapper(slotRecord, monthTag, timeStr)
        }
        DataList(dataList.next, list ?: emptyList())
    }
}
