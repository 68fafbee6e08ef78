/*
 * Applies server command messages to the live room's current session and fans each one out to a
 * matching stream. onCommandMessage ignores every command while currentRoomSession is null. It
 * maps the message type with LiveMessageType.from. Session commands go through handleCmdUpdates,
 * which copies only the keys present in the JSON and then publishes the session together with a
 * LiveSessionUpdates that names the changed fields. clearPK and onUpdateUserLike change the same
 * shared session locally and publish on the same sessionUpdateStream, so subscribers see local and
 * server changes the same way.
 */
package com.quadabex.fellow.ui.live

import com.quadabex.fellow.model.MessageEntity
import com.quadabex.fellow.model.MessageRevoke
import com.quadabex.fellow.model.RoomSession
import com.quadabex.fellow.util.GsonUtil
import org.json.JSONException
import org.json.JSONObject

fun LiveCenter.onCommandMessage(message: MessageEntity) {
    currentRoomSession ?: return
    // An unknown type string makes from return null, which falls through to the empty else branch,
    // so the message is dropped.
    when (LiveMessageType.from(message.type)) {
        LiveMessageType.cmdSession -> {
            message.data?.let {
                // A malformed payload only prints its stack trace, so one bad command does not
                // stop later ones.
                try {
                    val json = JSONObject(it)
                    handleCmdUpdates(json)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
        LiveMessageType.cmdDeeplink -> {
            message.deeplink?.let {
                deeplinkMessageStream.onNext(it)
            }
        }
        LiveMessageType.cmd_revoke -> {
            message.data?.let {
                val msg = GsonUtil.fromJson(it, MessageRevoke::class.java)
                revokeMessageStream.onNext(msg)
            }
        }
        LiveMessageType.cmd_pk_invite -> {
            message.pk_invite?.let {
                //接收到主动邀请
                pkInviteMessageStream.onNext(it)
            }
        }
        LiveMessageType.cmd_pk_cancel -> {
            message.pk_invite?.let {
                pkCancelMessageStream.onNext(it)
            }
        }
        LiveMessageType.cmd_pk_again -> {
            // This branch forwards the whole message rather than one field, so it emits even when
            // the message carries no PK payload.
            pkAgainMessageStream.onNext(message)
        }
        LiveMessageType.cmd_pk_match -> {
            message.pk_match?.let {
                pkMatchMessageStream.onNext(it)
            }
        }
        else -> {}
    }
}

fun LiveCenter.handleCmdUpdates(jsonObject: JSONObject) {
    // The whole payload is parsed into a RoomSession, but below only keys that actually appear in
    // the JSON are copied. Absent keys stay as they were instead of being reset to parsed
    // defaults.
    val session = GsonUtil.fromJson(jsonObject.toString(), RoomSession::class.java)
    // On the first session there is nothing to diff against, so the parsed object becomes the
    // session and ALL tells subscribers to refresh everything.
    if (currentRoomSession == null) {
        currentRoomSession = session
        sessionUpdateStream.onNext(session to LiveSessionUpdates.ALL)
        return
    }
    val updates = LiveSessionUpdates()
    // For example, {"online_count":5,"seat_list":[...]} copies two fields and flags
    // VISIT_ONLINE_COUNT and SEAT_LIST. Keys not listed below are ignored.
    for (key in jsonObject.keys()) {
        when (key) {
            "mute" -> {
                // Mute is the only key compared before flagging, so resending the same value flags
                // nothing.
                if (currentRoomSession!!.mute != session.mute) {
                    currentRoomSession!!.mute = session.mute
                    updates.addField(LiveSessionUpdates.Field.MUTE)
                }
            }
            "announcement" -> {
                // A null announcement leaves the old text in place, but the field is still
                // flagged. The room object is kept in step with the session.
                session.announcement?.let {
                    currentRoom?.announcement = it
                    currentRoomSession!!.announcement = it
                }
                updates.addField(LiveSessionUpdates.Field.ANNOUNCEMENT)
            }
            "favorite" -> {
                session.favorite?.let {
                    val favorite = it
                    currentRoom?.favorite = favorite
                    currentRoomSession!!.favorite = favorite
                }
                updates.addField(LiveSessionUpdates.Field.FAVORITE)
            }
            "visit_count" -> {
                currentRoomSession!!.visit_count = session.visit_count
                // Visit and online counts share one flag, so a consumer cannot tell which one
                // changed.
                updates.addField(LiveSessionUpdates.Field.VISIT_ONLINE_COUNT)
            }
            "online_count" -> {
                currentRoomSession!!.online_count = session.online_count
                updates.addField(LiveSessionUpdates.Field.VISIT_ONLINE_COUNT)
            }
            "enable_call" -> {
                currentRoomSession!!.enable_call = session.enable_call
                updates.addField(LiveSessionUpdates.Field.ENABLE_CALL)
            }
            "user" -> {
                currentRoomSession!!.user = session.user
                updates.addField(LiveSessionUpdates.Field.PLAYING_USER)
            }
            "seat_list" -> {
                currentRoomSession!!.seat_list = session.seat_list
                updates.addField(LiveSessionUpdates.Field.SEAT_LIST)
            }
            "play_mode" -> {
                currentRoomSession!!.play_mode = session.play_mode
                updates.addField(LiveSessionUpdates.Field.PLAY_MODE)
            }
            "queue_types" -> {
                currentRoomSession!!.queue_types = session.queue_types
                updates.addField(LiveSessionUpdates.Field.QUEUE_TYPES)
            }
            "seat_queue" -> {
                currentRoomSession!!.seat_queue = session.seat_queue
                updates.addField(LiveSessionUpdates.Field.SEAT_QUEUE)
            }
            "call_list" -> {
                currentRoomSession!!.call_list = session.call_list
                updates.addField(LiveSessionUpdates.Field.CALL_LIST)
            }
            "role_list" -> {
                currentRoomSession!!.role_list = session.role_list
                updates.addField(LiveSessionUpdates.Field.ROLE_LIST)
            }
            "finished" -> {
                currentRoomSession!!.finished = session.finished
                updates.addField(LiveSessionUpdates.Field.FINISHED)
            }
            "top_ranks" -> {
                currentRoomSession!!.top_ranks = session.top_ranks
                updates.addField(LiveSessionUpdates.Field.TOP_RANKS)
            }
            "host_rank" -> {
                currentRoomSession!!.host_rank = session.host_rank
                updates.addField(LiveSessionUpdates.Field.HOST_RANK)
            }
            "rank" -> {
                currentRoomSession!!.rank = session.rank
                updates.addField(LiveSessionUpdates.Field.RANK)
            }
            "pk" -> {
                currentRoomSession!!.pk = session.pk
                updates.addField(LiveSessionUpdates.Field.PK)
            }
        }
    }
    // This emits even when no key matched, passing an empty update set.
    sessionUpdateStream.onNext(currentRoomSession!! to updates)
}

fun LiveCenter.clearPK() {
    currentRoomSession?.pk = null
    // The PK flag is published even when there is no session, in which case the pair carries null.
    sessionUpdateStream.onNext(currentRoomSession to LiveSessionUpdates(LiveSessionUpdates.Field.PK))
}

fun LiveCenter.onUpdateUserLike(isLike: Boolean) {
    currentRoomSession?.user?.let {
        // Only a real change is published, so repeated calls with the same value emit nothing.
        if (it.is_like != isLike) {
            it.is_like = isLike
            sessionUpdateStream.onNext(currentRoomSession to LiveSessionUpdates().apply {
                addField(LiveSessionUpdates.Field.PLAYING_USER)
            })
        }
    }
}
