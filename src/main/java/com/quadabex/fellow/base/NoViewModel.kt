/*
 * Empty view model for screens that need none.
 */
package com.quadabex.fellow.base

class NoViewModel : BaseViewModel()
