// Stand-in for the app's REST backend: config, client logs, deep-link fallback, channels, the gift catalogue and uploaded media.
package backend

import java.net.URI

object OtherRoutes {

    val routes = listOf(
            get("other/other/config/") { call -> call.state.config },
            post("other/other/log/") { call ->
                val entry = LogEntry(call.me?.id, call.state.now(), call.body)
                call.state.logs.add(entry)
                println("[backend] client log from ${entry.userId ?: "-"}: ${entry.fields}")
                emptyMap<String, Any>()
            },
            post("other/other/fallback_link/") { call -> mapOf("deeplink" to fallback(call.required("link"))) },
            get("channels/") { call -> page(call.state.channels, null, call.state.channels.size) },
            get("gift/") { call ->
                val types = call.str("types")?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }
                val gifts = call.state.gifts.filter { types == null || it.type in types }
                page(gifts, null, gifts.size)
            },
            get("media/{name}") { call ->
                val bytes = call.state.media[call.path("name")] ?: throw ApiError(Codes.NOT_FOUND, "文件不存在", 404)
                RawReply("image/jpeg", bytes)
            }
    )

    /**
     * A link this app version cannot open: an app link (other than the update page itself) leads to the update
     * check, anything else opens nothing.
     */
    private fun fallback(link: String): String? {
        val uri = runCatching { URI(link) }.getOrNull() ?: throw ApiError(Codes.BAD_PARAMS, "链接格式错误")
        return if (uri.scheme == "taowo" && uri.host != "update") "taowo://update/" else null
    }
}
