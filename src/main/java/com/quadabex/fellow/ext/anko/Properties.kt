/*
 * Write-style view properties in the manner of Anko: layout size constants, and resource, color
 * and padding properties that call the matching View setter. Reading a resource property is not
 * possible, because a view does not remember which resource id it was given, so those getters
 * throw. The function forms live in Setters.kt, since on the JVM they share names with these
 * property setters.
 */
package com.quadabex.fellow.ext.anko

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

val matchParent: Int = ViewGroup.LayoutParams.MATCH_PARENT

val wrapContent: Int = ViewGroup.LayoutParams.WRAP_CONTENT

private fun noGetter(): Nothing = throw UnsupportedOperationException("Property does not have a getter")

var View.backgroundResource: Int
    @Deprecated("Property does not have a getter", level = DeprecationLevel.ERROR)
    get() = noGetter()
    set(@DrawableRes value) = setBackgroundResource(value)

var ImageView.imageResource: Int
    @Deprecated("Property does not have a getter", level = DeprecationLevel.ERROR)
    get() = noGetter()
    set(@DrawableRes value) = setImageResource(value)

var TextView.textColor: Int
    @ColorInt
    get() = currentTextColor
    set(@ColorInt value) = setTextColor(value)

var TextView.textColorResource: Int
    @Deprecated("Property does not have a getter", level = DeprecationLevel.ERROR)
    get() = noGetter()
    set(@ColorRes value) = setTextColor(ContextCompat.getColor(context, value))

var View.bottomPadding: Int
    get() = paddingBottom
    set(value) = setPadding(paddingLeft, paddingTop, paddingRight, value)

/**
 * Sets the left and right padding together; the getter reads the left one.
 */
var View.horizontalPadding: Int
    get() = paddingLeft
    set(value) = setPadding(value, paddingTop, value, paddingBottom)
