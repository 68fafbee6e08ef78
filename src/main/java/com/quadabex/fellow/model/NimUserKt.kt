/*
 * Converts users, groups and gifts between loosely typed maps, org.json objects and the app's
 * model types, filling missing fields with defaults. The map converters use safe casts, so an
 * entry of the wrong type is treated like a missing one instead of throwing. toGift nests the user
 * converters, turning its to and from maps into NimUser and then into User.
 */
package com.quadabex.fellow.model

import com.quadabex.fellow.manager.UserRemarkManager
import org.json.JSONObject

@Suppress("UNCHECKED_CAST")
fun HashMap<*, *>.toNimUser(): NimUser {
    return NimUser(
        id = this["id"] as? String ?: "",
        name = this["name"] as? String ?: this["nickname"] as? String,
        gender = this["gender"] as? String ?: "",
        avatar = this["avatar"] as? String,
        badges = this["badges"] as? ArrayList<String> ?: ArrayList<String>(),
        uid = this["uid"] as? Int ?: 0,
    )
}

fun HashMap<*, *>.toNimGroupInvite(): NimGroupInvite {
    return NimGroupInvite(
        title = this["title"] as? String ?: "",
        group_id = this["group_id"] as? String,
        invite_id = this["invite_id"] as? String ?: "",
        avatar = this["avatar"] as? String,
    )
}

fun HashMap<*, *>.toNimGroup(): NimGroup {
    return NimGroup(
        id = this["id"] as? String ?: "",
        name = this["name"] as? String,
        avatar = this["avatar"] as? String,
    )
}

fun HashMap<*, *>.toGift(): Gift {
    return Gift(
        id = this["id"] as? String ?: "",
        name = this["name"] as? String ?: "",
        icon = this["icon"] as? String ?: "",
        gold = this["gold"] as? Int ?: 0,
        count = this["count"] as? Int ?: 1,
        charm = this["charm"] as? Int ?: 0,
        animation = this["animation"] as? String,
        type = this["type"] as? String,
        auto_play = this["auto_play"] as? Boolean ?: false,
        to = (this["to"] as? HashMap<*, *>)?.toNimUser()?.toUser(),
        from = (this["from"] as? HashMap<*, *>)?.toNimUser()?.toUser(),
        effect = this["effect"] as? String,
        my_effect = this["my_effect"] as? String,
        hud_name = this["hud_name"] as? String,
        hud_icon = this["hud_icon"] as? String,
    )
}

/**
 * The map has no uid entry, so a map built here and passed back through toNimUser yields uid 0.
 */
fun NimUser.toMap(): HashMap<String, Any?> {
    return hashMapOf(
        "id" to this.id,
        "name" to this.name,
        "gender" to this.gender.orEmpty(),
        "avatar" to this.avatar.orEmpty(),
        "badges" to (this.badges ?: ArrayList<String>()),
    )
}

/**
 * A non-empty remark stored for this id wins over the name. Otherwise it returns the name, or an
 * empty string when the name is null.
 */
fun NimUser.remark(): String {
    val remark = UserRemarkManager.userRemarkMap[this.id] as? String
    return if (remark.isNullOrEmpty()) this.name ?: "" else remark
}

/**
 * optString and optInt return an empty string and 0 for absent keys, so every field here is
 * non-null. Each badges element is read as a string.
 */
fun JSONObject.toNimUser(): NimUser {
    val badges = ArrayList<String>()
    val badgesArray = this.optJSONArray("badges")
    if (badgesArray != null) {
        for (i in 0 until badgesArray.length()) {
            badges.add(badgesArray.optString(i))
        }
    }

    return NimUser(
        id = this.optString("id"),
        name = this.optString("name"),
        gender = this.optString("gender"),
        avatar = this.optString("avatar"),
        badges = badges,
        uid = this.optInt("uid")
    )
}

fun User.toNimUser(): NimUser {
    return NimUser(
        id = this.id,
        name = this.nickname,
        gender = this.gender,
        avatar = this.avatar,
        badges = this.badges,
        uid = this.uid
    )
}

/**
 * A null name or gender becomes an empty string, and a null uid becomes 0.
 */
fun NimUser.toUser(): User {
    return User(
        id = this.id,
        nickname = this.name.orEmpty(),
        gender = this.gender.orEmpty(),
        avatar = this.avatar,
        badges = this.badges,
        uid = this.uid ?: 0
    )
}

fun DataGroup.toNimGroup(): NimGroup {
    return NimGroup(this.id, this.name, this.avatar)
}

fun NimGroup.toGroup(): DataGroup {
    return DataGroup(
        id = this.id ?: "",
        name = this.name.orEmpty(),
        avatar = this.avatar
    )
}

fun NimGroup.toMap(): HashMap<String, Any?> {
    return hashMapOf(
        "id" to this.id,
        "name" to this.name,
        "avatar" to this.avatar.orEmpty()
    )
}
