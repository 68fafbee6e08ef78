/*
 * Confirms and carries out admin, mute and kick actions for one group, and forwards the resulting
 * MemberEvents to a MemberOp. Each action shows a dialog, calls the API behind a HUD, shows a
 * toast, then posts a MemberEvent. Every registered helper for the same group, this one included,
 * receives that event in notify() and passes it to memberOp, so UI changes come from the event
 * rather than from the action call itself.
 */
package com.quadabex.fellow.ui.group

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.quadabex.fellow.MemberEvent
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.ext.showHUD
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.widget.CommonDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * group member helper
 */
class MemberHelper(
    var activity: BaseActivity<*>,
    var groupId: String,
    var memberOp: MemberOp
) : LifecycleObserver {

    init {
        // A lifecycle observer added late still receives the events it missed up to the current
        // state, so onCreate runs even when the activity is already created.
        activity.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // EventBus throws when the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    @Subscribe
    fun notify(event: MemberEvent) {
        Log.d("MemberHelper" ,"${event.javaClass.name}===>>>id: ${event.groupId}")
        
        try {
            // Events for other groups are ignored. Anything memberOp throws is printed and
            // swallowed.
            if(event.groupId != groupId) {
                return
            }

            when (event) {
                is MemberEvent.OnMemberAdmin -> {
                    memberOp.setAdmin(event.userId, event.isAdmin)
                }
                is MemberEvent.OnMemberMute -> {
                    memberOp.mute(event.userId)
                }
                is MemberEvent.OnMemberKick -> {
                    memberOp.kick(event.userId)
                }
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun mute(user: User) {
        CommonDialog.show(activity, "禁言确认", "${user.nickname}将10分钟无法在群内发言") {
            ApiService.api.muteMember(groupId, user.id).compose(RxSchedulers.ioMapMain())
                .showHUD(activity).subscribe({ res ->
                        ToastUtil.showInfo(res.info ?: "禁言成功")
                        // The mute is applied through notify(), not through memberOp directly.
                        EventBus.getDefault().post(MemberEvent.OnMemberMute(groupId, user.id))
                }) { e ->
                    ToastUtil.showError(e.message)
                }
        }
    }

    fun kick(user: User, successFunc: (()->Unit)? = null) {
        CommonDialog.show(activity, "移除确认", "确定将${user.nickname}移除群？") {
            ApiService.api.kickMember(groupId, user.id).compose(RxSchedulers.ioMapMain())
                .showHUD(activity).subscribe({
                    ToastUtil.showInfo("移除成功")
                    EventBus.getDefault().post(MemberEvent.OnMemberKick(groupId, user.id))

                    // Runs only on success, after the kick event has been posted.
                    successFunc?.invoke()
                }) { e ->
                    ToastUtil.showError(e.message)
                }
        }
    }
    
    fun setAdmin (userId: String, isAdmin: Boolean) {
        // isAdmin picks both the dialog text and the endpoint: set admin or remove admin.
        CommonDialog.show(activity, if (isAdmin) "设置为管理员" else "撤销管理员", if (isAdmin) "TA将有权限管理群成员和群留言" else "TA将失去管理群组的权限") {
            (if (isAdmin) ApiService.api.setGroupAdmin(groupId, userId) else ApiService.api.removeGroupAdmin(groupId, userId)).compose(RxSchedulers.ioMapMain()).showHUD(activity).subscribe({
                    ToastUtil.showInfo(if (isAdmin) "设置成功" else "撤销成功")
                    EventBus.getDefault().post(MemberEvent.OnMemberAdmin(groupId, userId, isAdmin))
            }, { e ->
                ToastUtil.showError(e.message)
            })
        }
    }
    
    
}
