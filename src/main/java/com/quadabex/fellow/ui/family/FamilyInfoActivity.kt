/*
 * Shows a family's profile to a user whose role is outside 0..2 and lets them apply to join. start
 * fetches the family by id, then either routes to MyFamilyInfoActivity or launches this screen
 * with the family as a parcelable extra. onCreate reads that extra into family, and updateUI fills
 * the views from it. The apply button opens a confirm dialog; confirming sends the request, marks
 * family as applied, re-runs updateJoinStatus and shows a success dialog.
 */
package com.quadabex.fellow.ui.family

import android.content.Context
import android.content.Intent
import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.leaf.library.StatusBarUtil
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.initiallyLoadWithProgress
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityFamilyInfoBinding
import com.quadabex.fellow.ext.getActivity
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.setFullScreenStyle
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.DataFamily
import com.quadabex.fellow.model.FamilyMember
import com.quadabex.fellow.ui.user.UserDetailActivity
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.widget.CommonDialog
import kotlinx.coroutines.rx2.awaitSingle

class FamilyInfoActivity : BaseActivity<NoViewModel>() {

    companion object {
        private const val EXTRA_FAMILY = "family"

        fun start(context: Context, familyId: String) {
            (context.getActivity() as BaseActivity<*>).initiallyLoadWithProgress({
                // The !! throws if the response carries no data.
                val family = ApiService.api.familyInfo(familyId).awaitSingle().data!!
                // Roles 0, 1 and 2 open the own-family screen, so a role of 3 lands on this
                // screen.
                if (family.role in 0..2) {
                    MyFamilyInfoActivity.start(context, family)
                } else {
                    //其他角色
                    context.startActivity(Intent(context, FamilyInfoActivity::class.java).putExtra(EXTRA_FAMILY, family))
                }
            }, {})
        }

    }

    /**
     * Created once on first use; tapping a row opens that member's user detail.
     */
    private val mAdapter by lazy {
        FamilyMemberAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                UserDetailActivity.start(this@FamilyInfoActivity, (adapter.getItem(position) as FamilyMember).user)
            }
        }
    }

    private val mBinding by viewBinding(ActivityFamilyInfoBinding::bind)

    private lateinit var family: DataFamily

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_family_info)
        StatusBarUtil.setPaddingTop(this, mBinding.titleLayout)
        setFullScreenStyle(false)
        // The extra is put there by start; launching without it makes the !! throw.
        family = intent.getParcelableExtra(EXTRA_FAMILY)!!
        updateUI()
    }

    private fun updateUI() {
        mBinding.recyclerView.adapter = mAdapter
        // The list shows family.manager_user, while the count text uses member_count.
        mAdapter.setList(family.manager_user)
        mBinding.tvMemberCount.text = "家族成员：共${family.member_count}/${family.max_member_count}人"
        GlideUtil.loadPhoto(this, mBinding.ivCover, family.cover, "mthumb", R.mipmap.family_icon_head)
        mBinding.tvName.text = family.name
        mBinding.tvInfo.text = "家族宣言： ${family.info}"
        mBinding.tvUid.text = "家族ID：${family.id}"
        mBinding.tvJoinWealth.text = "加入条件财富等级大于等于${family.join_wealth}级"
        // The level badge is only filled and shown for a level above zero.
        if (family.level > 0) {
            mBinding.tvLevel.visible()
            mBinding.tvLevel.text = "${family.level}"
            mBinding.tvLevel.background = family.levelBg()
        }
        updateJoinStatus()
        mBinding.btnApplyJoin.setOnClickListener { joinFamily() }
    }

    //0.未申请 1.已申请
    private fun updateJoinStatus() {
        // Values other than 0, 1 and 2 leave the views as the layout set them.
        when (family.join_status) {
            0 -> {
                mBinding.btnApplyJoin.visible()
                arrayOf(mBinding.btnApplyJoin, mBinding.tvJoinStatus, mBinding.tvJoinWealth).forEach {
                    // Missing user, honor or join_wealth each count as 0; for example, honor level
                    // 3 against join_wealth 5 disables all three views.
                    it.isEnabled = (CacheManager.user?.honor?.level ?: 0) >= (family.join_wealth ?: 0)
                }
            }
            1 -> {
                arrayOf(mBinding.btnApplyJoin, mBinding.tvJoinStatus, mBinding.tvJoinWealth).forEach {
                    it.isEnabled = false
                }
                mBinding.btnApplyJoin.visible()
                // Once applied, the wealth condition is hidden and the pending text is shown.
                mBinding.tvJoinWealth.gone()
                mBinding.tvJoinStatus.text = "已申请，待审核"
            }
            2 -> {
                mBinding.btnApplyJoin.gone()
            }
        }
    }

    private fun applySuccess() {
        CommonDialog.show(this, "您的申请已提交", "请耐心等待审核结果，若超过2天未审核可重新提交申请", "", "确认") {}
    }

    private fun requestJoinFamily() {
        initiallyLoadWithProgress({
            ApiService.api.applyJoinFamily(family.id).awaitSingle()
            // Set locally only after the API call returns, so the screen shows the pending state
            // without fetching the family again.
            family.join_status = 1
            updateJoinStatus()
            applySuccess()
        }, {})
    }

    private fun joinFamily() {
        CommonDialog.show(this, "加入申请确认",
                "发送加入申请后，经族长或管理员同意后即可加入，每人可申请多个家族，但是只可加入一个家族",
                "我再想想", "申请") {
            // The request is sent only from the dialog's confirm button.
            requestJoinFamily()
        }
    }


}
