/*
 * Plays the seek animation asset on the dialog's effect view and, once that suspending call
 * returns, shows the last-frame image.
 */
package com.quadabex.fellow.ui.live.jones

import kotlinx.coroutines.CoroutineScope

class JonesSeekDialogPlaySeekAnim
    (private val dialog: JonesSeekDialog) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {

        dialog.vapEffectView.suPlayAsset(JonesTool.AnimAssetName)
        dialog.seekAnimLastFrameShowing = true
    }
}
