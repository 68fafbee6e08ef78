// Stand-in for the app's REST backend: the in-memory state of posts, comments, circles and groups, one per server State.
package backend

import java.util.WeakHashMap

class PostRecord(
        val id: String,
        val userId: String,
        val content: String,
        val attachment: List<Any?>,
        val location: Map<String, Any?>?,
        val circleId: String?,
        val links: List<Any?>?,
        val createdAt: Double,
        val likes: MutableSet<String> = LinkedHashSet(),
        var top: Boolean = false,
        /** Hidden by a circle admin or a reviewer. */
        var hidden: Boolean = false
)

class CommentRecord(
        val id: String,
        val postId: String,
        val userId: String,
        val content: String,
        val replyUserId: String?,
        val createdAt: Double
)

class CircleRecord(
        val id: String,
        var name: String,
        var bio: String,
        var avatar: String?,
        var creatorId: String,
        val createdAt: Double,
        var isPublic: Boolean = true,
        var needApply: Boolean = false,
        var canPostOnlyJoined: Boolean = false,
        /** "create_review" until the reviewer passes it ("active") or refuses it ("create_reject"). */
        var status: String = "create_review",
        /** Member id to role (MemberRole: 0 member, 1 admin, 2 creator), in joining order. */
        val roles: LinkedHashMap<String, Int> = LinkedHashMap(),
        val muted: LinkedHashSet<String> = LinkedHashSet(),
        val nicknames: HashMap<String, String> = HashMap(),
        val profileVisible: HashMap<String, Boolean> = HashMap()
)

class CircleApplyRecord(val id: String, val circleId: String, val userId: String, val createdAt: Double, var status: Int = 0)

/** A circle notice for one user (circle type of notification/). */
class NoticeRecord(val id: String, val toUserId: String, val fromUserId: String?, val content: String, val link: String,
                   val createdAt: Double, var read: Boolean = false)

class GroupRecord(
        val id: String,
        val groupId: Int,
        val tid: String,
        var name: String,
        var bio: String,
        var avatar: String?,
        var creatorId: String,
        val createdAt: Double,
        val cost: Int,
        /** "review" until an operator decides, then "active" or "reject". */
        var status: String = "review",
        var reject: String? = null,
        var photos: ArrayList<String> = ArrayList(),
        var isPublic: Boolean = true,
        /** As the app's join-rule labels read it: 0, an admin admits applicants; 1, anyone joins at once. */
        var inviteMode: Int = 0,
        val admins: LinkedHashSet<String> = LinkedHashSet(),
        /** Every member, the creator first, in joining order. */
        val members: ArrayList<String> = ArrayList(),
        val muted: LinkedHashSet<String> = LinkedHashSet(),
        val settings: HashMap<String, MutableMap<String, Any?>> = HashMap(),
        /** Gifts sent in the group chat, per member: coins given and received. */
        val consumed: HashMap<String, Int> = HashMap(),
        val income: HashMap<String, Int> = HashMap()
)

class GroupApplyRecord(val id: String, val groupId: String, val userId: String, val createdAt: Double, var status: Int = 0)

class GroupInviteRecord(val id: String, val groupId: String, val fromId: String, val toId: String, var accepted: Boolean = false)

class SocialState {
    val posts = LinkedHashMap<String, PostRecord>()
    val comments = LinkedHashMap<String, CommentRecord>()
    val circles = LinkedHashMap<String, CircleRecord>()
    val circleApplies = ArrayList<CircleApplyRecord>()
    val notices = ArrayList<NoticeRecord>()
    val groups = LinkedHashMap<String, GroupRecord>()
    val groupApplies = ArrayList<GroupApplyRecord>()
    val groupInvites = LinkedHashMap<String, GroupInviteRecord>()
    /** Diamonds of each user, spent on creating groups and refunded when a creation is withdrawn. */
    val diamonds = HashMap<String, Int>()
    /** Who follows whom: follower id to followed ids. */
    val follows = HashMap<String, LinkedHashSet<String>>()
    private var nextId = 1

    fun newId(prefix: String) = prefix + (nextId++)

    companion object {
        private val all = WeakHashMap<State, SocialState>()

        fun of(state: State): SocialState = synchronized(all) { all.getOrPut(state) { SocialState() } }
    }
}

val Call.social: SocialState get() = SocialState.of(state)

fun Call.user(id: String?): UserRecord? = id?.let { state.users[it] }

fun Call.userView(id: String?): Map<String, Any?>? = user(id)?.let { AccountRoutes.publicView(it, me) }

fun Call.now(): Double = state.now() / 1000.0

fun notFound(what: String): Nothing = throw ApiError(Codes.NOT_FOUND, "${what}不存在", 404)

fun noPermission(): Nothing = throw ApiError(SocialCodes.NO_PERMISSION, "没有权限", 403)

object SocialCodes {
    const val NO_PERMISSION = 1003
    /** ServerCode.NEEDS_DIAMOND of the app. */
    const val NEEDS_DIAMOND = 6500
}
