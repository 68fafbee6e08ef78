/*
 * Keeps the signed-in user's unread notification counters and order counters, fetched from the
 * server on request, as LiveData that screens observe. Screens that clear a counter write the
 * changed object back into unreadData so its observers update.
 */
package com.quadabex.fellow.push

import androidx.lifecycle.MutableLiveData
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.model.NotificationUnread
import com.quadabex.fellow.model.OrderCounts
import com.quadabex.fellow.rx.RxSchedulers

class UnreadProvider private constructor() {

    val unreadData = MutableLiveData<NotificationUnread?>(null)

    val unread: NotificationUnread? get() = unreadData.value

    val orderCounts = MutableLiveData<OrderCounts>()

    fun refreshUnread() {
        ApiService.api.notificationUnread()
            .compose(RxSchedulers.ioMapMain())
            .subscribe({ unreadData.value = it }, {})
    }

    fun refreshOrderCounts() {
        ApiService.api.orderCounts()
            .compose(RxSchedulers.ioMapMain())
            .subscribe({ orderCounts.value = it }, {})
    }

    fun clearGroupUnread() {
        unread?.apply {
            group_apply = 0
            unreadData.value = this
        }
    }

    companion object {
        val instance: UnreadProvider by lazy { UnreadProvider() }

        @JvmName("instance")
        fun getInstance(): UnreadProvider = instance
    }
}
