/*
 * Carries only the deleted circle's id, as a mutable string field.
 */
package com.quadabex.fellow

class OnCircleDeletedEvent (var circleId : String)
