/*
 * Hosts the family hub: a tab bar over three pages plus either a footer with the user's own family
 * or create/join buttons. Each onResume fetches myFamilyInfo and routes the result through
 * setMyFamilyInfo. That method stores it, forwards it to the today-rank page and switches between
 * footer and buttons. Creating takes two server checks. familyPreCanCreate returns a FamilyCreate
 * shown in a dialog, and only an enabled, confirmed result triggers familyCanCreate before
 * CreateFamilyActivity opens. Joining is gated locally on the cached user's honor level. Every
 * subscription is added to compositeDisposable.
 */
package com.quadabex.fellow.ui.family

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.BaseFragment
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityFamilyBinding
import com.quadabex.fellow.ext.configUI
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.toastError
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.FamilyCreate
import com.quadabex.fellow.model.MyFamilyInfo
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.family.index.FamilyListFragment
import com.quadabex.fellow.ui.family.index.MonthRankFragment
import com.quadabex.fellow.ui.family.index.TodayRankFragment
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.widget.CommonDialog

class FamilyActivity : BaseActivity<NoViewModel>() {

    override fun getFullScreen(): Boolean = true

    private val binding by viewBinding(ActivityFamilyBinding::bind)
    /**
     * Null until the first response arrives or when the user has no family; the footer click does
     * nothing while it is null.
     */
    private var myFamilyInfo: MyFamilyInfo? = null
    /**
     * Held as a field, unlike the other pages, so setMyFamilyInfo can push data into it.
     */
    private var todayRankFragment = TodayRankFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_family)
        // Linking before the adapter exists still works, because the tab layout repopulates when
        // the pager's adapter is assigned below.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tvCreate.onClick {
            createFamily()
        }
        binding.tvJoin.onClick {
            joinFamily()
        }
        binding.ivRule.onClick {
            startActivity(Intent(this, FamilyRuleActivity::class.java))
        }
        binding.footer.onClick {
            myFamilyInfo?.family?.let {
                FamilyInfoActivity.start(this@FamilyActivity, it.id)
            }
        }

        // titles and fragments are paired by index, so both must keep the same length and order.
        val titles = arrayOf("今日焦点", "家族列表", "家族月榜")
        val fragments: ArrayList<BaseFragment<*>> = arrayListOf(
            todayRankFragment,
            FamilyListFragment(),
            MonthRankFragment(),
        )
        // With this behavior only the visible page reaches RESUMED. The fragment instances are
        // built once above and returned by getItem.
        binding.viewPager.adapter = object :
            FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = fragments.size

            override fun getItem(position: Int): Fragment = fragments[position]
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val fragment = super.instantiateItem(container, position)
                if (fragment is TodayRankFragment) {
                    todayRankFragment = fragment
                }
                return fragment
            }
            override fun getPageTitle(position: Int): CharSequence = titles[position]

        }
    }

    /**
     * Refreshing on every resume makes membership changes made in other screens, such as after
     * creating a family, show up on return.
     */
    override fun onResume() {
        super.onResume()
        refreshMyFamily()
    }

    /**
     * A null value or a null family shows the create/join buttons and hides the footer. In both
     * cases the value still reaches todayRankFragment.
     */
    private fun setMyFamilyInfo(value: MyFamilyInfo?) {
        myFamilyInfo = value
        todayRankFragment.myFamilyInfo = value
        val family = value?.family

        if (family != null) {
            binding.footer.visible()
            binding.tvCreate.gone()
            binding.tvJoin.gone()
            GlideUtil.loadFamilyAvatar(
                this,
                binding.ivCover,
                family.cover,
                "mthumb"
            )
            binding.tvFamilyName.text = family.name
            binding.tvFamilyId.text = "家族ID：${family.id}"
            binding.tvFamilyInfo.text = family.info
        } else {
            binding.tvCreate.visible()
            binding.tvJoin.visible()
            binding.footer.gone()
        }
    }

    private fun refreshMyFamily() {
        // The error handler is empty, so a failed request leaves the current footer or buttons as
        // they were.
        ApiService.api.myFamilyInfo().compose(RxSchedulers.ioMapMain()).toastError()
            .subscribe({ setMyFamilyInfo(it) }) { }.also(compositeDisposable::add)
    }

    /**
     * The server's msg is shown left-aligned. When enable is false, the confirm label and colour
     * switch to a disabled look and the confirm callback starts nothing.
     */
    private fun alertCreateFamily(activity: Activity, value: FamilyCreate) {
        CommonDialog.show(
            context = activity,
            title = "家族创立条件",
            content = value.msg,
            txtRight = if (value.enable) "前往创立" else "末满足条创立条件",
            rightTextColor = if (value.enable) androidx.core.content.ContextCompat.getColor(activity, R.color.white) else androidx.core.content.ContextCompat.getColor(activity, R.color.disableText),
            textAlign = Gravity.START,
        ) {
            if (value.enable) {
                // This second check runs only after the user confirms. Its result value is
                // ignored: success opens CreateFamilyActivity, and failure is swallowed by the
                // empty error handler.
                ApiService.api.familyCanCreate()
                    .configUI(activity)
                    .subscribe({

                        startActivity(Intent(activity, CreateFamilyActivity::class.java))
                    }) { }
                    .also(compositeDisposable::add)
            }
        }
    }

    private fun createFamily() {
        // Fetches the creation conditions first; the dialog built from them decides whether
        // creation can proceed.
        ApiService.api.familyPreCanCreate()
            .configUI(this)
            .subscribe({
                alertCreateFamily(this, it)
            }) { }
            .also(compositeDisposable::add)
    }

    private fun joinFamily() {
        // A missing user or honor counts as level 0, so join is blocked. Any level of 1 or more
        // opens AllFamilyActivity.
        val level = CacheManager.user?.honor?.level ?: 0
        if (level < 1) {
            ToastUtil.showError("财富等级大于等于1级才可以加入哦")
            return
        }

        startActivity(Intent(this, AllFamilyActivity::class.java))

    }
}
