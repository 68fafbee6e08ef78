/*
 * Shows the members of the current user's family in a paged list, with local search, server-side
 * sorting and actions to manage each member. Opening the screen needs a DataFamily extra, which is
 * used only for the member count. The full MyFamilyInfo is then fetched, and only after it arrives
 * are the first page of members and the header filled in, because paging, sorting and management
 * all read myFamily. Each page goes into the adapter and is mirrored in allList, which the search
 * box filters without contacting the server. Management actions ask for confirmation in a dialog,
 * call the same manage endpoint with different fields, then update or remove the affected row in
 * place.
 */
package com.quadabex.fellow.ui.family

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import by.kirich1409.viewbindingdelegate.viewBinding

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.leaf.library.StatusBarUtil
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.base.initiallyLoadWithProgress
import com.quadabex.fellow.base.launch
import com.quadabex.fellow.databinding.ActivityFamilyMemberBinding
import com.quadabex.fellow.databinding.ItemFamilyMemberBinding
import com.quadabex.fellow.ext.btnBg
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.invisible
import com.quadabex.fellow.ext.setFullScreenStyle
import com.quadabex.fellow.ext.setLoadMoreState
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.manager.UserRemarkManager
import com.quadabex.fellow.model.DataFamily
import com.quadabex.fellow.model.FamilyMember
import com.quadabex.fellow.model.MyFamilyInfo
import com.quadabex.fellow.ui.family.edit.EditFamilyActivity
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.widget.ActionSheetDialog
import com.quadabex.fellow.widget.CommonDialog
import com.quadabex.fellow.widget.SheetItem

import kotlinx.coroutines.rx2.awaitSingle

import razerdp.basepopup.BasePopupWindow

class FamilyMemberActivity : BaseActivity<NoViewModel>() {

    companion object {
        /**
         * Puts the family under the key that onCreate reads back; onCreate force-unwraps it, so
         * starting the activity without this extra crashes.
         */
        fun start(context: Context, family: DataFamily) {
            context.startActivity(Intent(context, FamilyMemberActivity::class.java).putExtra("family", family))
        }
    }

    private val binding: ActivityFamilyMemberBinding by viewBinding(ActivityFamilyMemberBinding::bind)

    /**
     * Filled once by getFamilyInfo and null until that request succeeds, so each listener that
     * needs it either checks for null or runs only after that point.
     */
    private var myFamily: MyFamilyInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_family_member)
        StatusBarUtil.setPaddingTop(this, binding.titleLayout)
        setFullScreenStyle(false)
        val family = intent.getParcelableExtra<DataFamily>("family")!!
        binding.apply {
            tvMemberCount.text = "家族成员：共${family.member_count}/${family.max_member_count}人"
            tvName.text = CacheManager.user?.nickname
            // Toggling reloads from the first page, and getFamilyMembers reads the checked state
            // to send 1 or 0 as its last argument.
            tvViewOldLevel.setOnCheckedChangeListener { _, _ ->
                getFamilyMembers(true)
            }
            tvWeekActive.setOnClickListener {
                myFamily?.let {
                    FamilyTaskActivity.start(this@FamilyMemberActivity, it)
                }
            }
            tvSort.setOnClickListener {
                SortPopup().showPopupWindow(it)
            }
            ivMore.setOnClickListener {
                myFamily?.family?.let {
                    EditFamilyActivity.start(this@FamilyMemberActivity, it)
                }
            }
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // Filters the rows already loaded instead of querying the server, so only members
                // on pages fetched so far can match; an empty key restores allList.
                override fun afterTextChanged(s: Editable?) {
                    val key = etSearch.text.toString().trim()
                    if (key.isEmpty()) {
                        adapter.setNewInstance(allList)
                    } else {
                        // match by nickname, remark or exact uid
                        val members = allList.filter {
                            // The uid must match in full, while nickname and remark match any
                            // substring; a null remark never matches.
                            it.user.nickname.contains(key) || it.user.remark?.contains(key) == true || it.user.uid.toString() == key
                        }.toMutableList()
                        adapter.setNewInstance(members)
                    }
                    // Marks loading-more as ended while a key filters the shown list, so
                    // scrolling the filtered view does not fetch the next page into it.
                    if (key.isEmpty()) {
                        adapter.setLoadMoreState(mNext)
                    } else {
                        adapter.loadMoreModule.loadMoreEnd(true)
                    }
                }

            })
            recyclerView.adapter = adapter
        }
        // Starts the chain that loads myFamily, then the members and the header.
        getFamilyInfo()
    }

    /**
     * Dropdown of sort choices anchored below the sort label. A new one is built on every tap, so
     * the bold item always matches the current sort and the role check reads the latest myFamily.
     */
    private inner class SortPopup : BasePopupWindow(this@FamilyMemberActivity) {
        init {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            setPopupGravityMode(
                BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
                BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR
            )
            popupGravity = Gravity.BOTTOM or Gravity.RIGHT
            val layout = LinearLayout(context)
            layout.orientation = LinearLayout.VERTICAL
            layout.background = btnBg(10.dp, Color.WHITE)
            layout.setPadding(0, 10.dp, 0, 10.dp)
            layout.addView(getItemView("默认排序", sort == "default") {
                dismiss(false)
                initSort("default", "默认排序")
            })
            // The monthly-contribution orders are offered only to roles 0 and 1, the same roles
            // that see the old-level toggle and the role label; a null myFamily fails the range
            // check.
            if (myFamily?.role in 0..1) {
                layout.addView(getItemView("月贡献由低到高", sort == "month_consume") {
                    dismiss(false)
                    initSort("month_consume", "月贡献由低到高")
                })
                layout.addView(getItemView("月贡献由高到低", sort == "-month_consume") {
                    dismiss(false)
                    initSort("-month_consume", "月贡献由高到低")
                })
            }
            layout.addView(getItemView("周活跃由低到高", sort == "week_active") {
                dismiss(false)
                initSort("week_active", "周活跃由低到高")
            })
            layout.addView(getItemView("周活跃由高到低", sort == "-week_active") {
                dismiss(false)
                initSort("-week_active", "周活跃由高到低")
            })
            contentView = layout
        }

        /**
         * A sort key with a leading minus is the descending form of the same field. The value is
         * sent as is, and the list reloads from the first page with the new key.
         */
        private fun initSort(value: String, name: String) {
            sort = value
            binding.tvSort.text = name
            getFamilyMembers(true)
        }

        private fun getItemView(
            text: String,
            isSelected: Boolean,
            clickListener: View.OnClickListener
        ): TextView {
            val tv = TextView(context)
            tv.text = text
            tv.textSize = 14f
            tv.paint.isFakeBoldText = isSelected
            tv.setTextColor(Color.BLACK)
            tv.compoundDrawablePadding = 6.dp
            tv.gravity = Gravity.CENTER_VERTICAL
            tv.setPadding(15.dp, 6.dp, 15.dp, 6.dp)
            tv.setOnClickListener(clickListener)
            return tv
        }
    }

    /**
     * Members and header both wait for myFamily, since getFamilyMembers force-unwraps its family
     * id; a failure only shows a toast and leaves the list empty.
     */
    private fun getFamilyInfo() {
        launch({
            myFamily = ApiService.api.myFamilyInfo().awaitSingle().data!!
            getFamilyMembers(true)
            updateUI()
        }, {
            ToastUtil.showError(it.message)
        }, {})
    }

    /**
     * Server sort key; starts as default and changes only through SortPopup.
     */
    var sort = "default"

    /**
     * Cursor returned by the last page request. A refresh ignores it and sends null, and load-more
     * sends it to get the following page.
     */
    var mNext: String? = null
    private fun getFamilyMembers(isRefresh: Boolean) {
        launch({
            val data = ApiService.api.familyMembers(
                myFamily!!.family!!.id,
                sort,
                if (isRefresh) null else mNext,
                null,
                if (binding.tvViewOldLevel.isChecked) 1 else 0
            ).awaitSingle().data!!
            // Copies remarks kept in UserRemarkManager onto each user, keyed by user id, so rows
            // show them and the search can match them.
            data.list.forEach {
                UserRemarkManager.userRemarkMap[it.user.id]?.let { remark ->
                    it.user.remark = remark
                }
            }
            if (isRefresh) {
                adapter.setList(data.list)
            } else {
                adapter.addData(data.list)
            }
            mNext = data.next
            adapter.setLoadMoreState(mNext)
            // Keeps allList pointing at the adapter's data after every page, so clearing the
            // search shows everything fetched so far.
            allList = adapter.data
            val key = binding.etSearch.text.toString().trim()
            if (isRefresh && key.isNotEmpty()) {
                adapter.setNewInstance(allList.filter {
                    it.user.nickname.contains(key) || it.user.remark?.contains(key) == true || it.user.uid.toString() == key
                }.toMutableList())
                adapter.loadMoreModule.loadMoreEnd(true)
            }
        }, {
            // A failed refresh gives no feedback; only a failed load-more is reported to the
            // load-more footer so it can be retried.
            if (!isRefresh) {
                adapter.loadMoreModule.loadMoreFail()
            }
        }, {})
    }

    private fun updateUI() {
        myFamily?.let { info ->
            binding.tvViewOldLevel.visibleIf(info.role in 0..1)
            // The member count and the old-level toggle share space: the count shows only when the
            // toggle is hidden, that is, for roles other than 0 and 1.
            binding.tvMemberCount.visibleIf(binding.tvViewOldLevel.visibility != View.VISIBLE)
            binding.tvMemberRole.visibleIf(info.role in 0..1)
            binding.tvMemberRole.text = info.getRoleName()
            binding.tvWeekActive.text = "我的周活跃度" + info.week_active
            // progress towards the next rank by this month's consumption
            if (info.month_consume < 20000) {
                binding.tvMastInfo.text = ""
                binding.groupProgress.visible()
                binding.tvNextRole.text = "精英"
                binding.tvDiff.text = "本月还需${20000 - info.month_consume}声望达到"
                binding.progress.progress = (info.month_consume / 20000F * 100).toInt()
            } else if (info.month_consume < 100000) {
                binding.tvMastInfo.text = ""
                binding.groupProgress.visible()
                binding.tvNextRole.text = "豪杰"
                binding.tvDiff.text = "本月还需${100000 - info.month_consume}声望达到"
                binding.progress.progress = ((info.month_consume - 20000) / 80000F * 100).toInt()
            } else if (info.month_consume < 200000) {
                binding.tvMastInfo.text = ""
                binding.groupProgress.visible()
                binding.tvNextRole.text = "宗师"
                binding.tvDiff.text = "本月还需${200000 - info.month_consume}声望达到"
                binding.progress.progress =
                    ((info.month_consume - 100000) / 100000F * 100).toInt()
            } else {
                binding.groupProgress.invisible()
                binding.tvMastInfo.text = info.mast_info
            }
        }
    }

    /**
     * Lazy, so the load-more listener is attached once, when onCreate first assigns the adapter to
     * the RecyclerView; each load-more asks for the page after mNext.
     */
    private val adapter: MemberAdapter by lazy {
        MemberAdapter().apply {
            loadMoreModule.setOnLoadMoreListener {
                getFamilyMembers(false)
            }
        }
    }

    inner class MemberAdapter : FamilyMemberAdapter() {
        override fun convert(
            holder: BaseDataBindingHolder<ItemFamilyMemberBinding>,
            item: FamilyMember
        ) {
            super.convert(holder, item)
            holder.dataBinding!!.apply {
                // A lower role number outranks a higher one, so the manage button shows only for
                // members strictly below the current user, and equal roles get no button. This
                // force-unwraps myFamily, which is set before any rows are bound.
                btnManage.visibleIf(myFamily!!.role < item.role)
                btnManage.setOnClickListener {
                    manageMember(item)
                }
            }
        }
    }

    /**
     * Every member fetched so far, in server order; the search reads this list and never writes to
     * it.
     */
    private var allList: MutableList<FamilyMember> = mutableListOf()

    private fun manageMember(member: FamilyMember) {
        myFamily ?: return
        val list = arrayListOf<SheetItem>()
        // Promotion and demotion are offered only to role 0. A role 2 member can be raised and a
        // role 1 member lowered, and the request methods write exactly those values. Kicking, with
        // or without blocking, is offered to anyone who can open this sheet.
        if (myFamily!!.role == 0) {
            if (member.role == 2) {
                list.add(SheetItem("设置为家族管理") {
                    setManager(member)
                })
            } else if (member.role == 1) {
                list.add(SheetItem("解除管理员") {
                    cancelManager(member)
                })
            }
        }
        list.add(SheetItem("踢出家族", ContextCompat.getColor(this, R.color.errorText)) {
            kickMember(member)
        })
        list.add(SheetItem("踢出家族并拉黑", ContextCompat.getColor(this, R.color.errorText)) {
            kickAndBlockMember(member)
        })
        ActionSheetDialog.show(
            this@FamilyMemberActivity,
            list,
            "管理"
        )
    }

    private fun setManagerAlertSuccess(activity: FamilyMemberActivity) {
        CommonDialog.show(activity, "已成功设置该成员为管理员", "", "", "好的") {}
    }

    /**
     * Sends role 1 for the member. Only after the server accepts it does this change the local
     * role and rewrite that member's row, found by user id, so the row rebinds and its manage
     * button is checked again.
     */
    private fun setManagerRequest(activity: FamilyMemberActivity, member: FamilyMember) {
        activity.initiallyLoadWithProgress({
            ApiService.api.manageMember(
                activity.myFamily!!.family!!.id,
                mapOf("role" to 1, "user_id" to member.user.id)
            ).awaitSingle()
            member.role = 1
            activity.adapter.setData(
                activity.adapter.data.indexOfFirst { it.user.id == member.user.id },
                member
            )
            setManagerAlertSuccess(activity)
        }, {})
    }

    /**
     * Every management action asks for confirmation first, and only the confirm button runs the
     * request.
     */
    private fun setManager(member: FamilyMember) {
        CommonDialog.show(
            this,
            "确认将该成员设置为家族管理吗？",
            "家族管理员拥有踢出其它成员、批准新成员入家族的权利",
            "我再想想",
            "确认"
        ) {
            setManagerRequest(this, member)
        }
    }

    private fun cancelManagerAlertSuccess(activity: FamilyMemberActivity) {
        CommonDialog.show(activity, "已成功将该成员的管理员身份解除", "", "", "好的") {}
    }

    /**
     * Same flow as setManagerRequest, but writes role 2.
     */
    private fun cancelManagerRequest(activity: FamilyMemberActivity, member: FamilyMember) {
        activity.initiallyLoadWithProgress({
            ApiService.api.manageMember(
                activity.myFamily!!.family!!.id,
                mapOf("role" to 2, "user_id" to member.user.id)
            ).awaitSingle()
            member.role = 2
            activity.adapter.setData(
                activity.adapter.data.indexOfFirst { it.user.id == member.user.id },
                member
            )
            cancelManagerAlertSuccess(activity)
        }, {})
    }

    private fun cancelManager(member: FamilyMember) {
        CommonDialog.show(
            this,
            "确认解除该成员的管理身份吗？",
            "解除后该成员会收到相关通知，且不再享有家族管理员管理特权",
            "我再想想",
            "确认",
        ) {
            cancelManagerRequest(this, member)
        }
    }

    /**
     * Removes the row, found by user id, only after the server accepts the kick; a failed request
     * leaves the list unchanged.
     */
    private fun kickMemberRequest(activity: FamilyMemberActivity, member: FamilyMember) {
        activity.initiallyLoadWithProgress({
            ApiService.api.manageMember(
                activity.myFamily!!.family!!.id,
                mapOf("kick" to true, "user_id" to member.user.id)
            ).awaitSingle()
            activity.adapter.removeAt(
                activity.adapter.data.indexOfFirst { it.user.id == member.user.id }
            )
            activity.allList.removeAll { it.user.id == member.user.id }
            ToastUtil.showInfo("踢出成功！")
        }, {})
    }

    private fun kickMember(member: FamilyMember) {
        CommonDialog.show(
            this,
            "确认将该成员踢出家族吗？",
            "踢出家族后，该成员的历史数据将不可恢复",
            "我再想想",
            "确认"
        ) {
            kickMemberRequest(this, member)
        }
    }

    private fun kickAndBlockMemberAlertSuccess(activity: FamilyMemberActivity) {
        CommonDialog.show(activity, "已成功将该用户拉入黑名单，不会收到该用户的申请，如需移出请在「黑名单管理」中操作", "", "", "我知道了") {}
    }

    /**
     * Same flow as kickMemberRequest, with the block flag added to the request.
     */
    private fun kickAndBlockMemberRequest(activity: FamilyMemberActivity, member: FamilyMember) {
        activity.initiallyLoadWithProgress({
            ApiService.api.manageMember(
                activity.myFamily!!.family!!.id,
                mapOf("kick" to true, "block" to true, "user_id" to member.user.id)
            ).awaitSingle()
            activity.adapter.removeAt(
                activity.adapter.data.indexOfFirst { it.user.id == member.user.id }
            )
            activity.allList.removeAll { it.user.id == member.user.id }
            kickAndBlockMemberAlertSuccess(activity)
        }, {})
    }

    private fun kickAndBlockMember(member: FamilyMember) {
        CommonDialog.show(this, "确认将该成员踢出家族并拉黑吗？", "", "我再想想", "确认") {
            kickAndBlockMemberRequest(this, member)
        }
    }

}
