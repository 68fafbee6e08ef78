/*
 * Shows a room's ranking list: it fetches the ranks and the viewer's own entry from the API, fills
 * a RecyclerView under a header chosen by rank type, and fills a separate self-rank bar. The first
 * visible moment and each pull-to-refresh both call getRanks. getRanks loads the data in a
 * coroutine, gives the rows to RankAdapter and the host entry to updateSelfRank, and then stops
 * the refresh spinner. Each entry shows either its luck gap to the entry above or a row of gift
 * counts drawn by GiftCountAdapter. The fragment must be built through newInstance, because its
 * lazy fields read "type" and "roomId" from the arguments.
 */
package com.quadabex.fellow.ui.live.sky

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseFragment
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.FragmentSkyWheelRankBinding
import com.quadabex.fellow.databinding.ItemSkyWheelRankBinding
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.launch
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.model.Gift
import com.quadabex.fellow.model.HostSkyWheelRank
import com.quadabex.fellow.model.SkyWheelRank
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.ToastUtil
import kotlinx.coroutines.rx2.awaitSingle
import java.math.BigDecimal

class SkyWheelRankFragment : BaseFragment<NoViewModel>() {
    /**
     * Read lazily on first access; requireArguments throws if the fragment was created without the
     * bundle that newInstance supplies.
     */
    private val rankType by lazy {
        requireArguments().getSerializable("type") as SkyWheelRankType
    }

    private val roomId by lazy {
        // The !! throws if "roomId" is missing from the arguments.
        requireArguments().getString("roomId")!!
    }

    /**
     * Created on first use in onViewCreated and then kept as a fragment field, so later refreshes
     * reuse the same instance.
     */
    private val adapter by lazy { RankAdapter() }

    /**
     * Binds to the view returned by onCreateView, so it may only be touched while that view
     * exists.
     */
    private val binding by viewBinding(FragmentSkyWheelRankBinding::bind)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_sky_wheel_rank, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The header's image and caption depend on rankType; any other type keeps the header
        // layout's own defaults.
        val headerView= layoutInflater.inflate(R.layout.header_sky_wheel_rank,null)
        if(rankType==SkyWheelRankType.Luck){
            headerView.findViewById<ImageView>(R.id.iv_pic).setImageResource(R.mipmap.pic_sky_wheel_rank_1)
            headerView.findViewById<TextView>(R.id.tv_extra).setText("距离上一名")
        }
        else if(rankType==SkyWheelRankType.ShouQi){
            headerView.findViewById<ImageView>(R.id.iv_pic).setImageResource(R.mipmap.pic_sky_wheel_rank_2)
            headerView.findViewById<TextView>(R.id.tv_extra).setText("奖品累计价值")
        }
        adapter.setHeaderView(headerView)

        //自己的排名
        binding.selfRankLayout.root.background= GradientDrawable().also {
            it.setColor(Color.parseColor("#FF180055"))
            // The radii come in pairs for top-left, top-right, bottom-right and bottom-left, so
            // only the top corners are rounded.
            it.cornerRadii= floatArrayOf(15F.dp, 15F.dp, 15F.dp, 15F.dp, 0F, 0F, 0F, 0F)
        }

        binding.refreshLayout.setOnRefreshListener {
            getRanks()
        }
        binding.recyclerView.adapter = adapter
    }

    override fun onInitialVisible() {
        super.onInitialVisible()
        // Shows the spinner by hand for the first load, since no user pull started it.
        binding.refreshLayout.isRefreshing = true
        getRanks()
    }

    private fun getRanks() {
        // The second lambda handles failures, and doFinally clears the spinner after success or
        // failure alike.
        launch({
            val res = ApiService.api.luckRank(rankType.type, roomId).awaitSingle()
            val list = res.data!!
            // list.list fills the rows and list.host is the viewer's own entry for the pinned bar.
            adapter.setList(list.list)
            updateSelfRank(list.host)
        }, {
            ToastUtil.showError(it.message)
        }, onComplete = {
            binding.refreshLayout.isRefreshing = false
        })
    }

    /**
     * rank_index is zero-based: 0 to 2 get medal icons, and every other value is shown one-based,
     * so rank_index 5 displays "6".
     */
    private fun updateSelfRank(rank: HostSkyWheelRank) {
        if (rank.rank_index in 0..2) {
            binding.selfRankLayout.ivRank.setImageResource(
                arrayOf(
                    R.mipmap.family_rank_iocn_no1,
                    R.mipmap.family_rank_iocn_no2,
                    R.mipmap.family_rank_iocn_no3
                )[rank.rank_index]
            )
            binding.selfRankLayout.tvRank.gone()
            binding.selfRankLayout.ivRank.visible()
        } else {
            binding.selfRankLayout.ivRank.gone()
            binding.selfRankLayout.tvRank.visible()
            binding.selfRankLayout.tvRank.text = String.format("%s", rank.rank_index+1)
        }
        GlideUtil.loadAvatar(requireContext(), binding.selfRankLayout.ivAvatar, rank.user.avatar)
        binding.selfRankLayout.tvNickname.text = rank.user.nickname

        // A non-null luck_data shows a gap to the entry above; a null one shows the entry's gift
        // list instead.
        if (rank.luck_data!=null) {
            binding.selfRankLayout.giftContainer.gone()
            binding.selfRankLayout.tvInfo.visible()
            if (rank.rank_index == 0) {
                binding.selfRankLayout.tvInfo.text = "第一名"
            } else {
                // The gap is computed against preview_luck_data. Below 10000 it is printed whole;
                // otherwise it is divided by 10000 and cut (rounding mode 1, down) to one decimal
                // with a "w" suffix, so 12345 becomes 1.2345 and is shown as "1.2w".
                val reduceValue = rank.preview_luck_data - rank.luck_data!!
                if (reduceValue < 10000) {
                    binding.selfRankLayout.tvInfo.text = "距上一名差${reduceValue.toInt()}运气值"
                } else {
                    binding.selfRankLayout.tvInfo.text =
                        "距上一名差${BigDecimal(reduceValue / 10000F).setScale(1, 1).toString()}w运气值"
                }
            }
        }else{
            binding.selfRankLayout.giftContainer.visible()
            binding.selfRankLayout.tvInfo.gone()
            // The gift adapter is attached once and reused, so later refreshes only replace its
            // list.
            var adapter=binding.selfRankLayout.giftLayout.adapter
            if(adapter==null){
                adapter=GiftCountAdapter()
                binding.selfRankLayout.giftLayout.adapter=adapter
            }
            (adapter as GiftCountAdapter).setList(rank.gifts)
        }
    }

    /**
     * The data holds only SkyWheelRank rows, while the header takes adapter position 0, which
     * shifts every position by one.
     */
    inner class RankAdapter : BaseQuickAdapter<SkyWheelRank, BaseDataBindingHolder<ItemSkyWheelRankBinding>>(R.layout.item_sky_wheel_rank) {
        override fun convert(holder: BaseDataBindingHolder<ItemSkyWheelRankBinding>, item: SkyWheelRank) {
            val binding = holder.dataBinding!!
            // index among the ranks, the header takes position 0
            val i = holder.bindingAdapterPosition-1
            // Odd zero-based indices (the second, fourth and so on) get a translucent stripe; even
            // ones stay transparent.
            binding.root.setBackgroundColor(
                if (i % 2 == 1) {
                    Color.parseColor("#1AFFFFFF")
                } else {
                    Color.TRANSPARENT
                }
            )
            if (i in 0..2) {
                binding.ivRank.setImageResource(arrayOf(R.mipmap.family_rank_iocn_no1, R.mipmap.family_rank_iocn_no2, R.mipmap.family_rank_iocn_no3)[i])
                binding.tvRank.gone()
                binding.ivRank.visible()
            } else {
                binding.ivRank.gone()
                binding.tvRank.visible()
                // bindingAdapterPosition equals i+1, so the shown rank is one-based; position 5 (i
                // = 4) displays "5".
                binding.tvRank.text = String.format("%s", holder.bindingAdapterPosition)
            }

            GlideUtil.loadAvatar(context, binding.ivAvatar, item.user.avatar)
            binding.tvNickname.text = item.user.nickname

            if (item.luck_data != null) {
                binding.giftContainer.gone()
                binding.tvInfo.visible()
                if (i == 0) {
                    binding.tvInfo.text = "第一名"
                } else {
                    // Because data has no header, position-2 is i-1, the entry directly above. The
                    // next line's !! requires that entry to carry luck_data too.
                    val preItem = data[holder.bindingAdapterPosition-2]
                    val reduceValue = preItem.luck_data!! - item.luck_data!!
                    // Uses the same whole-or-"w" formatting as the self-rank bar: a gap of 9999
                    // shows as is, and 25000 shows as "2.5w".
                    if (reduceValue < 10000) {
                        binding.tvInfo.text = "距上一名差${reduceValue.toInt()}运气值"
                    } else {
                        binding.tvInfo.text =
                            "距上一名差${BigDecimal(reduceValue / 10000F).setScale(1, 1).toString()}w运气值"
                    }
                }
            }else{
                binding.giftContainer.visible()
                binding.tvInfo.gone()
                var adapter=binding.giftLayout.adapter
                if(adapter==null){
                    adapter=GiftCountAdapter()
                    binding.giftLayout.adapter=adapter
                }

                (adapter as GiftCountAdapter).setList(item.gifts)

            }
        }

    }

    /**
     * The layout id is 0 because onCreateDefViewHolder builds each item view in code instead of
     * inflating one.
     */
    inner class GiftCountAdapter:BaseQuickAdapter<Gift, GiftCountHolder>(0){
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): GiftCountHolder =GiftCountHolder(LinearLayout(context))

        override fun convert(holder: GiftCountHolder, item: Gift) {
            GlideUtil.loadImage(context,holder.ivIcon,item.icon)
            // Counts strictly above 10000 are shown in units of 10000 cut to one decimal, so 25600
            // becomes "2.5w". The branch shows exactly 10000 as "x10000" and smaller counts such
            // as 37 as "x37".
            if(item.count>10000){
                holder.tvCount.text=BigDecimal(item.count / 10000.0).setScale(1,1).toString()+"w"
            }else{
                holder.tvCount.text="x${item.count}"
            }
        }

    }
    /**
     * Builds a vertical column in code: a 32dp icon above a 12sp white count, padded by 2dp on
     * each side.
     */
    inner class GiftCountHolder(view:LinearLayout):BaseViewHolder(view){
        val ivIcon:ImageView
        val tvCount:TextView
        init {
            ivIcon=ImageView(view.context).apply {
                layoutParams= LinearLayout.LayoutParams(32.dp,32.dp)
            }
            tvCount=TextView(view.context).apply {
                setTextColor(Color.WHITE)
                textSize=12F
                layoutParams=LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                    topMargin=4.dp
                }
            }
            view.orientation=LinearLayout.VERTICAL
            view.gravity=Gravity.CENTER_HORIZONTAL
            view.setPadding(2.dp,0,2.dp,0)
            view.addView(ivIcon)
            view.addView(tvCount)
        }
    }

    companion object {
        /**
         * Packs the type and room id into the arguments that the lazy rankType and roomId fields
         * read later.
         */
        fun newInstance(rankType: SkyWheelRankType, roomId: String): SkyWheelRankFragment {
            val skyWheelRankFragment = SkyWheelRankFragment()
            skyWheelRankFragment.arguments = Bundle().apply {
                putSerializable("type", rankType)
                putString("roomId", roomId)
            }
            return skyWheelRankFragment
        }
    }
}
