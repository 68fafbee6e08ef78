/*
 * Progress of fetching the install data from OpenInstall.
 */
package com.quadabex.fellow

enum class GetOpenInstallStatus {
    None, Ing, Success, Fail
}
