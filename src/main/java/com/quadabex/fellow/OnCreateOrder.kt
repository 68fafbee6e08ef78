/*
 * Wraps a created Order plus an optional quick-order id, null by default.
 */
package com.quadabex.fellow

import com.quadabex.fellow.model.Order

class OnCreateOrder(var order : Order,var quickOrderId: String? = null)
