package com.quadabex.fellow.ui.live.music

import androidx.annotation.DrawableRes

/**
 * One sound effect of the host's panel: the engine's effect id, its icon and name, how long it
 * plays in milliseconds and the path of its sound file ("/assets/…" for the app's own assets).
 */
data class Dub(
        val id: Int,
        @DrawableRes val icon: Int,
        val name: String,
        val duration: Int,
        val path: String
)
