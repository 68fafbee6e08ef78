/*
 * Immutable holder pairing one DataActiveGift with one User, both read-only.
 */
package com.quadabex.fellow

import com.quadabex.fellow.model.DataActiveGift
import com.quadabex.fellow.model.User

class OnActiveWallGift (val activeGift: DataActiveGift, val user: User)
