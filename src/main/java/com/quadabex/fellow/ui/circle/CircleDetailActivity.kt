/*
 * Shows one circle's detail page: a collapsing header with the circle's info, a join button, a
 * bottom action button, and two feed tabs that share one pull-to-refresh layout. The page first
 * renders the Circle passed in the launch intent, then fetches fresh data and re-renders through
 * reloadCircle whenever the circle changes. That includes a pull-to-refresh and the CircleOp
 * callbacks that CircleHelper fires after join or cancel actions. Scroll offset drives
 * transHeader, which fades the compact title bar in and the status-bar mode over as the header
 * collapses.
 */
package com.quadabex.fellow.ui.circle

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.appbar.AppBarLayout
import com.leaf.library.StatusBarUtil
import com.sankuai.waimai.router.Router
import com.quadabex.fellow.OnCircleUnreadClear
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.api.NetworkException
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.databinding.ActivityCircleDetailBinding
import com.quadabex.fellow.ext.config
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.setFullScreenStyle
import com.quadabex.fellow.ext.strokeBtn
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.model.Attachment
import com.quadabex.fellow.model.Circle
import com.quadabex.fellow.model.CircleAction
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.circle.dialog.CircleBioDialog
import com.quadabex.fellow.ui.circle.utils.CircleHelper
import com.quadabex.fellow.ui.circle.utils.CircleOp
import com.quadabex.fellow.ui.feed.CreatePostActivity
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.TextViewSuffixWrapper
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.widget.photoPreview.PhotoPreviewDialog
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlin.math.min
import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder
import org.greenrobot.eventbus.EventBus

class CircleDetailActivity : BaseActivity<CircleDetailViewModel>(), CircleOp {
    companion object {
        private const val EXTRA_CIRCLE = "circle"
        private const val NEW = "new"

        /**
         * Passing toNew = true opens the page on the second tab, the latest-post feed, instead of
         * the hot feed.
         */
        fun start(context: Context, circle: Circle, toNew: Boolean = false) {
            val intent = Intent(context, CircleDetailActivity::class.java)
            intent.putExtra(EXTRA_CIRCLE, circle)
            intent.putExtra(NEW, toNew)
            context.startActivity(intent)
        }
    }

    private val binding: ActivityCircleDetailBinding by viewBinding(ActivityCircleDetailBinding::bind)
    lateinit var circle: Circle
    private var darkMode: Boolean = false
    private lateinit var circleHelper: CircleHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // circle must be set before CircleHelper is built, because the helper receives it in its
        // constructor.
        circle = intent.getParcelableExtra(EXTRA_CIRCLE)!!
        circleHelper = CircleHelper(circle, this@CircleDetailActivity, lifecycle, this)
        val toNew = intent.getBooleanExtra(NEW, false)

        // The layout must be set before any binding access, since the viewBinding delegate binds
        // to the content view.
        setContentView(R.layout.activity_circle_detail)
        setFullScreenStyle()

        val pagerAdapter = CirclePagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        binding.viewPager.adapter = pagerAdapter
        // A limit of 2 keeps both feed fragments alive, so switching tabs does not rebuild either
        // one.
        binding.viewPager.offscreenPageLimit = 2
        if (toNew) {
            // The item is selected before the TabLayout is attached, so the matching tab starts
            // selected.
            binding.viewPager.setCurrentItem(1, false)
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        binding.btnAction.background = 16.dp.strokeBtn(Color.WHITE, 1)
        binding.btnAction.onClick { joinCircle() }

        // verticalOffset is 0 when the header is fully expanded and grows more negative as it
        // collapses. Pull-to-refresh is enabled only at 0. The collapse fraction is capped at 1,
        // so with a 600px header an offset of -300 gives 0.5.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            binding.refreshLayout.isEnabled = verticalOffset >= 0
            transHeader(min(1f, -verticalOffset.toFloat() / binding.viewHeader.height))
        })
        binding.txtHotValue.onClick {
            showHotTips()
        }

        binding.btnEdit.onClick {
            editCircle()
        }

        binding.imgAvatar.onClick {
            showAvatar()
        }

        binding.btnBottom.onClick {
            bottomAction()
        }

        binding.btnMember.onClick {
            CircleSettingsActivity.start(this@CircleDetailActivity, circle)
        }

        binding.refreshLayout.config()
        binding.refreshLayout.setOnRefreshListener {
            // A pull refreshes both the circle header and whichever feed tab is visible.
            refreshCircle(true)
            pagerAdapter.fragments[binding.viewPager.currentItem].headRefresh()
        }
        // The intent's copy is drawn at once so the page is not blank while the network request
        // runs.
        reloadCircle()
        refreshCircle(true)

        EventBus.getDefault().post(OnCircleUnreadClear(circle.id))
    }

    override fun bindViewModel() {
        super.bindViewModel()
        // Observers tie the post-count check to the UI: loading toggles a dialog, a success with
        // code 0 opens CreatePostActivity, and a NetworkException carrying extra opens its deep
        // link.
        viewModel.checkTodayPostCountAction.loading.observe(this) {
            it?.let { isLoading ->
                toggleLoadingDialog(isLoading)
            }
        }
        viewModel.checkTodayPostCountAction.data.observe(this) {
            if (it != null && it.code == 0) {
                val intent = Intent(this@CircleDetailActivity,
                        CreatePostActivity::class.java)
                intent.putExtra("circle", circle)
                intent.putExtra("info", it.data?.info)
                startActivity(intent)
            }
        }
        viewModel.checkTodayPostCountAction.error.observe(this) {
            if (it is NetworkException) {
                it.extra?.let { networkExtra ->
                    Router.startUri(this, networkExtra.deep_link)
                }
            }
        }
    }

    private fun showAvatar() {
        // The avatar is previewed as a 300x300 attachment of type 1, animating from the on-screen
        // avatar view.
        PhotoPreviewDialog.newInstance(Attachment(width = 300, height = 300, url = circle.avatar, media_type = 1), "")
                .show(this, binding.imgAvatar)
    }

    private fun editCircle() {
        CreateCircleActivity.start(this, circle)
    }

    private fun refreshCircle(view: Boolean) {
        // The view flag is sent as "1" when true and as an empty string otherwise. Requests are
        // added to compositeDisposable, so they are tied to the activity's lifetime.
        ApiService.api.circleDetail(id = circle.id, view = if (view) "1" else "")
                .compose(RxSchedulers.ioMapMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(compositeDisposable))
                .subscribe({
                    // The server copy replaces the whole local circle before re-rendering.
                    circle = it
                    reloadCircle()
                }, {
                    ToastUtil.showError(it.toString())
                })
    }

    /**
     * Re-renders every header widget from the current circle, so it is safe to call after any
     * change to it.
     */
    private fun reloadCircle() {
        binding.btnEdit.visibleIf(circle.isCreator())
        binding.iconPrivate.goneIf(circle.is_public)
        if (!circle.is_public && !circle.isMember) {
            binding.btnMember.gone()
        } else {
            // The member button is hidden for private circles the user has not joined, and while
            // creation is under review or rejected.
            binding.btnMember.goneIf(arrayOf(CircleAction.createReview.value, CircleAction.createReject.value).contains(circle.action))
        }
        // The button is disabled first and re-enabled only for a non-member in the default branch,
        // so every other state leaves it unclickable.
        binding.btnAction.isEnabled = false
        when (circle.action) {
            CircleAction.createReview.value -> {
                binding.btnBottom.text = "取消创建"
                binding.btnBottom.alpha = 1f
                binding.btnAction.gone()
            }
            CircleAction.createReject.value -> {
                binding.btnBottom.text = "重新提交"
                binding.btnBottom.alpha = 1f
                binding.btnBottom.visible()
                binding.btnAction.gone()
            }
            CircleAction.applied.value -> {
                binding.btnAction.visible()
                binding.btnAction.text = "已申请"
                binding.btnBottom.text = "已申请"
                binding.btnBottom.alpha = 0.5f
                binding.btnBottom.visible()
            }
            // A null action hides both action buttons.
            null -> {
                binding.btnAction.gone()
                binding.btnBottom.gone()
            }
            else -> {
                if (circle.isMember) {
                    binding.btnAction.text = "已加入"
                } else {
                    binding.btnAction.text = "加入"
                    binding.btnAction.isEnabled = true
                }
                binding.btnAction.goneIf(circle.isCreator())
                binding.btnBottom.visible()
                binding.btnBottom.text = "参与圈子"
                binding.btnBottom.alpha = 1f
            }
        }
        GlideUtil.loadImage(this, binding.imgAvatarThumb, circle.avatar, "mthumb")
        GlideUtil.loadImage(this, binding.imgAvatar, circle.avatar, "hd", R.mipmap.default_circle)
        GlideUtil.loadImage(this, binding.bgAvatar, circle.avatar, "hd", bitmapTransformation = BlurTransformation(60), transitionOptions = DrawableTransitionOptions.withCrossFade(500))
        binding.txtNameThumb.text = circle.name
        binding.txtName.text = circle.name
        binding.txtReviewInfo.text = circle.review_info
        binding.txtInfo.text = circle.info
        binding.txtCreator.text = circle.creator
        binding.txtHotValue.text = circle.heat
        binding.txtHotValue.goneIf(circle.heat.isNullOrEmpty())
        binding.txtReviewStatus.text = circle.review_tag
        binding.txtReviewStatus.goneIf(binding.txtReviewStatus.text.isNullOrEmpty())
        TextViewSuffixWrapper(binding.txtBio)
                .also {
                    // The bio collapses with a "...全部" suffix. Characters from index 3 to the end,
                    // the part after the three dots, are coloured and clickable, and a click opens
                    // the full bio.
                    it.setMainContent(circle.bio ?: "")
                    it.suffix = "...全部"
                }
                .also { wrapper ->
                    wrapper.suffix?.let { suffix ->
                        wrapper.suffixColor(3, suffix.length, R.color.whiteAlpha) { showFullBio() }
                    }
                }
                .also {
                    // The transition scene root is the bio view's great-grandparent, so that
                    // container animates when the text expands or collapses.
                    it.setSceneRoot(it.textView.parent.parent.parent as ViewGroup)
                    it.collapse(false)
                }
    }

    /**
     * Takes the same action branches as reloadCircle, so the button does what its current label
     * says.
     */
    private fun bottomAction() {
        when (circle.action) {
            CircleAction.createReview.value -> {
                // Confirming calls invokeCircle; onCircleInvoke then closes this page.
                AlertDialog.Builder(this)
                        .setTitle("取消创建")
                        .setMessage("取消后将删除当前圈子")
                        .setPositiveButton("取消创建") { _, _ ->
                            circleHelper.invokeCircle()
                        }
                        .setNegativeButton("取消") { _, _ -> }
                        .show()
            }
            CircleAction.createReject.value -> {
                CreateCircleActivity.start(this, circle)
            }
            CircleAction.applied.value -> {
            }
            else -> {
                // Starts the daily post-count check, and bindViewModel's data observer opens the
                // post editor when the result has code 0.
                viewModel.checkTodayPostCountAction.start(circle.id)
            }
        }
    }

    private fun joinCircle() {
        // The button is enabled only for non-members anyway; this check also ignores the call for
        // members.
        if (!circle.isMember) {
            circleHelper.applyJoinCircle()
        }
    }

    private fun showFullBio() {
        CircleBioDialog(circle.bio ?: "").show(this@CircleDetailActivity,)
    }

    private fun showHotTips() {
        AlertDialog.Builder(this)
                .setTitle("活跃度")
                .setMessage(circle.heat_tip ?: "圈子活跃度=圈子成员数+圈子帖子数+圈子评论数")
                .setNegativeButton("我知道了") {_, _ ->}
                .show()
    }

    /**
     * percent runs from 0, header fully expanded, to 1, header collapsed.
     */
    private fun transHeader(percent: Float) {
        // The status-bar mode switches only when crossing 0.5, and the darkMode flag stops it
        // being re-applied on every scroll event. At exactly 0.5 neither branch runs.
        if (!darkMode && percent > 0.5) {
            StatusBarUtil.setDarkMode(this)
            darkMode = true
        } else if (darkMode && percent < 0.5){
            StatusBarUtil.setLightMode(this)
            darkMode = false
        }

        // Only the top-left and top-right corners are rounded, shrinking from 16dp to 0. For
        // example, percent 0.25 gives 12dp. The cast requires the decoration's background to be a
        // GradientDrawable.
        val radius = 16f.dp * (1-percent)
        (binding.bottomDecoration.background as GradientDrawable).cornerRadii =
                floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)

        binding.viewThumb.alpha = percent

        val barColorTo = Color.WHITE
        val barColorFrom = 0x00ffffff
        // The title bar goes from fully transparent white at percent 0 to opaque white at 1.
        val color = ArgbEvaluatorHolder.eval(percent, barColorFrom, barColorTo)
        binding.titleBar.setBackgroundColor(color)

        val iconColorFrom = Color.WHITE
        val iconColorTo = Color.BLACK
        // Back, member and edit icons are tinted from white to black as the bar turns white.
        val iconColor = ArgbEvaluatorHolder.eval(percent, iconColorFrom, iconColorTo)
        binding.btnBack.drawable.setTint(iconColor)
        binding.btnMember.drawable.setTint(iconColor)
        binding.btnEdit.drawable.setTint(iconColor)
    }

    /**
     * Only self_role and action are copied into the existing circle, so the other fields keep
     * their current values.
     */
    override fun onCircleApplySuccess(circle: Circle) {
        this.circle.apply {
            self_role = circle.self_role
            action = circle.action
        }
        reloadCircle()
    }

    override fun onCircleUpdated(circle: Circle) {
        this.circle = circle
        reloadCircle()
    }

    /**
     * Events for other circles are ignored. Clearing self_role marks the user as no longer a
     * member for this circle.
     */
    override fun onCircleExit(circleId: String) {
        if (circleId == circle.id) {
            circle.self_role = null
            reloadCircle()
        }
    }

    /**
     * Unlike onCircleExit, this finishes without comparing circleId to the shown circle.
     */
    override fun onCircleInvoke(circleId: String) {
        finish()
    }

    override fun onCircleDestroy(circleId: String) {
        finish()
    }

    override fun onCircleUnreadClear(circleId: String) {
    }

    inner class CirclePagerAdapter(fm: FragmentManager, behavior: Int) : FragmentPagerAdapter(fm, behavior) {
        /**
         * Both fragments are built once per adapter and share the activity's refresh layout. Index
         * 0 is created with true and index 1 with false, matching titles "最热" and "最新", and the
         * pull handler relies on that order.
         */
        val fragments = arrayOf(
                CircleFeedListFragment.newInstance(circle.id, true).apply {
                    refreshLayout = binding.refreshLayout
                },
                CircleFeedListFragment.newInstance(circle.id, false).apply {
                    refreshLayout = binding.refreshLayout
                })
        val titles = arrayOf("最热", "最新")
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as CircleFeedListFragment
            fragment.refreshLayout = binding.refreshLayout
            fragments[position] = fragment
            return fragment
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }
    }
}
