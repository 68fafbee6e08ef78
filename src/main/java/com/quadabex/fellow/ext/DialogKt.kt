/*
 * Dialog helpers: one shows DatePickerDialog with a selection callback, and the other sizes a
 * DialogFragment's window.
 */
package com.quadabex.fellow.ext

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import java.util.Calendar
import java.util.Date

fun Context.showTimePicker(date: Calendar, onSelect: (Date) -> Unit) {
    val dialog = DatePickerDialog.newInstance(date)
        .apply {
            onTimeSelect = onSelect
        }

    dialog.show(this)
}

fun DialogFragment.setFullScreenStyle(dialogWidth: Int) {
    // Does nothing until the dialog and its window exist, so call it after the dialog is created;
    // the transparent drawable replaces the window's default background.
    dialog?.window?.apply {
        val params = attributes
        params.width = dialogWidth
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
        attributes = params
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
