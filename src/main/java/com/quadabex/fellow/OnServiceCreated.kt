/*
 * Wraps the newly created Service object in a single mutable field.
 */
package com.quadabex.fellow

import com.quadabex.fellow.model.Service

class OnServiceCreated(var service : Service)
