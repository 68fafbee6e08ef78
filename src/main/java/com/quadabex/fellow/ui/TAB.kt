/*
 * Names the four tabs, each with its lowercase string key.
 */
package com.quadabex.fellow.ui

enum class TAB(val value: String) {
    Home("home"),
    Post("post"),
    Message("message"),
    Mine("mine"),
}
