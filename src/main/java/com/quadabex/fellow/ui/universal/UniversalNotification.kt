/*
 * Receives universal notifications, drops any whose id was already handled or that have expired,
 * and shows the rest on the top activity's UI thread when the app is in front. Otherwise it
 * stashes them until onAppResumed replays them. A notification can carry a link, a tip dialog, a
 * float message and a VAP effect, and each is shown by its own helper. historyIds, stashed and
 * tipDialogRef are shared across calls, and UniversalTipDialog sets and clears tipDialogRef
 * itself.
 */
package com.quadabex.fellow.ui.universal

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import com.sankuai.waimai.router.Router
import com.quadabex.fellow.OnBigGiftPush
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.manager.ActivityManager
import com.quadabex.fellow.model.Universal
import com.quadabex.fellow.model.UniversalEffect
import com.quadabex.fellow.model.UniversalFloatMsg
import com.quadabex.fellow.model.UniversalTipMsg
import com.quadabex.fellow.ui.live.ChatRoomActivity
import com.quadabex.fellow.ui.live.views.VAPEffectView
import com.quadabex.fellow.util.GsonUtil
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference

object UniversalNotification {
    private const val TAG = "Universal"

    /**
     * Lets showTipMsg skip a tip that is already showing or dismiss the previous one; it is weak
     * so a dismissed dialog is not kept alive.
     */
    var tipDialogRef = WeakReference<UniversalTipDialog>(null)

    /**
     * A notification with a null id is never recorded, so it is never treated as a repeat.
     */
    private val historyIds = ArrayList<String>()
    /**
     * Filled by onUniversal while the app is in the background and emptied by onAppResumed.
     */
    private val stashed = ArrayList<Universal>()

    fun onAppResumed() {
        stashed.removeAll { it.isExpired() }
        val links = stashed.mapNotNull { it.direct_link }.filter { it.isNotEmpty() }.toMutableList()

        val tipMsgs = stashed.mapNotNull { it.tip_msg }
        val floats = stashed.mapNotNull { it.float_msg }
        // Effects without can_stash set to true are not replayed after a resume.
        val effects = stashed.mapNotNull { it.effect }.filter { it.can_stash == true }

        // With no top activity nothing is shown, but the stash is still cleared below, so those
        // notifications are lost.
        val activity = ActivityManager.topRef.get() as? Activity?
        activity?.runOnUiThread {
            tipMsgs.lastOrNull()?.let {
                showTipMsg(activity, it)
            }
            // Each link is opened only once, at its last occurrence
            while (links.isNotEmpty()) {
                // Example: links [a, b, a] take the first a and skip it because another a remains,
                // then show b, then a.
                links.removeFirstOrNull()?.let {
                    if (!links.contains(it)) {
                        showLink(activity, it)
                    }
                }
            }
            floats.forEach{
                showFloat(activity, it)
            }
            effects.lastOrNull()?.let {
                showEffect(activity, it)
            }
        }
        // This runs right away rather than after the UI block, which is fine because that block
        // only reads the lists copied above.
        stashed.clear()
    }

    fun onUniversal(universal: Universal) {
        if (historyIds.contains(universal.id)) {
            Log.d(TAG, "Repeat:" + GsonUtil.toJson(universal))
            return
        }
        if (universal.isExpired()) {
            Log.d(TAG, "Expired:" + GsonUtil.toJson(universal))
            return
        }
        Log.d(TAG, GsonUtil.toJson(universal))

        universal.id?.let {
            historyIds.add(it)
        }
        if (ActivityManager.isAppFront()) {
            // If the app is in front but has no top activity, the id is already recorded, so this
            // notification is neither shown nor stashed.
            val activity = ActivityManager.topRef.get() as? Activity? ?: return
            activity.runOnUiThread {
                universal.direct_link?.takeIf {it.isNotEmpty()}?.let { showLink(activity, it) }
                universal.tip_msg?.let { showTipMsg(activity, it) }
                universal.float_msg?.let { showFloat(activity, it) }
                universal.effect?.let { showEffect(activity, it) }
            }
        } else {
            stashed.add(universal)
        }
    }

    private fun showEffect(context: Context, effect: UniversalEffect) {
        if (effect.vap.isNullOrEmpty()) {
            return
        }
        // Effects marked only_room play only inside ChatRoomActivity.
        if ((context !is ChatRoomActivity) && (effect.only_room == true))  {
            return
        }
        // For a context that is not a BaseActivity, list is null and nothing plays.
        val activity = if (context is BaseActivity<*>) context else null
        val list = activity?.window?.decorView?.findViewById<ViewGroup>(android.R.id.content)

        list?.let {
            // The tag lets a new effect find and remove one that is still playing, so at most one
            // VAP view sits in the content view.
            val vapTag = "__vap"
            it.findViewWithTag<VAPEffectView>(vapTag)?.let { remove ->
                it.removeView(remove)
            }
            val view = VAPEffectView(context, null)
            view.tag = vapTag
            view.setRemoveFromParentWhenFinished(true)
            it.addView(view)
            view.play(effect.vap, effect.kw)
        }
    }

    private fun showFloat(context: Context, msg: UniversalFloatMsg) {
        // Only float types 0 and 2 are posted, carried as the fourth field of OnBigGiftPush.
        if (msg.type != 0 && msg.type != 2) {
            return
        }
        EventBus.getDefault().post(OnBigGiftPush(null, null, null, msg))
    }

    private fun showTipMsg(context: Context, msg: UniversalTipMsg) {
        tipDialogRef.get()?.let {
            // A tip with the same non-null id as the open dialog is ignored. A tip with a null id
            // always replaces the open one.
            if (it.msg.id == msg.id && msg.id != null) {
                return
            }
            it.dismissAnimated()
        }
        UniversalTipDialog.newInstance(msg).show(context)
    }

    private fun showLink(context: Context, link: String) {
        Router.startUri(context, link)
    }
}
