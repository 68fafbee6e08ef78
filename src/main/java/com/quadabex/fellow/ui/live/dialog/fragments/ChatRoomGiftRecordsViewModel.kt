/*
 * Supplies pages of a room's gift records to the base list logic, which calls apiService with the
 * next cursor it is given.
 */
package com.quadabex.fellow.ui.live.dialog.fragments

import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseListViewModel
import com.quadabex.fellow.model.DataList
import com.quadabex.fellow.model.ResBody
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.model.RoomGiftRecord
import io.reactivex.Observable

class ChatRoomGiftRecordsViewModel : BaseListViewModel<RoomGiftRecord>() {
    /**
     * Must be assigned before apiService runs, or reading it throws.
     */
    lateinit var room: Room

    override fun apiService(next: String?): Observable<ResBody<DataList<RoomGiftRecord>>> {
        return ApiService.api.roomGiftRecords(room.id, next)
    }
}
