/*
 * Pages users for an invite list, either recent contacts matched by conversation ids or followers;
 * isContact picks the source and must be set before the first request.
 */
package com.quadabex.fellow.ui.share

import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseListViewModel
import com.quadabex.fellow.model.DataList
import com.quadabex.fellow.model.ResBody
import com.quadabex.fellow.model.User
import com.quadabex.fellow.nim.NimLib
import io.reactivex.Observable

class CircleInviteListViewModel: BaseListViewModel<User>() {
    var isContact = false

    override fun apiService(next: String?): Observable<ResBody<DataList<User>>> {
        return if (isContact) {
            // Sends at most the first 1000 conversation contact ids, comma-joined; with no
            // conversations loaded the list is empty.
            val contactIds = NimLib.conversations.value?.map { it.contactId }?.take(1000) ?: listOf()
            ApiService.api.circleRecentContacts(mapOf(
                    "next" to (next ?: ""),
                    "im_ids" to contactIds.joinToString(",")
            ))
        } else {
            // Unwraps each follower entry to its user, so both branches yield the same ResBody
            // shape.
            ApiService.api.circleInviteFollowers(next ?: "").map { ResBody(it.code, it.message, DataList(it.data?.next, it.data?.list?.map { fan -> fan.user } ?: listOf())) }
        }
    }
}
