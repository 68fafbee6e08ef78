/*
 * Holds five cached gift lists for one lifecycle owner, loads each from ApiService on demand and
 * pushes the results to listeners registered for that list's type. A listener registers with a
 * refreshType from 0 to 4. It then gets onRefreshing when a load starts, then either
 * onRefreshSuccess with the current list or onRefreshFailed. Requests run in the lifecycle's
 * coroutine scope. EventBus registration follows ON_CREATE and ON_DESTROY, so OnGiftsNeedRefresh
 * events reach requestByType only while the owner is alive. Changing requestParams reloads the
 * lists whose requests depend on those parameters.
 */
package com.quadabex.fellow.manager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.coroutineScope

import com.quadabex.fellow.OnGiftsNeedRefresh
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.ext.launch
import com.quadabex.fellow.ext.persist
import com.quadabex.fellow.model.Gift
import com.quadabex.fellow.ui.live.views.GiftsView

import kotlinx.coroutines.rx2.awaitLast
import kotlinx.coroutines.rx2.awaitSingle

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Gift types: 0 classic, 1 package, 2 box, 3 privilege, 4 activity.
 */
class GiftSource(val lifecycle: Lifecycle) {

    /**
     * Each listener only receives callbacks for its own refreshType, since every notifier filters
     * on that field.
     */
    private val giftsChangeListener = mutableListOf<GiftsRefreshListener>()

    /**
     * Starts from the list kept in GiftsManager, so box gifts loaded by an earlier instance are
     * reused instead of fetched again.
     */
    private var boxGifts: List<Gift>? = GiftsManager.boxesGifts

    private var privilegeGifts: List<Gift>? = null

    private var classicGifts: List<Gift>? = null

    private var packageGifts: List<Gift>? = null

    private var activityGifts: List<Gift>? = null

    /**
     * The first assignment, while the old value is null, triggers no request. After that, a new
     * roomId reloads classic gifts, and any unequal value reloads package gifts. For example,
     * changing only userIds reloads package gifts but not classic gifts.
     */
    var requestParams: GiftsRequestParams? = null
        set(value) {
            val old = field
            field = value
            if (old != null) {
                if (old.roomId != value?.roomId) {
                    requestClassicGifts()
                }
                if (old != value) {
                    requestPackageGifts()
                }
            }
        }

    init {
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    if (!EventBus.getDefault().isRegistered(this@GiftSource))
                        EventBus.getDefault().register(this@GiftSource)
                }
                // Listeners are dropped on destroy, so any request still finishing afterwards
                // notifies nobody.
                Lifecycle.Event.ON_DESTROY -> {
                    if (EventBus.getDefault().isRegistered(this@GiftSource))
                        EventBus.getDefault().unregister(this@GiftSource)
                    giftsChangeListener.clear()
                }
                else -> {}
            }
        })
    }

    fun getBoxGifts(): List<Gift>? {
        return boxGifts
    }

    fun setBoxGifts(gifts: List<Gift>?) {
        boxGifts = gifts
    }

    fun getPrivilegeGifts(): List<Gift>? {
        return privilegeGifts
    }

    fun setPrivilegeGifts(gifts: List<Gift>?) {
        privilegeGifts = gifts
    }

    fun getClassicGifts(): List<Gift>? {
        return classicGifts
    }

    fun setClassicGifts(gifts: List<Gift>?) {
        classicGifts = gifts
    }

    fun getPackageGifts(): List<Gift>? {
        return packageGifts
    }

    fun setPackageGifts(gifts: List<Gift>?) {
        packageGifts = gifts
    }

    fun getActivityGifts(): List<Gift>? {
        return activityGifts
    }

    fun setActivityGifts(gifts: List<Gift>?) {
        activityGifts = gifts
    }

    @Subscribe
    fun onGiftsNeedRefresh(onGiftsNeedRefresh: OnGiftsNeedRefresh) {
        requestByType(onGiftsNeedRefresh.type)
    }

    /**
     * Box gifts ignore requestParams and always notify on success, even when the list is
     * unchanged; the result is also written back to GiftsManager for later instances.
     */
    private fun requestBoxGifts() {
        lifecycle.coroutineScope.launch({
            setRefreshing(GiftsView.TYPE_BOX)
            ApiService.api.boxGifts().awaitLast().data!!.list.also {
                boxGifts = it
                GiftsManager.boxesGifts = boxGifts
                refreshSuccessByType(GiftsView.TYPE_BOX)
            }
        }, {
            refreshFailedByType(GiftsView.TYPE_BOX, it)
        })
    }

    /**
     * Like box gifts, privilege gifts always notify on success, but this request is scoped to the
     * current roomId.
     */
    private fun requestPrivilegeGifts() {
        lifecycle.coroutineScope.launch({
            setRefreshing(GiftsView.TYPE_PRIVILEGE)
            ApiService.api.privilegeGifts(requestParams?.roomId).awaitLast().data!!.list
                .also {
                    privilegeGifts = it
                    GiftsManager.privilegeGifts = privilegeGifts
                    refreshSuccessByType(GiftsView.TYPE_PRIVILEGE)
                }
        }, {
            refreshFailedByType(GiftsView.TYPE_PRIVILEGE, it)
        })
    }

    /**
     * Classic, package and activity loads notify success only when hasChanged reports a
     * difference. Listeners may therefore see onRefreshing with no success callback after an
     * identical reload.
     */
    private fun requestClassicGifts() {
        lifecycle.coroutineScope.launch({
            setRefreshing(GiftsView.TYPE_CLASSICAL)
            // The classic request runs inside persist with a 400L argument, unlike the other
            // requests.
            persist(400L) {
                ApiService.api.classicGifts(requestParams?.roomId).awaitLast().data!!.list
            }.also {
                if (hasChanged(classicGifts, it)) {
                    classicGifts = it
                    refreshSuccessByType(GiftsView.TYPE_CLASSICAL)
                }
            }
        }, {
            refreshFailedByType(GiftsView.TYPE_CLASSICAL, it)
        })
    }

    private fun requestPackageGifts() {
        lifecycle.coroutineScope.launch({
            setRefreshing(GiftsView.TYPE_PACKAGE)
            ApiService.api.packageGifts(
                requestParams?.userIds?.joinToString(","),
                requestParams?.roomId,
                requestParams?.groupId
            ).awaitSingle().data!!.list
                .also {
                    if (hasChanged(packageGifts, it)) {
                        packageGifts = it
                        refreshSuccessByType(GiftsView.TYPE_PACKAGE)
                    }
                }
        }, {
            refreshFailedByType(GiftsView.TYPE_PACKAGE, it)
        })
    }

    private fun requestActivityGifts() {
        lifecycle.coroutineScope.launch({
            setRefreshing(GiftsView.TYPE_ACTIVITY)
            ApiService.api.activityGifts(
                requestParams?.userIds?.joinToString(","),
                requestParams?.roomId
            ).awaitSingle().data!!.list
                .also {
                    if (hasChanged(activityGifts, it)) {
                        activityGifts = it
                        refreshSuccessByType(GiftsView.TYPE_ACTIVITY)
                    }
                }
        }, {
            refreshFailedByType(GiftsView.TYPE_ACTIVITY, it)
        })
    }

    /**
     * Lists are compared position by position on id and count only. An empty or null new list
     * always counts as changed. For example, old [id 5 count 3] against new [id 5 count 2] returns
     * true, because the counts differ.
     */
    private fun hasChanged(originGifts: List<Gift>?, newGifts: List<Gift>?): Boolean {
        if (originGifts?.size != newGifts?.size) {
            return true
        }
        if (newGifts.isNullOrEmpty()) {
            return true
        }
        newGifts.forEachIndexed { index, gift ->
            val originGift = originGifts?.get(index)
            if (originGift?.id != gift.id || originGift!!.count != gift.count) {
                return true
            }
        }
        return false
    }

    /**
     * Unknown types throw here, so registering a listener whose refreshType is outside 0 to 4
     * fails inside registerGiftsChangeListener.
     */
    private fun getGiftsByType(type: Int): List<Gift>? {
        return when (type) {
            GiftsView.TYPE_CLASSICAL -> {
                classicGifts
            }
            GiftsView.TYPE_PACKAGE -> {
                packageGifts
            }
            GiftsView.TYPE_BOX -> {
                boxGifts
            }
            GiftsView.TYPE_PRIVILEGE -> {
                privilegeGifts
            }
            GiftsView.TYPE_ACTIVITY -> {
                activityGifts
            }
            else -> throw IllegalArgumentException("type error")
        }
    }

    /**
     * A missing list is reported as an empty list, so listeners never receive null.
     */
    private fun refreshSuccessByType(type: Int) {
        giftsChangeListener.filter { it.refreshType == type }.forEach {
            it.onRefreshSuccess(getGiftsByType(type) ?: emptyList())
        }
    }

    private fun refreshFailedByType(type: Int, throwable: Throwable) {
        giftsChangeListener.filter { it.refreshType == type }.forEach {
            it.onRefreshFailed(throwable)
        }
    }

    private fun setRefreshing(type: Int) {
        giftsChangeListener.filter { it.refreshType == type }.forEach {
            it.onRefreshing()
        }
    }

    /**
     * Unknown types are ignored silently, unlike getGiftsByType.
     */
    fun requestByType(type: Int) {
        when (type) {
            GiftsView.TYPE_CLASSICAL -> {
                requestClassicGifts()
            }
            GiftsView.TYPE_PACKAGE -> {
                requestPackageGifts()
            }
            GiftsView.TYPE_BOX -> {
                requestBoxGifts()
            }
            GiftsView.TYPE_PRIVILEGE -> {
                requestPrivilegeGifts()
            }
            GiftsView.TYPE_ACTIVITY -> {
                requestActivityGifts()
            }
            else -> {

            }
        }
    }

    /**
     * The cached Gift object is changed in place and its count never goes below zero. For example,
     * a count of 2 minus 5 becomes 0. A gift that isn't in the package list is ignored without any
     * callback.
     */
    fun consumePackageGift(gift: Gift, count: Int) {
        packageGifts?.find { g -> g.id == gift.id }?.also {
            it.count = (it.count - count).coerceAtLeast(0)
            refreshSuccessByType(GiftsView.TYPE_PACKAGE)
        }
    }

    /**
     * The cached list is delivered through refreshSuccessByType, so every listener of that type is
     * notified again, not just the new one.
     */
    fun registerGiftsChangeListener(listener: GiftsRefreshListener) {
        giftsChangeListener.add(listener)
        if (getGiftsByType(listener.refreshType) == null) {
            requestByType(listener.refreshType)
        } else {
            // package gifts are always reloaded since their counts change
            if (listener.refreshType == GiftsView.TYPE_PACKAGE) {
                requestByType(listener.refreshType)
            }
            refreshSuccessByType(listener.refreshType)
        }
    }

    fun unregisterGiftsChangeListener(listener: GiftsRefreshListener) {
        giftsChangeListener.remove(listener)
    }
}
