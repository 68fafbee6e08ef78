/*
 * Carries a cert id, an optional action and a JS method defaulting to authSuccess.
 */
package com.quadabex.fellow

class OnAuthSuccessEvent(val certId: String, val action: String?,val jsMethod: String = "authSuccess")
