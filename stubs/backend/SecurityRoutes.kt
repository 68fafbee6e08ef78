// Stand-in for the app's REST backend: binding a phone, the account-safety rows, login help and real-name (ID + face) verification;
// the face check service is not reachable here, so every face check declines.
package backend

import java.net.URLEncoder
import java.util.WeakHashMap

object SecurityRoutes {

    /** The ID number is already verified for another account (the app opens its "already authed" dialog). */
    const val ID_USED = 8002
    const val PHONE_USED = 2007
    const val NOT_AUTHED = 2008

    /** A started verification: who asked, with which name and ID number, and whether it came from the web check. */
    class Cert(val id: String, val userId: String, val name: String, val number: String, val h5: Boolean)

    class Auth(val name: String, val number: String)

    /** What this file keeps per server run: started certs and the verified identities by user id. */
    class SecurityState {
        val certs = HashMap<String, Cert>()
        val authed = HashMap<String, Auth>()
    }

    private val states = WeakHashMap<State, SecurityState>()

    fun of(state: State) = states.getOrPut(state) { SecurityState() }

    /** Whether [userId] has passed real-name verification; the user views can show it as id_authed. */
    @JvmStatic
    fun isIdAuthed(state: State, userId: String) = of(state).authed.containsKey(userId)

    val routes = listOf(
            post("account/bind_phone/") { call -> bindPhone(call) },
            get("account/login_help/") { call ->
                val items = listOf(
                        mapOf("name" to "收不到验证码", "link" to "taowo://prompt/?title=${enc("收不到验证码")}&message=${enc("请确认手机号和国家区号无误，60秒后可重新获取")}"),
                        mapOf("name" to "意见反馈", "link" to "taowo://feedback/")
                )
                page(items, null, items.size)
            },
            get("user/v2/profile_settings/") { call -> profileSettings(call) },
            post("user/v2/h5_id_auth/") { call -> startAuth(call, h5 = true) },
            post("user/v2/id_auth/") { call ->
                call.required("meta_info")
                startAuth(call, h5 = false)
            },
            post("user/v2/h5_auth_verify/") { call -> verify(call, h5 = true) },
            post("user/v2/id_auth_verify/") { call -> verify(call, h5 = false) },
            get("face_check/{cert_id}/") { call ->
                val cert = of(call.state).certs[call.path("cert_id")] ?: throw ApiError(Codes.NOT_FOUND, "认证不存在", 404)
                val done = "taowo://auth_result/?biz_id=${cert.id}"
                RawReply("text/html; charset=utf-8", ("<html><body><p>人脸检测服务不可用，认证未通过</p>" +
                        "<a href=\"$done\">返回</a></body></html>").toByteArray(Charsets.UTF_8))
            }
    )

    private fun enc(text: String) = URLEncoder.encode(text, "UTF-8")

    private fun bindPhone(call: Call): Any {
        val me = call.requireMe()
        val phone = call.required("phone")
        val sent = call.state.codes[phone]
        if (sent == null || sent.expiresAt < call.state.now() || sent.code != call.str("auth_code")) {
            throw ApiError(Codes.WRONG_SMS_CODE, "验证码错误或已过期")
        }
        val owner = call.state.userByPhone(phone)
        if (owner != null && owner.id != me.id) throw ApiError(PHONE_USED, "该手机号已绑定其他账号")
        call.state.codes.remove(phone)
        me.phone = phone
        me.phone_code = call.str("phone_code") ?: sent.phone_code
        return emptyMap<String, Any>()
    }

    private fun profileSettings(call: Call): Any {
        val me = call.requireMe()
        val auth = of(call.state).authed[me.id]
        val rows = listOf(
                mapOf("id" to "phone", "name" to "手机号",
                        "subtitle" to if (me.phone.isEmpty()) "未绑定" else "+${me.phone_code} " + mask(me.phone, 3, 4), "link" to ""),
                mapOf("id" to "password", "name" to "登录密码",
                        "subtitle" to if (me.password_hash == null) "未设置" else "已设置", "link" to ""),
                if (auth == null) {
                    mapOf("id" to "id_auth", "name" to "实名认证", "subtitle" to "未认证", "link" to "taowo://id_auth/")
                } else {
                    mapOf("id" to "auth_info", "name" to "实名认证", "subtitle" to "已认证",
                            "link" to "taowo://prompt/?title=${enc("实名认证")}&message=${enc(mask(auth.name, 0, 1) + " " + mask(auth.number, 1, 1))}")
                }
        )
        return page(rows, null, rows.size)
    }

    private fun mask(text: String, head: Int, tail: Int): String =
            if (text.length <= head + tail) text else text.take(head) + "*".repeat(text.length - head - tail) + text.takeLast(tail)

    /**
     * With cert_name and cert_no: a new identity to verify. Without them (the face-only check of the auth
     * deep link): the caller's verified identity, checked again.
     */
    private fun startAuth(call: Call, h5: Boolean): Any {
        val me = call.requireMe()
        val security = of(call.state)
        val cert = if (call.has("cert_name") || call.has("cert_no")) {
            val name = call.required("cert_name").trim()
            val number = call.required("cert_no").trim().uppercase()
            if (name.length !in 2..20) throw ApiError(Codes.BAD_PARAMS, "姓名格式不正确")
            if (!validIdNumber(number)) throw ApiError(Codes.BAD_PARAMS, "证件号格式不正确")
            if (security.authed.any { it.key != me.id && it.value.number == number }) {
                throw ApiError(ID_USED, "该身份证号已认证过其他账号")
            }
            Cert(call.state.randomHex(12), me.id, name, number, h5)
        } else {
            val auth = security.authed[me.id] ?: throw ApiError(NOT_AUTHED, "请先完成实名认证")
            Cert(call.state.randomHex(12), me.id, auth.name, auth.number, h5)
        }
        security.certs[cert.id] = cert
        return mapOf("cert_id" to cert.id, "check_url" to if (h5) call.base + "face_check/${cert.id}/" else null)
    }

    /** Closes a started cert: the face check declined (see the top), so the identity stays unverified. */
    private fun verify(call: Call, h5: Boolean): Any {
        val me = call.requireMe()
        val security = of(call.state)
        val cert = security.certs[call.required("cert_id")]
        if (cert == null || cert.userId != me.id || cert.h5 != h5) throw ApiError(Codes.NOT_FOUND, "认证不存在或已过期", 404)
        security.certs.remove(cert.id)
        return mapOf("id_authed" to false)
    }

    /** A 15-digit ID number, or an 18-character one whose last character is its ISO 7064 MOD 11-2 check. */
    fun validIdNumber(number: String): Boolean {
        if (number.length == 15) return number.all { it.isDigit() }
        if (number.length != 18 || !number.take(17).all { it.isDigit() }) return false
        val weights = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        val sum = (0 until 17).sumOf { (number[it] - '0') * weights[it] }
        return number[17] == "10X98765432"[sum % 11]
    }
}
