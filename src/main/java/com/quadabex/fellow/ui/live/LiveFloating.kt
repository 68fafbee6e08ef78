/*
 * Holds a room and its view model together, with both optional.
 */
package com.quadabex.fellow.ui.live

import com.quadabex.fellow.model.Room
import com.quadabex.fellow.ui.live.fragment.ChatRoomBaseViewModel

class LiveFloating(val room: Room? = null, val vm: ChatRoomBaseViewModel? = null)
