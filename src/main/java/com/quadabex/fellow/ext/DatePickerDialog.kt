/*
 * Shows a bottom-aligned date wheel inside a presented dialog and hands the chosen Date to
 * onTimeSelect. newInstance stores the starting Calendar in the arguments. initViews reads it
 * back, builds the picker library's view, wires the buttons and moves that view into the dialog's
 * container. A local variable holds the current selection, and the wheel listener keeps it up to
 * date.
 */
package com.quadabex.fellow.ext

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BasePresentDialog
import java.util.Calendar
import java.util.Date

class DatePickerDialog : BasePresentDialog() {

    companion object {

        fun newInstance(date: Calendar): DatePickerDialog {
            return DatePickerDialog().apply {
                arguments = bundleOf("date" to date)
            }
        }
    }

    var onTimeSelect: ((Date) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableDragDismiss = false
    }

    override fun initViews() {
        super.initViews()

        val now = Calendar.getInstance()
        // The range runs from January 1 of the year 117 years back to today's month and day 12
        // years back; with a current year Y, that is Y-117 to Y-12.
        val minDate = Calendar.getInstance().apply {
            set(now.get(Calendar.YEAR) - 117, 0, 1)
        }
        val maxDate = Calendar.getInstance().apply {
            set(now.get(Calendar.YEAR) - 12, now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH))
        }
        val date = (arguments?.getSerializable("date") as? Calendar) ?: Calendar.getInstance()
        // Because this starts at the given date, submitting without scrolling returns that date.
        var selectedTime: Date = date.time

        val view = TimePickerBuilder(requireContext(), null).apply {
            setTimeSelectChangeListener {
                selectedTime = it
            }
            isCyclic(false)
            addOnCancelClickListener {
                dismissAnimated { onTimeSelect?.invoke(selectedTime) }
            }
            setItemVisibleCount(6)
            setContentTextSize(20)
            setLineSpacingMultiplier(2.5f)
            setSubmitColor(ContextCompat.getColor(requireContext(), R.color.mainColor))
            setCancelColor(ContextCompat.getColor(requireContext(), R.color.subText))
            setDate(date)
            setRangDate(minDate, maxDate)
            isDialog(true)
        }.build().dialogContainerLayout

        view.findViewById<View>(R.id.btnSubmit).onClick {
            onTimeSelect?.invoke(selectedTime)
            dismissAnimated {  }
        }

        view.findViewById<View>(R.id.btnCancel)
            .onClick {
                dismissAnimated {  }
            }

        // The library's container may already have a parent, and a View that has a parent cannot
        // be added elsewhere, so it is detached first.
        val oldParent = view.parent as? ViewGroup
        if (oldParent != null) {
            oldParent.removeView(view)
        }

        container.addView(view, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        })
    }
}
