/*
 * Follows or unfollows a user through the API while a progress dialog is shown. Unfollowing can
 * first require confirmation. On success it may update the live room's like state and then calls
 * complete. Errors show a toast, and complete is not called.
 */
package com.quadabex.fellow.util

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.live.LiveCenter
import com.quadabex.fellow.ui.live.onUpdateUserLike

object FollowUtil {
    fun followUser(context: Context, user: User, like: Boolean,alertCancel:Boolean=false,checkLivingUser:Boolean=false, complete: ((like: Boolean) -> Unit)? = null) {
        // Wrapped in a lambda so the request can run either right away or from the dialog's
        // confirm button.
        val next={
            val dialog = ProgressDialogBuilder.build(context)
            dialog.show()
            ApiService.api.followUser(user.id, mapOf("like" to like))
                .compose(RxSchedulers.ioMapMain())
                .doFinally { dialog.dismiss() }
                .subscribe({
                    // Runs only when checkLivingUser is set and the user equals the current room
                    // session's user by ==. Without a session, the ?. makes the comparison false.
                    if(checkLivingUser&&(LiveCenter.currentRoomSession?.user==user)){
                        LiveCenter.onUpdateUserLike(like)
                    }
                    complete?.invoke(like)
                }) {
                    ToastUtil.showError(it.toString())
                }
        }

        // A confirmation is asked only for an unfollow with alertCancel set. Choosing the negative
        // button sends nothing and never calls complete.
        if(!like&&alertCancel){
            AlertDialog.Builder(context).setTitle("提示")
                .setMessage("是否取消关注 ${user.remark()}")
                .setPositiveButton("取消关注") { _, _ ->
                    next();
                }
                .setNegativeButton("取消",null).show();
        }else{
            next();
        }
    }
}
