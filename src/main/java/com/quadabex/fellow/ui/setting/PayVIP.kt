/*
 * The gate before a VIP payment: like a recharge, it is refused in teenager mode; otherwise the
 * caller's pay step (the pay-type chooser) runs for the chosen product.
 */
package com.quadabex.fellow.ui.setting

import android.content.Context
import com.quadabex.fellow.util.ToastUtil

fun Context.payVIP(productId: String, pay: () -> Unit) {
    if (TeenagerModeActivity.isTeenagerMode()) {
        ToastUtil.showError("青少年模式下无法充值")
        return
    }
    pay()
}
