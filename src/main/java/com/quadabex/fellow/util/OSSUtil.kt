/*
 * Uploads local files and byte arrays to Alibaba Cloud OSS using STS token credentials, then reads
 * back the id that the app server returns through the OSS upload callback. init must run first,
 * because it stores the token and builds the shared client; every upload method throws when token
 * is still null. uploadAttachment is the main entry point. It picks a directory and object key by
 * media type and sends images and audio with a single put. For videos it first uploads a
 * thumbnail, then sends the video as a multipart upload. Finally it parses the callback JSON into
 * an id.
 */
package com.quadabex.fellow.util

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest
import com.alibaba.sdk.android.oss.model.OSSResult
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.quadabex.fellow.BBApplication
import com.quadabex.fellow.ext.captureException
import com.quadabex.fellow.model.AliosToken
import com.quadabex.fellow.model.Attachment
import org.json.JSONObject

object OSSUtil {

    /**
     * Stays null until init builds it from the token; all uploads share this one client.
     */
    private var client: OSSClient? = null

    var token: AliosToken? = null

    fun init(token: AliosToken) {
        this.token = token
        client = getOSSClient(token)
    }

    private fun getOSSClient(token: AliosToken): OSSClient {
        // The STS key id, secret and security token all come from the same token object.
        val credential = OSSStsTokenCredentialProvider(token.AccessKeyId, token.AccessKeySecret, token.SecurityToken)
        return OSSClient(BBApplication.instance, token.end_point, credential)
    }

    fun putObject(objectKey: String, uploadFilePath: String, callbackParams: Map<String, String>? = null, callbackVars: Map<String, String>? = null): PutObjectResult {
        // Fails fast before any request is built when init has not supplied a token.
        token ?: throw RuntimeException("token not init")
        val bucket = token!!.bucket
        val request = PutObjectRequest(bucket, objectKey, uploadFilePath)
        if (callbackParams != null) {
            request.callbackParam = callbackParams
        }
        if (callbackVars != null) {
            request.callbackVars = callbackVars
        }
        return client!!.putObject(request)
    }

    @Throws(ClientException::class, ServiceException::class)
    fun multipartUpload(objectKey: String, uploadFilePath: String, callbackParams: Map<String, String>? = null, callbackVars: Map<String, String>? = null): CompleteMultipartUploadResult {
        token ?: throw RuntimeException("token not init")
        val bucket = token!!.bucket
        val request = MultipartUploadRequest<MultipartUploadRequest<*>>(bucket, objectKey, uploadFilePath)
        // Splits the file into 1,048,576-byte parts, so a 5.5 MiB video goes up as six parts: five
        // full ones and one half part.
        request.partSize = 1 * 1024 * 1024L
        request.callbackParam = callbackParams
        request.callbackVars = callbackVars
        return client!!.multipartUpload(request)
    }

    /**
     * Byte-array variant; uploadAttachment calls it for the video thumbnail with no callback maps.
     */
    fun putObject(objectKey: String, uploadData: ByteArray, callbackParams: Map<String, String>? = null, callbackVars: Map<String, String>? = null): PutObjectResult {
        token ?: throw RuntimeException("client not init")
        val bucket = token!!.bucket
        val request = com.alibaba.sdk.android.oss.model.PutObjectRequest(bucket, objectKey, uploadData)
        if (callbackParams != null) {
            request.callbackParam = callbackParams
        }
        if (callbackVars != null) {
            request.callbackVars = callbackVars
        }
        return client!!.putObject(request)
    }

    private fun getFileSuffix(media: Attachment): String {
        // Yields -1 both when path is null and when it has no dot, so both cases fall back to the
        // media-type suffix.
        val lastIndex = media.path?.lastIndexOf(".") ?: -1
        if (lastIndex == -1) {
            if (media.isVideo()) {
                return ".mp4"
            } else if (media.isAudio()) {
                return ".mp3"
            } else if (media.isImage()) {
                return ".jpg"
            }
            return ""
        } else {
            // The substring starts at the dot, so "/a/b.png" yields ".png".
            return media.path!!.substring(lastIndex)
        }
    }

    fun uploadAttachment(media: Attachment, index: Int = 0): String {
        token ?: throw RuntimeException("token not init")
        // These maps tell OSS where to post its callback and what body to send; they go with every
        // attachment upload.
        val params = mapOf("callbackUrl" to token!!.callback.url, "callbackBody" to token!!.callback.body)
        val id = media.id
        // An attachment that already has a non-empty id counts as uploaded and is returned without
        // any network call.
        if (id != null && id.isNotEmpty()) {
            return id
        }

        media.path ?: throw RuntimeException("上传失败")
        val suffix = this.getFileSuffix(media)

        val result: OSSResult
        if (media.isImage()) {
            // The x: entries are custom callback variables; non-video types send fixed placeholder
            // values so the server always gets the same keys.
            val vars = mapOf("x:order" to index.toString(), "x:thumbnail" to "", "x:video_width" to "0", "x:video_height" to "0", "x:duration" to "0")
            // The key is the directory, the current millis and the suffix, e.g. dir "img", millis
            // 123 and ".png" give "img/123.png".
            val objectKey = "${token!!.image_dir}/${System.currentTimeMillis()}${suffix}"
            result = this.putObject(objectKey, media.path!!, params, vars)
        } else if (media.isVideo()) {
            // The thumbnail goes up before the video so that its key can be passed in x:thumbnail.
            val thumbnail = ThumbnailUtils.getVideoThumbnail(media.path!!)
            val thumbnailKey = "${token!!.image_dir}/${System.currentTimeMillis()}.jpg"
            if (thumbnail != null) {
                val thumbnailData = BitmapUtils.bitmap2byteArray(thumbnail)!!
                this.putObject(thumbnailKey, thumbnailData)
            }

            val objectKey = "${token!!.video_dir}/${System.currentTimeMillis()}${suffix}"
            // Width and height come from the thumbnail bitmap and default to 300 when no thumbnail
            // could be made.
            val vars = mapOf("x:order" to index.toString(), "x:thumbnail" to (if (thumbnail != null) thumbnailKey else ""), "x:video_width" to (thumbnail?.width
                    ?: 300).toString(), "x:video_height" to (thumbnail?.height
                    ?: 300).toString(), "x:duration" to (media.duration ?: 0).toString())
            result = this.multipartUpload(objectKey, media.path!!, params, vars)
        } else if (media.isAudio()) {
            val objectKey = "${token!!.sound_dir}/${System.currentTimeMillis()}${suffix}"
            val vars = mapOf("x:order" to index.toString(), "x:thumbnail" to "", "x:video_width" to "0", "x:video_height" to "0", "x:duration" to (media.duration ?: 0).toString())
            result = this.putObject(objectKey, media.path!!, params, vars)
        } else {
            throw RuntimeException("上传失败，未知类型")
        }
        // A non-200 status is reported through captureException and then ends the upload with an
        // exception.
        if (result.statusCode != 200) {
            captureException("upload post photo error statusCode = ${result.statusCode}")
            throw RuntimeException("上传失败")
        }
        // Both result types carry the body that the app server returned to OSS's callback; that
        // body holds the id.
        val resultBody = when (result) {
            is PutObjectResult -> result.serverCallbackReturnBody
            is CompleteMultipartUploadResult -> result.serverCallbackReturnBody
            else -> null
        }
        resultBody ?: throw RuntimeException("upload exception unknown type")
        val resultJSON = JSONObject(resultBody)
        // The server signals failure with a nonzero code, and its message becomes the exception
        // text.
        if (resultJSON.optInt("code") != 0) {
            captureException("upload post photo error code = ${resultJSON.optInt("code")}")
            throw RuntimeException(resultJSON.optString("message"))
        }
        val data = resultJSON.optJSONObject("data")!!
        return data.optString("id")
    }

}
