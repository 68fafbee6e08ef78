/*
 * Shows an available update as a plain AlertDialog on the FragmentActivity passed at construction.
 * The UpdateEntity's version name is the title and its update content is the message.
 */
package com.quadabex.fellow.helper.update

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.xuexiang.xupdate.entity.PromptEntity
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.proxy.IUpdatePrompter
import com.xuexiang.xupdate.proxy.IUpdateProxy

class CustomUpdatePrompter(var activity: FragmentActivity) : IUpdatePrompter {
    override fun showPrompt(
        updateEntity: UpdateEntity,
        updateProxy: IUpdateProxy,
        promptEntity: PromptEntity
    ) {
        // The dialog is built and shown at once. The negative button has a null listener, so
        // pressing it only dismisses the dialog.
        AlertDialog.Builder(activity)
            .setTitle(updateEntity.versionName)
            .setMessage(updateEntity.updateContent)
            .setPositiveButton(
                "立即升级"
            ) { _, _ ->

            }
            .setNegativeButton("取消", null).show()
    }
}
