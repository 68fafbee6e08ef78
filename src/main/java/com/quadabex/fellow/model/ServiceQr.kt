/*
 * Holds the image string returned for a service's QR code.
 */
package com.quadabex.fellow.model

data class ServiceQr(
    var image:String
)
