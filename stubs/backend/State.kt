// Stand-in for the app's REST backend: the in-memory state (users, sessions, sent codes, logs, media) and the seed data.
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.concurrent.TimeUnit

data class UserRecord(
        val id: String,
        val uid: Int,
        var phone: String,
        var phone_code: String,
        var password_hash: String? = null,
        var nickname: String,
        var gender: String? = null,
        var birthday: String? = "",
        var avatar: String? = null,
        var bio: String? = null,
        val im_id: String,
        val im_token: String,
        var badges: MutableList<String> = mutableListOf(),
        val created_at: Double,
        var last_active: Double,
        val blocked: MutableList<String> = mutableListOf(),
        var id_authed: Boolean = false
)

data class Session(val token: String, val userId: String, val createdAt: Long)

data class SentCode(val phone: String, val phone_code: String, val code: String, val expiresAt: Long)

data class LogEntry(val userId: String?, val at: Long, val fields: Map<String, Any?>)

data class ChannelRecord(
        val id: String,
        val name: String,
        val avatar: String?,
        val category: Int?,
        val demo: String?,
        val img: String?,
        val link: String?
)

data class GiftRecord(
        val id: String,
        val name: String,
        val icon: String,
        val gold: Int,
        val charm: Int,
        val type: String,
        val animation: String?,
        val effect: String?,
        val info: String?,
        val long_tap_link: String? = null
)

class State(val base: String) {
    val users = LinkedHashMap<String, UserRecord>()
    val sessions = HashMap<String, Session>()
    val codes = HashMap<String, SentCode>()
    val logs = ArrayList<LogEntry>()
    val media = HashMap<String, ByteArray>()

    /** Seed data: read once at start from the backend folder of the classpath (config, channels, gifts); "${base}" in config strings becomes the base URL. */
    val config: JsonObject = readSeed("config.json").asJsonObject.also { cfg ->
        for (key in cfg.keySet().toList()) {
            val v = cfg.get(key)
            if (v.isJsonPrimitive && v.asJsonPrimitive.isString) cfg.addProperty(key, v.asString.replace("\${base}", base))
        }
    }
    val channels: List<ChannelRecord> = gson.fromJson(readSeed("channels.json"), Array<ChannelRecord>::class.java).toList()
    val gifts: List<GiftRecord> = gson.fromJson(readSeed("gifts.json"), Array<GiftRecord>::class.java).toList()

    private var nextUid = 100001

    fun now() = System.currentTimeMillis()

    fun userForToken(token: String?): UserRecord? =
            token?.let { sessions[it] }?.let { users[it.userId] }

    fun userByPhone(phone: String) = users.values.firstOrNull { it.phone == phone }

    fun sendCode(phone: String, phoneCode: String): SentCode {
        val code = (0 until 4).map { random.nextInt(10) }.joinToString("")
        val sent = SentCode(phone, phoneCode, code, now() + TimeUnit.MINUTES.toMillis(5))
        codes[phone] = sent
        return sent
    }

    fun createUser(phone: String, phoneCode: String): UserRecord {
        val uid = nextUid++
        val at = now() / 1000.0
        val user = UserRecord(
                id = uid.toString(), uid = uid, phone = phone, phone_code = phoneCode,
                nickname = "user$uid", im_id = "im$uid", im_token = randomHex(16),
                created_at = at, last_active = at
        )
        users[user.id] = user
        return user
    }

    fun openSession(user: UserRecord): Session {
        val session = Session(randomHex(20), user.id, now())
        sessions[session.token] = session
        user.last_active = now() / 1000.0
        return session
    }

    fun randomHex(bytes: Int): String {
        val b = ByteArray(bytes)
        random.nextBytes(b)
        return b.joinToString("") { "%02x".format(it) }
    }

    companion object {
        val gson = Gson()
        private val random = SecureRandom()

        fun hash(text: String): String =
                MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

        private fun readSeed(name: String) = (State::class.java.classLoader.getResourceAsStream("backend/$name")
                ?: throw IllegalStateException("seed backend/$name not on the classpath"))
                .reader(Charsets.UTF_8).use { JsonParser.parseReader(it) }
    }
}
