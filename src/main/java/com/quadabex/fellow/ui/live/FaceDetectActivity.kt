/*
 * Web screen that lets a loaded page use the camera. Its WebChromeClient grants a page's
 * video-capture request at once if the app already holds the CAMERA permission. If not, it parks
 * the request in pendingPermissionRequest and launches the runtime prompt. The prompt's result
 * callback then grants or denies the parked request. Companion helpers build launch intents
 * carrying the "url" extra, and read a "biz_id" string back from result data.
 */
package com.quadabex.fellow.ui.live

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.quadabex.fellow.ui.WebActivity

class FaceDetectActivity : WebActivity() {

    companion object {
        private const val REQUEST_WEBVIEW_MEDIA = 1793
        fun jump(context: Context, url: String, hideTitle: Boolean = false) {
            context.startActivity(Intent(context, FaceDetectActivity::class.java)
                    .putExtra("url", url)
                    .putExtra("hideTitle", hideTitle))
        }

        fun makeIntent(context: Context, url: String): Intent {
            return Intent(context, FaceDetectActivity::class.java).putExtra("url", url)
        }

        const val EXTRA_BIZ_ID = "biz_id"
        /**
         * Returns null when resultData is null or carries no biz_id extra.
         */
        fun obtainBizId(resultData: Intent?): String? {
            return resultData?.getStringExtra(EXTRA_BIZ_ID)
        }
    }

    /**
     * Holds at most one request waiting on the runtime prompt; a request arriving while one is
     * parked replaces it.
     */
    private var pendingPermissionRequest: PermissionRequest? = null

    /**
     * Registered in a property initializer so it runs during construction; AndroidX requires
     * registerForActivityResult before the activity reaches STARTED.
     */
    private val cameraPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            val pending = pendingPermissionRequest
            // Cleared before answering so a parked request is granted or denied at most once, and
            // a later result with nothing parked does nothing.
            pendingPermissionRequest = null
            if (pending == null) return@registerForActivityResult
            if (granted) {
                pending.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
            } else {
                pending.deny()
            }
        }

    override fun createWebChromeClient(): WebChromeClient {
        return object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                onWebTitleReceived(title)
            }

            override fun onPermissionRequest(request: PermissionRequest?) {
                val req = request ?: return
                // A request that lacks video capture is denied outright. A request asking for
                // video and audio gets only video granted, below or in the result callback.
                if (android.webkit.PermissionRequest.RESOURCE_VIDEO_CAPTURE !in req.resources) {
                    req.deny()
                    return
                }
                if (ContextCompat.checkSelfPermission(
                        this@FaceDetectActivity, Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    req.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
                } else {
                    pendingPermissionRequest = req
                    cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                }
            }
        }
    }
}
