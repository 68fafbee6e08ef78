/*
 * File helpers: suffix extraction, existence and size checks, an upload cache folder, JPEG writing
 * of bitmaps, Base64 and MD5 of file bytes, and saving a message attachment to the public
 * Downloads folder. The upload-cache functions share the "upload_caches/" folder under
 * context.cacheDir. createUploadCacheFile places paths there, and clearUploadCache removes the
 * folder and everything in it. Every function is stateless. Most let I/O exceptions propagate,
 * while deleteFile and getFileMD5 report failure through their return value instead.
 */
package com.quadabex.fellow.util

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.util.Base64
import android.util.Log
import com.netease.nimlib.sdk.msg.attachment.FileAttachment
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest

object FileUtil {
    const val TAG = "FileUtil"
    /**
     * Without a dot, lastIndexOf returns -1, so the whole name is returned. "photo.tar.gz" gives
     * "gz".
     */
    fun getFileSuffix(fileName: String): String {
        return fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length)
    }

    /**
     * Unlike the overload above, a name with no dot yields defaultSuffix. A trailing dot still
     * yields an empty string.
     */
    fun getFileSuffix(fileName: String, defaultSuffix: String): String {
        var suffix = defaultSuffix
        val dotIndex = fileName.lastIndexOf(".")
        if (dotIndex != -1) {
            suffix = fileName.substring(dotIndex + 1, fileName.length)
        }
        return suffix
    }

    /**
     * Returns false both when the file is missing and when delete fails. File.delete does not
     * remove a non-empty directory.
     */
    fun deleteFile(file: File): Boolean {
        var isSuccess = false
        if (file.exists()) {
            isSuccess = file.delete()
            Log.w(TAG, file.name + "删除结果：" + isSuccess)
        } else Log.w(TAG, "文件删除失败：文件不存在！")
        return isSuccess
    }

    fun sdCardMounted(): Boolean {
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }

    @JvmStatic
    fun saveBitmapToFile(bitmap: Bitmap, file: File) {
        val parentDir = file.parentFile!!
        if (!parentDir.exists()) {
            parentDir.mkdirs()
        }
        val fileOutputStream = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
        fileOutputStream.close()
    }

    /**
     * Returns -1 for directories and missing paths, which sets them apart from an empty file's 0.
     * The String overload below returns File.length directly, which is 0 for a missing file.
     */
    fun getFileSize(file: File): Long {
        var size: Long = -1
        if (file.isFile) size = file.length()
        return size
    }

    fun getFileSize(path: String): Long {
        return File(path).length()
    }

    fun fileExists(path: String): Boolean {
        return File(path).exists()
    }

    fun clearUploadCache(context: Context) {
        val dir = uploadCacheDir(context)
        // 非空目录无法直接删除，先清空其中的内容
        dir.listFiles()?.forEach { it.deleteRecursively() }
        deleteFile(dir)
    }

    fun uploadCacheDir(context: Context): File {
        return File(context.cacheDir, "upload_caches/")
    }

    fun createUploadCacheFile(context: Context, fileName: String): File {
        // fileName may include subfolders, whose parents are created here. The file itself is not
        // created; the caller writes it.
        val cacheFile = File(context.cacheDir, "upload_caches/$fileName")
        val parent = cacheFile.parentFile!!
        if (!parent.exists()) {
            parent.mkdirs()
        }
        return cacheFile
    }

    fun toBase64(file: File): String {
        val fileInputStream = FileInputStream(file)
        val bytes = ByteArray(fileInputStream.available())
        fileInputStream.read(bytes)
        fileInputStream.close()
        // Returns bare Base64 with no data-URI prefix, unlike Base64Utils.
        return Base64.encodeToString(bytes, Base64.DEFAULT)
    }

    /**
     * Unlike saveBitmapToFile, this does not create missing parent folders. quality is passed
     * straight to JPEG compression, which expects a value from 0 to 100.
     */
    @Throws(IOException::class)
    fun saveBitmapWithQuality(file: File, bitmap: Bitmap, quality: Int) {
        val fileOutputStream = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fileOutputStream)
        fileOutputStream.close()
    }

    @Throws(IOException::class)
    fun saveFileAttachment(attachment: FileAttachment): File {
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        // The name is the current time in milliseconds plus the attachment's extension, so saving
        // the same attachment twice makes two files.
        val file = File(dir, "${System.currentTimeMillis()}.${attachment.extension}")
        DownloadUtil.downloadFile(attachment.url).use { inputStream ->
            FileOutputStream(file).use { outputStream ->
                val buffer = ByteArray(1024)
                var len: Int
                // Copies in 1KB chunks until read returns -1 at the end of the stream.
                while (inputStream.read(buffer).also { len = it } != -1) {
                    outputStream.write(buffer, 0, len)
                }
            }
        }
        return file
    }

    fun getWriteFile(filename: String): File {
        return File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            filename
        )
    }


    fun getWriteCacheFile(context: Context, fileName: String,type: String): File {
        // getExternalFilesDir(type) points at app-specific external storage, which is removed
        // along with the app.
        return File(context.getExternalFilesDir(type), fileName)
    }

    /**
     * Returns null when the path is not a regular file or any read fails. Otherwise it returns 32
     * lowercase hex characters.
     */
    fun getFileMD5(file: File): String? {
        if (!file.isFile) {
            return null
        }
        val digest: MessageDigest
        val io: FileInputStream?
        val buffer = ByteArray(1024)
        var len: Int
        try {
            // Algorithm names passed to MessageDigest are matched case-insensitively, so "md5"
            // works.
            digest = MessageDigest.getInstance("md5")
            io = FileInputStream(file)
            while (io.read(buffer, 0, 1024).also { len = it } != -1) {
                digest.update(buffer, 0, len)
            }
            io.close()
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        return bytesToHexString(digest.digest())
    }

    private fun bytesToHexString(src: ByteArray?): String? {
        val stringBuilder = StringBuilder("")
        if (src == null || src.isEmpty()) {
            return null
        }
        for (i in src.indices) {
            // Masking with 0xFF maps the signed byte to 0..255, so byte -1 becomes 255, then "ff".
            // Values below 16 get a leading zero, so 10 becomes "0a".
            val v: Int = src[i].toInt() and 0xFF
            val hv = Integer.toHexString(v)
            if (hv.length < 2) {
                stringBuilder.append(0)
            }
            stringBuilder.append(hv)
        }
        return stringBuilder.toString()
    }

}
