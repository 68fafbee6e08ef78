/*
 * Holds one family's data as a Parcelable and builds two display values from it: a rounded badge
 * background chosen by level and a shortened monthly popularity text. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order, because a Parcel has no
 * field names. Each nullable field is preceded by an int flag: 0 means null, and 1 means the value
 * follows.
 */
package com.quadabex.fellow.model

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.quadabex.fellow.ext.dp
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The constructor parameter order is also the read order in createFromParcel, so adding or moving
 * a field means changing both writeToParcel and the Creator.
 */
data class DataFamily(
    val id: String,
    val im_id: String? = null,
    var name: String? = null,
    val info: String? = null,
    val notice: String? = null,
    var join_wealth: Int? = null,
    var join_status: Int? = null,
    var status: Int? = null,
    var call_count: Int? = null,
    var call_coin: Int? = null,
    val cover: String? = null,
    val member_count: Int = 0,
    val popularity: Int = 0,
    val max_member_count: Int = 0,
    var chat_badge: Boolean = false,
    var allow_badge: Boolean = false,
    val month_popularity: Int? = null,
    val is_rich: Boolean? = null,
    val is_chat: Boolean? = null,
    val level: Int = 0,
    val role: Int? = null,
    val rank_info: RankInfo? = null,
    val manager_user: ArrayList<FamilyMember>? = null,
    val share_link: String? = null,

    /**
     * 是否存在未读消息
     */
    var unread: Boolean? = null,
    /**
     * 是否存在@我的消息
     */
    var has_at: Boolean? = null
) : Parcelable {
    /**
     * This is declared in the body, not the constructor, so it is outside the data-class equals,
     * hashCode, copy and toString, and writeToParcel never writes it.
     */
    @Expose
    var recent_like_users: ArrayList<User>? = null

    /**
     * Returns a new GradientDrawable on each call, so callers can change it without affecting
     * other views.
     */
    fun levelBg(): Drawable {
        val drawable = GradientDrawable()
        drawable.cornerRadius = 7f.dp
        // The branches check upper bounds in ascending order, so the first match wins; for
        // example, level 12 fails the first two tests and gets the third colour, and zero or
        // negative levels get the first.
        if (level <= 5) {
            drawable.setColor(Color.parseColor("#FF632DFF"))
        } else if (level <= 10) {
            drawable.setColor(Color.parseColor("#FF7724FF"))
        } else if (level <= 15) {
            drawable.setColor(Color.parseColor("#FF9224FF"))
        } else if (level <= 20) {
            drawable.setColor(Color.parseColor("#FFC624FF"))
        } else {
            // Above level 20, two colours replace the solid fill and form a gradient in
            // GradientDrawable's default orientation.
            drawable.setColors(
                intArrayOf(
                    Color.parseColor("#FFC624FF"),
                    Color.parseColor("#FFFF24C0")
                )
            )
        }
        return drawable
    }

    /**
     * 格式化家族月人气值
     */
    fun formatMonthPopularity(): String {

        // A null value is treated as 0 in every comparison and division here.
        if ((month_popularity ?: 0) < 10000) {
            return (month_popularity ?: 0).toString()
        } else {
            // If the remainder below ten thousand is at least 100, it shows up in two decimals;
            // for example, 12345 has remainder 2345, and 1.2345 truncates to "1.23万".
            return if (((month_popularity ?: 0) % 10000) >= 100) {
                // RoundingMode.DOWN truncates instead of rounding, so 19999 becomes "1.99万", not
                // "2.00万".
                BigDecimal.valueOf(((month_popularity ?: 0) / 10000.0)).setScale(
                    2,
                    RoundingMode.DOWN
                ).toString() + "万"
            } else {
                ((month_popularity ?: 0) / 10000).toString() + "万"
            }
        }
    }

    class Creator : Parcelable.Creator<DataFamily> {
        override fun createFromParcel(parcel: Parcel): DataFamily {
            // Kotlin evaluates arguments left to right, so each readInt or readString takes the
            // next value in the order writeToParcel wrote it. In each "if (flag == 0) null else
            // read" pair, the second read runs only when the flag is non-zero.
            return DataFamily(
                parcel.readString() as String,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt()==0) null else parcel.readInt()!=0,
                if(parcel.readInt()==0) null else parcel.readInt()!=0,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else RankInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ArrayList<FamilyMember>().let {
                    // The element count was written right after the non-null flag, and each
                    // element then reads its own fields in sequence.
                    val size = parcel.readInt()
                    repeat(size) { _ ->
                        it.add(FamilyMember.createFromParcel(parcel))
                    }
                    it
                },
                parcel.readString(),
                if(parcel.readInt()==0) null else parcel.readInt()!=0,
                if(parcel.readInt()==0) null else parcel.readInt()!=0

            )
        }

        /**
         * Used by the Parcelable framework to make typed arrays; all slots start as null.
         */
        override fun newArray(size: Int): Array<DataFamily?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataFamily> = Creator()
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // id is non-null, so it is written with no flag, and the Creator casts it straight back to
        // String.
        dest.writeString(id)
        dest.writeString(im_id)
        dest.writeString(name)
        dest.writeString(info)
        dest.writeString(notice)
        // The flag 0 or 1 is written first, and the value is written only when it is present.
        if (join_wealth == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(join_wealth!!)
        }
        if (join_status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(join_status!!)
        }
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(status!!)
        }

        if (call_count == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(call_count!!)
        }
        if (call_coin == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(call_coin!!)
        }

        dest.writeString(cover)
        dest.writeInt(member_count)
        dest.writeInt(popularity)
        dest.writeInt(max_member_count)
        // Non-null booleans are stored as 1 or 0 with no flag.
        dest.writeInt(if (chat_badge) 1 else 0)
        dest.writeInt(if (allow_badge) 1 else 0)
        if (month_popularity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(month_popularity!!)
        }
        // Nullable booleans use two ints: the presence flag, then 1 or 0 for the value.
        if (is_rich == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (is_rich!!) 1 else 0)
        }

        if (is_chat == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (is_chat!!) 1 else 0)
        }

        dest.writeInt(level)
        if (role == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(role!!)
        }
        // RankInfo writes its own fields inline, and RankInfo.createFromParcel reads them back at
        // the same position.
        if (rank_info == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            rank_info.writeToParcel(dest, flags)
        }
        // The layout is the flag, then the size, then each member in list order.
        if (manager_user == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(manager_user.size)
            manager_user.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(share_link)
        if (unread == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (unread!!) 1 else 0)
        }
        // This is the last value written, and it matches the last argument read in
        // createFromParcel.
        if (has_at == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (has_at!!) 1 else 0)
        }

    }


}
