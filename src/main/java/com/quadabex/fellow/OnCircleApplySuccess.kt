/*
 * Mutable wrapper carrying a single Circle instance as its only field.
 */
package com.quadabex.fellow

import com.quadabex.fellow.model.Circle

class OnCircleApplySuccess(var circle : Circle)
