/*
 * Keeps at most one RoomPKScreenView in step with pk. The view is rebuilt when the screen id
 * changes, reused while the id stays the same, and removed when the PK has no screen.
 */
package com.quadabex.fellow.ui.live.pk.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.quadabex.fellow.ext.removeFromSuperview
import com.quadabex.fellow.model.RoomPK
import com.quadabex.fellow.ui.live.LiveCenter
import com.quadabex.fellow.ui.live.clearPK

class RoomPKScreenViewWrapper(context: Context, attrs: AttributeSet?)
    : FrameLayout(context, attrs) {

    private var viewPK: RoomPKScreenView? = null

    var pk: RoomPK? = null
        set(value) {
            field = value
            // Two null screen ids compare equal, so the view is kept. A change of id drops the old
            // view before a new one is made.
            if (value?.screen?.id != viewPK?.pk?.screen?.id) {
                viewPK?.removeFromSuperview()
                viewPK = null
            }
            if (pk?.screen != null) {
                viewPK = (viewPK ?: RoomPKScreenView(context).apply {
                    this@RoomPKScreenViewWrapper.addView(this)
                    // When the view's finish callback fires, the PK is cleared from LiveCenter.
                    onFinish = {
                        LiveCenter.clearPK()
                    }
                }).also { it.pk = pk }
            } else {
                viewPK?.removeFromSuperview()
                viewPK = null
            }
        }

}
