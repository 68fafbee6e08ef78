/*
 * Hosts three family lists (recommended, active, popularity) in a tabbed ViewPager2 and offers a
 * one-tap apply to all of them. The title-bar button first asks for confirmation. requestApplyAll
 * then fetches the recommended list and sends every family id in one quickJoin request. After that
 * it broadcasts the ids over EventBus and shows a success notice with the count. The network work
 * runs inside withProgress.
 */
package com.quadabex.fellow.ui.family

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.quadabex.fellow.OnFamilyApplySuccessEvent
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.base.withProgress
import com.quadabex.fellow.databinding.ActivityAllFamilyBinding
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.widget.CommonDialog
import kotlinx.coroutines.rx2.awaitSingle
import org.greenrobot.eventbus.EventBus

class AllFamilyActivity : BaseActivity<NoViewModel>() {

    private val binding by viewBinding(ActivityAllFamilyBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_all_family)

        binding.titleBar.findViewById<TextView>(R.id.tvTitle).text = "全部家族"
        binding.titleBar.findViewById<TextView>(R.id.btnTitleRight).apply {
            visible()
            setTextColor(ContextCompat.getColor(this@AllFamilyActivity, R.color.mainColor))
            text = "一键申请"
            setOnClickListener {
                applyAll()
            }
        }

        // The array order must match the tab titles built in the mediator, since both are indexed
        // by position.
        val fragmentList = arrayOf(
            AllFamilyFragment.newInstance("recommend"),
            AllFamilyFragment.newInstance("active"),
            AllFamilyFragment.newInstance("popularity")
        )

        binding.viewPager2.apply {
            adapter = object : FragmentStateAdapter(this@AllFamilyActivity) {
                override fun getItemCount(): Int {
                    return fragmentList.size
                }

                override fun createFragment(position: Int): Fragment {
                    return fragmentList[position]
                }
            }
        }

        // attach must run after the pager's adapter is set, so that one tab is created per
        // fragment.
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            tab.text = arrayOf("推荐家族", "高活跃", "高声望")[position]
        }.attach()

    }

    private fun alertSuccess(activity: Context, count: Int) {
        CommonDialog.show(
            activity, "申请成功",
            "当前满足加入限制的共有${count}个家族，已为您完成一键申请，请您耐心等待审核结果",
            "", "我知道了"
        ) {
        }
    }

    private fun applyAll(){
        CommonDialog.show(
            this, "一键申请", "一键申请所有满足限制的家族？经族长或管理员同意后即可加入，每人可申请多个家族，但只可加入一个家族",
            "我再想想", "确认申请"
        ) {
            requestApplyAll(this)
        }
    }

    private fun requestApplyAll(activity: AllFamilyActivity) {
        activity.withProgress({
            // Only the "recommend" list is fetched, so that list alone defines which families are
            // applied to.
            val familyList = ApiService.api
                .familyList("recommend", null)
                .awaitSingle()
                .data!!.list
            val familyIds = familyList.map { it.id }
            // All ids go in one request under the key family_id. The response is awaited but its
            // content is not checked.
            ApiService.api.quickJoin(mapOf("family_id" to familyIds)).awaitSingle()

            // Listeners receive the ids as a set, so a family listed twice appears only once
            // there.
            EventBus.getDefault().post(OnFamilyApplySuccessEvent(familyIds.toMutableSet()))
            // The shown count is the raw list size, so it counts duplicates that the posted set
            // collapses.
            alertSuccess(activity, familyList.size)
        }, {})
    }

}
