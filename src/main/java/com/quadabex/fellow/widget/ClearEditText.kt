/*
 * An edit field with a clear button at its end. The button shows while the field has focus and
 * holds text, and a tap on it empties the field. setClearIcon(false) turns the button off.
 */
package com.quadabex.fellow.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.quadabex.fellow.R

class ClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Bounds are set once here because setCompoundDrawablesRelative, unlike its
     * WithIntrinsicBounds variant, draws with the bounds a drawable already has.
     */
    private val clearIcon: Drawable? = ContextCompat.getDrawable(context, R.mipmap.logon_icon_del_white)?.apply {
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    }

    private var clearIconEnabled = true

    init {
        // Runs once at construction, so a field created with text but without focus starts with
        // the button hidden.
        updateClearIcon()
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = updateClearIcon()
        })
        // A View keeps a single focus change listener, so this one only lasts until another is
        // set.
        setOnFocusChangeListener { _, _ -> updateClearIcon() }
    }

    fun setClearIcon(enabled: Boolean) {
        clearIconEnabled = enabled
        updateClearIcon()
    }

    private fun updateClearIcon() {
        val show = clearIconEnabled && isFocused && !text.isNullOrEmpty()
        val drawables = compoundDrawablesRelative
        // Only the end slot changes. The start, top and bottom drawables are passed back as they
        // are.
        setCompoundDrawablesRelative(drawables[0], drawables[1], if (show) clearIcon else null, drawables[3])
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The end slot holds the clear icon only while updateClearIcon shows it, so a hidden
        // button gives no tap area.
        val icon = compoundDrawablesRelative[2]
        // In right-to-left layouts the end lies on the left, so the hit area runs from x = 0.
        // Otherwise it covers the last paddingEnd plus icon-width pixels. Only the release
        // position is tested.
        if (icon != null && event.action == MotionEvent.ACTION_UP &&
            if (layoutDirection == View.LAYOUT_DIRECTION_RTL) event.x <= paddingEnd + icon.bounds.width()
            else event.x >= width - paddingEnd - icon.bounds.width()
        ) {
            text?.clear()
            // Returning true consumes the release, so the superclass never handles it.
            return true
        }
        return super.onTouchEvent(event)
    }
}
