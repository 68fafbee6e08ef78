/*
 * Notices screenshots taken while listening. A content observer on the shared image collections
 * looks at the newest image after each change; when its path or name looks like a screenshot and
 * it was added within the last 10 seconds, the listener gets its path, once per file.
 */
package com.quadabex.fellow.util

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore

/**
 * newInstance passes the application context, so the manager does not hold an activity while it
 * listens.
 */
class ScreenShotListenManager private constructor(private val context: Context) {

    fun interface OnScreenShotListener {
        fun onShot(imagePath: String)
    }

    companion object {
        /**
         * Each keyword is matched against the lowercased full path, so a keyword in a folder name
         * also counts.
         */
        private val KEYWORDS = listOf("screenshot", "screen_shot", "screen-shot", "screen shot", "screencapture", "截屏", "截图")

        /**
         * This limit is compared with DATE_ADDED, which is in seconds.
         */
        private const val MAX_AGE_SECONDS = 10

        fun newInstance(context: Context): ScreenShotListenManager = ScreenShotListenManager(context.applicationContext)
    }

    private var listener: OnScreenShotListener? = null
    /**
     * The observers report on this main-looper handler, so the query in handleChange and the
     * listener call both run on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Only the last reported path is kept. Repeated change events for the same file, such as one
     * from each collection, report it once.
     */
    private var lastPath: String? = null

    /**
     * Each observer carries its own collection, so a change is queried only in the collection that
     * changed.
     */
    private val internalObserver = ImageObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI)
    private val externalObserver = ImageObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
    /**
     * Keeps start and stop balanced, so a collection is never registered twice or unregistered
     * while not registered.
     */
    private var listening = false

    fun setListener(listener: OnScreenShotListener?) {
        this.listener = listener
    }

    /**
     * Starting twice keeps a single registration.
     */
    fun startListen() {
        if (listening) return
        listening = true
        val resolver = context.contentResolver
        // With true, changes to single image URIs under the collection also fire onChange.
        resolver.registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, true, internalObserver)
        resolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, externalObserver)
    }

    fun stopListen() {
        if (!listening) return
        listening = false
        context.contentResolver.unregisterContentObserver(internalObserver)
        context.contentResolver.unregisterContentObserver(externalObserver)
    }

    private inner class ImageObserver(private val collection: Uri) : ContentObserver(handler) {
        override fun onChange(selfChange: Boolean) {
            handleChange(collection)
        }
    }

    @Suppress("DEPRECATION")
    private fun handleChange(collection: Uri) {
        val projection = arrayOf(MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_ADDED)
        val cursor = try {
            // Rows are sorted newest first by DATE_ADDED. Without read permission, the
            // SecurityException ends up as null and nothing is reported.
            context.contentResolver.query(collection, projection, null, null, MediaStore.Images.ImageColumns.DATE_ADDED + " DESC")
        } catch (e: SecurityException) {
            null
        } ?: return
        cursor.use {
            if (!it.moveToFirst()) return
            val path = it.getString(it.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA)) ?: return
            val added = it.getLong(it.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATE_ADDED))
            // Example: now is 1 000 012 s and added is 1 000 000 s, so the age is 12 > 10 and the
            // image is skipped. A negative age passes the check.
            val ageSeconds = System.currentTimeMillis() / 1000 - added
            if (ageSeconds > MAX_AGE_SECONDS || path == lastPath) return
            val lower = path.lowercase()
            if (KEYWORDS.none { keyword -> lower.contains(keyword) }) return
            // The path is recorded only after it matches, so a non-screenshot image does not block
            // a later screenshot with a new path.
            lastPath = path
            listener?.onShot(path)
        }
    }
}
