/*
 * Carries a read-only set of ids, so no id appears twice.
 */
package com.quadabex.fellow

class OnFamilyApplySuccessEvent( val ids :Set<String>)
