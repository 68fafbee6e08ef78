/*
 * Holds background, title and description strings plus an unlocked flag.
 */
package com.quadabex.fellow.ui.live.dialog

class PrivilegeDetailItem(val bg: String, val title: String, val desc: String, val unlocked: Boolean)
