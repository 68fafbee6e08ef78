/*
 * Carries one read-only integer type alongside the refresh signal.
 */
package com.quadabex.fellow

class OnGiftsNeedRefresh(val type: Int)
