/*
 * Shows one user's gift wall: a header with avatar, nickname, gift count and monthly rank, plus
 * two GiftWallListFragment pages in a ViewPager2 bound to a two-tab TabLayout. start packs the
 * user and an optional gift id into the intent, and onCreate reads them back before any view uses
 * user. When a gift id is present, onCreate fetches that gift's details and opens either a share
 * or a send dialog. While the activity lives, it receives OnActiveWallGift events from EventBus
 * and plays the gift animation through viewGiftHUD. updateGiftInfo is public so other code can
 * fill the header numbers.
 */
package com.quadabex.fellow.ui.wealth

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.tabs.TabLayoutMediator
import com.quadabex.fellow.OnActiveWallGift
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityGiftWallBinding
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.showHUD
import com.quadabex.fellow.ext.toastError
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.user.UserDetailActivity
import com.quadabex.fellow.ui.wealth.dialog.GiftWallSendDialog
import com.quadabex.fellow.ui.wealth.dialog.GiftWallShareDialog
import com.quadabex.fellow.util.GlideUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 礼物墙
 */
class GiftWallActivity : BaseActivity<NoViewModel>() {

    private val binding: ActivityGiftWallBinding by viewBinding(ActivityGiftWallBinding::bind)

    /**
     * Set in onCreate from the "user" extra; reading it earlier throws.
     */
    lateinit var user: User

    /**
     * Empty means no dialog is opened on launch.
     */
    var giftId: String = ""

    companion object {

        /**
         * @Param user 礼物墙归属者
         * @Param giftId 不为空时直接弹出对应的点亮弹窗
         */
        fun start(context: Context, user: User, giftId: String? = null) {
            // A null giftId is stored as a null extra, which onCreate turns into "".
            context.startActivity(
                Intent(context, GiftWallActivity::class.java)
                    .putExtra("user", user)
                    .putExtra("giftId", giftId)
            )
        }
    }

    fun updateGiftInfo(giftCount: Int, monthRank: Int) {
        binding.tvGiftCount.text = giftCount.toString()
        // monthRank is zero-based: 0 shows "1" and 99 shows "100", while 100 and above or -1 all
        // show "100+".
        binding.tvMonthRank.text = if (monthRank < 100 && monthRank != -1) (monthRank + 1).toString()
        else "100+"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the activity is launched without the "user" extra, which start always
        // supplies.
        user = intent.getParcelableExtra("user")!!
        giftId = intent.getStringExtra("giftId") ?: ""
        setContentView(R.layout.activity_gift_wall)
        // Registration is paired with unregister in onDestroy, so onSendWallGift only fires while
        // this activity exists.
        EventBus.getDefault().register(this)
        binding.viewGiftHUD.svgaImageView = binding.svgaView
        binding.viewGiftHUD.vapView = binding.vapView
        binding.viewGiftHUD.cellShowsReceiver = false


        // The rank entry is shown only on the viewer's own wall.
        binding.ivRank.visibleIf(user.isMine())
        binding.ivRank.setOnClickListener {
            startActivity(Intent(this, WealthGuardRankActivity::class.java))
        }
        binding.ivRule.setOnClickListener {
            NobleRuleActivity.start(this, "gift_wall_rank")
        }
        binding.btnActiveRank.setOnClickListener {
            startActivity(Intent(this, ActiveGiftRankActivity::class.java))
        }
        binding.frame.background = GradientDrawable().apply {
            setStroke(1.dp, 0x33FFFFFF)
            cornerRadius = 7f.dp
        }

        binding.ivAvatar.onClick {
            UserDetailActivity.start(this, user)
        }
        binding.tvNickname.onClick {
            UserDetailActivity.start(this, user)
        }
        GlideUtil.loadAvatar(this, binding.ivAvatar, user.avatar, user.gender, "mthumb")
        binding.tvNickname.text = user.nickname
        binding.viewPager2.adapter = GiftWallPagerAdapter(this)
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager2
        ) { tab, position ->
            tab.text = arrayOf("已点亮", "未点亮")[position]
        }.attach()
        // Errors are shown by toastError, so the error callback below is left empty.
        if (giftId.length > 0) {
            ApiService.api.userGiftInfo(user.id, giftId).compose(RxSchedulers.ioMapMain()).showHUD(this).toastError()
                .subscribe({
                    // The owner sees the share dialog only for a gift not yet active; other
                    // viewers always get the send dialog.
                    if (user.isMine()) {
                        if (!it.isActive) {
                            GiftWallShareDialog.newInstance(it.gift).show(this)
                        }
                    } else {
                        GiftWallSendDialog.newInstance(it, this.user).show(this)
                    }
                }) {

                }
        }
    }

    inner class GiftWallPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
        /**
         * Page 0 gets true and page 1 gets false, matching the tab labels set in onCreate.
         */
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {

            return GiftWallListFragment.newInstance(position == 0, user)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onSendWallGift(event: OnActiveWallGift) {
        // Events for other users' walls are ignored.
        if (event.user.id != user.id) return
        binding.viewGiftHUD.addGift(event.activeGift.gift)
        // When the count is 1, the pager jumps to page 0 so the newly active gift is on screen.
        if (event.activeGift.count == 1) { //首次点亮该礼物
            binding.viewPager2.setCurrentItem(0)
        }
    }

}
