/*
 * Filters edits to a money field. Returning an empty string drops the typed text, and returning
 * the replaced span keeps the field unchanged; otherwise the accepted text is returned. Only
 * digits and one decimal point pass, with at most two decimals and a total up to maxValue.
 */
package com.quadabex.fellow.text

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import java.util.regex.Pattern

/**
 * 金额输入过滤器
 */
class CashierInputFilter : InputFilter {

    companion object {

        private const val POINTER = "."

        private const val POINTER_LENGTH = 2

        private const val MAX_VALUE = 10000

        private const val ZERO = "0"

    }

    var mPattern: Pattern = Pattern.compile("([0-9]|\\.)*")

    var maxValue = 1000

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {

        val sourceText = source.toString()
        // The selected span from dstart to dend is replaced, so the checks see only the text kept.
        val destText = dest.removeRange(dstart, dend).toString()

        //验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {
            // An empty source means a deletion, which is let through.
            return ""
        }

        //已经输入小数点的情况下，只能输入数字
        val matcher = mPattern.matcher(source)

        if (destText.contains(POINTER)) {
            if (!matcher.matches()) {
                return ""
            }
            if (POINTER == source.toString()) { //只能输入一个小数点
                return ""
            }

            //验证小数点精度，保证小数点后只能输入两位
            val index = destText.indexOf(POINTER)
            // Example: dest 12.34 with the cursor at the end gives dstart 5 and index 2, so
            // length is 3 and the edit is rejected.
            val length = dstart - index
            if (length > POINTER_LENGTH) {
                return dest.subSequence(dstart, dend)
            }
        } else {

            //没有输入小数点的情况下，只能输入小数点和数字，首位不能输入小数点，首位为0时只能再输入小数点
            if (!matcher.matches()) {
                return ""
            } else {
                // A leading point is refused, and after a lone 0 only a point may follow, so 05 is
                // blocked.
                if (POINTER == source.toString() && TextUtils.isEmpty(destText)) {
                    return ""
                }
                if (POINTER != source.toString() && ZERO == destText) {
                    return ""
                }
            }
        }

        //验证输入金额的大小
        val sumText = destText + sourceText
        // The check appends the source to the kept dest: 999 plus 9 gives 9999, above the default
        // 1000, so the edit is rejected.
        val sumDouble = sumText.toDoubleOrNull() ?: return dest.subSequence(dstart, dend)
        if (sumDouble > maxValue) {
            return dest.subSequence(dstart, dend)
        }

        return sourceText
    }

}
