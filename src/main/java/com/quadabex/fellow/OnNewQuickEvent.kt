/*
 * Empty marker class with no fields; only its type matters.
 */
package com.quadabex.fellow

class OnNewQuickEvent
