/*
 * Carries one circle id string; no other state travels with it.
 */
package com.quadabex.fellow

class OnCircleInvokeEvent (var circleId : String)
