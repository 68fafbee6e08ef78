/*
 * Receives gift refresh events: a refresh type, a start notice, a gift list on success, or a
 * failure.
 */
package com.quadabex.fellow.manager

import com.quadabex.fellow.model.Gift

interface GiftsRefreshListener {
    val refreshType: Int

    fun onRefreshFailed(e: Throwable)

    fun onRefreshSuccess(gifts: List<Gift>)

    fun onRefreshing()
}
