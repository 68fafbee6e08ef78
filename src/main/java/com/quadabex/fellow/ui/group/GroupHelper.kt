/*
 * Runs group actions (updating settings, visibility, quitting, cancelling creation, dissolving,
 * transferring, applying, invite mode) against ApiService and announces each result as a
 * GroupEvent on the EventBus. Each request is moved off the main thread by
 * RxSchedulers.ioMapMain() and shows a HUD on the owning activity. The helper subscribes itself to
 * those same events for the lifetime of the activity's lifecycle and forwards them to the supplied
 * GroupOp. So a result it posts comes back to its own GroupOp and to that of every other live
 * helper.
 */
package com.quadabex.fellow.ui.group

import android.content.Context
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.quadabex.fellow.GroupEvent
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.ext.showHUD
import com.quadabex.fellow.ext.toastError
import com.quadabex.fellow.model.DataGroup
import com.quadabex.fellow.model.User
import com.quadabex.fellow.nim.NimLib
import com.quadabex.fellow.nim.updateGroupContact
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.widget.CommonDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class GroupHelper(var activity: BaseActivity<*>, var groupOp: GroupOp) : LifecycleObserver {


    init {
        // Adding an observer replays lifecycle events up to the current state, so ON_CREATE still
        // arrives when the helper is built inside the activity's own onCreate.
        activity.lifecycle.addObserver(this)

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Unregistering on ON_DESTROY stops events reaching a dead activity's GroupOp.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Uses the default posting thread mode, so GroupOp runs synchronously on whichever thread
     * called post(), here the main thread after ioMapMain().
     */
    @Subscribe
    fun notify(event: GroupEvent) {
        Log.d("GroupHelper","${event::class.java.name}===>>>id: ${event.groupId}")
        // Any exception from a GroupOp callback is only printed, so it never reaches the code that
        // posted the event.
        try {
            when (event) {
                is GroupEvent.OnGroupDissolve -> groupOp.dissolve(event.groupId)
                is GroupEvent.OnGroupInvoke -> groupOp.invoke(event.groupId)
                is GroupEvent.OnGroupQuit -> groupOp.quit(event.groupId)
                is GroupEvent.OnGroupUpdate -> groupOp.update(event.group)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
    更新群资料
     **/
    fun updateSetting(id: String,
                      data: Map<String, Any>,
                      onError: (() -> Unit)? = null,
                      onSuccess: ((DataGroup) -> Unit)? = null) {
        // Delegates to the companion version, using the activity as the Context for the HUD.
        GroupHelper.updateSetting(activity, id, data, onError, onSuccess)
    }

    /**
     * 设置群公开与私密
     */
    fun setPublic(id: String, public: Boolean) {
        ApiService.api.groupSetPublic(id, mapOf("is_public" to public))
                .compose(RxSchedulers.ioMapMain())
                .showHUD(activity)
                .toastError()
                .subscribe({
                    // The returned group is broadcast so every open screen's GroupOp.update gets
                    // the new state, including this helper's own.
                    EventBus.getDefault().post(GroupEvent.OnGroupUpdate(it.id, it))
                }, {

                })
    }

    /**
     * 退群
     */
    fun quit(group: DataGroup) {
        CommonDialog.show(activity, "确认退出", "你将退出该群，确定退出吗？") {
            ApiService.api.quitGroup(group.id, false)
                    .compose(RxSchedulers.ioMapMain())
                    .showHUD(activity)
                    .toastError()
                    .subscribe({
                        ToastUtil.showInfo("退出成功")
                        // Refreshes the cached list of the user's groups before other screens
                        // react to the quit event.
                        GroupStorage.fetchMyGroups()
                        EventBus.getDefault().post(GroupEvent.OnGroupQuit(group.id))
                    }, {

                    })
        }
    }

    /**
     * 取消创建群
     */
    fun invoke(id: String) {
        CommonDialog.show(activity, "确定取消创建该群", "你将取消创建该群，创建花费的钻石将退回钱包，确定取消吗？") {
            ApiService.api.invokeGroup(id)
                    .compose(RxSchedulers.ioMapMain())
                    .showHUD(activity)
                    .subscribe({
                        ToastUtil.showInfo("取消成功")
                        EventBus.getDefault().post(GroupEvent.OnGroupInvoke(id))
                    }, {
                        ToastUtil.showError(it.message)
                    })
        }
    }


    /**
     * 解散群聊
     */
    fun dissolve(group: DataGroup) {
        CommonDialog.show(activity, "解散该群", "你将退出并解散该群，此操作不可撤销，确定解散吗？") {
            ApiService.api.quitGroup(group.id, true)
                    .compose(RxSchedulers.ioMapMain())
                    .showHUD(activity)
                    .subscribe({
                        ToastUtil.showInfo("解散成功")
                        GroupStorage.fetchMyGroups()
                        EventBus.getDefault().post(GroupEvent.OnGroupDissolve(group.id))
                    }, {
                        ToastUtil.showError(it.message)
                    })
        }
    }

    /**
     * 转让群聊
     */
    fun transfer(id: String, toUser: User) {
        CommonDialog.show(activity, "转让群组", "确认转让群组给${toUser.nickname}?") {
            ApiService.api.transferGroup(id, toUser.id)
                    .compose(RxSchedulers.ioMapMain())
                    .showHUD(activity)
                    .subscribe({
                        ToastUtil.showInfo("转让成功")
                        // The server's group after the transfer is posted as an update rather than
                        // a quit, so listeners refresh instead of closing.
                        EventBus.getDefault().post(GroupEvent.OnGroupUpdate(id, it))
                    }, {
                        ToastUtil.showError(it.message)

                    })
        }
    }


    fun apply(group: DataGroup) {
        ApiService.api.applyGroup(group.id)
                .compose(RxSchedulers.ioMapMain())
                .showHUD(activity)
                .subscribe({
                    ToastUtil.showInfo("申请成功，已通知管理员尽快处理")
                    // Broadcasts the group returned by the apply request as an update.
                    EventBus.getDefault().post(GroupEvent.OnGroupUpdate(group.id, it))
                }, {
                    ToastUtil.showError(it.message)
                })
    }

    fun setInviteMode(id: String, mode: Int){
        ApiService.api.setGroupInviteMode(id, mapOf("mode" to mode))
                .compose(RxSchedulers.ioMapMain())
                .showHUD(activity)
                .subscribe({
                    // This event comes back through notify() to this helper's own GroupOp;
                    // GroupManagementActivity relies on that to refresh its join-rule label.
                    EventBus.getDefault().post(GroupEvent.OnGroupUpdate(id, it))
                }, {
                    ToastUtil.showError(it.message)
                })
    }



    companion object {


        /**
         * Takes a plain Context so callers without a GroupHelper can update settings too.
         */
        fun updateSetting(context: Context,
                          id: String,
                          data: Map<String, Any>,
                          onError: (() -> Unit)? = null,
                          onSuccess: ((DataGroup) -> Unit)? = null) {
            ApiService.api.configGroupSetting(id, data)
                    .compose(RxSchedulers.ioMapMain())
                    .showHUD(context)
                    .toastError()
                    .subscribe({
                        // Syncs the local NimLib contact first, then notifies subscribers, then
                        // the caller's onSuccess, so both see an already updated contact.
                        NimLib.updateGroupContact(it)
                        EventBus.getDefault().post(GroupEvent.OnGroupUpdate(id, it))
                        onSuccess?.invoke(it)
                    }, {
                        onError?.invoke()
                    })
        }


    }
}
