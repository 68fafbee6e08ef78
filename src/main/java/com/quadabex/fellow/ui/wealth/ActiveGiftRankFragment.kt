/*
 * Shows one month's gift ranking list through ActiveGiftRankViewModel and a pinned footer row for
 * the viewer's own entry. The month offset comes from the fragment arguments and is pushed into
 * the view model before the list is bound and the first refresh starts, since the request reads
 * it. The footer's visibility and content follow the view model's `me` LiveData, which each list
 * response updates.
 */
package com.quadabex.fellow.ui.wealth

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseFragment
import com.quadabex.fellow.databinding.FragmentActiveGiftRankBinding
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.model.GiftWallRank
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.ui.user.UserDetailActivity
import com.quadabex.fellow.util.GlideUtil

class ActiveGiftRankFragment: BaseFragment<ActiveGiftRankViewModel>() {

    /**
     * Months back from the current month; 0 when the argument is absent.
     */
    private val preMonth by lazy {
        requireArguments().getInt(EXTRA_PRE_MONTH, 0)
    }

    private val binding by viewBinding(FragmentActiveGiftRankBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_active_gift_rank, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.footer.root.apply {
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                // Four x/y radius pairs for top-left, top-right, bottom-right and bottom-left, so
                // only the top corners are rounded.
                cornerRadii = floatArrayOf(
                    8f.dp,
                    8f.dp,
                    8f.dp,
                    8f.dp,
                    0f, 0f,
                    0f, 0f
                )
            }
            updateLayoutParams<LinearLayout.LayoutParams> {
                height = 86.dp
            }
            binding.footer.ivAvatar.updateLayoutParams<ConstraintLayout.LayoutParams> {
                leftMargin = 60.dp
            }
        }
    }

    override fun bindViewModel() {
        super.bindViewModel()

        // Must come before the refresh below, because every request builds its URL from this
        // value.
        viewModel.preMonth = preMonth

        viewModel.bind(
            this,
            WealthGuardRankAdapter(requireContext()),
            binding.recyclerView,
            binding.tvEmpty,
            binding.refreshLayout
        )
        // Shows the spinner by hand, since starting the action does not on its own trigger the
        // pull gesture.
        binding.refreshLayout.isRefreshing = true
        viewModel.refreshAction.start(RefreshDirection.HEADER)

        viewModel.me.observe(this) {
            // A response with no own entry hides the whole footer.
            binding.footer.root.goneIf(it == null)
            it?.let {
                updateFooter(it)
            }
        }
    }

    private fun updateFooter(giftWallRank: GiftWallRank) {
        binding.footer.apply {
            val user = giftWallRank.user
            GlideUtil.loadAvatar(requireContext(), ivAvatar, user.avatar, user.gender, "mthumb")
            badgeView.apply {
                showGender = true
                this.user = user
            }
            tvNickname.text = user.nickname
            tvNickname.setTextColor(0xFF100E1C.toInt())
            tvRank.setTextColor(Color.parseColor("#A0A1A0"))
            tvActiveCount.text = "点亮礼物：${giftWallRank.count}"

            val rank = giftWallRank.rank
            // Ranks are zero-based: 0 to 2 pick a medal image by index and clear the text.
            if (rank in 0..2) {
                ivRank.setImageResource(
                    arrayOf(
                        R.mipmap.icon_stream_rank_no1,
                        R.mipmap.icon_stream_rank_no2,
                        R.mipmap.icon_stream_rank_no3
                    ).let {
                        it[rank]
                    }
                )
                tvRank.text = ""
            } else {
                // Clears any medal left from an earlier update of the same footer.
                ivRank.setImageResource(0)
                // Shows the one-based place: rank 3 gives "4", rank 99 gives "100"; -1 or 100 and
                // above show "100+".
                tvRank.text = if (rank != -1 && rank < 100) {
                    (rank + 1).toString()
                } else {
                    "100+"
                }
            }

            root.setOnClickListener {
                UserDetailActivity.start(requireContext(), user)
            }
        }
    }

    companion object {
        private const val EXTRA_PRE_MONTH = "preMonth"

        /**
         * Keeps the month offset in the arguments bundle so it survives the fragment being
         * recreated.
         */
        fun newInstance(preMonth: Int): ActiveGiftRankFragment {
            val fragment = ActiveGiftRankFragment()
            val bundle = Bundle()
            bundle.putInt(EXTRA_PRE_MONTH, preMonth)
            fragment.arguments = bundle
            return fragment
        }
    }
}
