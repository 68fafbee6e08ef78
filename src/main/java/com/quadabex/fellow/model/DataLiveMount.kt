/*
 * Parcelable mount entry; only is_use is a var, so that flag can change after creation.
 */
package com.quadabex.fellow.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class DataLiveMount(
    val id: String,
    val name: String?,
    var is_use: Boolean,
    val icon: String?,
    val has_txt: String?,
    val is_has: Boolean,
    val type: Int?
) : Parcelable {

    @JvmName("useNow")
    fun is_use(): Boolean = is_use

    @JvmName("hasNow")
    fun is_has(): Boolean = is_has
}
