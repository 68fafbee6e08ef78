/*
 * Carries only the id of the exited circle, as a string.
 */
package com.quadabex.fellow

class OnCircleExitEvent (var circleId : String)
