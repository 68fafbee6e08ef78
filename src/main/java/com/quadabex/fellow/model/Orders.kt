/*
 * Converts a picked LocalMedia into an Attachment, classifying it by its MIME type.
 */
package com.quadabex.fellow.model

import com.luck.picture.lib.entity.LocalMedia
import com.quadabex.fellow.util.MimeType

fun LocalMedia.toAttachment(): Attachment {
    // 1: image, 2: video, 3: audio, 0: other
    val type = when {
        MimeType.isImage(mimeType) -> 1
        MimeType.isVideo(mimeType) -> 2
        MimeType.isAudio(mimeType) -> 3
        else -> 0
    }
    // duration is divided by 1000 with integer truncation, so 2500 becomes 2, and both thumbnail
    // and path take the media's path.
    return Attachment(
        width = width,
        height = height,
        duration = duration.toInt() / 1000,
        thumbnail = path,
        url = availablePath,
        path = path,
        media_type = type
    )
}
