/*
 * Pairs an id with an optional list of host strings.
 */
package com.quadabex.fellow.model

data class ServerTest(var id: String, var hosts: List<String>?)
