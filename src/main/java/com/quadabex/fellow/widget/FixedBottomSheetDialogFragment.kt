/*
 * Shows a bottom-sheet dialog at a fixed height, by default 70% of the screen height. Dragging is
 * turned off, and the dialog is dismissed if the sheet ever reaches the hidden state. onStart
 * sizes the sheet right away and posts the behavior setup, so the view tree and its
 * CoordinatorLayout params exist first. Subclasses may override getHeight, and a value of zero or
 * less keeps the sheet's own height.
 */
package com.quadabex.fellow.widget

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quadabex.fellow.ext.screenHeight

open class FixedBottomSheetDialogFragment : BottomSheetDialogFragment() {
    private lateinit var mBottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * dismissAllowingStateLoss is used because the state change can arrive after state has been
     * saved, where plain dismiss would throw.
     */
    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismissAllowingStateLoss()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    open fun getHeight(): Int {
        // For example, a 2000 px tall screen gives a 1400 px sheet.
        return (screenHeight(requireContext()) * 0.7f).toInt()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            val height = getHeight()
            if (height > 0) {
                bottomSheet.layoutParams.height = height
            }
            bottomSheet.post {
                val parent = requireView().parent as View
                parent.setBackgroundColor(Color.TRANSPARENT)
                val params = parent.layoutParams as CoordinatorLayout.LayoutParams
                // The sheet's parent must carry a BottomSheetBehavior in its CoordinatorLayout
                // params, or this cast fails.
                mBottomSheetBehavior = params.behavior as BottomSheetBehavior<View>
                mBottomSheetBehavior.setDraggable(false)
                mBottomSheetBehavior.setBottomSheetCallback(mBottomSheetBehaviorCallback)
                if (height > 0) {
                    // Setting the peek height equal to the full height opens the sheet at its full
                    // size right away.
                    mBottomSheetBehavior.setPeekHeight(this.getHeight())
                }
            }

        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe call skips layouts without a recyclerView id. When one exists, its scrolling is
        // kept from being passed to the sheet's behavior.
        view.findViewById<RecyclerView>(com.quadabex.fellow.R.id.recyclerView)?.isNestedScrollingEnabled = false
    }
}
