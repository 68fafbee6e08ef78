/*
 * Loads one page of warrior users from the API for the dialog's current level and week, suspending
 * on the Rx single.
 */
package com.quadabex.fellow.ui.live.beanstalk

import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.model.DataList
import com.quadabex.fellow.model.User
import kotlinx.coroutines.rx2.awaitSingle

private class WarriorsPager(private val dialog: BeanstalkDialog) {

    suspend fun load(pageInfo: String): DataList<User> {
        // Requests the level after the open warriors dialog's level (level 2 requests 3; no dialog
        // requests 1); the week argument is 0 for the current week, 1 otherwise.
        val res = ApiService.api.beanstalkWarriors(
            (dialog.warriorsDialog?.level ?: 0) + 1,
            if (dialog.isCurWeek) 0 else 1,
            pageInfo
        ).awaitSingle()
        // Throws if the response carries no data.
        return res.data!!
    }
}
