/*
 * Field-less marker class; its type alone is the signal.
 */
package com.quadabex.fellow

class OnFirstPay
