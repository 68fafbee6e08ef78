/*
 * Wraps an OkHttp RequestBody and reports cumulative bytes written and the total length through
 * callBack. Writes go through a ForwardingSink that counts each chunk. Writes into an in-memory
 * Buffer bypass the counting.
 */
package com.quadabex.fellow.util

import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer

class ProgressBody(var requestBody: RequestBody) : RequestBody() {
    var callBack: ((progress: Long, total: Long) -> Unit)? = null
    /**
     * Reset at the start of each writeTo, so a second write on the same instance counts from zero.
     */
    private var mCurrentLength = 0L

    constructor(requestBody: RequestBody, callBack: (progress: Long, total: Long) -> Unit) : this(requestBody) {
        this.callBack = callBack
    }

    override fun contentType(): MediaType {
        return requestBody.contentType()!!
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        var totalLength = 0L
        mCurrentLength = 0L

        if (sink is Buffer) {
            // 目标为 Buffer 时直接写入，不统计进度
            requestBody.writeTo(sink)
            return
        }

        val forwardingSink = object : ForwardingSink(sink) {
            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                // The total is read once on the first chunk and then reused for every later
                // callback.
                if (totalLength == 0L) {
                    totalLength = contentLength()
                }
                // 增加当前写入的字节数
                mCurrentLength += byteCount
                callBack?.invoke(mCurrentLength, totalLength)
            }
        }

        val bufferedSink = forwardingSink.buffer()
        requestBody.writeTo(bufferedSink)

        // Flushing pushes the last buffered bytes through the forwarding sink, so the final
        // callback reports the full length.
        bufferedSink.flush()
    }

    @Throws(IOException::class)
    override fun contentLength(): Long {
        return requestBody.contentLength()
    }
}
