/*
 * Turns a user's badges into a row of images inside a text view. getBadgesDrawable builds an
 * ordered list of image spans from the user model, the current room session and the show flags.
 * setBadge writes one placeholder character per span, optionally followed by a space and extra
 * text, and attaches each span over its character. A mystery user always gets the single mystery
 * badge and nothing else.
 */
package com.quadabex.fellow.ui.live.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.model.LordLevel
import com.quadabex.fellow.model.RoomRole
import com.quadabex.fellow.model.User
import com.quadabex.fellow.model.age
import com.quadabex.fellow.model.wealthLevel
import com.quadabex.fellow.ui.live.LiveCenter

/**
 * 显示用户徽章
 */
class LiveUserBadgesView : AppCompatTextView {

    /**
     * These toggles are read only while setBadge runs, so changing one has no effect until
     * setBadge is called again; extension, lord, ally, rank, MVP and family badges have no toggle.
     */
    var showRoles = false
    var showAG = false
    var showVip = false
    var showWealth = true

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * The order of the checks below is the order of the returned list, which becomes the badges'
     * left-to-right order on screen.
     */
    private fun getBadgesDrawable(user: User): List<CenterImageSpan> {
        //神秘人 不显示其他徽章 固定显示为mystery
        if (user.is_mystery == true) {
            val drawable = ContextCompat.getDrawable(context, R.mipmap.icon_mystery)!!
            drawable.setBounds(0, 0, 14.dp, 14.dp)
            return listOf(CenterImageSpan(drawable, 0, 4.dp))
        }

        val result = mutableListOf<CenterImageSpan>()

        if(showRoles){
            // Falls back to NONE when there is no current room session or it gives no role for
            // this user, and a role badge is still added in that case.
            val role = LiveCenter.currentRoomSession?.role(user) ?: RoomRole.NONE
            val drawable = RoomRoleDrawable(role)
            result.add(CenterImageSpan(drawable, 0, 4.dp))
        }

        if (showAG) {
            val age = user.age()
            val gender = user.gender
            val drawable = AGDrawable(context, age, gender)
            result.add(CenterImageSpan(drawable, 0, 4.dp))
        }

        if (showVip) {
            var drawable: Drawable? = null
            // Only the values 1, 3 and 12 have an image; any other value leaves drawable null and
            // adds no VIP badge.
            when (user.honor.vip) {
                1 -> {
                    drawable = ContextCompat.getDrawable(context, R.mipmap.ic_vip_1m)!!
                    drawable.setBounds(0, 0, 23.dp, 14.dp)
                }
                3 -> {
                    drawable = ContextCompat.getDrawable(context, R.mipmap.ic_vip_3m)!!
                    drawable.setBounds(0, 0, 36.dp, 14.dp)
                }
                12 -> {
                    drawable = ContextCompat.getDrawable(context, R.mipmap.ic_vip_12m)!!
                    drawable.setBounds(0, 0, 35.dp, 14.dp)
                }
            }
            if (drawable != null) {
                result.add(CenterImageSpan(drawable, 0, 4.dp))
            }
        }

        if(showWealth && user.wealthLevel > 0){
            val wealthLevel = user.wealthLevel
            val drawable = WealthLevelDrawable(context, wealthLevel)
            drawable.setBounds(0, 0, 28.dp, 14.dp)
            result.add(CenterImageSpan(drawable, 0, 4.dp))
        }

        //扩展徽章
        user.room_extra?.ext_badges?.forEach {
            // Keys missing from Medal_Map, and medals whose createDrawable returns null, are
            // skipped without ending the loop.
            val medal = Medal_Map[it] ?: return@forEach
            val drawable = medal.createDrawable(context) ?: return@forEach
            result.add(CenterImageSpan(drawable, 0, 4.dp))
        }

        //王爵徽章
        val lordLevel = LordLevel.from(user.room_extra?.lord?.level)
        // No badge is added when the lord level is unknown or its icon id is 0.
        val id = lordLevel?.iconBadge ?: 0
        if (id != 0) {
            val drawable = ContextCompat.getDrawable(context, id)!!
            drawable.setBounds(0, 0, 14.dp, 14.dp)
            result.add(CenterImageSpan(drawable, 0, 4.dp))
        }
        //王爵盟友徽章
        if (user.room_extra?.lord?.ally == true) {
            val drawable = ContextCompat.getDrawable(context, R.mipmap.little_icon_dwmy)!!
            drawable.setBounds(0, 0, 14.dp, 14.dp)
            result.add(CenterImageSpan(drawable, 0, 4.dp))
        }
        //是否月榜前三
        var rankBadge: Pair<String, IntArray>? = null
        // Each matching badge overwrites the previous one, so the last top1_/top2_/top3_ entry
        // wins; for "top2_ABC" the shown text is "ABC" with the second colour pair.
        user.badges.orEmpty().forEach { badge ->
            when {
                badge.startsWith("top1_") -> {
                    rankBadge = Pair(badge.replace("top1_", ""), intArrayOf(0xFFFE884E.toInt(), 0xFFFD552C.toInt()))
                }
                badge.startsWith("top2_") -> {
                    rankBadge = Pair(badge.replace("top2_", ""), intArrayOf(0xFF00CCFC.toInt(), 0xFF004DDC.toInt()))
                }
                badge.startsWith("top3_") -> {
                    rankBadge = Pair(badge.replace("top3_", ""), intArrayOf(0xFFFC8670.toInt(), 0xFFB23D2B.toInt()))
                }
            }
        }
        // MonthRankDrawable sets its own bounds from its text width, so no setBounds call is made
        // here.
        rankBadge?.let {
            result.add(
                CenterImageSpan(
                    MonthRankDrawable(it.first, it.second),
                    0,
                    4.dp
                )
            )
        }

        if (user.room_extra?.pk_mvp == true) {
            val drawable = ContextCompat.getDrawable(context, R.mipmap.live_icon_mvp)!!
            drawable.setBounds(0, 0, 33.dp, 14.dp)
            result.add(CenterImageSpan(drawable, 0, 4.dp))
        }

        //是否家族成员
        if (user.room_extra?.family!= null){
            val familyName =  user.room_extra!!.family!!.name!!
            result.add(CenterImageSpan(FamilyNameDrawable(familyName), 0, 4.dp))
        }

        return result
    }

    /**
     * @param user
     * @param appendText 插入此内容 前面添加占位填充
     */
    fun setBadge(user: User, appendText: CharSequence? = null) {
        minHeight = 16.dp
        gravity = Gravity.CENTER_VERTICAL
        setLineSpacing(0.1f, 1.2f)
        textSize = 12f

        val drawables = getBadgesDrawable(user)
        // With three badges and appendText "Tom" the text is "*** Tom" and the spans cover indices
        // 0, 1 and 2, leaving "Tom" as plain text; with no badges and no appendText the view shows
        // an empty string.
        val fillText = "*".repeat(drawables.size)

        val badgeText = if (appendText != null) {//可与 drawables.size长度不等
            fillText + " " + appendText
        } else {
            fillText
        }

        val text = SpannableString(badgeText)
        drawables.forEachIndexed { index, image ->
            text.setSpan(
                image,
                index,
                index + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        setText(text)
    }
}
