/*
 * Shows a group's members as one list split into creators, admins and members, with local keyword
 * search and, in "manage" mode, per-member admin actions. getMembers stores the server result in
 * the shared `data` field, and reformList flattens any DataGroupMembers into the adapter while
 * setting the section counts the adapter uses for headers. searchUser filters `data` off the main
 * thread and passes highlighted names to the adapter through keyMatches. MemberHelper and
 * GroupHelper callbacks change `data` in place and re-render it, so the list updates without a
 * reload.
 */
package com.quadabex.fellow.ui.group

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan

import by.kirich1409.viewbindingdelegate.viewBinding

import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityGroupMembersManagementBinding
import com.quadabex.fellow.databinding.ItemGroupUserBinding
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.model.DataGroup
import com.quadabex.fellow.model.DataGroupMembers
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter
import com.quadabex.fellow.ui.setting.FeedbackActivity
import com.quadabex.fellow.ui.user.UserDetailActivity
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.TimeUtil
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.widget.ActionSheetDialog
import com.quadabex.fellow.widget.SheetItem

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.regex.Pattern

class GroupMembersManagementActivity : BaseActivity<NoViewModel>() {

    companion object {
        const val EXTRA_GROUP = "extra_group"
        const val EXTRA_MODE = "extra_mode"

        const val REQ_CODE = 1

        /**
         * Any mode other than "manage" turns the screen into a picker: tapping a row returns that
         * user as the activity result instead of opening a profile, so an activity starts a picker
         * for a result with REQ_CODE.
         */
        fun start(context: Context, group: DataGroup, mode: String = "manage") {
            val intent = Intent(context, GroupMembersManagementActivity::class.java).apply {
                putExtra(EXTRA_GROUP, group)
                putExtra(EXTRA_MODE, mode)
            }
            if (mode != "manage" && context is Activity) context.startActivityForResult(intent, REQ_CODE) else context.startActivity(intent)
        }
    }

    private val binding: ActivityGroupMembersManagementBinding by viewBinding()
    private lateinit var group: DataGroup
    private lateinit var mode: String
    private lateinit var adapter: GroupUserAdapter
    private lateinit var data: DataGroupMembers
    private lateinit var memberHelper: MemberHelper
    private lateinit var groupHelper: GroupHelper
    private var searchDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_members_management)

        // Both extras are required, and the !! throws if the screen is launched without them, so
        // start it through start.
        group = intent.getParcelableExtra<DataGroup>(EXTRA_GROUP)!!
        mode = intent.getStringExtra(EXTRA_MODE)!!

        // initViews reads both mode and group, so it must run after the two extras have been read.
        initViews()

        // 支持管理成员
        val groupID = group.id
        memberHelper = MemberHelper(this, groupID, object : SimpleMemberOpListener() {
            // The user is looked up in members first, then in admins, and creators are not
            // searched; an unknown ID returns without changing anything.
            override fun kick(userId: String) {
                // 删除成员
                val targetUser = data.members.firstOrNull { it.id == userId }
                    ?: data.admins.firstOrNull { it.id == userId } ?: return
                // remove returns true only when the user was in that list, so the else branch
                // handles the admin case.
                if (data.members.remove(targetUser)) {
                    reformList(data)
                } else if (data.admins.remove(targetUser)) {
                    reformList(data)
                }
            }

            override fun setAdmin(userId: String, set: Boolean) {
                // 设置或取消管理员
                if (set) {
                    // first throws if the user is not in the list the flag expects. A promoted
                    // user is appended to the end of the admins, and a demoted one is inserted at
                    // the top of the members, just below the admin section.
                    val targetUser = data.members.first { it.id == userId }
                    data.members.remove(targetUser)
                    data.admins.add(targetUser)
                } else {
                    val targetUser = data.admins.first { it.id == userId }
                    data.admins.remove(targetUser)
                    data.members.add(0, targetUser)
                }
                reformList(data)
            }

            // Muting changes nothing the list shows, so no local update is needed.
            override fun mute(userId: String) {}
        })


        // 支持群操作
        groupHelper = GroupHelper(this, object : SimpleGroupOpListener() {
            // Updates for other groups are ignored. For this group, the new permissions decide
            // whether the manage button shows, manage mode is left, and members are reloaded with
            // the spinner on.
            override fun update(updateGroup: DataGroup) {
                // 当前群信息变更时刷新
                if (group.id == updateGroup.id) {
                    group = updateGroup

                    binding.btn2ManageMode.visibleIf(updateGroup.is_creator() || updateGroup.is_admin())
                    adapter.isManageMode = false
                    binding.btnFinishManage.gone()

                    binding.refreshLayout.isRefreshing = true
                    getMembers()
                }
            }
        })
    }

    private fun initViews() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Clearing the box restores the full list from `data` without a network call; any
            // other text goes to searchUser, which also returns early if the trimmed text is
            // empty.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length == 0 && ::data.isInitialized) {
                    searchDisposable?.dispose()
                    adapter.keyMatches.clear()
                    reformList(data)
                } else {
                    searchUser()
                }
            }
        })
        adapter = GroupUserAdapter(this)
        binding.recyclerView.setAdapter(adapter)
        // The spinner is turned off by a successful getMembers or by the doFinally of a search.
        binding.refreshLayout.isRefreshing = true
        binding.refreshLayout.setOnRefreshListener {
            getMembers()
        }
        // The two buttons swap visibility when tapped, and the isManageMode setter redraws every
        // row to show or hide the per-row manage buttons.
        if (mode == "manage") {
            binding.btn2ManageMode.visibleIf(group.is_creator() || group.is_admin())
            binding.btn2ManageMode.setOnClickListener {
                adapter.isManageMode = true
                binding.btn2ManageMode.gone()
                binding.btnFinishManage.visible()
            }
            binding.btnFinishManage.setOnClickListener {
                adapter.isManageMode = false
                binding.btnFinishManage.gone()
                binding.btn2ManageMode.visible()
            }
        }
        getMembers()
    }

    /**
     * Displays one flat list in which the first creatorCount rows are creators, the next
     * adminCount rows are admins, and the rest are members.
     */
    inner class GroupUserAdapter(context: Context) : LoadMoreAdapter<User>(context) {

        var isManageMode = false
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        /**
         * -1 means no sections are known, and the sum stays negative until reformList sets real
         * counts.
         */
        var creatorCount = -1
            set(value) {
                field = value
            }
        var adminCount = -1
            set(value) {
                field = value
            }

        /**
         * Maps a user ID to the nickname with the search key highlighted; an empty map means all
         * names are shown plainly.
         */
        var keyMatches: HashMap<String, SpannableString> = HashMap();

        override fun convertView(viewType: Int): Any {
            return R.layout.item_group_user
        }

        override fun onBindItemViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val binding = holder.itemView.findBinding<ItemGroupUserBinding>()!!
            val model = getItem(position)

            if (creatorCount + adminCount < 0) {
                // 未设置分组数量时不显示分组标题
                binding.tvSectionTitle.gone()
            } else {
                // The title is hidden first because rows are recycled. Later checks overwrite
                // earlier ones. With 1 creator and 2 admins, headers appear at positions 0, 1 and
                // 3. With 1 creator and 0 admins, position 1 equals both creatorCount and 1+0, so
                // it gets "群成员".
                binding.tvSectionTitle.gone()
                if (position == 0 && creatorCount > 0) {
                    binding.tvSectionTitle.visible()
                    binding.tvSectionTitle.text = "群主"
                }
                if (position == creatorCount && adminCount > 0) {
                    binding.tvSectionTitle.visible()
                    binding.tvSectionTitle.text = "群管理员"
                }
                if (position == creatorCount + adminCount) {
                    binding.tvSectionTitle.visible()
                    binding.tvSectionTitle.text = "群成员"
                }
            }
            GlideUtil.loadAvatar(
                context,
                binding.ivAvatar,
                model.avatar,
                model.gender,
                "mthumb"
            )

            // A highlighted nickname replaces the remark-based name only while a search is active.
            if (keyMatches.containsKey(model.id)) {
                binding.tvName.text = keyMatches.get(model.id);
            } else {
                binding.tvName.text = model.remark()
            }
            binding.tvBio.text = model.bio
            binding.tagsView.setUser(model)
            model.decorateBadges(binding.tvName, binding.imgVip)
            // A missing last_active is passed as 0.0.
            binding.tvTime.text = TimeUtil.fromNowActive(model.last_active ?: 0.0, false)
            binding.root.setOnClickListener {
                (context as? GroupMembersManagementActivity)?.clickItem(model)
            }
            // Shown only in manage mode, never on creator rows (positions below creatorCount), and
            // never on the current user's row. During a search, creatorCount is the filtered
            // count, so this check still lines up with the rows.
            binding.btnManage.visibleIf(isManageMode && position >= creatorCount && !model.isMine())
            binding.btnManage.setOnClickListener {
                (context as? GroupMembersManagementActivity)?.manage(model)
            }
        }
    }

    /**
     * In manage mode this opens the user's profile; otherwise it returns the user under
     * "select_user" with RESULT_OK and closes the screen.
     */
    fun clickItem(user: User) {
        if (mode == "manage") {
            UserDetailActivity.start(this, user)
        } else {
            val intent = Intent().apply { putExtra("select_user", user) }
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    private fun getMembers() {
        ApiService.api.groupMembers(group.id)
            .compose(RxSchedulers.ioMapMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(compositeDisposable))
            .subscribe({
                // This replaces the data that searches and helper callbacks read, and clears the
                // highlights, so any search text still in the box no longer filters the list
                // shown.
                data = it

                adapter.keyMatches.clear()
                reformList(it)

                binding.refreshLayout.isRefreshing = false
            }, { error ->
                ToastUtil.showError(error.message)
                binding.refreshLayout.isRefreshing = false
            })
    }

    /**
     * The order creators, admins, members is what the adapter's section math assumes. The counts
     * are set before replace so that binding sees counts that match the new list.
     */
    private fun reformList(data: DataGroupMembers) {
        val ul = ArrayList<User>()
        adapter.creatorCount = data.creators.size
        adapter.adminCount = data.admins.size
        ul.addAll(data.creators)
        ul.addAll(data.admins)
        ul.addAll(data.members)
        adapter.replace(ul)
    }

    /**
     * Each section is filtered separately, so the filtered counts still produce correct headers.
     * The work runs on the computation scheduler on a copy of `data` taken when the search starts.
     */
    private fun searchUser() {
        // 搜索
        val key = binding.etSearch.text.trim().toString()
        if (key.isEmpty() || !::data.isInitialized) {
            return
        }
        val snapshot = DataGroupMembers(ArrayList(data.creators), ArrayList(data.admins), ArrayList(data.members))

        searchDisposable?.dispose()
        searchDisposable = Observable.create<Pair<DataGroupMembers, HashMap<String, SpannableString>>> { emitter ->
            val keyMatches = hashMapOf<String, SpannableString>()
            fun filterList(list: List<User>): ArrayList<User> {
                val ul = arrayListOf<User>()
                for (user in list) {
                    val result = getUserSpan(key, user);
                    if (result != null) {
                        ul.add(user)
                        keyMatches[user.id] = result
                    }
                }
                return ul
            }
            val creators = filterList(snapshot.creators)
            val admins = filterList(snapshot.admins)
            val members = filterList(snapshot.members)
            val searchResult = DataGroupMembers(creators, admins, members)
            emitter.onNext(Pair(searchResult, keyMatches))
            emitter.onComplete()
        }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                binding.refreshLayout.isRefreshing = false
            }
            .subscribe(
                {
                    adapter.keyMatches = it.second
                    reformList(it.first)
                },
                {
                    it.printStackTrace()
                }
            )
    }

    /**
     * Every case-insensitive occurrence in the nickname is coloured blue. For example, key "an" on
     * "Anna" colours characters 0–2. Null means no match, and the user is then left out of the
     * results. Only the nickname is matched, even though unfiltered rows show remark().
     */
    private fun getUserSpan(keyword: String, user: User): SpannableString? {
        val spannableString = SpannableString(user.nickname)
        var hasMatch = false
        // 关键字按字面匹配，不作为正则解析
        val pattern = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(spannableString)
        while (matcher.find()) {
            hasMatch = true
            val start = matcher.start()
            val end = matcher.end()
            spannableString.setSpan(ForegroundColorSpan(0xFF2395FE.toInt()), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (hasMatch) {
            return spannableString
        }
        return null;
    }

    /**
     * Everyone with access gets mute, kick, and kick followed by opening the feedback screen for
     * that user. A creator also gets an admin toggle and group transfer, inserted at the top.
     */
    fun manage(user: User) {
        val sheets = arrayListOf(
            SheetItem(title = "禁言", click = { memberHelper.mute(user) }),
            SheetItem(title = "移除", click = { memberHelper.kick(user) }),
            SheetItem(title = "移除并举报", click = { memberHelper.kick(user) { FeedbackActivity.start(this, user.id, "user") } }),
        )
        if (group.is_creator()) {
            // 群主支持管理员管理和群转让
            val isAdmin = data.admins.any { it.id == user.id }
            val creatorSheets = arrayListOf(
                SheetItem(title = if (isAdmin) "撤销管理员" else "设为管理员", click = { memberHelper.setAdmin(user.id, !isAdmin) }),
                SheetItem(title = "转让群组", click = { groupHelper.transfer(group.id, user) }),
            )
            sheets.addAll(0, creatorSheets)
        }
        ActionSheetDialog.show(this, sheets, title = "管理")
    }
}
