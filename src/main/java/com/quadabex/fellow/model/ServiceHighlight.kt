/*
 * Parcelable search-highlight fragments for a service's name, user name and description; any may
 * be null.
 */
package com.quadabex.fellow.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ServiceHighlight(
    var name: SearchHighlight?,
    var user_name: SearchHighlight?,
    var description: SearchHighlight?
) : Parcelable
