/*
 * A bottom sheet that collects a short text and hands it to textCallback. Typing keeps the send
 * button enabled only while the trimmed length is at least 5, and a counter shows that trimmed
 * length against 30. Sending passes the trimmed text to the callback and then dismisses. Closing
 * dismisses without calling back.
 */
package com.quadabex.fellow.ui.quickorder

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.onClick

/**
 * 这是一个很简单的 BottomSheetDialogFragment
 */
class TextSnatchOrderFragment : BottomSheetDialogFragment() {
    /**
     * Defaults to a no-op, so sending before a caller assigns it only dismisses the sheet.
     */
    var textCallback: ((String) -> Unit) = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because it must be in place before the dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.SnatchBottomDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Resize mode makes the soft keyboard shrink the sheet rather than cover the input. It is
        // skipped if the dialog is not yet present.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_text_snatch_order, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val et_content = view.findViewById<TextView>(R.id.et_content)
        val btn_send = view.findViewById<TextView>(R.id.btn_send)
        val tv_text_length = view.findViewById<TextView>(R.id.tv_text_length)
        et_content.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Measures the trimmed text. For example, "  abcd  " trims to 4, so the button is
                // disabled and the counter reads （4/30）; a fifth letter enables it.
                val length = et_content.text.trim().length
                btn_send.isEnabled = length >= 5
                tv_text_length.text = "（$length/30）"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        btn_send.onClick {
            textCallback(et_content.text.toString().trim())
            // Allows state loss, so a tap arriving after the host has saved its state does not
            // throw.
            dismissAllowingStateLoss()
        }
        view.findViewById<View>(R.id.iv_close).onClick {
            dismissAllowingStateLoss()
        }
    }
}
