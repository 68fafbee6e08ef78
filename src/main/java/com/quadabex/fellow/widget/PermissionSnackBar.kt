/*
 * A snackbar that shows a text message pinned to the top of the activity's content area instead of
 * the bottom. make builds the CustomSnackBarView, sets its text and hands it to the constructor,
 * whose init restyles the container. The bar stays until it is tapped or dismissed in code, and,
 * as with any BaseTransientBottomBar, nothing appears until show() is called.
 */
package com.quadabex.fellow.widget

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.statusBarHeight

class PermissionSnackBar(parent: ViewGroup, content: CustomSnackBarView) :
    BaseTransientBottomBar<PermissionSnackBar>(parent, content, content) {



    init {
        duration = LENGTH_INDEFINITE

        view.run {
            setBackgroundColor(Color.TRANSPARENT)
            setPadding(0,0,0,0)

            // 注意是 FrameLayout.LayoutParams
            val params = layoutParams as FrameLayout.LayoutParams
            params.run {
                gravity = Gravity.TOP
                leftMargin = 16.dp
                rightMargin = 16.dp
                // Adding the status bar height keeps the bar 10dp below the status bar rather than
                // under it.
                topMargin = 10.dp + this@PermissionSnackBar.context.statusBarHeight()
            }
            layoutParams = params

            setOnClickListener {
                dismiss()
            }
        }

    }


    companion object {

        fun make(activity: Activity, content: String): PermissionSnackBar {
            // Inflate our custom view
            val customSnackView = CustomSnackBarView(activity).apply {
                tvDesc.text = content
            }

            // Create the Snackbar
            val parent = activity.findViewById<ViewGroup>(android.R.id.content)

            return PermissionSnackBar(parent, customSnackView)
        }
    }
}
