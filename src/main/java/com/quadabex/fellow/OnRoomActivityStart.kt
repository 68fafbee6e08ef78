/*
 * Posted when a chat-room screen starts, so an older one can close.
 */
package com.quadabex.fellow

class OnRoomActivityStart
