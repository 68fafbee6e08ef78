/*
 * Pairs an image string with an optional list of Service entries.
 */
package com.quadabex.fellow.model

data class UserQr(var image: String, var services: List<Service>?)
