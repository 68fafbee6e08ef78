/*
 * Offers radio buttons for the current month and the two before it. Each button swaps in a tagged
 * child ranking list, which is hidden rather than removed, so it is built once and reused.
 */
package com.quadabex.fellow.ui.family.index

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseFragment
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.FragmentMonthRankBinding
import java.util.Calendar

class MonthRankFragment : BaseFragment<NoViewModel>() {
    private val binding: FragmentMonthRankBinding by viewBinding(FragmentMonthRankBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_month_rank, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based, hence the +1; add(-1) crosses year boundaries, so in
        // January the labels read 1月, 12月, 11月.
        binding.rbMonth.text = "${calendar.get(Calendar.MONTH) + 1}月"
        calendar.add(Calendar.MONTH, -1)
        binding.rbMonth1.text = "${calendar.get(Calendar.MONTH) + 1}月"
        calendar.add(Calendar.MONTH, -1)
        binding.rbMonth2.text = "${calendar.get(Calendar.MONTH) + 1}月"

        binding.rgMonth.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.rb_month -> changeFragment(0)
                R.id.rb_month_1 -> changeFragment(1)
                R.id.rb_month_2 -> changeFragment(2)
            }
        }
        // Shows the current month's list at creation, before any check change fires.
        changeFragment(0)
    }

    private fun changeFragment(preMonth: Int) {
        // preMonth 2 looks up the tag "month_2" and builds a new list only if that tag is missing.
        val fragment = childFragmentManager.findFragmentByTag("month_$preMonth")
            ?: MonthRankListFragment.newInstance(preMonth)
        val transaction = childFragmentManager.beginTransaction()
        // All children are hidden first, so only the chosen one stays shown.
        childFragmentManager.fragments.forEach { transaction.hide(it) }
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            transaction.add(R.id.rank_container, fragment, "month_$preMonth")
        }
        transaction.commit()
    }
}
