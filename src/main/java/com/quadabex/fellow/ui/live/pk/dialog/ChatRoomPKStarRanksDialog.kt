/*
 * Shows a bottom-anchored PK star ranking panel with a day tab and a week tab. Each tab has its
 * own list, progress indicator, empty label and my-rank footer. Selecting a tab calls reloadPage,
 * which switches the visible views and fetches the ranking for the current room only when that
 * tab's adapter is still empty. Each list can mix one champion header row with numbered rows, and
 * RankAdapter shifts row numbers so the first non-champion row is rank 1. Pending requests live in
 * one CompositeDisposable that is replaced on every reload and disposed when the dialog finishes
 * dismissing.
 */
package com.quadabex.fellow.ui.live.pk.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.google.android.material.tabs.TabLayout
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.databinding.DialogLiveRoomPkStarRanksBinding
import com.quadabex.fellow.databinding.ItemPkStarRankHeaderBinding
import com.quadabex.fellow.databinding.ItemRoomRankPkStarBinding
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.invisibleIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.anko.matchParent
import com.quadabex.fellow.ext.anko.setTextColorResource
import com.quadabex.fellow.model.PKStarRankList
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.WebDialog
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.live.ChatRoomActivity
import com.quadabex.fellow.ui.live.LiveCenter
import com.quadabex.fellow.ui.live.dialog.ChatRoomBaseViewDialog
import com.quadabex.fellow.util.GlideUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class ChatRoomPKStarRanksDialog : ChatRoomBaseViewDialog() {

    /**
     * Inflated lazily on first access with no parent; initViews attaches its root to container
     * itself.
     */
    private val binding: DialogLiveRoomPkStarRanksBinding by lazy {
        DialogLiveRoomPkStarRanksBinding.inflate(LayoutInflater.from(context), null, false)
    }

    /**
     * A var because reloadPage disposes and replaces it; in RxJava a disposed CompositeDisposable
     * disposes anything added to it at once.
     */
    private var disposable = CompositeDisposable()

    override fun initViews(context: Context) {
        super.initViews(context)

        // Only a new selection triggers a reload; reselecting the current tab does nothing.
        binding.viewRankTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                reloadPage()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Day and week keep separate adapters, so each tab's loaded rows survive switching tabs
        // and act as a cache.
        binding.recyclerViewRankDay.adapter = RankAdapter(context, true)
        binding.recyclerViewRankWeek.adapter = RankAdapter(context, false)

        binding.btnQues.onClick {
            WebDialog("https://app-host.example/gw/?path=/pk_rules/index.html").show(context)
        }

        // The panel is 70% of contentHeight, e.g. 1000 px gives 700, pinned to the bottom of
        // container.
        container.addView(binding.root, RelativeLayout.LayoutParams(matchParent, (contentHeight * 0.7).toInt()).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        })

        // Initial load for the selected tab, where position 0 means the day tab.
        reloadPage()
    }

    override fun onFinishDismiss() {
        super.onFinishDismiss()

        // Cancels any in-flight ranking request so its callbacks no longer touch the views.
        disposable.dispose()
    }

    private fun reloadPage() {
        // Tab 0 is day; any other position is treated as week.
        val isDayPage = binding.viewRankTab.selectedTabPosition == 0
        binding.viewDay.goneIf(!isDayPage)
        binding.viewWeek.goneIf(isDayPage)
        binding.viewBottomDay.goneIf(!isDayPage)
        binding.viewBottomWeek.goneIf(isDayPage)

        // Disposing first stops a slow response for the previous tab from filling views after a
        // switch.
        disposable.dispose()
        disposable = CompositeDisposable()

        val progressLoading = if (isDayPage) binding.progressLoadDay else binding.progressLoadWeek
        val rankRecycler = if (isDayPage) binding.recyclerViewRankDay else binding.recyclerViewRankWeek
        val viewBottomMyRank = if (isDayPage) binding.viewBottomDay else binding.viewBottomWeek

        val adapter = rankRecycler.adapter as RankAdapter
        // A tab that already has rows is not fetched again, so its ranks stay as first loaded
        // while the dialog is open.
        if (adapter.dataList.isNotEmpty()) {
            return
        }

        val txtRankEmpty = if (isDayPage) binding.txtRankEmptyDay else binding.txtRankEmptyWeek
        // Kept hidden until a response arrives with no rows.
        txtRankEmpty.alpha = 0F

        // With no current room an empty id is sent; the period argument is "day" or "week".
        disposable.add(ApiService.api.roomPKStarRanks(LiveCenter.currentRoom?.id ?: "", if (isDayPage) "day" else "week")
            .compose(RxSchedulers.ioMapMain())
            .doOnSubscribe {
                // Progress is shown through alpha, not visibility, so the layout never shifts.
                progressLoading.alpha = 1F
            }
            .doFinally {
                // doFinally hides progress on success, error or disposal alike.
                progressLoading.alpha = 0F
            }
            .subscribe(Consumer {
                (rankRecycler.adapter as? RankAdapter)?.apply {
                    replace(it.list)
                }

                // The footer is rebuilt on each response so it only ever holds one my-rank row.
                viewBottomMyRank.removeAllViews()

                // position of my rank among the non-champion entries
                val myRankPos = it.list?.filter { rank -> !rank.is_top }?.indexOfFirst { rank ->
                    rank.user?.id == it.my_rank.user?.id
                } ?: -1
                // myRankPos counts only non-champion rows, matching the adapter's numbering. For
                // example, [champion, A, B, me] filters to [A, B, me], giving index 2 and rank 3.
                // A user who is not found, or a null list, gives -1, which is shown as unranked.
                viewBottomMyRank.addView(RankItemView().apply { reload(it.my_rank, myRankPos) })

                if (it.list.isNullOrEmpty()) {
                    // Shown when the list is null or empty.
                    txtRankEmpty.alpha = 1F
                }

            }, {
                // Errors are shown as a toast containing the exception's string.
                showToast(it.toString())
            }))
    }

    /**
     * Renders only champion rows; for a row with is_top false, the view stays empty after
     * clearing.
     */
    inner class RankItemHeaderView(val isDay: Boolean) : FrameLayout(context) {
        fun reload(rank: PKStarRankList.Rank) {
            removeAllViews()

            if (rank.is_top) {
                val binding = ItemPkStarRankHeaderBinding.inflate(LayoutInflater.from(context), this, true)
                // The label depends on the adapter's isDay flag.
                binding.txtTopType.text = if (isDay) "\u6628\u65e5\u51a0\u519b" else "\u4e0a\u5468\u51a0\u519b"

                GlideUtil.loadUserAvatar(context, binding.imgHeaderAvatar, rank.user)
                binding.txtTopNickname.text = rank.user?.remark()
                binding.txtTopExp.text = "${rank.exp}"

                // The MVP block is hidden when the row has no mvp.
                binding.viewTopMVP.goneIf(rank.mvp == null)
                GlideUtil.loadUserAvatar(context, binding.imgTopMVPAvatar, rank.mvp)

                binding.viewTopMVP.onClick {
                    (context as? ChatRoomActivity)?.currentFragment?.showUserDialog(rank.mvp)
                }
                binding.imgHeaderAvatar.onClick {
                    (context as? ChatRoomActivity)?.currentFragment?.showUserDialog(rank.user)
                }

                // Invisible, keeping its space, when the user has no playing_room; a tap opens
                // that room.
                binding.iconHeaderLive.invisibleIf(rank.user?.playing_room.isNullOrEmpty())
                binding.iconHeaderLive.onClick {
                    rank.user?.playing_room?.let {
                        ChatRoomActivity.start(context, it)
                    }
                }
            }
        }
    }

    inner class RankItemView : FrameLayout(context) {
        /**
         * Indexed by zero-based position, so ranks 1 to 3 map to entries 0 to 2.
         */
        private val rankIcons = arrayOf(R.mipmap.live_rank_no1, R.mipmap.live_rank_no2, R.mipmap.live_rank_no3)
        private val viewBinding = ItemRoomRankPkStarBinding.inflate(LayoutInflater.from(context), this, true)

        fun reload(rank: PKStarRankList.Rank, position : Int) {
            GlideUtil.loadUserAvatar(context, viewBinding.ivAvatar, rank.user)

            // Level 0 passes resource id 0, and levels 1 to 3 each have their own icon. Any other
            // level, including negative ones, gets live_pk_xy.
            viewBinding.imgLevel.setImageResource(
                when (rank.level) {
                    0 -> 0
                    1 -> R.mipmap.live_pk_hj
                    2 -> R.mipmap.live_pk_bj
                    3 -> R.mipmap.live_pk_zs
                    else -> R.mipmap.live_pk_xy
                }
            )

            // position is zero-based among non-champion rows, or -1 when unranked; e.g. 0 gives
            // rank 1 and 4 gives rank 5.
            val rankPos = if (position >= 0) (position + 1) else -1
            viewBinding.tvNickname.text = rank.user?.remark()
            // Position 0 takes the unranked-text branch here, but the rankPos check below then
            // hides tvRank and shows the first medal instead.
            if (position > 0) {
                viewBinding.tvRank.text = "$rankPos"
                viewBinding.tvRank.setTextColorResource(R.color.mainText)
            } else {
                viewBinding.tvRank.text = "\u672a\u4e0a\u699c"
                viewBinding.tvRank.setTextColorResource(R.color.lightText)
            }
            viewBinding.txtExp.text = "${rank.exp}"

            viewBinding.viewMVP.invisibleIf(rank.mvp == null)
            GlideUtil.loadUserAvatar(context, viewBinding.imgAvatarMVP, rank.mvp)

            viewBinding.iconLive.invisibleIf(rank.user?.playing_room.isNullOrEmpty())
            viewBinding.iconLive.onClick {
                rank.user?.playing_room?.let {
                    ChatRoomActivity.start(context, it)
                }
            }

            // Ranks 1 to 3 show a medal icon instead of the number; e.g. position 2 gives rankPos
            // 3 and rankIcons[2].
            if (rankPos in 1..3) {
                viewBinding.tvRank.gone()
                viewBinding.ivRank.visible()
                viewBinding.ivRank.setImageResource(rankIcons[position % 3])
            } else {
                viewBinding.tvRank.visible()
                viewBinding.ivRank.gone()
            }

            viewBinding.viewMVP.onClick {
                currentFragment?.showUserDialog(rank.mvp)
            }
            // Tapping anywhere on the row opens the user dialog for the ranked user.
            onClick {
                currentFragment?.showUserDialog(rank.user)
            }
        }
    }

    inner class RankAdapter(context: Context, val isDay: Boolean) : BaseAdapter<PKStarRankList.Rank>(context) {
        override fun getItemViewType(position: Int): Int {
            // Type 0 is the champion header and 1 is a normal row; getConvertView builds the
            // matching view.
            return if (getItem(position).is_top) 0 else 1
        }

        override fun getConvertView(viewType: Int): Any {
            return if (viewType == 0) {
                RankItemHeaderView(isDay)
            } else {
                RankItemView()
            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // When the list starts with a champion, each row's position is reduced by 1 so
            // numbering starts after it. For example, [champion, A, B] gives A position 0, which
            // is shown as rank 1.
            val firstIsTop = dataList.firstOrNull()?.is_top == true
            (holder.itemView as? RankItemView)?.reload(getItem(position), position - (if (firstIsTop) 1 else 0))
            (holder.itemView as? RankItemHeaderView)?.reload(getItem(position))
        }
    }
}
