/*
 * Shows the groups a user belongs to in a pull-to-refresh list with creator, admin and member
 * sections. Tapping a row opens the group, or in pick mode returns its id to the caller. onCreate
 * reads the user, private flag and source from the intent, then starts a load. It also wires a
 * GroupHelper whose callbacks edit the adapter when a group is quit, dissolved or updated.
 * getGroups joins the three role lists in order and stores the first two counts in the adapter,
 * which uses them to place section titles while binding.
 */
package com.quadabex.fellow.ui.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivitySimpleListBinding
import com.quadabex.fellow.databinding.ItemGroupOfUserBinding
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.DataGroup
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.msg.BaseChatActivity
import com.quadabex.fellow.util.ToastUtil

class UserGroupsActivity : BaseActivity<NoViewModel>() {

    private val binding by viewBinding(ActivitySimpleListBinding::bind)

    private lateinit var groupHelper: GroupHelper
    private lateinit var adapter: UserGroupsAdapter
    private lateinit var user: User

    /**
     * Sent with the user id in the groups request; defaults to 0, and the picker intent sets 1.
     */
    private var privateFlag: Int = 0
    /**
     * SOURCE_PICK turns row taps into returning a result, and "home_page" changes the title
     * wording for the user's own list.
     */
    var source: String? = null
    /**
     * Leads every section title, so the same labels read as the viewer's own roles or another
     * user's.
     */
    private lateinit var prefix: String

    companion object {

        private const val EXTRA_USER = "extra_user"
        private const val EXTRA_PRIVATE = "private"
        private const val EXTRA_SOURCE = "source"

        const val SOURCE_PICK = "pick"

        fun start(context: Context, user: User, privateFlag: Int = 0, source: String? = null) {
            context.startActivity(Intent(context, UserGroupsActivity::class.java).apply {
                putExtra(EXTRA_USER, user)
                putExtra(EXTRA_PRIVATE, privateFlag)
                putExtra(EXTRA_SOURCE, source)
            })
        }

        /**
         * Builds, without starting, an intent for the cached current user with flag 1 and pick
         * mode; a tapped group comes back as the "group_id" extra with RESULT_OK.
         */
        fun getPostPickerIntent(context: Context): Intent {
            return Intent(context, UserGroupsActivity::class.java).apply {
                putExtra(EXTRA_USER, CacheManager.getUser())
                putExtra(EXTRA_PRIVATE, 1)
                putExtra(EXTRA_SOURCE, SOURCE_PICK)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple_list)

        // Throws if the user extra is absent; both builders above always put one.
        user = intent.getParcelableExtra(EXTRA_USER)!!
        privateFlag = intent.getIntExtra(EXTRA_PRIVATE, 0)
        source = intent.getStringExtra(EXTRA_SOURCE)
        // Provisional title from the passed user's own group count; getGroups replaces it with the
        // server's count.
        setActTitle(user.groups?.count ?: 0)
        prefix = if (user.isMine) "我" else "TA"

        binding.refreshLayout.run {
            // The spinner stays on until the request's doFinally clears it.
            isRefreshing = true
            setOnRefreshListener {
                getGroups()
            }
        }
        getGroups()

        groupHelper = GroupHelper(this, object : SimpleGroupOpListener() {
            override fun quit(id: String) {
                // On the user's own list a quit group disappears; on another user's list it goes
                // to adapter.quit instead.
                if (user.isMine) {
                    deleteGroup(id)
                } else {
                    adapter.quit(id)
                }
            }

            override fun invoke(id: String) {
                deleteGroup(id)
            }

            override fun dissolve(id: String) {
                deleteGroup(id)
            }

            override fun update(updateGroup: DataGroup) {
                adapter.update(updateGroup)
            }
        })
        adapter = UserGroupsAdapter(groupHelper, this)
        binding.recyclerView.adapter = adapter
    }

    private fun deleteGroup(id: String) {
        val position = adapter.dataList.indexOfFirst { it.id == id }
        if (position in 0 until adapter.creatorCount) {
            adapter.creatorCount--
        } else if (position >= 0 && position < adapter.creatorCount + adapter.adminCount) {
            adapter.adminCount--
        }
        adapter.delete(id)
    }

    private fun setActTitle(count: Int) {
        if (user.isMine && source == "home_page") {
            binding.titleBar.tvTitle.text = "我主页的${count}个群组"
        } else if (user.isMine) {
            binding.titleBar.tvTitle.text = "我的${count}个群组"
        } else {
            binding.titleBar.tvTitle.text = "TA的${count}个群组"
        }
    }

    private fun getGroups() {
        ApiService.api.userGroups(user.id, privateFlag)
            .compose(RxSchedulers.ioMapMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(compositeDisposable))
            .doFinally {
                // Runs after both success and error, so a failed load never leaves the spinner
                // spinning.
                binding.refreshLayout.isRefreshing = false
            }
            .subscribe({
                adapter.creatorCount = it.creators.size
                adapter.adminCount = it.admins.size
                // Order matters: with 1 creator, 2 admins and 3 members, rows 0, 1–2 and 3–5 hold
                // each role, matching the counts set just above.
                adapter.replace(it.creators + it.admins + it.members)
                setActTitle(it.getGroupCount())
            }, {
                ToastUtil.showError(it.message)
            })
    }

    inner class UserGroupsAdapter(
        helper: GroupHelper? = null, context: Context
    ) : BaseGroupAdapter(helper, context) {

        /**
         * Both stay -1 until the first response, which makes their sum negative and suppresses
         * every section title.
         */
        var creatorCount = -1
        var adminCount = -1

        override fun convertView(viewType: Int) = R.layout.item_group_of_user

        override fun onBindItemViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val item = getItem(position)
            with(holder.itemView.findBinding<ItemGroupOfUserBinding>()!!) {
                setGroup(groupLayout, item, position)
                // Items are ordered creators, then admins, then members; a section title marks the first of each
                val roleCount = creatorCount + adminCount
                if (roleCount < 0) {
                    txtSectionTitle.gone()
                } else {
                    // With creatorCount 1 and adminCount 2, row 0 gets the creator title, row 1
                    // the admin title and row 3 the member title. With no creators, row 0 matches
                    // creatorCount and gets the admin title. With neither, row 0 is the first
                    // member.
                    when {
                        (position == 0 && creatorCount > 0) -> txtSectionTitle.text = "${prefix}是群主"
                        (position == creatorCount && adminCount > 0) -> txtSectionTitle.text = "${prefix}是管理员"
                        (position == roleCount) -> txtSectionTitle.text = "${prefix}是群成员"
                        else -> txtSectionTitle.text = ""
                    }
                    txtSectionTitle.goneIf(txtSectionTitle.text.isEmpty())
                }
                // The status button shows only on another user's list, and only for groups whose
                // action isn't "chat".
                groupLayout.btnStatus.goneIf(user.isMine || item.action == "chat")
                if (source == SOURCE_PICK) {
                    root.setOnClickListener {
                        setResult(RESULT_OK, Intent().apply {
                            putExtra("group_id", item.id)
                        })
                        finish()
                    }
                } else {
                    root.setOnClickListener {
                        // Groups the user can chat in open the conversation; others open the
                        // group's detail page.
                        if (item.getCanChat()) {
                            BaseChatActivity.start(this@UserGroupsAdapter.context, item)
                        } else {
                            GroupDetailActivity.start(this@UserGroupsAdapter.context, item)
                        }
                    }
                }
            }
        }
    }

}
