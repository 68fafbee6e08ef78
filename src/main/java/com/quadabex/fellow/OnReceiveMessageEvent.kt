/*
 * Wraps the IM messages just received.
 */
package com.quadabex.fellow

import com.netease.nimlib.sdk.msg.model.IMMessage

class OnReceiveMessageEvent(var messageList : List<IMMessage>)
