/*
 * Defines the user record that travels between JSON (through Gson field names), Android Parcels
 * and UI code, plus the rules that turn its badge strings into VIP, wealth and host levels. Badge
 * parsing in getHonor feeds isVip and decorateBadges, which style optional views. decorateBadges
 * uses the companion's levelBg for the wealth badge background. The companion also holds gradient
 * and icon pickers for live levels and the level-progress arithmetic. Parceling is positional:
 * writeToParcel and Creator.createFromParcel must walk the fields in the same order, each nullable
 * value preceded by a 0/1 presence int.
 */
package com.quadabex.fellow.model

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.annotations.SerializedName
import com.iyao.eastat.span.DataBindingSpan
import com.iyao.eastat.span.DirtySpan
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.manager.UserRemarkManager
import com.quadabex.fellow.ui.setting.VIPActivity
import kotlin.math.pow
import kotlinx.parcelize.parcelableCreator

/**
 * Every constructor parameter has a default, so Gson and callers can build a User from any subset
 * of fields. The positional order of these parameters is the order createFromParcel passes its
 * reads in, so inserting or moving one means changing both Parcel methods in step. The class is
 * also used as a text span, which is what isDirty relies on.
 */
class User(
        var id: String = "",
        val uid: Int? = null,
        val sid: Int? = null,
        val device_uid: Int? = null,
        var nickname: String = "",
        var gender: String? = null,
        var birthday: String? = "",
        var avatar: String? = null,
        var phone: String? = "",
        var phone_code: String? = "",
        var auth_token: String? = "",
        var last_active: Double? = null,
        var badges: ArrayList<String>? = null,
        var im_id: String? = null,
        var im_token: String? = null,
        var id_config: IDConfig? = null,
        var highlights: UserHighlight? = null,
        var bio: String? = null,
        var like_count: Int? = null,
        var be_like_count: Int? = null,
        var visit_count: Int? = null,
        var be_visited_count: Int? = null,
        var is_like: Boolean? = null,
        var is_block: Boolean? = null,
        var warning: UserWarning? = null,
        var post_admin: List<PostAdmin>? = null,
        var cmt_admin: List<PostAdmin>? = null,
        var id_authed: Boolean? = null,
        var playing_room: String? = null,
        var remark: String? = null,
        var real_wealth_level: Int? = null,
        var gift_count: Int? = null,
        var gifts: List<Gift>? = null,
        var circles: UserCircle? = null,
        var groups: UserGroup? = null,
        var h_live: Boolean? = null,
        var share: DataMineBanner? = null,
        var fans: String? = null,
        var tags: String? = null,
        @SerializedName("settings")
        var settings: UserUrlSetting? = null,
        var rules: ReviewRulesAlert? = null,
        var is_mystery: Boolean? = null,
        var host: UserHostInfo? = null,
        var room_extra: UserRoomExtra? = null,
        var created_at: Double? = null,
        var r: Boolean? = null,
        val in_review: UserInReview? = null,
        var has_phone: Boolean? = null
) : Parcelable, DataBindingSpan, DirtySpan {
    // Treats this user as a span over a mention in editable text. It reports dirty when the
    // covered text no longer reads "@" + nickname + one space.
    override fun isDirty(text: Spannable): Boolean {
        val spanStart = text.getSpanStart(this)
        val spanEnd = text.getSpanEnd(this)
        // getSpanStart and getSpanEnd return -1 when this span is not attached to the text, and a
        // detached span is reported as clean rather than compared.
        if (spanStart < 0 || spanEnd < 0)
            return false

        // With nickname "Ann", a span over "@Ann " is clean. After the user deletes one letter,
        // leaving "@An ", it is dirty. A span without the trailing space is also dirty.
        return text.subSequence(spanStart, spanEnd).toString() != "@${nickname} "
    }

    // Compares with the cached signed-in user. When CacheManager.user is null, the right side is
    // null and the non-null id never matches, so the result is false.
    fun isMine(): Boolean = this.id == CacheManager.user?.id

    @get:JvmName("mineNow")
    val isMine: Boolean get() = isMine()
    // True when this is the signed-in user, or when its id equals the user_id of
    // CacheManager.currentMystery. Each side is false when its cached object is null.
    fun isMineOrMystery(): Boolean {
        val isMine = this.id == CacheManager.user?.id

        return isMine || this.id == CacheManager.currentMystery?.user_id
    }
    // Looks up a locally stored remark by id and falls back to nickname when none exists or it is
    // empty. Because nickname is a non-null String, the result is never null despite the nullable
    // return type.
    fun remark(): String? {
        val remark = UserRemarkManager.userRemarkMap[id]
        return if (remark.isNullOrEmpty()) nickname else remark
    }
    // Unlike remark(), this has no nickname fallback. It yields an empty string when no remark is
    // stored for this id.
    @get:JvmName("localRemarkNow")
    val localRemark: String get() = getLocalRemark()

    fun getLocalRemark(): String {
        return UserRemarkManager.userRemarkMap[id] ?: ""
    }
    // Ids beginning with the literal prefix "hidden" mark rank entries that are to be treated as
    // hidden.
    fun isRankHidden(): Boolean = (this.id?.startsWith("hidden") == true)

    @get:JvmName("rankHiddenNow")
    val isRankHidden: Boolean get() = isRankHidden()

    // Builds a map holding only identity and profile fields, keyed by the JSON field names. The
    // badges entry is the same list reference this object holds.
    fun toSimpleMap(): HashMap<String, Any?> {
        return hashMapOf(
                "id" to id,
                "uid" to uid,
                "nickname" to nickname,
                "avatar" to avatar,
                "gender" to gender,
                "im_id" to im_id,
                "bio" to bio,
                "birthday" to birthday,
                "badges" to badges
        )
    }

    // VIP status depends only on a "vip_" badge giving a level above zero, as parsed by getHonor.
    @get:JvmName("vipNow")
    val isVip: Boolean get() = isVip()

    fun isVip(): Boolean {
        return getHonor().vip > 0
    }

    @get:JvmName("honorOfBadges")
    val honor: UserHonor get() = getHonor()

    // Scans badges in order and fills a fresh UserHonor. When several badges share a prefix, the
    // later one wins. A null badge list returns the honor unchanged from its initial state.
    fun getHonor(): UserHonor {
        val honor = UserHonor()
        badges?.forEach {
            when {
                it.startsWith("wealth_") -> {
                    // split("_")[1] takes the text between the first and second underscore, so
                    // "wealth_7" yields 7. A part that is not an integer makes toInt throw
                    // NumberFormatException, and a badge with nothing after the prefix still
                    // splits into two parts, so it throws the same way.
                    honor.level = it.split("_")[1].toInt()
                }
                it.startsWith("vip_") -> {
                    honor.vip = it.split("_")[1].toInt()
                }
                it.startsWith("host_") -> {
                    honor.host = it.split("_")[1].toInt()
                }
            }
        }
        return honor
    }
    // Applies the badge-derived styling to whichever views are passed in; a null view is simply
    // skipped. The name colour depends only on vip > 0, the VIP icon on the exact vip level, and
    // the wealth badge on the wealth level.
    fun decorateBadges(tvName: TextView? = null, impVip: ImageView? = null, tvWealthLevel: TextView? = null, defaultNameColor: Int = 0xFF222222.toInt()) {
        val honor = getHonor()
        val vipLevel = honor.vip
        //设置vip的颜色
        tvName?.setTextColor(when {
            vipLevel > 0 -> 0xFFF74C31.toInt()
            else -> defaultNameColor
        })

        // The click handler is attached before the visibility is decided, so it is also set on an
        // icon that ends up hidden.
        impVip?.setOnClickListener {
            VIPActivity.start(it.context)
        }
        // Only 3 and 12 have their own icons and 0 hides the icon. Every other value, including
        // negatives, falls through to the 1m icon below.
        when (vipLevel) {
            3 -> {
                impVip?.visible()
                impVip?.setImageResource(R.mipmap.ic_vip_3m)
            }
            12 -> {
                impVip?.visible()
                impVip?.setImageResource(R.mipmap.ic_vip_12m)
            }
            0 -> {
                impVip?.gone()
            }
            else -> {
                // Reached for levels such as 1, 6 or -1.
                impVip?.visible()
                impVip?.setImageResource(R.mipmap.ic_vip_1m)
            }
        }
        val level = honor.level
        tvWealthLevel?.text = "$level"
        // A wealth level of 0 still gets its text and background set, but the view is hidden.
        tvWealthLevel?.goneIf(level == 0)
        // grayZero is left at false here, so levelBg's level-0 branch gives the same colours as
        // level 1.
        tvWealthLevel?.background = levelBg(level)
    }

    // Two users are equal when their ids match, whatever their other fields hold. A non-User
    // argument makes the cast null, and a non-null id never equals null, so the result is false.
    override fun equals(other: Any?): Boolean {
        return this.id == (other as? User)?.id
    }

    override fun hashCode(): Int = id.hashCode()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = Creator()

        /**
         * Builds a rounded left-to-right gradient for a live level. The radius defaults to 7dp
         * converted by getDp. A fresh drawable is created on every call, so callers never share
         * its mutable state.
         */
        fun liveLevelBg(level: Int, radius: Float = 7f.dp): Drawable {
            val bg = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, null)

            bg.cornerRadius = radius

            // Levels 1 to 5 use a solid pair of equal colours, and each later band of five levels
            // has its own two-colour gradient.
            when (level) {
                0 -> {
                    bg.setColors(intArrayOf(0xFFDADADA.toInt(), 0xFFDADADA.toInt()))
                }
                1, 2, 3, 4, 5 -> {
                    bg.setColors(intArrayOf(0xFFFF8CCD.toInt(), 0xFFFF8CCD.toInt()))
                }
                in 6..10 -> {
                    bg.setColors(intArrayOf(0xFFFF69BE.toInt(), 0xFFFF61BB.toInt()))
                }
                in 11..15 -> {
                    bg.setColors(intArrayOf(0xFFFC20BE.toInt(), 0xFFFB2CF4.toInt()))
                }
                in 16..20 -> {
                    bg.setColors(intArrayOf(0xFFFF055E.toInt(), 0xFFFF1EBD.toInt()))
                }
                else -> {
                    // Negative levels and anything above 20 land here and get a three-colour
                    // gradient.
                    bg.setColors(intArrayOf(0xFFFF055F.toInt(), 0xFFAD00FF.toInt(), 0xFF182D9D.toInt()))
                }
            }
            return bg
        }

        /**
         * A null level counts as 0. Any positive level picks the plain icon and zero or below
         * picks the "_h" variant, with isBig choosing the size in both cases.
         */
        fun liveLevelIcon(level: Int?, isBig: Boolean) = when {
            (level ?: 0) > 0 -> {
                if (isBig) R.mipmap.icon_host_grade_big
                else {
                    R.mipmap.icon_host_grade
                }
            }
            else -> {
                if (isBig) R.mipmap.icon_host_grade_big_h
                else {
                    R.mipmap.icon_host_grade_h
                }
            }
        }

        /**
         * Returns a new rounded gradient for a wealth level, with each level from 0 to 20 given
         * its own colour list. The grayZero flag only matters for level 0.
         */
        fun levelBg(level: Int, radius: Float = 7f.dp, grayZero: Boolean = false): Drawable {
            val bg = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, null)
            bg.cornerRadius = radius
            when (level) {
                0 -> {
                    // With grayZero set, level 0 gets a flat grey fill. Otherwise it reuses level
                    // 1's colours, which is what decorateBadges relies on.
                    if (grayZero) {
                        bg.setColors(intArrayOf(0xFFC7C7C7.toInt(), 0xFFC7C7C7.toInt()))

                    } else {
                        bg.setColors(intArrayOf(0xFFFDDC6D.toInt(), 0xFFFEC22E.toInt()))
                    }
                }
                1 -> {
                    bg.setColors(intArrayOf(0xFFFDDC6D.toInt(), 0xFFFEC22E.toInt()))
                }
                2 -> {
                    bg.setColors(intArrayOf(0xFFFEC639.toInt(), 0xFFFEBC5B.toInt()))
                }
                3 -> {
                    bg.setColors(intArrayOf(0xFFFDBC5B.toInt(), 0xFFFDAD41.toInt()))
                }
                4 -> {
                    bg.setColors(intArrayOf(0xFFFDAD41.toInt(), 0xFFFEA12C.toInt()))
                }
                5 -> {
                    bg.setColors(intArrayOf(0xFFFEA12D.toInt(), 0xFFFD9130.toInt()))
                }
                6 -> {
                    bg.setColors(intArrayOf(0xFFFF6649.toInt(), 0xFFFF9F49.toInt(), 0xFFFF8200.toInt()))
                }
                7 -> {
                    bg.setColors(intArrayOf(0xFFFF6649.toInt(), 0xFFFF8C49.toInt(), 0xFFFF6F00.toInt()))
                }
                8 -> {
                    bg.setColors(intArrayOf(0xFFFF6649.toInt(), 0xFFFF6F02.toInt(), 0xFFFF6548.toInt()))
                }
                // Levels 9 and 10 use identical colour pairs.
                9 -> {
                    bg.setColors(intArrayOf(0xFFFF6649.toInt(), 0xFFE72800.toInt()))
                }
                10 -> {
                    bg.setColors(intArrayOf(0xFFFF6649.toInt(), 0xFFE72800.toInt()))
                }
                11 -> {
                    bg.setColors(intArrayOf(0xFFFC047E.toInt(), 0xFFD80E7A.toInt(), 0xFFF43291.toInt()))
                }
                12 -> {
                    bg.setColors(intArrayOf(0xFFD80DA4.toInt(), 0xFFF53391.toInt()))
                }
                13 -> {
                    bg.setColors(intArrayOf(0xFFF633BD.toInt(), 0xFFBE0EA2.toInt()))
                }
                14 -> {
                    bg.setColors(intArrayOf(0xFFDD39E3.toInt(), 0xFFAC12AE.toInt()))
                }
                15 -> {
                    bg.setColors(intArrayOf(0xFFD139E3.toInt(), 0xFF9C12AE.toInt()))
                }
                16 -> {
                    bg.setColors(intArrayOf(0xFF9F14B1.toInt(), 0xFFB726B0.toInt()))
                }
                17 -> {
                    bg.setColors(intArrayOf(0xFFB827B1.toInt(), 0xFF710971.toInt()))
                }
                18 -> {
                    bg.setColors(intArrayOf(0xFF9B27B8.toInt(), 0xFF5A0971.toInt()))
                }
                19 -> {
                    bg.setColors(intArrayOf(0xFF7327B8.toInt(), 0xFF410971.toInt()))
                }
                20 -> {
                    bg.setColors(intArrayOf(0xFF5627B8.toInt(), 0xFF1B0971.toInt()))
                }
                else -> {
                    // Covers levels above 20 and negatives, using six colours instead of two or
                    // three.
                    bg.setColors(intArrayOf(0xFFF9D327.toInt(), 0xFFFF9300.toInt(), 0xFFF35656.toInt(), 0xFF980093.toInt(), 0xFF3C1FED.toInt(), 0xFF33007B.toInt()))
                    // Only this branch changes the orientation, to a top-left to bottom-right
                    // diagonal. Every other branch keeps the left-to-right orientation set at
                    // construction.
                    bg.orientation = GradientDrawable.Orientation.TL_BR
                }
            }
            return bg
        }

        /**
         * Returns how many points remain to the next level. Level 1 ends at 10. Each level L of 2
         * or more ends at 2^(L-2)*20, so level 2 ends at 20 and level 3 at 40. For example, level
         * 3 with levelData 25 gives 40 - 25 = 15, and level 1 with levelData 4 gives 6.
         */
        fun nextLevelValue(level: Int, levelData: Int) = when (level) {
            0 -> 1
            1 -> 10 - levelData

            else -> 2.0.pow((level - 2)).toInt() * 20 - levelData
        }

        /**
         * Fraction of the way through the current level. Level 1 spans 0 to 10, so 4 points gives
         * 0.4. Level L of 2 or more spans from 2^(L-2)*10 to twice that, which matches where
         * nextLevelValue says the previous level ends.
         */
        fun nextLevelPercent(level: Int, levelData: Int) = when (level) {
            0 -> 0f
            1 -> {
                levelData / 10f

            }
            else -> {
                // This is the level's starting threshold and also its width. For level 3 it is 20,
                // so levelData 25 gives (25 - 20) / 20 = 0.25.
                val permissible = 2.0.pow((level - 2)).toInt() * 10
                val sub = levelData - permissible
                sub * 1f / permissible

            }
        }
    }

    // Rebuilds a User from a Parcel written by writeToParcel. Each read consumes exactly what the
    // matching write produced.
    class Creator : Parcelable.Creator<User> {
        /**
         * Arguments are positional, so each read lands in the constructor parameter at the same
         * position. A presence int of 0 means null. Otherwise the value follows, with booleans
         * stored as ints where non-zero means true. The `!!` on id and nickname holds because
         * those fields are non-null Strings and are always written.
         */
        override fun createFromParcel(parcel: Parcel): User = User(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else IDConfig.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<UserHighlight>().createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcelableCreator<UserWarning>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else {
                    // Lists were written as a size followed by that many elements, so the size is
                    // read first and then each element is rebuilt by the element type's creator.
                    val size = parcel.readInt()
                    val list = ArrayList<PostAdmin>(size)
                    for (i in 0 until size) {
                        list.add(PostAdmin.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<PostAdmin>(size)
                    for (i in 0 until size) {
                        list.add(PostAdmin.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<Gift>(size)
                    for (i in 0 until size) {
                        list.add(Gift.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                if (parcel.readInt() == 0) null else UserCircle.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else UserGroup.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcelableCreator<DataMineBanner>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else UserUrlSetting.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ReviewRulesAlert.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcelableCreator<UserHostInfo>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else UserRoomExtra.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcelableCreator<UserInReview>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        /**
         * Required by Parcelable.Creator. The slots start as null.
         */
        override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
    }

    // Zero means the parcel carries no file descriptors.
    override fun describeContents(): Int = 0

    // Flattens every field in constructor order. Nested Parcelables write themselves inline into
    // the same Parcel with the same flags, so the read side must call their creators at the
    // matching position.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            // Nullable values are prefixed with 1 when present and 0 when null, which is the
            // presence int createFromParcel tests before reading a value.
            if (uid == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(uid)
            }
            if (sid == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(sid)
            }
            if (device_uid == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(device_uid)
            }
            writeString(nickname)
            writeString(gender)
            writeString(birthday)
            writeString(avatar)
            writeString(phone)
            writeString(phone_code)
            writeString(auth_token)
            if (last_active == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(last_active!!)
            }
            // Badges have no presence int of their own. Parcel encodes a null list itself, and
            // createStringArrayList on the read side returns null for it.
            writeStringList(badges)
            writeString(im_id)
            writeString(im_token)
            if (id_config == null) {
                writeInt(0)
            } else {
                writeInt(1)
                id_config!!.writeToParcel(this, flags)
            }
            if (highlights == null) {
                writeInt(0)
            } else {
                writeInt(1)
                highlights!!.writeToParcel(this, flags)
            }
            writeString(bio)
            if (like_count == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(like_count!!)
            }
            if (be_like_count == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(be_like_count!!)
            }
            if (visit_count == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(visit_count!!)
            }
            if (be_visited_count == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(be_visited_count!!)
            }
            if (is_like == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Booleans are stored as an int after the presence int, 1 for true and 0 for
                // false, so a present false takes two ints.
                writeInt(if (is_like!!) 1 else 0)
            }
            if (is_block == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (is_block!!) 1 else 0)
            }
            if (warning == null) {
                writeInt(0)
            } else {
                writeInt(1)
                warning!!.writeToParcel(this, flags)
            }
            if (post_admin == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The element count is written before the elements, so the reader can size its
                // ArrayList and know when to stop.
                writeInt(post_admin!!.size)
                for (i in post_admin!!) {
                    i.writeToParcel(this, flags)
                }
            }
            if (cmt_admin == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(cmt_admin!!.size)
                for (i in cmt_admin!!) {
                    i.writeToParcel(this, flags)
                }
            }
            if (id_authed == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (id_authed!!) 1 else 0)
            }
            writeString(playing_room)
            writeString(remark)
            if (real_wealth_level == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(real_wealth_level!!)
            }
            if (gift_count == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(gift_count!!)
            }
            if (gifts == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(gifts!!.size)
                for (i in gifts!!) {
                    i.writeToParcel(this, flags)
                }
            }
            if (circles == null) {
                writeInt(0)
            } else {
                writeInt(1)
                circles!!.writeToParcel(this, flags)
            }
            if (groups == null) {
                writeInt(0)
            } else {
                writeInt(1)
                groups!!.writeToParcel(this, flags)
            }
            if (h_live == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (h_live!!) 1 else 0)
            }
            if (share == null) {
                writeInt(0)
            } else {
                writeInt(1)
                share!!.writeToParcel(this, flags)
            }
            writeString(fans)
            writeString(tags)
            if (settings == null) {
                writeInt(0)
            } else {
                writeInt(1)
                settings!!.writeToParcel(this, flags)
            }
            if (rules == null) {
                writeInt(0)
            } else {
                writeInt(1)
                rules!!.writeToParcel(this, flags)
            }
            if (is_mystery == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (is_mystery!!) 1 else 0)
            }
            if (host == null) {
                writeInt(0)
            } else {
                writeInt(1)
                host!!.writeToParcel(this, flags)
            }
            if (room_extra == null) {
                writeInt(0)
            } else {
                writeInt(1)
                room_extra!!.writeToParcel(this, flags)
            }
            if (created_at == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(created_at!!)
            }
            if (r == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (r!!) 1 else 0)
            }
            if (in_review == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // in_review is a val, so the null check above already smart-casts it and no `!!`
                // is needed.
                in_review.writeToParcel(this, flags)
            }
            if (has_phone == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // This is the last value written, and it must remain the last one read in
                // createFromParcel.
                writeInt(if (has_phone!!) 1 else 0)
            }
        }
    }
}
