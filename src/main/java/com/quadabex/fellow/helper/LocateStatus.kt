/*
 * Enumerates the location request states: not started, in progress, succeeded and failed.
 */
package com.quadabex.fellow.helper

enum class LocateStatus { None, Ing, Success, Failed }
