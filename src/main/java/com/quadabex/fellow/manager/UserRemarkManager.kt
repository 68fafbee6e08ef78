/*
 * Keeps per-user remarks and the sets of pinned ("stick") and muted chat ids in memory, mirrored
 * as JSON strings in the default MMKV store. The init block loads all three from MMKV on first use
 * of the object. The update methods change memory first and then rewrite the whole JSON for that
 * key. refreshUserGlobalInfo merges server changes since the last stored remark timestamp,
 * persists them, and reloads conversations only when the pinned or muted set really changed.
 */
package com.quadabex.fellow.manager

import com.tencent.mmkv.MMKV
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.model.UserRemark
import com.quadabex.fellow.nim.NimLib
import com.quadabex.fellow.nim.reloadConversationIfNeeded
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.util.GsonUtil

object UserRemarkManager {
    private const val KEY_USER_REMARKS = "userRemarks"
    private const val KEY_REFRESH_REMARK_TIME = "refreshRemarkTime"
    private const val KEY_USER_CHAT_STICKS = "userSticks"
    private const val KEY_USER_CHAT_MUTES = "userMutes"

    val userRemarkMap = HashMap<String, String>()
    var userChatSticks = mutableSetOf<String>()
    var userChatMutes = mutableSetOf<String>()

    init {
        getUserRemarkSet()
        getUserChatSticks()
        getUserChatMutes()
    }

    private fun getUserRemarkSet() {
        val str = MMKV.defaultMMKV()
            .decodeString(KEY_USER_REMARKS)
        if (str != null) {
            val remarks = GsonUtil.toList(str, UserRemark::class.java)
            remarks.forEach {
                // Entries with an empty remark are skipped on load, so the map only receives
                // non-empty remarks from storage.
                if (it.remark.isNotEmpty()) {
                    userRemarkMap[it.user_id] = it.remark
                }
            }
        }
    }

    private fun getUserChatSticks() {
        val sticks = MMKV.defaultMMKV().decodeString(KEY_USER_CHAT_STICKS)
        if (sticks != null) {
            val list = GsonUtil.toList(sticks, String::class.java)
            userChatSticks.addAll(list)
        }
    }

    private fun getUserChatMutes() {
        val mutes = MMKV.defaultMMKV().decodeString(KEY_USER_CHAT_MUTES)
        if (mutes != null) {
            val list = GsonUtil.toList(mutes, String::class.java)
            userChatMutes.addAll(list)
        }
    }

    fun refreshUserGlobalInfo() {
        // Defaults to 0.0 when nothing has been stored yet or after a server clear has reset the
        // timestamp.
        val remarkTime = MMKV.defaultMMKV().decodeDouble(KEY_REFRESH_REMARK_TIME, 0.0)
        ApiService.api.globalInfo(remarkTime)
            .compose(RxSchedulers.ioMapMain())
            .subscribe({ entity ->
                var needRefreshSession = false
                //user remarks
                entity.remarks?.let { remarks ->
                    remarks.list.forEach {
                        if (it.remark.isNullOrEmpty())
                            userRemarkMap.remove(it.user_id)
                        else
                            userRemarkMap[it.user_id] = it.remark
                    }
                    // The server list is merged above; an empty remark removes the entry. When clear is
                    // set, the stored timestamp and remark JSON are reset, but userRemarkMap keeps
                    // the merged entries for this session.
                    if (remarks.clear) {
                        MMKV.defaultMMKV().encode(KEY_REFRESH_REMARK_TIME, 0.0)
                        MMKV.defaultMMKV().encode(KEY_USER_REMARKS, "")
                    } else {
                        // The new timestamp is saved for the next request, and the whole map, not
                        // only the delta, is written back.
                        MMKV.defaultMMKV().encode(KEY_REFRESH_REMARK_TIME, remarks.timestamp)
                        MMKV.defaultMMKV().encode(KEY_USER_REMARKS, GsonUtil.toJson(userRemarkMap.map {
                            UserRemark(it.key, it.value)
                        }))
                    }
                }

                //user chat stick
                entity.tops?.let { tops ->
                    MMKV.defaultMMKV().encode(KEY_USER_CHAT_STICKS, GsonUtil.toJson(tops))
                    val newTops = tops.toMutableSet()
                    // Set equality compares contents only, so a server list of [b, a] against a
                    // stored {a, b} triggers no reload.
                    if (userChatSticks != newTops) {
                        userChatSticks = newTops
                        needRefreshSession = true
                    }
                }

                //user chat mute
                entity.mutes?.let { mutes ->
                    MMKV.defaultMMKV().encode(KEY_USER_CHAT_MUTES, GsonUtil.toJson(mutes))
                    val newMutes = mutes.toMutableSet()
                    // Only a difference in contents sets needRefreshSession, matching the pinned
                    // check above.
                    if (userChatMutes != newMutes) {
                        userChatMutes = newMutes
                        needRefreshSession = true
                    }
                }

                // One reload covers changes to both pinned and muted sets in the same response.
                if (needRefreshSession) {
                    NimLib.reloadConversationIfNeeded(true)
                }
            }, { })
    }

    fun isChatStick(imId: String) = userChatSticks.contains(imId)
    fun isChatMute(imId: String) = userChatMutes.contains(imId)

    fun updateChatStick(imId: String, added: Boolean) {
        // Adding an id that is already present or removing one that is absent leaves the set
        // unchanged, yet the JSON is still rewritten.
        if (added) userChatSticks.add(imId) else userChatSticks.remove(imId)
        MMKV.defaultMMKV().encode(KEY_USER_CHAT_STICKS, GsonUtil.toJson(userChatSticks))
    }

    fun updateChatMute(imId: String, mute: Boolean) {
        if (mute) userChatMutes.add(imId) else userChatMutes.remove(imId)
        MMKV.defaultMMKV().encode(KEY_USER_CHAT_MUTES, GsonUtil.toJson(userChatMutes))
    }

    fun updateUserRemark(userRemark: UserRemark) {
        // A null or empty remark deletes the user's entry, so this path never stores an empty
        // remark.
        if (userRemark.remark.isNullOrEmpty())
            userRemarkMap.remove(userRemark.user_id)
        else
            userRemarkMap[userRemark.user_id] = userRemark.remark
        MMKV.defaultMMKV().encode(KEY_USER_REMARKS, GsonUtil.toJson(userRemarkMap.map {
            UserRemark(it.key, it.value)
        }))
    }

    /**
     * Only the remarks are cleared; the pinned and muted sets and the stored remark timestamp stay
     * as they were.
     */
    fun clearCache() {
        userRemarkMap.clear()
        MMKV.defaultMMKV().remove(KEY_USER_REMARKS)
    }
}
