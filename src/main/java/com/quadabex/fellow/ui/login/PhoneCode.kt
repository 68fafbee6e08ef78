/*
 * Plain data holder of name, country and code strings, plus a mutable py.
 */
package com.quadabex.fellow.ui.login

class PhoneCode(
        val name: String,
        val country: String,
        val code: String,
        var py: String
)
