/*
 * Carries the id of the circle whose unread state is cleared.
 */
package com.quadabex.fellow

class OnCircleUnreadClear (var circleId : String)
