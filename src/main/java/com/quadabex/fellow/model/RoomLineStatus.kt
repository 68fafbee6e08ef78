/*
 * Maps raw line-request codes to states, and isActive treats both pending and ongoing requests as
 * live.
 */
package com.quadabex.fellow.model

/**
连麦请求状态
-1：无状态，0：申请中，2：连麦中，3：下麦，4：拒绝加入

 */
enum class RoomLineStatus(val value: Int){
    NONE(-1),//没有状态
    REQUEST(0),//申请中
    LINING(2),//正在连麦,这两种都认为是在社区
    FINISH(3),//下麦
    CANCEL(4),//拒绝
    ;

    val isRequest:Boolean get() = this == REQUEST
    val isActive:Boolean get() = this == REQUEST || this == LINING

    companion object{
        /**
         * Returns null for a null input or for a code that matches no entry, such as 1.
         */
        fun from(raw:Int?):RoomLineStatus?{
            values().forEach {
                if (raw != null && it.value == raw){
                    return it
                }
            }
            return null
        }
    }

}
