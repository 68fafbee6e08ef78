/*
 * Mutable holder for a gift, shout card, link and float message, all nullable, so any may be
 * missing.
 */
package com.quadabex.fellow

import com.quadabex.fellow.model.DataPushGift
import com.quadabex.fellow.model.DataPushShoutCard
import com.quadabex.fellow.model.UniversalFloatMsg

class OnBigGiftPush (var pushGift : DataPushGift?,
                     var shoutCard : DataPushShoutCard?,
                     var link: String?,
                     var floatMsg: UniversalFloatMsg?
)
