// Stand-in for the app's REST backend: sign-in by SMS code or password, sessions, profiles and the block list.
package backend

import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Locale

object AccountRoutes {

    /** Fields of the app's User that third-party sign-in sends; no sign-in service can verify them here. */
    private val thirdPartyFields = listOf("qq_openid", "wechat_openid", "weibo_uid", "fb_token", "flash_token")

    val routes = listOf(
            post("account/send_code/") { call ->
                val phone = call.required("phone")
                val sent = call.state.sendCode(phone, call.str("phone_code") ?: "86")
                println("[backend] sms code for +${sent.phone_code} ${sent.phone}: ${sent.code}")
                emptyMap<String, Any>()
            },
            post("account/login/") { call -> login(call) },
            post("user/v2/logout/") { call ->
                call.token?.let { call.state.sessions.remove(it) }
                emptyMap<String, Any>()
            },
            put("account/set_password/") { call ->
                val me = call.requireMe()
                val password = call.required("password")
                if (password.length < 6) throw ApiError(Codes.BAD_PARAMS, "密码至少6位")
                me.password_hash = State.hash(password)
                selfView(me)
            },
            get("user/") { call ->
                val imId = call.str("im_id")
                if (imId != null) {
                    val user = call.state.users.values.firstOrNull { it.im_id == imId }
                            ?: throw ApiError(Codes.NOT_FOUND, "用户不存在", 404)
                    publicView(user, call.me)
                } else selfView(call.requireMe())
            },
            get("user/{id}/") { call ->
                val user = call.state.users[call.path("id")] ?: throw ApiError(Codes.NOT_FOUND, "用户不存在", 404)
                if (user.id == call.me?.id) selfView(user) else publicView(user, call.me)
            },
            put("account/edit/") { call -> edit(call) },
            post("user/{id}/block_user/") { call ->
                val me = call.requireMe()
                val other = call.state.users[call.path("id")] ?: throw ApiError(Codes.NOT_FOUND, "用户不存在", 404)
                if (other.id == me.id) throw ApiError(Codes.BAD_PARAMS, "不能拉黑自己")
                me.blocked.remove(other.id)
                if (call.bool("block") == true) me.blocked.add(0, other.id)
                emptyMap<String, Any>()
            },
            get("user/block_list/") { call ->
                val me = call.requireMe()
                page(me.blocked.mapNotNull { call.state.users[it] }, call.str("next"), call.int("limit")) { publicView(it, me) }
            }
    )

    private fun login(call: Call): Any {
        val state = call.state
        if (thirdPartyFields.any { call.has(it) }) {
            throw ApiError(Codes.THIRD_PARTY_REFUSED, "第三方登录暂不可用，请使用手机号登录", 403)
        }
        val phone = call.required("phone")
        val user = when {
            call.has("auth_code") -> {
                val sent = state.codes[phone]
                if (sent == null || sent.expiresAt < state.now() || sent.code != call.str("auth_code")) {
                    throw ApiError(Codes.WRONG_SMS_CODE, "验证码错误或已过期")
                }
                state.codes.remove(phone)
                state.userByPhone(phone) ?: state.createUser(phone, sent.phone_code)
            }
            call.has("password") -> {
                val user = state.userByPhone(phone)
                if (user?.password_hash == null || user.password_hash != State.hash(call.str("password")!!)) {
                    throw ApiError(Codes.WRONG_PASSWORD, "手机号或密码错误")
                }
                user
            }
            else -> throw ApiError(Codes.BAD_PARAMS, "缺少参数 auth_code")
        }
        val session = state.openSession(user)
        return selfView(user) + ("auth_token" to session.token)
    }

    /** Every field is checked before any is kept, so a refused edit changes nothing. */
    private fun edit(call: Call): Any {
        val me = call.requireMe()
        val nickname = call.str("nickname")?.trim()
        if (nickname != null && (nickname.isEmpty() || nickname.length > 20)) throw ApiError(Codes.BAD_PARAMS, "昵称需为1到20个字")
        val gender = call.str("gender")
        if (gender != null && gender != "b" && gender != "g") throw ApiError(Codes.BAD_PARAMS, "性别只能是 b 或 g")
        val birthday = call.str("birthday")
        if (birthday != null) {
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { isLenient = false }
            val date = runCatching { format.parse(birthday) }.getOrNull()
            if (date == null || date.time > call.state.now()) throw ApiError(Codes.BAD_PARAMS, "生日格式错误")
        }
        val bio = call.str("bio")
        if (bio != null && bio.length > 100) throw ApiError(Codes.BAD_PARAMS, "简介最多100字")
        val avatar = call.str("avatar")?.let { storeImage(call, it) }
        nickname?.let { me.nickname = it }
        gender?.let { me.gender = it }
        birthday?.let { me.birthday = it }
        bio?.let { me.bio = it }
        avatar?.let { me.avatar = it }
        return selfView(me)
    }

    /** An avatar comes as "data:image/...;base64,..." (stored and served under media/) or as a URL kept as it is. */
    private fun storeImage(call: Call, value: String): String {
        if (value.startsWith("http://") || value.startsWith("https://")) return value
        val data = value.substringAfter("base64,", "")
        val bytes = runCatching { Base64.getMimeDecoder().decode(data) }.getOrNull()
        if (bytes == null || bytes.isEmpty()) throw ApiError(Codes.BAD_PARAMS, "图片格式错误")
        val name = State.hash(String(bytes, Charsets.ISO_8859_1)).take(24) + ".jpg"
        call.state.media[name] = bytes
        return call.base + "media/" + name
    }

    /** The user as anyone sees them; is_block says whether [viewer] has blocked them. */
    fun publicView(user: UserRecord, viewer: UserRecord?): Map<String, Any?> = linkedMapOf(
            "id" to user.id,
            "uid" to user.uid,
            "nickname" to user.nickname,
            "gender" to user.gender,
            "birthday" to user.birthday,
            "avatar" to user.avatar,
            "bio" to user.bio,
            "im_id" to user.im_id,
            "badges" to user.badges,
            "last_active" to user.last_active,
            "created_at" to user.created_at,
            "is_block" to (viewer?.blocked?.contains(user.id) == true)
    )

    /** The user as they see themselves: with phone and the IM login. The token is only in the login reply. */
    fun selfView(user: UserRecord): Map<String, Any?> = publicView(user, user) + linkedMapOf(
            "phone" to user.phone,
            "phone_code" to user.phone_code,
            "has_phone" to user.phone.isNotEmpty(),
            "im_token" to user.im_token,
            "id_authed" to user.id_authed
    )
}
