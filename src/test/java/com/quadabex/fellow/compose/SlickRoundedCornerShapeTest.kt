/*
 * Checks that the rounded outline of a box smaller than twice its corner radius stays inside the
 * box. Native graphics mode gives the outline a real path whose bounds can be measured.
 */
package com.quadabex.fellow.compose

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The outline of a box narrower and shorter than twice its corner radius. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SlickRoundedCornerShapeTest {

    @Test
    fun aShortNarrowBoxKeepsItsOutlineToItsBounds() {
        // A radius of 20 is more than half of both the width of 30 and the height of 10. The
        // bounds must still match the 30 by 10 box exactly.
        val outline = SlickRoundedCornerShape(20f).createOutline(Size(30f, 10f), LayoutDirection.Ltr, Density(1f))

        assertEquals(Rect(0f, 0f, 30f, 10f), outline.bounds)
    }
}
