/*
 * Thin wrappers over SimpleDateFormat that build a new formatter on every call, using the default
 * locale and time zone.
 */
package com.quadabex.fellow.util

import android.annotation.SuppressLint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

object DateUtil {
    @SuppressLint("SimpleDateFormat")
    fun format(date: Date,pattern: String):String{
        return SimpleDateFormat(pattern).format(date)
    }

    @SuppressLint("SimpleDateFormat")
    fun parse(source: String,pattern: String,defaultDate: Date=Date()):Date{
        // An unparseable source returns defaultDate instead, which by default is the time of the
        // call.
        return try {
            SimpleDateFormat(pattern).parse(source)!!
        }catch (e:ParseException){
            defaultDate
        }
    }
}
