/*
 * Wraps the Order the buyer has just rated.
 */
package com.quadabex.fellow

import com.quadabex.fellow.model.Order

class OnRateOrder(var order : Order)
