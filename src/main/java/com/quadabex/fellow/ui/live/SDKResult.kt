/*
 * Wraps a possibly null result of generic type T.
 */
package com.quadabex.fellow.ui.live

class SDKResult<T>(val data: T?)
