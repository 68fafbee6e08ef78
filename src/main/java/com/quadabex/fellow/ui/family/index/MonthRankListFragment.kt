/*
 * Shows one month's family ranking: the first three entries fill a fixed header podium, and the
 * rest go to a RecyclerView numbered from 4. The month offset is stored in the arguments by
 * newInstance and passed to the monthRank request. Loading starts the first time the fragment
 * becomes visible and again on pull-to-refresh. Each successful response is split by reloadRanks,
 * and pull-to-refresh is only enabled while the app bar is fully expanded.
 */
package com.quadabex.fellow.ui.family.index

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseFragment
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.FragmentMonthRankListBinding
import com.quadabex.fellow.databinding.ItemFamilyTodayRankBinding
import com.quadabex.fellow.ext.configUI
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.invisible
import com.quadabex.fellow.ext.subscribeValue
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.model.DataFamily
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.family.FamilyInfoActivity
import com.quadabex.fellow.util.GlideUtil

class MonthRankListFragment : BaseFragment<NoViewModel>() {

    companion object {

        private const val EXTRA_PRE_MONTH = "preMonth"

        /**
         * Fragments should be created here, because preMonth reads requireArguments(), which
         * throws when no arguments bundle was set.
         */
        fun newInstance(preMonth: Int): MonthRankListFragment {
            return MonthRankListFragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_PRE_MONTH, preMonth)
                }
            }
        }

    }

    /**
     * Lazy because requireContext() only works once the fragment is attached; the first access is
     * in onViewCreated.
     */
    private val mAdapter by lazy { MonthRankAdapter(requireContext()) }

    /**
     * Falls back to 0 when the bundle exists but lacks the key.
     */
    private val preMonth by lazy { requireArguments().getInt(EXTRA_PRE_MONTH, 0) }

    private val binding by viewBinding(FragmentMonthRankListBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_month_rank_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // verticalOffset is 0 when the app bar is fully expanded and negative once it starts
        // collapsing, so a swipe mid-scroll scrolls the header instead of triggering a refresh.
        binding.appBarLayout.addOnOffsetChangedListener { _, verticalOffset ->
            binding.refreshLayout.isEnabled = verticalOffset >= 0
        }
        binding.recyclerView.adapter = mAdapter

        binding.refreshLayout.setOnRefreshListener {
            getMonthRank()
        }
    }

    /**
     * Loading is deferred to the first time the fragment is visible rather than done in
     * onViewCreated.
     */
    override fun onInitialVisible() {
        super.onInitialVisible()
        getMonthRank()
    }

    inner class MonthRankAdapter(context: Context) : BaseAdapter<DataFamily>(context) {

        override fun getConvertView(viewType: Int): Any {
            return R.layout.item_family_today_rank
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            val item = getItem(position)
            holder.itemView.findBinding<ItemFamilyTodayRankBinding>()!!.apply {
                GlideUtil.loadPhoto(
                    context,
                    ivRankAvatar,
                    item.cover,
                    "mthumb",
                    R.mipmap.family_icon_head
                )
                tvRankName.text = item.name
                tvRankDesc.text = "${item.formatMonthPopularity()}声望"
                tvCount.text = item.info
                // The first three ranks are shown in the header, so the list starts at 4
                tvRank.text = (holder.bindingAdapterPosition + 4).toString()

                // Rows are recycled, so both branches must set the badge's visibility; a level of
                // 0 or below hides it.
                if (item.level > 0) {
                    tvLevel.visible()
                    tvLevel.background = item.levelBg()
                    tvLevel.text = item.level.toString()
                } else {
                    tvLevel.gone()
                }

                // This list never shows a rank icon or an apply button.
                ivRank.gone()
                btnApply.gone()

                root.setOnClickListener {
                    FamilyInfoActivity.start(context, item.id)
                }
            }
        }

    }

    /**
     * With 5 families, the header shows the first three and the adapter gets 2 rows labelled 4 and
     * 5. With 1 family, the second and third slots show placeholders and the adapter gets an empty
     * list.
     */
    private fun reloadRanks(list: List<DataFamily>) {

        // Works on a copy so that removing the leading entries leaves the response list untouched.
        val subList = list.toMutableList()
        val top1 = subList.removeFirstOrNull()
        val top2 = subList.removeFirstOrNull()
        val top3 = subList.removeFirstOrNull()

        top1.reloadTopRank(
            binding.txtRankName1, binding.txtRankDesc1,
            binding.imgRankAvatar1
        )
        top2.reloadTopRank(
            binding.txtRankName2, binding.txtRankDesc2,
            binding.imgRankAvatar2
        )
        top3.reloadTopRank(
            binding.txtRankName3, binding.txtRankDesc3,
            binding.imgRankAvatar3
        )

        mAdapter.replace(subList)
    }

    /**
     * Declared on a nullable receiver so each podium slot is filled or reset with the same call,
     * depending on whether that rank exists.
     */
    private fun DataFamily?.reloadTopRank(
        name: TextView, desc: TextView, avatar: ImageView
    ) {

        if (this != null) {
            avatar.visible()
            GlideUtil.loadFamilyAvatar(requireContext(), avatar, cover, "mthumb")
            name.text = this.name
            desc.text = "${formatMonthPopularity()}声望值"

            avatar.setOnClickListener {
                FamilyInfoActivity.start(requireContext(), id)
            }
        } else {
            // invisible rather than gone keeps the avatar's space, so the podium layout does not
            // shift.
            avatar.invisible()
            name.text = "虚位以待"
            desc.text = "0声望值"
        }

    }

    private fun getMonthRank() {
        // Shows the spinner for the initial load too, not only for user swipes.
        binding.refreshLayout.isRefreshing = true

        disposable.add(
            ApiService.api.monthRank(preMonth)
                .configUI(requireContext(), false)
                .doFinally {
                    // doFinally runs after success, error or disposal, so the spinner is cleared
                    // in every case.
                    binding.refreshLayout.isRefreshing = false
                }
                .subscribeValue {
                    reloadRanks(it.list)
                }
        )
    }
}
