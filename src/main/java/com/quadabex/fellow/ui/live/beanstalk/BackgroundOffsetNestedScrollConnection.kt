/*
 * Moves a shared background offset against list scrolling without consuming any scroll itself, so
 * the list scrolls exactly as it would without this connection.
 */
package com.quadabex.fellow.ui.live.beanstalk

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/** Nested scroll connection that shifts the background proportionally to list scrolls. */
internal class BackgroundOffsetNestedScrollConnection(
    private val backgroundOffsetY: MutableFloatState,
) : NestedScrollConnection {

    /**
     * Returning zero before the scroll leaves the whole delta for the child list.
     */
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset = Offset.Zero

    /**
     * Runs after the child has taken its share. For example, consumed.y = -50 adds 40 to
     * backgroundOffsetY, and the offset keeps accumulating with no clamping.
     */
    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource,
    ): Offset {
        // The background moves against the scroll by 80% of the consumed distance.
        backgroundOffsetY.floatValue = backgroundOffsetY.floatValue - consumed.y * 0.8f
        // Claiming nothing passes the remaining delta on unchanged.
        return Offset.Zero
    }
}
