/*
 * Device metrics read from the context's resources.
 */
package com.quadabex.fellow.util

import android.content.Context

object SystemUtil {

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
