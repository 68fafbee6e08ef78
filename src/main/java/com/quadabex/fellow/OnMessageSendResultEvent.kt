/*
 * Bundles a result code, an optional error and the NIM IMMessage involved.
 */
package com.quadabex.fellow

import com.netease.nimlib.sdk.msg.model.IMMessage

class OnMessageSendResultEvent (var code: Int, var throwable: Throwable?, var message: IMMessage)
