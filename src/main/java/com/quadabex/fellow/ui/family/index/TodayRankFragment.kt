/*
 * Shows the family ranking screen: a strip of top families, a preview of up to two recruiting
 * families, and a rank list that switches between two rank types. onViewCreated wires the adapters
 * and listeners and then calls refresh, which loads the top and recommended lists and calls
 * getRank; toggling the radio group reloads only the rank. Three inner adapters bind DataFamily or
 * TopFamily items, and FamilyAdapter reads myFamilyInfo to decide whether join buttons appear. A
 * tapped join button goes through joinFamily, which marks the item as applied after a successful
 * request and rebinds only that row.
 */
package com.quadabex.fellow.ui.family.index

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.appbar.AppBarLayout
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseFragment
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.FragmentTodayRankBinding
import com.quadabex.fellow.databinding.ItemFamilyTodayRankBinding
import com.quadabex.fellow.databinding.ItemRcmFamilyBinding
import com.quadabex.fellow.databinding.ItemTopFamilyBinding
import com.quadabex.fellow.ext.configUI
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.showIf
import com.quadabex.fellow.ext.subscribeValue
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.model.DataFamily
import com.quadabex.fellow.model.MyFamilyInfo
import com.quadabex.fellow.model.TopFamily
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.family.AllFamilyActivity
import com.quadabex.fellow.ui.family.FamilyInfoActivity
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.widget.CommonDialog
import kotlin.math.min

class TodayRankFragment : BaseFragment<NoViewModel>() {

    /**
     * Binds to the view already inflated in onCreateView, so it can only be read once
     * requireView() succeeds.
     */
    private val binding: FragmentTodayRankBinding by viewBinding { it: TodayRankFragment ->
        FragmentTodayRankBinding.bind(it.requireView())
    }

    /**
     * Changing this rebinds every rank row, because each row hides its apply button when the user
     * already has a family; before onViewCreated the flag is false, so the lazy adapter is not
     * created early.
     */
    var myFamilyInfo: MyFamilyInfo? = null
        set(value) {
            field = value
            if (isViewCreated) {
                adapter.notifyDataSetChanged()
            }
        }

    /**
     * Each adapter is built from requireContext() on first access, so none may be read before the
     * fragment is attached.
     */
    private val adapter by lazy { FamilyAdapter(requireContext()) }
    private val topAdapter by lazy { TopFamilyAdapter(requireContext()) }
    private val rcmAdapter by lazy { RcmFamilyAdapter(requireContext()) }


    /**
     * Set to true in onViewCreated and never reset; it gates the myFamilyInfo setter.
     */
    private var isViewCreated: Boolean = false

    /**
     * Binds rank rows; the row position picks a medal or a number, and myFamilyInfo together with
     * join_status sets the apply button.
     */
    inner class FamilyAdapter(context: Context) : BaseAdapter<DataFamily>(context) {
        override fun getConvertView(viewType: Int) = R.layout.item_family_today_rank

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            val item = getItem(position)!!
            holder.itemView.findBinding<ItemFamilyTodayRankBinding>()!!.apply {
                GlideUtil.loadFamilyAvatar(context, ivRankAvatar, item.cover, "mthumb")
                tvCount.text = "共${item.member_count}/${item.max_member_count}人"
                tvRankName.text = item.name
                tvRankDesc.text = item.info
                // The rank comes from the holder's binding adapter position, so pos 0 gets the
                // first medal and pos 3 shows the text "4".
                val pos = holder.bindingAdapterPosition
                // The top three ranks show a medal image instead of a number
                if (pos in 0..2) {
                    tvRank.gone()
                    ivRank.visible()
                    ivRank.setImageResource(
                        arrayOf(
                            R.mipmap.live_rank_no1,
                            R.mipmap.live_rank_no2,
                            R.mipmap.live_rank_no3
                        )[pos]
                    )
                } else {
                    tvRank.visible()
                    tvRank.text = "${pos + 1}"
                    ivRank.gone()
                }
                // A level of 0 or below hides the badge; otherwise the number is drawn over the
                // background from levelBg().
                if (item.level > 0) {
                    tvLevel.visible()
                    tvLevel.text = "${item.level}"
                    tvLevel.background = item.levelBg()
                } else {
                    tvLevel.gone()
                }
                // A user who already belongs to a family sees no apply button in any row, whatever
                // each item's join_status is.
                if (myFamilyInfo?.family != null) {
                    btnApply.gone()
                } else {
                    // 0 shows an enabled button, 1 shows it dimmed to 40% and disabled (the state
                    // joinFamily sets after applying), and 2 hides it; any other value leaves the
                    // button as the recycled view had it.
                    when (item.join_status) {
                        0 -> btnApply.apply {
                            visible()
                            text = "申请"
                            alpha = 1f
                            isEnabled = true
                        }

                        1 -> btnApply.apply {
                            visible()
                            text = "已申请"
                            alpha = 0.4f
                            isEnabled = false
                        }

                        2 ->  btnApply.gone()

                        else -> {}
                    }
                }

                // Both listeners are set again on every bind, so a recycled row always acts on its
                // current item.
                btnApply.setOnClickListener {
                    joinFamily(item)
                }
                root.setOnClickListener {
                    FamilyInfoActivity.start(context, item.id)
                }
            }
        }
    }

    inner class RcmFamilyAdapter(context: Context) : BaseAdapter<DataFamily>(context) {
        override fun getConvertView(viewType: Int) = R.layout.item_rcm_family

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            val item = getItem(position)!!
            holder.itemView.findBinding<ItemRcmFamilyBinding>()!!.apply {
                root.onClick {
                    FamilyInfoActivity.start(context, item.id)
                }
                // Recommended rows load the cover with loadPhoto, while rank rows use
                // loadFamilyAvatar.
                GlideUtil.loadPhoto(context, ivAvatar, item.cover, "mthumb")
                tvName.text = item.name
                tvInfo.text = item.info
            }
        }
    }

    /**
     * Each TopFamily wraps a family, so the id, cover and name come from item.family, and the
     * subtitle comes from top_info.
     */
    inner class TopFamilyAdapter(context: Context) : BaseAdapter<TopFamily>(context) {
        override fun getConvertView(viewType: Int) = R.layout.item_top_family

        override fun getAutoWrap(): Boolean = false

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            val item = getItem(position)!!
            holder.itemView.findBinding<ItemTopFamilyBinding>()!!.apply {
                // A new outlined drawable, with a 1dp white stroke and 8dp corners, is created on
                // every bind.
                container.background = GradientDrawable().apply {
                    setStroke(1.dp, Color.WHITE)
                    cornerRadius = 8f.dp
                }
                root.onClick {
                    FamilyInfoActivity.start(context, item.family.id)
                }
                GlideUtil.loadPhoto(context, ivCover, item.family.cover, "mthumb")
                tvTopName.text = item.family.name
                tvTopInfo.text = item.top_info
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_today_rank, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isViewCreated = true

        // Pull-to-refresh works only while the app bar is fully expanded, where the offset is 0;
        // any collapse makes the offset negative and turns it off, so scrolling back up is not
        // caught as a refresh.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            binding.refreshLayout.isEnabled = verticalOffset >= 0
        })
        // Switching the rank type reloads only the rank list, not the top or recommended sections.
        binding.radio.setOnCheckedChangeListener { _, _ -> getRank() }
        binding.refreshLayout.setOnRefreshListener { refresh() }

        binding.recyclerView.adapter = adapter
        binding.topRecyclerView.adapter = topAdapter
        binding.rcmRecyclerView.adapter = rcmAdapter
        binding.flRcmContainer.setOnClickListener {
            startActivity(Intent(requireContext(), AllFamilyActivity::class.java))
        }

        // The spinner is shown here for the first load because refresh itself does not set it;
        // getRank sets it again.
        binding.refreshLayout.isRefreshing = true
        refresh()
    }

    /**
     * Starts three requests: top families, up to 50 recommended families, and the rank through
     * getRank; each subscription is added to the inherited disposable.
     */
    private fun refresh() {
        disposable.add(
            ApiService.api.familyTop()
                .configUI(requireContext(), false, false)
                .doFinally { binding.refreshLayout.isRefreshing = false }
                .subscribeValue {
                    topAdapter.replace(it.list)
                    // Hides the whole top strip when the result is empty.
                    binding.topContainer.showIf(it.list.isNotEmpty())
                })

        disposable.add(
            ApiService.api.familyList("recommend", null, 50)
                .configUI(requireContext(), false, false)
                .subscribeValue {
                    // With 7 results, the count text shows 7 and the adapter gets the first 2;
                    // with 1 result it gets subList(0, 1). On an empty result the adapter keeps
                    // its old items, but the container is hidden.
                    if (it.list.isNotEmpty()) {
                        binding.tvRcmCount.text = "${it.list.size}个正在招募的家族"
                        // Only the first two recommended families are previewed
                        rcmAdapter.replace(it.list.subList(0, min(it.list.size, 2)))
                    }
                    binding.flRcmContainer.showIf(it.list.isNotEmpty())
                })

        getRank()
    }

    private fun getRank() {
        binding.refreshLayout.isRefreshing = true
        // If rbChat is checked, the type is "chat"; any other checked button, or none, gives
        // "consume".
        val type =
            if (binding.radio.checkedRadioButtonId == R.id.rbChat) "chat" else "consume"
        disposable.add(
            ApiService.api.familyRank(type)
                .configUI(requireContext(), cancelable = false)
                .doFinally {
                    binding.refreshLayout.isRefreshing = false
                }
                .subscribeValue {
                    adapter.replace(it.list)
                })
    }

    /**
     * The confirmation dialog comes first; the apply request runs only from its positive-button
     * callback.
     */
    private fun joinFamily(family: DataFamily) {
        CommonDialog.show(
            requireContext(),
            "加入申请确认",
            "发送加入申请后，经族长或管理员同意后即可加入，每人可申请多个家族，但是只可加入一个家族",
            "我再想想",
            "申请"
        ) {
            disposable.add(ApiService.api.applyJoinFamily(family.id)
                .configUI(requireContext())
                .subscribeValue {
                    // The item is changed in place, and then only the row with the matching id is
                    // rebound, so its button switches to the dimmed, disabled state.
                    family.join_status = 1
                    adapter.notifyItemChanged(adapter.dataList.indexOfFirst { it.id == family.id })
                    // A second dialog only informs the user; its callback does nothing.
                    CommonDialog.show(
                        requireContext(),
                        "您的申请已提交",
                        "请耐心等待审核结果，若超过2天未审核可重新提交申请",
                        "",
                        "确认"
                    ) {
                    }
                })
        }
    }
}
