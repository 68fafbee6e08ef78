package com.quadabex.fellow.deeplink

data class DataInvite(
    val share:DataShare,
    val qr1:DataShareType,
    val qr2:DataShareType
)
