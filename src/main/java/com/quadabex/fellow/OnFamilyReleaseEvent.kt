/*
 * Carries the released family's id as a single mutable string.
 */
package com.quadabex.fellow

class OnFamilyReleaseEvent(var familyId : String)
