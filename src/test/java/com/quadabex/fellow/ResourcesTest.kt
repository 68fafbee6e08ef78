/*
 * Runs the linked resources through the app's own code on an activity that has gone through its
 * whole start. ProgressDialogBuilder's dialog must set FLAG_DIM_BEHIND only when dimEnabled is
 * true. GiftsView must read its type from the GVType attribute and fall back to the classical type
 * without one.
 */
package com.quadabex.fellow

import android.view.WindowManager
import androidx.activity.ComponentActivity
import com.quadabex.fellow.ui.live.views.GiftsView
import com.quadabex.fellow.util.ProgressDialogBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The linked resources as the app's own code reads them: a dialog theme and a styleable. */
@RunWith(RobolectricTestRunner::class)
class ResourcesTest {

    /**
     * Each call builds a new activity through create, start and resume, so the dialogs shown on it
     * have a window to attach to.
     */
    private fun activity() = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @Test
    fun loadingDialogThemeDimsOnlyWhenAsked() {
        val activity = activity()
        val dimmed = ProgressDialogBuilder.build(activity, dimEnabled = true).apply { show() }
        val plain = ProgressDialogBuilder.build(activity).apply { show() }
        // Masking with the flag leaves only the dim bit, so other window flags can't change the
        // outcome.
        assertNotEquals(0, dimmed.window!!.attributes.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        assertEquals(0, plain.window!!.attributes.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    @Test
    fun giftsViewReadsItsTypeFromXml() {
        val activity = activity()
        // The value is the string "packages", so the view must turn that name into TYPE_PACKAGE.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.GVType, "packages").build()
        assertEquals(GiftsView.TYPE_PACKAGE, GiftsView(activity, attrs).type)
        assertEquals(GiftsView.TYPE_CLASSICAL, GiftsView(activity).type)
    }
}
