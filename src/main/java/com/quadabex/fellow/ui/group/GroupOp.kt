/*
 * The callbacks GroupHelper forwards group events to: an updated group, its dissolution, the user
 * leaving it and a cancelled creation.
 */
package com.quadabex.fellow.ui.group

import com.quadabex.fellow.model.DataGroup

interface GroupOp {
    fun update(updateGroup: DataGroup)

    fun dissolve(id: String)

    fun quit(id: String)

    fun invoke(id: String)
}
