// Stand-in for the app's REST backend: the hosts' song catalogue (favourites, search, multipart upload) served as media files.
package backend

import java.security.MessageDigest

/** A file part of a multipart/form-data body. */
class MultipartFile(val filename: String, val bytes: ByteArray) {
    override fun toString() = filename
}

object Multipart {
    /** Splits a multipart/form-data body into its fields: text parts as strings, file parts as [MultipartFile]. */
    fun parse(contentType: String, body: ByteArray): Map<String, Any?> {
        val boundary = contentType.substringAfter("boundary=", "").trim('"', ' ')
        if (boundary.isEmpty()) throw ApiError(Codes.BAD_PARAMS, "请求格式错误")
        val text = String(body, Charsets.ISO_8859_1)
        val fields = LinkedHashMap<String, Any?>()
        for (part in text.split("--$boundary").drop(1)) {
            if (part.startsWith("--")) break
            val head = part.substringBefore("\r\n\r\n").trim()
            var content = part.substringAfter("\r\n\r\n", "")
            content = content.removeSuffix("\r\n")
            val disposition = head.lines().firstOrNull { it.startsWith("Content-Disposition", ignoreCase = true) } ?: continue
            val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: continue
            val filename = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
            val bytes = content.toByteArray(Charsets.ISO_8859_1)
            fields[name] = if (filename != null) MultipartFile(filename, bytes) else String(bytes, Charsets.UTF_8)
        }
        return fields
    }
}

object MusicRoutes {

    val routes = listOf(
            get("room/music/") { call ->
                val me = call.requireMe()
                val ids = call.live.favouriteSongs[me.id].orEmpty().reversed()
                page(ids.mapNotNull { call.live.songs[it] }, call.str("next"), call.int("limit")) { songView(call, it) }
            },
            get("search/music/") { call ->
                call.requireMe()
                val key = call.str("key")?.trim().orEmpty()
                if (key.isEmpty()) throw ApiError(Codes.BAD_PARAMS, "请输入搜索内容")
                val found = call.live.songs.values.filter { it.name.contains(key, true) || it.artist.contains(key, true) }
                page(found, call.str("next")) { songView(call, it) }
            },
            post("room/upload_music/") { call ->
                val me = call.requireMe()
                val file = call.body["src"] as? MultipartFile ?: throw ApiError(Codes.BAD_PARAMS, "请选择音乐文件")
                if (file.bytes.isEmpty()) throw ApiError(Codes.BAD_PARAMS, "音乐文件为空")
                val ext = file.filename.substringAfterLast('.', "").lowercase()
                if (ext !in listOf("mp3", "m4a", "aac", "wav", "flac", "ogg")) throw ApiError(Codes.BAD_PARAMS, "不支持的音乐格式")
                val md5 = MessageDigest.getInstance("MD5").digest(file.bytes).joinToString("") { "%02x".format(it) }
                val sent = call.str("md5")
                if (!sent.isNullOrEmpty() && sent != md5) throw ApiError(Codes.BAD_PARAMS, "文件校验失败")
                val song = call.live.songs.values.firstOrNull { it.md5 == md5 } ?: run {
                    val mediaName = "song_$md5.$ext"
                    call.state.media[mediaName] = file.bytes
                    SongRecord(call.live.newId("s"), call.str("name")?.takeIf { it.isNotBlank() } ?: file.filename.substringBeforeLast('.'),
                            call.str("artist").orEmpty(), call.int("length") ?: 0, call.base + "media/" + mediaName,
                            call.str("cover")?.takeIf { it.isNotEmpty() }?.let { runCatching { CircleRoutes.storeImage(call, it) }.getOrNull() },
                            me.id, md5).also { call.live.songs[it.id] = it }
                }
                call.live.favouriteSongs.getOrPut(me.id) { LinkedHashSet() }.add(song.id)
                songView(call, song)
            }
    )

    private fun songView(call: Call, song: SongRecord) = mapOf("id" to song.id, "name" to song.name, "artist" to song.artist,
            "length" to song.length, "src" to song.src, "cover" to song.cover,
            "share_user" to call.user(song.uploaderId)?.takeIf { it.id != call.me?.id }?.nickname)
}
