// Stand-in for the app's REST backend: an HTTP server on 127.0.0.1 answering api/BBApi.kt's endpoints from in-memory state.
package backend

import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

object BackendServer {

    /** The route table: each area adds its list here. */
    val routes: List<Route> = WebRoutes.overrides + WebRoutes.routes + MarketRoutes.overrides + AccountRoutes.routes + SecurityRoutes.routes + OtherRoutes.routes +
            FeedRoutes.routes + CircleRoutes.routes + GroupRoutes.routes + MarketRoutes.routes +
            LiveRoutes.routes +
            GameRoutes.routes +
            ChatRoutes.routes +
            PacketRoutes.routes +
            WealthRoutes.routes +
            FamilyRoutes.routes +
            WalletRoutes.routes

    private var server: HttpServer? = null
    private var base: String? = null
    lateinit var state: State
        private set

    /**
     * Starts the server on a free loopback port (or [port]) and returns the base URL, http://127.0.0.1:<port>/api/.
     * A second call while it runs returns the same URL.
     */
    @JvmStatic
    @Synchronized
    fun start(port: Int = 0): String {
        base?.let { return it }
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        val url = "http://127.0.0.1:${http.address.port}/api/"
        state = State(url)
        http.createContext("/api/") { exchange -> handle(exchange) }
        // The OSS-compatible store of uploads: the attachment/ token names this server as end point and "media" as bucket.
        http.createContext("/media/") { exchange -> handle(exchange) }
        http.start()
        server = http
        base = url
        println("[backend] listening on $url")
        return url
    }

    private val timer = Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "backend-timer").apply { isDaemon = true } }

    /** Runs [work] after [delayMs] under the state's lock, as the server's own call, unless the state was replaced meanwhile. */
    fun later(state: State, delayMs: Long, work: (Call) -> Unit) {
        timer.schedule({
            synchronized(state) {
                if (this.state === state) work(Call("POST", "", emptyMap(), emptyMap(), emptyMap(), null, state, state.base))
            }
        }, delayMs, TimeUnit.MILLISECONDS)
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
        base = null
    }

    /** The code last sent to [phone] by account/send_code/, as the SMS would carry it. */
    @JvmStatic
    fun lastCode(phone: String): String? = synchronized(state) { state.codes[phone]?.code }

    private fun handle(exchange: HttpExchange) {
        try {
            val reply = synchronized(state) { dispatch(exchange) }
            if (reply is RawReply) {
                send(exchange, 200, reply.contentType, reply.bytes)
            } else {
                sendJson(exchange, 200, linkedMapOf("code" to 0, "message" to "", "data" to (reply ?: emptyMap<String, Any>())))
            }
        } catch (e: ApiError) {
            val body = linkedMapOf<String, Any?>("code" to e.code, "message" to (e.message ?: ""))
            if (e.deepLink != null) body["extra"] = mapOf("deep_link" to e.deepLink)
            sendJson(exchange, e.status, body)
        } catch (e: Exception) {
            e.printStackTrace()
            sendJson(exchange, 500, linkedMapOf("code" to 500, "message" to "服务器错误"))
        } finally {
            exchange.close()
        }
    }

    private fun dispatch(exchange: HttpExchange): Any? {
        val verb = exchange.requestMethod.uppercase()
        val path = exchange.requestURI.rawPath.removePrefix("/api/")
        val matches = routes.mapNotNull { route -> route.match(verb, path)?.let { route to it } }
        val (route, params) = matches.maxByOrNull { it.first.literals }
                ?: run {
                    println("[backend] no route: $verb $path")
                    throw ApiError(Codes.NOT_FOUND, "接口不存在: $verb $path", 404)
                }
        val call = Call(verb, path, params.mapValues { URLDecoder.decode(it.value, "UTF-8") },
                parseForm(exchange.requestURI.rawQuery), readBody(exchange), token(exchange), state, base!!)
        return route.handler(call)
    }

    /** The session token from "Authorization: Token <t>" (a bare token or "Bearer <t>" too). */
    private fun token(exchange: HttpExchange): String? {
        val header = exchange.requestHeaders.getFirst("Authorization")?.trim() ?: return null
        return header.substringAfter(' ', header).trim().takeIf { it.isNotEmpty() }
    }

    private fun readBody(exchange: HttpExchange): Map<String, Any?> {
        exchange.requestHeaders.getFirst("Content-Type")?.takeIf { it.startsWith("multipart/form-data") }?.let { return Multipart.parse(it, exchange.requestBody.readBytes()) }
        val bytes = exchange.requestBody.readBytes()
        val type = exchange.requestHeaders.getFirst("Content-Type") ?: ""
        // A file sent as it is (an OSS upload): its bytes are the body.
        if (Regex("^(image|video|audio)/|^application/octet-stream").containsMatchIn(type)) return mapOf("bytes" to bytes)
        val text = bytes.toString(Charsets.UTF_8)
        if (text.isBlank()) return emptyMap()
        if (type.startsWith("application/x-www-form-urlencoded")) return parseForm(text)
        val json = runCatching { JsonParser.parseString(text) }.getOrNull()
        if (json == null || !json.isJsonObject) throw ApiError(Codes.BAD_PARAMS, "请求格式错误")
        return State.gson.fromJson(json, object : TypeToken<Map<String, Any?>>() {}.type)
    }

    private fun parseForm(text: String?): Map<String, String> {
        if (text.isNullOrEmpty()) return emptyMap()
        return text.split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
    }

    private fun sendJson(exchange: HttpExchange, status: Int, body: Any) =
            send(exchange, status, "application/json; charset=utf-8", State.gson.toJson(body).toByteArray(Charsets.UTF_8))

    private fun send(exchange: HttpExchange, status: Int, contentType: String, bytes: ByteArray) {
        exchange.responseHeaders.set("Content-Type", contentType)
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
    }

    /** Runs the stand-in on its own: `backend.BackendServer [port]`. */
    @JvmStatic
    fun main(args: Array<String>) {
        start(args.firstOrNull()?.toInt() ?: 0)
    }
}
