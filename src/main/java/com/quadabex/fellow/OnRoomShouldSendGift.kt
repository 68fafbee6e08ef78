/*
 * Asks the open chat room to show its gift panel.
 */
package com.quadabex.fellow

class OnRoomShouldSendGift
