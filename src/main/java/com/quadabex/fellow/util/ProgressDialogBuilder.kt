/*
 * Builds a loading AlertDialog from the dialog_loading_hud layout, choosing the dimmed or plain
 * loading style from dimEnabled.
 */
package com.quadabex.fellow.util

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.quadabex.fellow.R

object ProgressDialogBuilder {
    fun build(context: Context, cancelable: Boolean = true, dimEnabled: Boolean = false): AlertDialog {
        return AlertDialog.Builder(context, if (dimEnabled) R.style.LoadingDim else R.style.Loading)
                .setCancelable(cancelable)
                .setView(R.layout.dialog_loading_hud)
                .create()
    }

}
