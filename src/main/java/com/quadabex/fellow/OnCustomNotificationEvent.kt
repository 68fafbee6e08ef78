/*
 * Wraps a single NetEase NIM CustomNotification in one mutable field.
 */
package com.quadabex.fellow

import com.netease.nimlib.sdk.msg.model.CustomNotification

class OnCustomNotificationEvent(var customNotification : CustomNotification)
