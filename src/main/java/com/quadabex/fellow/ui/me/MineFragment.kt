/*
 * Builds the "me" tab screen: it inflates the layout, wires each row to open another screen, a
 * dialog or a share sheet, and fills the view from observed data. `onViewCreated` only sets up
 * click handlers. `bindViewModel` subscribes to unread counts, the cached user and the wallet, and
 * those observers redraw names, counters, badges, the banner and VIP expiry whenever the data
 * changes. All UI work goes through the one `binding`, which depends on the view inflated in
 * `onCreateView`.
 */
package com.quadabex.fellow.ui.me

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import by.kirich1409.viewbindingdelegate.viewBinding
import com.sankuai.waimai.router.Router
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseFragment
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.FragmentMineBinding
import com.quadabex.fellow.ext.copyToClipboard
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.screenWidth
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.push.UnreadProvider
import com.quadabex.fellow.ui.me.follow.FollowFansActivity
import com.quadabex.fellow.ui.me.wallet.WalletActivity
import com.quadabex.fellow.ui.me.wallet.WealthLevelActivity
import com.quadabex.fellow.ui.order.MyOrdersActivity
import com.quadabex.fellow.ui.quickorder.SnatchOrderActivity
import com.quadabex.fellow.ui.service.CreateServiceActivity
import com.quadabex.fellow.ui.setting.FeedbackActivity
import com.quadabex.fellow.ui.setting.SettingActivity
import com.quadabex.fellow.ui.setting.VIPActivity
import com.quadabex.fellow.ui.user.UserDetailActivity
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.UMShare
import com.quadabex.fellow.widget.CommonDialog

class MineFragment : BaseFragment<NoViewModel>() {

    /**
     * The delegate binds to the view returned by `onCreateView`, so `binding` can only be read
     * while that view exists.
     */
    private val binding by viewBinding(FragmentMineBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // `attachToRoot` is false because the fragment machinery attaches the returned view
        // itself.
        return inflater.inflate(R.layout.fragment_mine, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            viewWallet.onClick {
                startActivity(Intent(requireContext(), WalletActivity::class.java))
            }
            viewWealthLevel.onClick {
                startActivity(Intent(requireContext(), WealthLevelActivity::class.java))
            }
            viewOrders.onClick {
                startActivity(Intent(requireContext(), MyOrdersActivity::class.java))
            }
            createService.onClick {
                // `CreateServiceActivity` opens only after `interactPreCheck` for "service" calls
                // back.
                CommonDialog.interactPreCheck(requireContext(), "service") {
                    CreateServiceActivity.start(requireContext())
                }
            }
            viewUser.onClick {
                // With no cached user, the click does nothing.
                CacheManager.user?.let {
                    UserDetailActivity.start(requireContext(), it)
                }
            }
            followLayout.onClick {
                // The follow row passes 0 and the fans row passes 1, so `FollowFansActivity` can
                // tell which list was requested.
                FollowFansActivity.start(requireContext(), 0)
            }
            fansLayout.onClick {
                FollowFansActivity.start(requireContext(), 1)
            }
            visitedLayout.onClick {
                // The two history rows differ only in the key string passed, "visited" or
                // "visited_by".
                VisitHistoryActivity.start(requireContext(), "visited")
            }
            visitedByLayout.onClick {
                VisitHistoryActivity.start(requireContext(), "visited_by")
            }
            settingLayout.onClick {
                startActivity(Intent(requireContext(), SettingActivity::class.java))
            }
            feedbackLayout.onClick {
                // Builds with either of these two package names show a dialog whose button copies
                // a WeChat ID. All other builds take the feedback route below.
                if (arrayOf("com.yongshang.aura", "com.yongshang.fix").contains(requireContext().packageName)) {
                    CommonDialog.show(
                        requireContext(),
                        "添加客服咨询",
                        "微信号:demo_service01",
                        "",
                        "复制微信号"
                    ) {
                        requireContext().copyToClipboard("demo_service01")
                    }
                } else {
                    // A configured feedback URI opens through `Router`. If the config or its
                    // `feedback` value is null, `FeedbackActivity` opens instead.
                    CacheManager.config?.feedback?.let {
                        Router.startUri(context, it)
                    } ?: FeedbackActivity.start(requireContext())
                }
            }
            viewVip.setOnClickListener {
                VIPActivity.start(requireContext())
            }
            inviteLayout.onClick {
                // The share payload is a web link with a fixed title, a description and the
                // launcher icon as thumbnail, handed to `UMShare`.
                val web = UMWeb("http://m.share.example/download")
                web.description = "健身运动减肥教学，淘你想要的服务"
                web.title = "分享一个超赞的应用：健身运动减肥教学"
                web.thumb = UMImage(requireContext(), R.mipmap.ic_launcher)
                UMShare.shareWeb(requireActivity(), web)
            }
            snatchOrderLayout.onClick {
                startActivity(Intent(context, SnatchOrderActivity::class.java))
            }

            // 默认一直隐藏统一下单功能
            snatchOrderLayout.visibility = View.GONE
        }
    }

    // The counters come with the signed-in user's own view, so it is fetched again whenever the tab shows.
    override fun onResume() {
        super.onResume()
        if (!isHidden) CacheManager.refreshUser()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) CacheManager.refreshUser()
    }

    override fun bindViewModel() {
        super.bindViewModel()
        UnreadProvider.getInstance().unreadData.observe(this) {
            it?.let {
                // The visit badge shows only for a positive count. Its text is set either way.
                binding.tvNewVisit.visibleIf(it.visit > 0)
                binding.tvNewVisit.text = "${it.visit}"
            }
        }
        UnreadProvider.getInstance().orderCounts.observe(this) {
            binding.txtOrderCount.text = "${it.count}"
            // A zero count hides both the count text and the unread marker. Any other count shows
            // both.
            binding.txtOrderCount.goneIf(it.count == 0)
            binding.viewOrderUnread.goneIf(it.count == 0)
        }
        // A null user skips the block, so the previous values stay on screen.
        CacheManager.userOb.observe(this) { acc ->
            acc?.let {
                binding.txtName.text = acc.nickname
                binding.vUserTags.setUser(it)
                binding.vUserTags.setShowGender(false)
                binding.vUserID.user = it
                GlideUtil.loadAvatar(requireContext(), binding.imgAvatar, it.avatar, it.gender, "mthumb")
                // Missing counters show as 0 instead of an empty text.
                binding.txtFansCount.text = (acc.be_like_count ?: 0).toString()
                binding.txtFollowCount.text = (acc.like_count ?: 0).toString()
                binding.txtViewCount.text = (acc.be_visited_count ?: 0).toString()
                binding.txtFootCount.text = (acc.visit_count ?: 0).toString()
                // VIP标记, banner
                acc.decorateBadges(binding.txtName, binding.imgVip)
                // A non-null `share` shows a clickable banner. Without it, the banner is hidden.
                acc.share?.let { share ->
                    binding.imgBanner.visible()
                    binding.imgBanner.updateLayoutParams {
                        // The height keeps the image's aspect ratio across the screen width minus
                        // 40dp. For example, a width of 1080 px and 40.dp at 120 px leave 960 px,
                        // and a ratio of 2 gives a height of 480 px.
                        height = ((requireContext().screenWidth() - 40.dp) / share.ratio).toInt()
                    }
                    GlideUtil.loadImage(requireContext(), binding.imgBanner, share.image)
                    binding.imgBanner.setOnClickListener {
                        // Tapping the banner opens `share.link` through `Router`, the same way the
                        // feedback URI is handled.
                        Router.startUri(requireContext(), share.link)
                    }
                } ?: run {
                    binding.imgBanner.gone()
                }
            }
        }

        CacheManager.wallet.observe(this) { wallet ->
            wallet?.vip_expire?.let {
                binding.txtVipExpire.text = it
            } ?: run {
                binding.txtVipExpire.text = "去开通"
            }

        }
    }
}
