/*
 * Carries the id of the deleted service.
 */
package com.quadabex.fellow

class OnServiceDeleted(var serviceId : String)
