/*
 * Parcelable holder for share data and two QR share types.
 */
package com.quadabex.fellow.deeplink

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataInvite(
    val share:DataShare,
    val qr1:DataShareType,
    val qr2:DataShareType
) : Parcelable
