/*
 * A named link, offered in a list for the user to pick.
 */
package com.quadabex.fellow.model

data class Deeplink(val name: String, val link: String)
