/*
 * Gives empty defaults for every GroupOp callback, so subclasses override only the ones they need.
 */
package com.quadabex.fellow.ui.group

import com.quadabex.fellow.model.DataGroup

/**
 * 空的group op listener
 */
abstract class SimpleGroupOpListener : GroupOp {
    override fun update(updateGroup: DataGroup) {
    }

    override fun invoke(id: String) {
    }

    override fun dissolve(id: String) {
    }

    override fun quit(id: String) {
    }
}
