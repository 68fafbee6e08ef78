package com.quadabex.fellow.ui.group

import androidx.lifecycle.MutableLiveData
import com.tencent.mmkv.MMKV
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.model.DataGroup
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.util.GsonUtil

object GroupStorage {
    val groupData = MutableLiveData(getGroups())

    fun fetchMyGroups() {
        ApiService.api.getJoinedGroup()
            .compose(RxSchedulers.ioMapMain())
            .subscribe({ groupResult ->
                saveGroups(groupResult.list ?: ArrayList())
            }, {
                // errors are ignored, the cached groups stay
            })
    }

    private fun getGroups(): List<DataGroup> {
        val str = MMKV.defaultMMKV().decodeString("key_groups")
        return if (!str.isNullOrEmpty()) {
            GsonUtil.toList(str, DataGroup::class.java)
        } else
            ArrayList()
    }

    private fun saveGroups(groups: List<DataGroup>) {
        groupData.value = groups
        MMKV.defaultMMKV().encode("key_groups", GsonUtil.toJson(groups))
    }
}
