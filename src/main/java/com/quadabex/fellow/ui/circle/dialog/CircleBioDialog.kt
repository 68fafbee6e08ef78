/*
 * Shows the given bio text in a panel pinned to the bottom of the dialog's container, with a back
 * button that closes it through dismissAnimated. The panel is added to container, so the
 * superclass initViews has to run first.
 */
package com.quadabex.fellow.ui.circle.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BasePresentViewDialog
import com.quadabex.fellow.ext.onClick

class CircleBioDialog(private val text: String) : BasePresentViewDialog() {
    private lateinit var contentView: View

    override fun initViews(context: Context) {
        super.initViews(context)

        val inflater = LayoutInflater.from(context)
        // It is inflated with no parent. Its layout params are given when it is added to container
        // below.
        val view = inflater.inflate(R.layout.dialog_circle_bio, null)
        val txtBio = view.findViewById<TextView>(R.id.txtBio)
        txtBio.text = text

        val btnBack = view.findViewById<View>(R.id.btnBack)
        btnBack.onClick {
            dismissAnimated()
        }

        contentView = view
        // The panel fills the width, wraps its height to the text and sits at the bottom.
        container.addView(contentView, RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        })
    }
}
