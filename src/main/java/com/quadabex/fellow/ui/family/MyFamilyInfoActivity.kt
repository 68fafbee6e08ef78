/*
 * Shows one family's detail screen: it renders the family passed in the launch intent at once,
 * then replaces it with a fresh copy from the API and renders again. The mutable family field is
 * the shared state read by every click handler, updateUI and refreshJoinCount, so actions always
 * use the latest loaded copy. Status and role decide which actions appear, and an EventBus
 * subscription closes the screen when a matching release event arrives.
 */
package com.quadabex.fellow.ui.family

import android.content.Context
import android.content.Intent
import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.leaf.library.StatusBarUtil
import com.umeng.socialize.media.UMWeb
import com.quadabex.fellow.OnFamilyReleaseEvent
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.base.launch
import com.quadabex.fellow.databinding.ActivityMyFamilyInfoBinding
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.setFullScreenStyle
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.model.DataFamily
import com.quadabex.fellow.ui.family.edit.EditFamilyActivity
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.util.UMShare
import kotlinx.coroutines.rx2.awaitSingle
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlin.math.pow

class MyFamilyInfoActivity : BaseActivity<NoViewModel>() {
    private val mBinding by viewBinding(ActivityMyFamilyInfoBinding::bind)

    /**
     * Assigned from the intent in onCreate before any handler can fire, then overwritten by
     * getFamilyInfo with the server copy.
     */
    private lateinit var family: DataFamily

    private val mAdapter by lazy { FamilyMemberAdapter() }

    companion object {
        private const val EXTRA_MY_FAMILY = "myFamily"
        fun start(context: Context, family: DataFamily) {
            context.startActivity(
                Intent(context, MyFamilyInfoActivity::class.java)
                    .putExtra(EXTRA_MY_FAMILY, family)
            )
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy so the bus does not keep delivering to a
        // destroyed screen.
        EventBus.getDefault().register(this)
        setContentView(R.layout.activity_my_family_info)
        // Throws if the activity is started without the extra; start() always supplies it.
        family = intent.getParcelableExtra(EXTRA_MY_FAMILY)!!
        // The binding is first read here, after setContentView, because the delegate binds to the
        // inflated content view.
        StatusBarUtil.setPaddingTop(this, mBinding.titleLayout)
        setFullScreenStyle(false)
        mBinding.recyclerView.adapter = mAdapter

        mBinding.btnNewApply.setOnClickListener { NewFamilyApplyActivity.startForResult(this, family.id) }
        mBinding.btnInvite.setOnClickListener { shareFamily() }
        mBinding.ivMore.setOnClickListener { EditFamilyActivity.start(this, family) }
        mBinding.memberLayout.setOnClickListener {
            // status 0: family is still under review
            if (family.status != 0) {
                FamilyMemberActivity.start(this, family)
            } else {
                ToastUtil.showInfo("该家族正在审核中")
            }
        }
        mBinding.tvPrivilege
            .setOnClickListener { startActivity(Intent(this, FamilyRuleActivity::class.java)) }
        // Cover and notice open editing only when status is 1; for any other status the click does
        // nothing.
        arrayOf(mBinding.ivCover, mBinding.tvNotice).forEach {
            it.setOnClickListener {
                if (family.status == 1) {
                    EditFamilyActivity.start(this, family)
                }
            }
        }
        // Rendering the intent copy first keeps the screen filled while the request runs.
        updateUI()
        getFamilyInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Refreshes the badge for requestCode 23 whatever the resultCode.
        if (requestCode == NewFamilyApplyActivity.REQ_CODE) {
            refreshJoinCount()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onFamilyRelease(event: OnFamilyReleaseEvent) {
        // Events for other families are ignored.
        if (event.familyId == family.id) {
            finish()
        }
    }

    private fun shareFamily() {
        val web = UMWeb("")
        UMShare.shareWeb(this, web, shareInstance = family)
    }

    private fun getFamilyInfo() {
        launch({
            // If the request fails, the error lambda shows the message and closes the screen.
            family = ApiService.api.familyInfo(family.id).awaitSingle().data!!
            updateUI()
            // Called after the update so the role and status checks use the server values.
            refreshJoinCount()
        }, {
            ToastUtil.showError(it.message)
            finish()
        }, {})
    }

    private fun refreshJoinCount() {
        // Only roles 0 and 1 on a family with status 1 query pending applications; a failed query
        // leaves the badge as it was.
        if (family.role in 0..1 && family.status == 1) {
            //有申请加家族权限
            launch({
                val count = ApiService.api.familyJoinList(family.id).awaitSingle().data!!.count
                mBinding.badgeNewApply.visibleIf(count > 0)
            }, {})
        }
    }

    private fun updateUI() {
        mBinding.ivMore.visibleIf(family.status == 1)
        mBinding.tvMemberCount.text = "家族成员：共${family.member_count}/${family.max_member_count}人"
        GlideUtil.loadFamilyAvatar(this, mBinding.ivCover, family.cover, "mthumb")
        mBinding.tvName.text = family.name
        // Hidden when the notice is null or empty.
        mBinding.tvNotice.goneIf(family.notice?.isEmpty() != false)
        mBinding.tvNotice.text = "家族公告：${family.notice}"
        mBinding.tvInfo.text = "家族宣言： ${family.info}"
        mBinding.tvId.text = "家族ID：${family.id}"
        mBinding.tvCurrentLevel.text = "Lv.${family.level}"
        mBinding.tvNextLevel.text = "Lv.${family.level + 1}"
        // Example: level 3 gives needTotal 300000×2^1 = 600000 and next 1200000; popularity 900000
        // yields progress (900000−600000)/600000 = 0.5, shown as 50. At level 1 or below,
        // popularity 150000 over 300000 also gives 50.
        val needTotal: Int
        val progress: Double
        var next = 300000
        if (family.level <= 1) {
            needTotal = 300000
            progress = family.popularity.div(needTotal.toDouble())
        } else {
            needTotal = (300000.0.times(2.0.pow(family.level - 2))).toInt()
            next = needTotal * 2
            progress = (family.popularity.toDouble() - needTotal).div(needTotal)
        }
        // With the level 3 example, diff is 1200000 − 900000 = 300000.
        val diff = next.minus(family.popularity)
        mBinding.progress.progress = progress.times(100).toInt()
        mBinding.tvNextDiff.text = "还需${diff}声望值升级"

        // When rank_info is null the three rank labels keep their earlier text.
        family.rank_info?.let {
            mBinding.tvTotalRank.text = formatRank(it.total_rank)
            mBinding.tvMonthRank.text = formatRank(it.month_rank)
            mBinding.tvPreMonthRank.text = formatRank(it.pre_month_rank)
        }
        if (family.level > 0) {
            mBinding.tvLevel.visible()
            mBinding.tvLevel.text = family.level.toString()
            mBinding.tvLevel.background = family.levelBg()
        } else {
            mBinding.tvLevel.gone()
        }

        // Statuses other than 0 and 1 leave the three buttons as they were.
        if (family.status == 1) {
            mBinding.btnNewApply.visibleIf(family.role in 0..1)
            mBinding.btnInvite.visible()
            mBinding.btnInReview.gone()
        } else if (family.status == 0) {
            mBinding.btnInReview.visible()
            mBinding.btnInvite.gone()
            mBinding.btnNewApply.gone()
        }

        mAdapter.setList(family.manager_user)
    }

    /**
     * Turns a zero-based rank into a label: −1 gives "--", 0 gives "1", 99 gives "100", and 100 or
     * more, or any other negative value, gives "100+".
     */
    private fun formatRank(rank: Int): String {
        return if (rank == -1) {
            "--"
        } else {
            if (rank in 0..99) {
                (rank + 1).toString()
            } else {
                "100+"
            }
        }
    }
}
