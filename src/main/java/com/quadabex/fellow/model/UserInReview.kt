package com.quadabex.fellow.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 可能审核中的隐藏UI
 * 标签：gamble live group call
 * */
@Parcelize
data class UserInReview(val tags: ArrayList<String>?) : Parcelable {

    /**
     * 隐藏直播
     * */
    val hideLive: Boolean
        get() = tags != null && tags.contains("live")

    /***
     * 隐藏群，俱乐部
     * */
    val hideGroup: Boolean
        get() = tags != null && tags.contains("group")

    /***
     * 隐藏圈子
     * */
    val hideCircle: Boolean
        get() = tags != null && tags.contains("call")

    /**
     * 隐藏赌博
     * */
    val hideGamble: Boolean
        get() = tags != null && tags.contains("gamble")
}
