/*
 * One ranking period, given by action, shown as send and receive sub-lists in a ViewPager2 plus a
 * countdown to the next reset. Arguments are read in onCreate. onCreateView builds the views and
 * keeps the binding. onResume and onPause start and stop the CountDownTimer, so it ticks only
 * while the page is resumed. The timer reads binding and action from the enclosing fragment on
 * every tick.
 */
package com.quadabex.fellow.ui.live.rank

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.quadabex.fellow.base.BaseFragment
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.FragmentRankTabBinding
import com.quadabex.fellow.ext.clipCorner
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.model.User
import com.quadabex.fellow.util.TimeUtil

open class RankTabFragment : BaseFragment<NoViewModel>() {

    companion object {
        /**
         * Tab positions match RankAdapter's fragments: position 0 is send and position 1 is
         * receive.
         */
        val TABS = arrayOf("贡献", "魅力")

        fun newInstance(
            action: String,
            hostUser: User? = null,
            showReceive: Boolean = false
        ): RankTabFragment {
            val fragment = RankTabFragment()
            val bundle = Bundle()
            bundle.putString("action", action)
            bundle.putBoolean("show_receive", showReceive)
            bundle.putParcelable("user", hostUser)
            fragment.arguments = bundle
            return fragment
        }
    }

    var hostUser: User? = null
    var showReceive: Boolean = false
    lateinit var action: String
    private lateinit var binding: FragmentRankTabBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing action becomes an empty string. That matches no branch in startCountDown, so
        // no countdown is shown.
        action = requireArguments().getString("action", "")
        hostUser = requireArguments().getParcelable("user")
        showReceive = requireArguments().getBoolean("show_receive")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentRankTabBinding.inflate(inflater, container, false)
        binding.viewPager.adapter = RankAdapter(this, hostUser)
        binding.tvCountdown.run {
            clipCorner(11.dp)
            onClick {
                // The selected sub-tab chooses the text in RankIntroFragment, so the receive tab
                // (position 1) shows the charm explanation.
                RankIntroFragment.newInstance(binding.rankTabLayout.selectedTabPosition)
                    .show(requireActivity())
            }
        }
        TabLayoutMediator(binding.rankTabLayout, binding.viewPager) { tab, position ->
            tab.text = TABS[position]
        }.attach()
        // showReceive opens the receive sub-list without animation.
        if (showReceive) binding.viewPager.setCurrentItem(1, false)
        // Storing the binding here lets onResume and the timer reach tvCountdown. This relies on
        // onCreateView running before onResume.
        this.binding = binding
        return binding.root
    }

    inner class RankAdapter(
        fragment: Fragment,
        val hostUser: User? = null
    ) : FragmentStateAdapter(fragment) {
        /**
         * Both lists are built once per adapter, and createFragment returns these same instances.
         * Each list gets this period's action plus send or receive.
         */
        private val fragments: Array<RankListFragment>

        init {
            fragments = arrayOf(
                RankListFragment.newInstance(action, "send", hostUser),
                RankListFragment.newInstance(action, "receive", hostUser)
            )
        }

        override fun getItemCount() = fragments.size

        override fun createFragment(position: Int) = fragments[position]
    }

    var task: RankCountDownTimer? = null

    override fun onResume() {
        super.onResume()
        startCountDown()
    }

    override fun onPause() {
        super.onPause()
        task?.cancel()
        task = null
    }

    private fun startCountDown() {
        // Any earlier timer is cancelled first so two timers never write the same label.
        task?.cancel()
        if (action == "day") {
            task = RankCountDownTimer(TimeUtil.getRemainMillisFromNextDay(), 1000L)
        } else if (action == "month") {
            task = RankCountDownTimer(TimeUtil.getRemainMillisFromNextMonth(), 1000L)
        } else if (action == "total") {
            // The total ranking never resets, so it gets fixed text and no timer.
            binding.tvCountdown?.text = "总榜不清零"
        }
        task?.run {
            start()
            // Calling onTick right away fills the label at once instead of waiting one interval
            // for the first tick.
            onTick(millisInFuture)
        }
    }

    inner class RankCountDownTimer(val millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            // The remaining milliseconds are split into days, hours, minutes and seconds. For
            // example, 3,723,000 ms gives 0 days, 1 hour, 2 minutes and 3 seconds, which the day
            // format shows as 01小时02分03秒.
            var leftTime = millisUntilFinished
            val iDay = leftTime / (1000L * 60 * 60 * 24)
            leftTime -= iDay * (1000L * 60 * 60 * 24)
            //剩余时
            val iHour = leftTime / (1000L * 60 * 60)
            leftTime -= iHour * (1000L * 60 * 60)
            //剩余分
            val iMin = leftTime / (1000L * 60)
            leftTime -= iMin * (1000L * 60)
            //剩余秒
            val ss = leftTime / 1000L

            binding.run {
                if (action == "day") {
                    // The day format leaves out iDay and shows only hours, minutes and seconds.
                    tvCountdown.text = String.format(
                        "日榜单清零还有%02d小时%02d分%02d秒",
                        iHour,
                        iMin,
                        ss
                    )
                } else if (action == "month") {
                    tvCountdown.text = String.format(
                        "月榜单清零还有%d天%02d小时%02d分%02d秒",
                        iDay,
                        iHour,
                        iMin,
                        ss
                    )
                } else if (action == "total") {
                    tvCountdown?.text = "总榜不清零"
                }
            }
        }

        /**
         * When the countdown ends the label keeps its last value. A new timer starts only on the
         * next onResume.
         */
        override fun onFinish() {
        }
    }
}
