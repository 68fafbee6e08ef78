// Stand-in for the app's REST backend: the route table (verb + path pattern → handler) and what a handler receives.
package backend

/**
 * One endpoint: [verb] and a [pattern] relative to the base URL as BBApi writes it ("user/{id}/").
 * The handler returns the reply's data (wrapped into {code: 0, message, data}) or throws [ApiError].
 */
class Route(val verb: String, val pattern: String, val handler: (Call) -> Any?) {
    private val parts = pattern.trim('/').split('/')
    /** Literal segments win over {placeholders} when two patterns match one path. */
    val literals = parts.count { !it.startsWith("{") }

    fun match(verb: String, path: String): Map<String, String>? {
        if (verb != this.verb) return null
        val segments = path.trim('/').split('/')
        if (segments.size != parts.size) return null
        val params = HashMap<String, String>()
        for (i in parts.indices) {
            val part = parts[i]
            if (part.startsWith("{") && part.endsWith("}")) {
                if (segments[i].isEmpty()) return null
                params[part.substring(1, part.length - 1)] = segments[i]
            } else if (part != segments[i]) return null
        }
        return params
    }
}

fun get(pattern: String, handler: (Call) -> Any?) = Route("GET", pattern, handler)
fun post(pattern: String, handler: (Call) -> Any?) = Route("POST", pattern, handler)
fun put(pattern: String, handler: (Call) -> Any?) = Route("PUT", pattern, handler)
fun delete(pattern: String, handler: (Call) -> Any?) = Route("DELETE", pattern, handler)

/**
 * A refused request: the reply carries [code], [message] and, when given, extra.deep_link, with HTTP [status].
 */
class ApiError(val code: Int, message: String, val status: Int = 400, val deepLink: String? = null) : RuntimeException(message)

/** The error codes the stand-in answers with; 2004 is the one the code screen checks for a wrong code. */
object Codes {
    const val BAD_PARAMS = 1000
    const val NOT_LOGGED_IN = 1001
    const val NOT_FOUND = 1004
    const val WRONG_SMS_CODE = 2004
    const val WRONG_PASSWORD = 2005
    const val THIRD_PARTY_REFUSED = 2006
}

/** Raw bytes served as they are (uploaded media). */
class RawReply(val contentType: String, val bytes: ByteArray)

/** One request as a handler sees it. Inputs are looked up in the body (JSON or form) first, then in the query. */
class Call(
        val verb: String,
        val path: String,
        val pathParams: Map<String, String>,
        val query: Map<String, String>,
        val body: Map<String, Any?>,
        val token: String?,
        val state: State,
        val base: String
) {
    val me: UserRecord? get() = state.userForToken(token)

    fun requireMe(): UserRecord = me ?: throw ApiError(Codes.NOT_LOGGED_IN, "请先登录", 401)

    fun path(name: String): String = pathParams.getValue(name)

    fun has(name: String) = body.containsKey(name) || query.containsKey(name)

    fun str(name: String): String? = (if (body.containsKey(name)) body[name] else query[name])?.let {
        if (it is Double && it == Math.floor(it) && !it.isInfinite()) it.toLong().toString() else it.toString()
    }

    fun required(name: String): String = str(name)?.takeIf { it.isNotEmpty() }
            ?: throw ApiError(Codes.BAD_PARAMS, "缺少参数 $name")

    fun int(name: String): Int? = str(name)?.toDoubleOrNull()?.toInt()

    fun bool(name: String): Boolean? = when (val v = if (body.containsKey(name)) body[name] else query[name]) {
        null -> null
        is Boolean -> v
        else -> v.toString().let { it == "true" || it == "1" }
    }
}

/**
 * One page of a DataList: [items] from the cursor [next] (an offset; "" or null is the first page),
 * with the cursor of the following page, or "" when this page is the last.
 */
fun <T> page(items: List<T>, next: String?, limit: Int? = null, map: (T) -> Any? = { it }): Map<String, Any?> {
    val size = (limit ?: 20).coerceIn(1, 100)
    val from = next?.toIntOrNull()?.coerceIn(0, items.size) ?: 0
    val to = minOf(items.size, from + size)
    return linkedMapOf(
            "list" to items.subList(from, to).map(map),
            "next" to if (to < items.size) to.toString() else "",
            "count" to items.size
    )
}
