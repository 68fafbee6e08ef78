/*
 * Carries only an avatar string; used as the optional user of DataJonesSeekItem.
 */
package com.quadabex.fellow.model

data class DataJonesSeekUser(val avatar: String)
