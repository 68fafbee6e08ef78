/*
 * Links circle EventBus events and circle API calls to a CircleOp callback. The init block ties
 * EventBus registration to the given Lifecycle. Each @Subscribe handler filters by the held
 * circle's id before forwarding to circleOp. The two request methods post the matching event on
 * success, so every registered helper, this one included, gets notified.
 */
package com.quadabex.fellow.ui.circle.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.quadabex.fellow.OnCircleApplySuccess
import com.quadabex.fellow.OnCircleChangeEvent
import com.quadabex.fellow.OnCircleDeletedEvent
import com.quadabex.fellow.OnCircleExitEvent
import com.quadabex.fellow.OnCircleInvokeEvent
import com.quadabex.fellow.OnCircleUnreadClear
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.Circle
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.util.ToastUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * A null circle makes every handler accept events for any circle. A null activity skips both the
 * dialog and the request, because the safe-call chain never evaluates the request. A null
 * lifecycle means the helper never registers.
 */
class CircleHelper(
    var circle: Circle?,
    var activity: BaseActivity<*>?,
    var lifecycle: Lifecycle?,
    var circleOp: CircleOp
) {

    init {
        // Register for circle events only while the owning lifecycle is alive
        lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_CREATE) {
                // EventBus throws when the same subscriber registers twice, hence the check. An
                // observer added after creation still receives ON_CREATE while the lifecycle
                // catches it up.
                if (!EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().register(this)
                }
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                if (EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().unregister(this)
                }
            }
        })
    }

    @Subscribe
    fun joinCircleApplySuccess(event: OnCircleApplySuccess) {
        circle?.let {
            // The return leaves the whole handler, so with held id "7" an event for "8" is dropped
            // and one for "7" reaches circleOp. The handlers below apply the same rule.
            if (event.circle.id != it.id) return
        }
        circleOp.onCircleApplySuccess(event.circle)
    }

    @Subscribe
    fun onCircleChangeEvent(event: OnCircleChangeEvent) {
        circle?.let {
            if (event.circle.id != it.id) return
        }
        circleOp.onCircleUpdated(event.circle)
    }

    @Subscribe
    fun onExitCircleEvent(event: OnCircleExitEvent) {
        circle?.let {
            if (event.circleId != it.id) return
        }
        circleOp.onCircleExit(event.circleId)
    }

    @Subscribe
    fun onCircleInvokeEvent(event: OnCircleInvokeEvent) {
        circle?.let {
            if (event.circleId != it.id) return
        }
        circleOp.onCircleInvoke(event.circleId)
    }

    @Subscribe
    fun onCircleDeletedEvent(event: OnCircleDeletedEvent) {
        circle?.let {
            if (event.circleId != it.id) return
        }
        circleOp.onCircleDestroy(event.circleId)
    }

    @Subscribe
    fun onCircleUnreadClear(event: OnCircleUnreadClear) {
        circle?.let {
            if (event.circleId != it.id) return
        }
        circleOp.onCircleUnreadClear(event.circleId)
    }


    /**
     * A passed circleId overrides the held circle's id, so one helper can apply to any circle.
     */
    fun applyJoinCircle(circleId: String? = null) {
        activity?.showLoadingDialog()
        activity?.compositeDisposable?.add(
            ApiService.api.circleApply(circleId ?: circle?.id ?: "")
                .compose(RxSchedulers.ioMapMain())
                .doFinally {
                    activity?.dismissLoadingDialog()
                }.subscribe({
                    // isMember tells a direct join, which also refreshes the home circle cache,
                    // apart from a pending application.
                    if (it.isMember) {
                        ToastUtil.showInfo("加入圈子成功")
                        CacheManager.refreshHomeCircles()
                    } else {
                        ToastUtil.showInfo("申请成功，已通知圈主尽快处理")
                    }
                    // Posted in both cases; this helper receives it too and passes the response to
                    // circleOp.onCircleApplySuccess.
                    EventBus.getDefault().post(OnCircleApplySuccess(it))
                }, {
                    ToastUtil.showError(it.toString())
                })
        )
    }

    fun invokeCircle() {
        // Without a held circle nothing is sent and no dialog appears.
        val circleId = circle?.id ?: return
        activity?.showLoadingDialog()
        activity?.compositeDisposable?.add(
            ApiService.api.circleInvoke(circleId)
                .compose(RxSchedulers.ioMapMain())
                .doFinally {
                    activity?.dismissLoadingDialog()
                }.subscribe({
                    CacheManager.refreshHomeCircles()
                    ToastUtil.showInfo("取消成功")
                    // The event returns through onCircleInvokeEvent, so circleOp.onCircleInvoke
                    // runs after the cache refresh and the toast.
                    EventBus.getDefault().post(OnCircleInvokeEvent(circleId))
                }, {
                    ToastUtil.showError(it.toString())
                })
        )
    }
}
