/*
 * Shows a bottom-anchored dialog with one tab per SkyWheelRankType, each page a
 * SkyWheelRankFragment for the given room id. initViews inflates the layout into the dialog's
 * container, binds a ViewPager2 adapter and the tab strip to the same types array, and adds the
 * root view last so it appears fully wired.
 */
package com.quadabex.fellow.ui.live.sky

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayoutMediator
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BasePresentViewDialog
import com.quadabex.fellow.databinding.FragmentSkyWheelRankTabBinding
import com.quadabex.fellow.ext.getActivity
import com.quadabex.fellow.ext.anko.matchParent

class SkyWheelRankTabFragment(val roomId: String) : BasePresentViewDialog() {
    private lateinit var binding: FragmentSkyWheelRankTabBinding
    override fun initViews(context: Context) {
        super.initViews(context)
        // Drag-to-dismiss is off, so btnBack is the only close path set up in this code.
        setEnableDragDismiss(false)
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_sky_wheel_rank_tab, container, false)
        binding.btnBack.setOnClickListener {
            dismissAnimated()
        }
        // Array order fixes tab order; adapter pages and tab titles both index into it, so they
        // stay aligned.
        val types= arrayOf(SkyWheelRankType.Luck,SkyWheelRankType.ShouQi)
        // The adapter's fragments are hosted by the activity resolved from the context.
        binding.viewPager2.adapter=object :FragmentStateAdapter(context.getActivity() as FragmentActivity){
            override fun getItemCount(): Int {
              return types.size
            }

            override fun createFragment(position: Int): Fragment {
                return SkyWheelRankFragment.newInstance(types[position], roomId)
            }
        }
        TabLayoutMediator(binding.tabLayout,binding.viewPager2,{tab, position ->
            tab.text=types[position].title
        }).attach()
        // Full width, 70% of contentHeight, bottom-aligned: a contentHeight of 1000 px gives a 700
        // px tall panel.
        container.addView(binding.root, RelativeLayout.LayoutParams( matchParent,(contentHeight*0.7).toInt()).apply {
          addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        })
    }
}
