/*
 * Reads local audio from the MediaStore and extracts album art. getAudioList queries external
 * audio at least 30 seconds long, sorted by title key, and maps each row to a Song with an encoded
 * id, null text replaced by empty strings and the duration in whole seconds. extractThumbnail
 * saves a file's embedded picture in the pictures cache directory, named by the hash of its path,
 * and returns the existing file on later calls.
 */
package com.quadabex.fellow.util

import android.content.Context
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.os.Environment
import android.provider.MediaStore
import com.quadabex.fellow.ext.encodeIds
import com.quadabex.fellow.model.Song
import java.io.File
import java.security.NoSuchAlgorithmException
import kotlin.math.ceil

object MediaUtil {
    @Throws(NoSuchAlgorithmException::class)
    fun getAudioList(context: Context): ArrayList<Song> {
        val list = arrayListOf<Song>()
        val cols = arrayOf(
                MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.ALBUM_ID
        )
        // 只要大于30秒的音频
        val where = MediaStore.Audio.Media.DURATION + " >= 30000"
        val cursor = context.contentResolver.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, cols, where,
                null, MediaStore.Audio.Media.TITLE_KEY
        )!!

        val id = cursor.getColumnIndex(MediaStore.Audio.Media._ID)
        val title = cursor.getColumnIndex(MediaStore.Audio.Media.TITLE)
        val artist = cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST)
        val duration = cursor.getColumnIndex(MediaStore.Audio.Media.DURATION)
        val url = cursor.getColumnIndex(MediaStore.Audio.Media.DATA)
        val album_id = cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID)

        val count = cursor.count

        if (count > 0) {
            while (cursor.moveToNext()) {
                val songId = cursor.getLong(id).encodeIds("song")
                val songTitle = cursor.getString(title) ?: ""
                val songArtist = cursor.getString(artist) ?: ""
                // Milliseconds are rounded up: 30001 ms gives 31 seconds and 30000 gives 30.
                val songDuration = ceil(cursor.getInt(duration).toFloat() / 1000).toInt()
                val songUrl = cursor.getString(url) ?: ""
                list.add(Song(songId, songTitle, songArtist, songDuration, songUrl, "", ""))
            }
        }
        cursor.close()
        return list
    }

    fun extractThumbnail(context: Context, src: String): File {
        var file = FileUtil.getWriteCacheFile(context, "${src.hashCode()}", Environment.DIRECTORY_PICTURES)

        // Decoding happens only when no cached file exists; a source with no embedded picture
        // throws at the non-null assertion.
        if (!file.exists()) {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(src)
                var embeddedPicture = retriever.embeddedPicture!!
                var bytesToBitmap = BitmapFactory.decodeByteArray(embeddedPicture, 0, embeddedPicture.size)
                FileUtil.saveBitmapToFile(bytesToBitmap, file)
            } finally {
                retriever.release()
            }
        }
        return file
    }
}
