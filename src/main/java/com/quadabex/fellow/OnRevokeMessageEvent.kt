/*
 * Wraps the IM message that was revoked.
 */
package com.quadabex.fellow

import com.netease.nimlib.sdk.msg.model.IMMessage

class OnRevokeMessageEvent(var msg : IMMessage)
