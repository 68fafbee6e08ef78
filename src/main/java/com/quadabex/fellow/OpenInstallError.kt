/*
 * Carries the error OpenInstall reported for an install-data request.
 */
package com.quadabex.fellow

import com.fm.openinstall.model.Error

class OpenInstallError(val error: Error) : Exception(error.toString())
