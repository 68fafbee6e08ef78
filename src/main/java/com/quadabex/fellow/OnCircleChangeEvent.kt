/*
 * Mutable wrapper carrying the changed Circle object as its only field.
 */
package com.quadabex.fellow

import com.quadabex.fellow.model.Circle

class OnCircleChangeEvent (var circle : Circle)
