/*
 * A FragmentPagerAdapter whose pages are created eagerly at construction: online users, ranks,
 * and, only when LiveCenter.isMeLiving() is true, gift records. The page count follows the
 * fragment list, so there are 2 or 3 pages, and titles are indexed by the same position.
 */
package com.quadabex.fellow.ui.live.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.ui.live.LiveCenter
import com.quadabex.fellow.ui.live.dialog.fragments.ChatRoomGiftRecordsFragment
import com.quadabex.fellow.ui.live.dialog.fragments.RoomOnlineUsersFragment
import com.quadabex.fellow.ui.live.dialog.fragments.RoomRanksFragment

class RoomOnlineRankPagerAdapter(
    fm: FragmentManager,
    behavior: Int,
    val room: Room
) : FragmentPagerAdapter(fm, behavior) {

    private val titles = arrayOf("在线用户", "贡献榜", "送礼记录")

    /**
     * isMeLiving is checked only once, when the adapter is built, so later changes don't alter the
     * page count.
     */
    var fragments: List<Fragment> = listOfNotNull(
        RoomOnlineUsersFragment.newInstance(room),
        RoomRanksFragment.newInstance(room),
        if (LiveCenter.isMeLiving()) ChatRoomGiftRecordsFragment.newInstance(room) else null
    )

    override fun getItem(position: Int) = fragments[position]

    override fun getCount() = fragments.size

    override fun getPageTitle(position: Int) = titles[position]

}
