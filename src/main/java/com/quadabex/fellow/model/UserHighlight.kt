/*
 * Parcelable wrapper carrying a search highlight for a user's nickname.
 */
package com.quadabex.fellow.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserHighlight(
    var nickname: SearchHighlight?
) : Parcelable
