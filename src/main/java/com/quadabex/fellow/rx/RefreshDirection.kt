/*
 * Names the two directions, HEADER or FOOTER, that data loading takes.
 */
package com.quadabex.fellow.rx

/**
 * @description load data direction
 */
enum class RefreshDirection {
    HEADER, FOOTER
}
