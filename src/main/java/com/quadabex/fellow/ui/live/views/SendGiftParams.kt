/*
 * Bundles a gift with a send count and whether it is sent from the package.
 */
package com.quadabex.fellow.ui.live.views

import com.quadabex.fellow.model.Gift

data class SendGiftParams(val gift: Gift, val count:Int, val fromPackage:Boolean=false)
