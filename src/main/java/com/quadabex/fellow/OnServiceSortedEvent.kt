/*
 * Carries the user's services in their new order.
 */
package com.quadabex.fellow

import com.quadabex.fellow.model.Service

class OnServiceSortedEvent(var services : List<Service>)
