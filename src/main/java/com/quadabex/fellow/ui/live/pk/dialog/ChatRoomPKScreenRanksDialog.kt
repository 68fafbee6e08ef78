/*
 * Shows a bottom-anchored PK ranking dialog for a room, with one tab per side (tab 0 for this
 * side, tab 1 for the other). `initViews` picks the starting tab, wires the tab listener, attaches
 * one `RankAdapter` per list and then calls `reloadPage`. Each reload switches which list, spinner
 * and empty label are shown, recolors the header, and loads `roomPKRanks` for the selected side
 * into that side's adapter. Only one request is tracked at a time in `disposable`, which is also
 * disposed when the dialog finishes dismissing.
 */
package com.quadabex.fellow.ui.live.pk.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.google.android.material.tabs.TabLayout
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.databinding.DialogLiveRoomPkRanksBinding
import com.quadabex.fellow.databinding.ItemRoomRankPkBinding
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.anko.matchParent
import com.quadabex.fellow.ext.anko.backgroundResource
import com.quadabex.fellow.ext.anko.imageResource
import com.quadabex.fellow.ext.anko.textColor
import com.quadabex.fellow.model.LordLevel
import com.quadabex.fellow.model.Rank
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.live.dialog.ChatRoomBaseViewDialog
import com.quadabex.fellow.util.GlideUtil.loadAvatar
import com.quadabex.fellow.util.ToastUtil
import io.reactivex.disposables.CompositeDisposable

/**
 * PK 排行榜
 */
class ChatRoomPKScreenRanksDialog(
        val room: Room,
        val isMe:Boolean
) : ChatRoomBaseViewDialog() {

    private val binding by lazy {
        DialogLiveRoomPkRanksBinding.inflate(LayoutInflater.from(context), null, false)
    }

    /**
     * Replaced on every reload, because a disposed CompositeDisposable disposes anything added to
     * it afterwards right away.
     */
    private var disposable = CompositeDisposable()

    lateinit var contentView: View

    override fun initViews(context: Context) {
        super.initViews(context)
        // The other side starts on tab 1 with blue as the selected color. The listener is added
        // only after this, so this selection does not trigger a load; the explicit `reloadPage` at
        // the end does.
        if (!isMe){
            binding.viewRankTab.setTabTextColors(Color.parseColor("#FF999999"),
                Color.parseColor("#FF2395FE"))
            binding.viewRankTab.selectTab(binding.viewRankTab.getTabAt(1))
        }

        binding.viewRankTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            // Each tab switch drops the pending request and fetches the newly selected side.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                reloadPage()
            }

        })
        // Each list keeps its own adapter, so the two sides have separate item colors and data.
        binding.recyclerViewRankMe.adapter = RankAdapter(context,true)
        binding.recyclerViewRankOther.adapter = RankAdapter(context,isMe = false)


        contentView = binding.root
        // The content height is 70% of `contentHeight`, aligned to the bottom of the container;
        // for example, a `contentHeight` of 1000 gives 700 px.
        contentView.let {
            container.addView(it,
                    RelativeLayout.LayoutParams(matchParent, (contentHeight * 0.7).toInt())
                            .apply {
                                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                            })
        }
        reloadPage()
    }

    override fun onFinishDismiss() {
        super.onFinishDismiss()
        disposable.dispose()
    }

    /**
     * Tab position 0 means this side and also selects the orange accent; any other position means
     * the other side with the blue accent.
     */
    private fun reloadPage() {
        val isMeShow = binding.viewRankTab.selectedTabPosition == 0
        binding.recyclerViewRankMe.visibleIf(isMeShow)
        binding.recyclerViewRankOther.visibleIf(!isMeShow)
        binding.progressLoadMe.visibleIf(isMeShow)
        binding.progressLoadOther.visibleIf(!isMeShow)
        binding.txtRankEmptyMe.visibleIf(isMeShow)
        binding.txtRankEmptyOther.visibleIf(!isMeShow)
        binding.viewRankTab.setTabTextColors(Color.parseColor("#FF999999"),
            Color.parseColor(if (isMeShow) "#FFF74C31" else "#FF2395FE"))
        binding.viewRanksBg.backgroundResource = if (isMeShow)  R.drawable.bg_room_pk_ranks_me else R.drawable.bg_room_pk_ranks_other
        binding.imgRankPKIcon.imageResource = if (isMeShow) R.mipmap.icon_pk_rank_me else R.mipmap.icon_pk_rank_other
        // Cancels the request still running for the previously selected tab, so a late response
        // cannot fill the wrong list or hide the wrong spinner.
        disposable.dispose()
        disposable = CompositeDisposable()
        val progressLoad = if (isMeShow)   binding.progressLoadMe else binding.progressLoadOther
        val recyclerView = if (isMeShow)   binding.recyclerViewRankMe else binding.recyclerViewRankOther
        val topEmpty = if (isMeShow)  binding.txtRankEmptyMe else binding.txtRankEmptyOther
         // The empty label is hidden through alpha while its visibility follows the tab, so it
         // stays invisible until a loaded list turns out to be empty.
         topEmpty.alpha = 0f
        ApiService.api.roomPKRanks(room.id,isMeShow)
                .compose(RxSchedulers.ioMapMain())
                .doOnSubscribe {
                    progressLoad.alpha = 1f
                }
                .doFinally {
                    progressLoad.alpha = 0f
                }
                .subscribe({
                    // An empty result leaves the adapter cleared and fades in the empty label;
                    // errors are shown as a toast of the throwable's text.
                    val adapter = recyclerView.adapter as? RankAdapter
                    adapter?.replace(it.list)
                    if (it.list.isEmpty()) {
                        topEmpty.alpha = 1f
                    }
                }) {
                    showToast("$it")
                }.let(disposable::add)
    }


    //排行榜
    inner class RankAdapter(context: Context, private val isMe:Boolean) : BaseAdapter<Rank>(context) {

        override fun getConvertView(viewType: Int): Any = R.layout.item_room_rank_pk

        private val rankIcons = arrayOf(
                R.mipmap.live_rank_no1,
                R.mipmap.live_rank_no2,
                R.mipmap.live_rank_no3)

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The item view must carry an `ItemRoomRankPkBinding`, otherwise the `!!` throws.
            val binding = holder.itemView.findBinding<ItemRoomRankPkBinding>()!!
            binding.iconFirstBlood.imageResource = if (isMe)  R.mipmap.live_pk_first_me else R.mipmap.live_pk_first_other
            binding.tvScore.textColor = Color.parseColor(if (isMe) "#FFF74C31" else "#FF2395FE")


            val rank = getItem(position)
            val user = rank.user
            loadAvatar(context, binding.ivAvatar, user.avatar, user.gender)
            binding.viewTags.setUser(user)
            binding.iconFirstBlood.goneIf(rank.first_blood != true)

            // A hidden-rank user takes precedence over a mystery user. If neither applies, the
            // value is 0 and the special icon is gone.
            val iconLight = when {
                user.isRankHidden -> R.mipmap.icon_lv_hidden
                user.is_mystery == true -> R.mipmap.icon_mystery
                else -> 0
            }
            binding.imgSpecial.imageResource = iconLight
            binding.imgSpecial.goneIf(iconLight == 0)
            // The user tags and the special icon never show together.
            binding.viewTags.goneIf(binding.imgSpecial.visibility == View.VISIBLE)
            user.decorateBadges(binding.tvNickname, binding.imgVip)
            binding.tvNickname.text = user.remark()
            binding.tvScore.text = rank.score.toString()
            // Positions 0 to 2 get the medal images; from position 3 on, the number is shown as
            // text. For example, position 4 shows "5".
            val rankCount = position + 1
            binding.tvRank.text = rankCount.toString()
            if (rankCount > 3) {
                binding.tvRank.visible()
                binding.ivRank.gone()
                binding.tvRank.text = rankCount.toString()
            } else {
                binding.tvRank.gone()
                binding.ivRank.visible()
                binding.ivRank.imageResource = rankIcons[position % rankIcons.size]
            }

            // A missing lord or level, or a level with no badge, gives 0, which hides the lord
            // icon.
            val iconLord = LordLevel.from(user.room_extra?.lord?.level)?.iconBadge ?: 0
            binding.iconLord.goneIf(iconLord == 0)
            binding.iconLord.imageResource = iconLord
            binding.iconLordAlly.visibleIf(user.room_extra?.lord?.ally == true)
            // Hidden-rank users only get an info toast. Otherwise the profile dialog opens, but
            // only when a current fragment exists.
            binding.root.onClick {
                if (user.isRankHidden) {
                    ToastUtil.showInfo("该用户已开启隐身")
                } else
                    currentFragment?.let { f ->
                        f.showUserDialog(user)
                    }
            }
        }
    }
}
