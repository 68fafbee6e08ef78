/*
 * Holds one rank period (action) for a room and splits it into two inner tabs, contribution and
 * charm, each a RoomRankListFragment. newInstance packs action and roomId into the arguments,
 * onCreate reads them back, and the state adapter built in onCreateView passes both, plus a rank
 * type, to each list. Tab labels and list fragments share one position order.
 */
package com.quadabex.fellow.ui.live.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseFragment
import com.quadabex.fellow.base.NoViewModel

/**
 * A simple [Fragment] subclass.
 * 贡献榜 魅力榜（房间内）
 */
class RoomRankTabFragment : BaseFragment<NoViewModel>() {
    lateinit var action:String
    lateinit var roomId:String
        override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        action=  requireArguments().getString("action","")
        // roomId is required, and the !! throws if it is missing from the arguments; a missing
        // action becomes an empty string instead.
        roomId=  requireArguments().getString("roomId")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_room_ram_tab, container, false)
        val viewPager2 = view.findViewById<ViewPager2>(R.id.viewPager)
        val tabLayout = view.findViewById<TabLayout>(R.id.rank_tab_layout)
        // The adapter is created after onCreate, so action and roomId are already set when its
        // fragments array is built.
        viewPager2.adapter = TabStateAdapter(this)
        TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
            tab.text = arrayOf("贡献", "魅力")[position]
        }.attach()
        return view
    }


    inner class TabStateAdapter(fragment: Fragment) :
        FragmentStateAdapter(fragment) {
        /**
         * Both list fragments are built eagerly, once per adapter, and createFragment returns
         * these same instances.
         */
        var fragments = arrayOf(
            RoomRankListFragment.newInstance(action, "new_contribute", roomId),
            RoomRankListFragment.newInstance(action, "charm", roomId)
        )

        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }
    companion object {
        /**
         * The action and roomId travel in the arguments bundle and are read back in onCreate.
         */
        fun newInstance(action: String, roomId: String): RoomRankTabFragment {
            val fragment = RoomRankTabFragment()
            val bundle = Bundle()
            bundle.putString("action", action)
            bundle.putString("roomId", roomId)
            fragment.arguments = bundle
            return fragment
        }

    }
}
