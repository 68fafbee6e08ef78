/*
 * Supplies pages of a room's online users to the shared list logic by calling allOnlineUsers with
 * roomId and the paging cursor next.
 */
package com.quadabex.fellow.ui.live.dialog.fragments

import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseListViewModel
import com.quadabex.fellow.model.DataList
import com.quadabex.fellow.model.ResBody
import com.quadabex.fellow.model.User
import io.reactivex.Observable

class RoomOnlineUsersViewModel : BaseListViewModel<User>() {
    /**
     * Stays empty until the fragment assigns it.
     */
    var roomId = ""

    override fun apiService(next: String?): Observable<ResBody<DataList<User>>> =
        ApiService.api.allOnlineUsers(roomId, next)
}
