/*
 * The callbacks CircleHelper forwards circle events to: a join or application, an update, leaving,
 * withdrawing an application, the circle's deletion and its unread count cleared.
 */
package com.quadabex.fellow.ui.circle.utils

import com.quadabex.fellow.model.Circle

interface CircleOp {
    fun onCircleApplySuccess(circle: Circle)

    fun onCircleUpdated(circle: Circle)

    fun onCircleExit(circleId: String)

    fun onCircleInvoke(circleId: String)

    fun onCircleDestroy(circleId: String)

    fun onCircleUnreadClear(circleId: String)
}
