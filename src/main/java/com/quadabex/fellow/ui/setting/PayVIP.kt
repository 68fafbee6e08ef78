/*
 * The step before a VIP payment: the caller's pay step (the pay-type chooser) runs for the chosen product.
 */
package com.quadabex.fellow.ui.setting

import android.content.Context

fun Context.payVIP(productId: String, pay: () -> Unit) = pay()
