package com.quadabex.fellow.ui.notification

import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseViewModel
import com.quadabex.fellow.model.DataList
import com.quadabex.fellow.model.Notification
import com.quadabex.fellow.push.UnreadProvider
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.rx.RequestAction
import com.quadabex.fellow.rx.RxSchedulers

class NotifyViewModel : BaseViewModel() {
    var mNext: String? = null
    lateinit var type: String

    lateinit var adapter: NotifyFragment.NotifyAdapter

    val notifyListAction: RequestAction<RefreshDirection, DataList<Notification>> = RequestAction({ direction: RefreshDirection ->
        val next = if (direction == RefreshDirection.HEADER) null else mNext
        ApiService.api.notificationList(type, next).compose(RxSchedulers.ioMapMain())
                .doOnNext { result ->
                    //如果是全新请求，清除通知徽章计数
                    if (direction == RefreshDirection.HEADER) {
                        val unread = UnreadProvider.getInstance().unread
                        if (unread != null) {
                            when(type){
                                NotifyFragment.FANS ->{
                                    unread.be_like = 0
                                }
                                NotifyFragment.LIKE ->{
                                    unread.like = 0
                                }
                                NotifyFragment.COMMENT ->{
                                    unread.comment = 0
                                }
                            }
                            UnreadProvider.getInstance().unreadData.value = unread
                        }
                    }

                    adapter.addList(ArrayList(result.list), next == null)
                    mNext = result.next
                    adapter.setLoadMoreState(mNext)
                }
                .doOnError {
                    adapter.setLoadMoreState(mNext)
                }
    }, disposable)
}
