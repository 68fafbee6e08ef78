/*
 * Wraps the edited Service object in a single mutable field.
 */
package com.quadabex.fellow

import com.quadabex.fellow.model.Service

class OnServiceUpdated(var service : Service)
