/*
 * Three touch states; existing comments mark start and cancel.
 */
package com.quadabex.fellow.ui.msg

enum class TouchFlag {
    none,//无
    longPress, //开始
    releaseCancel//取消
}
