/*
 * Shows a dialog with a review message that the user cannot close by tapping the background.
 * newInstance stores the text in the arguments under "info". initViews then inflates the layout
 * into the base dialog's container, centres it and fills in the text if it is there. It also makes
 * the close icon dismiss the dialog.
 */
package com.quadabex.fellow.ui.service

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BasePresentDialog
import com.quadabex.fellow.ext.anko.matchParent
import com.quadabex.fellow.ext.anko.wrapContent
import com.quadabex.fellow.ext.onClick

class ServiceCheckingFragment : BasePresentDialog() {

    override fun initViews() {
        super.initViews()
        // Removes any click listener the base dialog set on the background, so a tap there no
        // longer runs it.
        bgView.setOnClickListener(null)
        val view = View.inflate(context, R.layout.dlg_service_checking, container)
        view.layoutParams = RelativeLayout.LayoutParams(matchParent, wrapContent)
                .apply { addRule(RelativeLayout.CENTER_IN_PARENT) }
        arguments?.getString("info")?.let {
            view.findViewById<TextView>(R.id.tv_review_info).text = it
        }
        view.findViewById<View>(R.id.iv_close).onClick {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        fun newInstance(reviewInfo: String): ServiceCheckingFragment {
            val fragment = ServiceCheckingFragment()
            fragment.arguments = Bundle().apply { putString("info", reviewInfo) }
            return fragment
        }
    }
}
