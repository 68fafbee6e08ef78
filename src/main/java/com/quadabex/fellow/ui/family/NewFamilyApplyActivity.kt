/*
 * Shows two fragments for one family in a swipeable pager with matching tabs. The family id
 * arrives as an intent extra set by start or startForResult, and both NewFamilyApplyFragment and
 * BlockListFragment receive it. TabLayoutMediator keeps the selected tab and the pager position in
 * step, labelling each tab by its index.
 */
package com.quadabex.fellow.ui.family

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.databinding.ActivityNewFamilyApplyBinding

class NewFamilyApplyActivity : BaseActivity<NewFamilyApplyViewModel>() {

    val binding by viewBinding(ActivityNewFamilyApplyBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_family_apply)
        // Both fragments are built up front and reused by index. The non-null assertion makes the
        // activity throw if it is launched without EXTRA_FAMILY_ID, so it must be opened through
        // start or startForResult.
        val fragments = arrayOf(
            NewFamilyApplyFragment.newInstance(intent.getStringExtra(EXTRA_FAMILY_ID)!!),
            BlockListFragment.newInstance(intent.getStringExtra(EXTRA_FAMILY_ID)!!)
        )
        binding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        // The label array follows the fragments array order, so index 0 labels the apply list and
        // index 1 the block list. attach runs after the adapter is assigned, because the mediator
        // needs an adapter to build tabs.
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            tab.text = arrayOf("新成员申请", "黑名单管理")[position];
        }.attach()
    }

    companion object {
        /**
         * startForResult passes this request code, which lets the caller match the returned result
         * in its activity-result handling.
         */
        const val REQ_CODE = 23
        const val EXTRA_FAMILY_ID = "familyId"

        fun start(context: Context, id: String) {
            context.startActivity(Intent(context, NewFamilyApplyActivity::class.java).putExtra(EXTRA_FAMILY_ID, id))
        }

        fun startForResult(activity: Activity, id: String) {
            activity.startActivityForResult(
                Intent(activity, NewFamilyApplyActivity::class.java).putExtra(EXTRA_FAMILY_ID, id),
                REQ_CODE
            )
        }
    }
}
