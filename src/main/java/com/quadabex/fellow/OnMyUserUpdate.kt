/*
 * Field-less marker; receiving any instance is the whole message.
 */
package com.quadabex.fellow

class OnMyUserUpdate
