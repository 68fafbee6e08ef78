// Stand-in for the app's REST backend: the in-memory state of live rooms (sessions, seats, queues, calls, roles, gifts, PK) and songs, one per server State.
package backend

import io.agora.rtm.RtmCloud
import java.util.WeakHashMap

class SeatRecord(val position: Int, var userId: String? = null, var locked: Boolean = false, var mute: Boolean = false, var charm: Int = 0)

/** A user waiting for a seat or holding / asking for a call line; status as RoomLineStatus (0 asking, 2 on the line). */
class LineRecord(val userId: String, val queue: String?, var status: Int)

class RoomMessageRecord(val id: Int, val fields: Map<String, Any?>, val fromId: String?, var revoked: Boolean = false)

class GiftSentRecord(val fromId: String, val toId: String, val giftId: String, val count: Int, val score: Int, val at: Long)

/** One side's view of a PK between two rooms. */
class PKRecord(val id: String, val roomA: String, val roomB: String, val startedAt: Long, val scores: HashMap<String, Int> = HashMap(),
               val muted: HashSet<String> = HashSet(), var finished: Boolean = false)

class PKInviteRecord(val id: Int, val fromRoomId: String, val toRoomId: String, var open: Boolean = true)

class RoomRecord(
        val id: String,
        val ownerId: String,
        val fm: String,
        var name: String,
        var cover: String?,
        var announcement: String,
        var categoryId: String?,
        var noticeFans: Boolean = false,
        var living: Boolean = false,
        var startedAt: Long = 0,
        var lastTick: Long = 0,
        var seats: MutableList<SeatRecord> = MutableList(8) { SeatRecord(it + 1) },
        val queue: MutableList<LineRecord> = ArrayList(),
        val calls: MutableList<LineRecord> = ArrayList(),
        /** user id to RoomRole value (1 admin, 2 creator, 3 muted) and the admin's permission keys. */
        val roles: LinkedHashMap<String, Int> = LinkedHashMap(),
        val permissions: HashMap<String, List<String>> = HashMap(),
        val kicked: HashSet<String> = HashSet(),
        val invited: HashSet<String> = HashSet(),
        /** Platform inspectors who announced themselves (until then they watch unseen). */
        val guardsEntered: HashSet<String> = HashSet(),
        val visitors: LinkedHashSet<String> = LinkedHashSet(),
        var hostMute: Boolean = false,
        var enableCall: Boolean = true,
        var playMode: Int = 1,
        var favorite: Int = 0,
        val messages: MutableList<RoomMessageRecord> = ArrayList(),
        val gifts: MutableList<GiftSentRecord> = ArrayList(),
        var pkId: String? = null,
        var matching: Boolean = false,
        /** What the live earned and how many messages it had, for the summary of quit/. */
        var liveIncome: Int = 0,
        var liveMessages: Int = 0,
        val liveVisitors: HashSet<String> = HashSet(),
        val agoraEvents: MutableList<Map<String, Any?>> = ArrayList(),
        val fakeReports: MutableList<Map<String, Any?>> = ArrayList()
)

class SongRecord(val id: String, val name: String, val artist: String, val length: Int, val src: String, val cover: String?,
                 val uploaderId: String, val md5: String)

class LiveState {
    val rooms = LinkedHashMap<String, RoomRecord>()
    /** Which room each user is in now (joined last and not left). */
    val presence = HashMap<String, String>()
    val pks = HashMap<String, PKRecord>()
    val pkInvites = HashMap<Int, PKInviteRecord>()
    /** PK settings of each host: key to value. */
    val pkSettings = HashMap<String, HashMap<String, Boolean>>()
    val privileges = HashMap<String, HashMap<String, Any?>>()
    val songs = LinkedHashMap<String, SongRecord>()
    /** Songs each user keeps in the favourites list of room/music/. */
    val favouriteSongs = HashMap<String, LinkedHashSet<String>>()
    /** Who spent how many diamonds on whom, all rooms together (for the host and contributor ranks). */
    val allGifts = ArrayList<GiftSentRecord>()
    private var nextMessage = 1
    private var nextId = 1

    fun newMessageId() = nextMessage++
    fun newId(prefix: String) = prefix + (nextId++)

    /** Sends a message into the room's RTM channel as the server, which every member then receives. */
    fun publish(roomId: String, message: Map<String, Any?>) {
        RtmCloud.publish(roomId, SERVER_RTM_ID, State.gson.toJson(message))
    }

    companion object {
        /** The server's RTM id; clients treat messages from numeric ids as sent by users. */
        const val SERVER_RTM_ID = "server"
        private val all = WeakHashMap<State, LiveState>()

        fun of(state: State): LiveState = synchronized(all) { all.getOrPut(state) { LiveState() } }
    }
}

val Call.live: LiveState get() = LiveState.of(state)
