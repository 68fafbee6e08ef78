package com.quadabex.fellow.ui.setting

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quadabex.fellow.AppFlow

/** Taps the row of [screen] labelled [label] (the settings rows carry their handlers, not ids), as the user does. */
fun tapRow(screen: Activity, label: String) {
    fun find(view: View): View? = when {
        view is TextView && view.text.toString() == label -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    AppFlow.tap(find(screen.window.decorView) ?: throw AssertionError("no row $label"))
}
