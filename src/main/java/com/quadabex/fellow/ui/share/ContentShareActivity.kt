/*
 * Lets the user pick people or a group to share a content item with, pick a single contact in
 * picker mode, or invite users into a group. Intent extras read in onCreate set the mode and the
 * content fields, and those decide which tabs the pager builds. Taps in the pager fragments, the
 * search list and the selected strip all go through toggleSelectUser or removeSelectUser into
 * selectedUsers. reloadSelect then refreshes every list from that one list. doneSelect sends
 * either a group invite or a pre-share request whose result opens ContentSharePreviewDialog.
 */
package com.quadabex.fellow.ui.share

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityContentShareBinding
import com.quadabex.fellow.databinding.ItemCircleInviteUserBinding
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.invisibleIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.showHUD
import com.quadabex.fellow.model.Circle
import com.quadabex.fellow.model.DataFamily
import com.quadabex.fellow.model.DataGroup
import com.quadabex.fellow.model.Gift
import com.quadabex.fellow.model.Post
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.model.SearchHighlight
import com.quadabex.fellow.model.Service
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter
import com.quadabex.fellow.ui.user.UserDetailActivity
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.widget.htmltextview.HtmlTextView
import io.reactivex.disposables.Disposable

class ContentShareActivity : BaseActivity<NoViewModel>() {

    private val binding by viewBinding(ActivityContentShareBinding::bind)


    /**
     * Users the share or invite goes to, compared by id. They appear in the selected strip and in
     * the check marks of the search and pager lists.
     */
    var selectedUsers: MutableList<User> = mutableListOf()
    var circle: Circle? = null
    var post: Post? = null
    var user: User? = null
    var room: Room? = null
    var service: Service? = null
    var group: DataGroup? = null
    var gift: Gift? = null
    var groupInvite:DataGroup? = null
    var family:DataFamily? = null

    /**
     * True when opened through getPickerIntent. Tapping a user then returns that user at once
     * instead of toggling a selection.
     */
    var isPicker: Boolean = false

    /**
     * Adapter for the strip of chosen users above the pager. Each item is a fixed 52x60 dp avatar,
     * and tapping it removes that user from the selection.
     */
    inner class SelectAdapter(context: Context) : BaseAdapter<User>(context) {
        override fun getConvertView(viewType: Int): Any {
            return R.layout.item_share_select_user
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val itemView = holder.itemView
            itemView.layoutParams = ViewGroup.LayoutParams(52.dp, 60.dp)
            val user = getItem(position)
            GlideUtil.loadAvatar(
                itemView.context,
                itemView.findViewById(R.id.imgAvatar),
                user.avatar,
                user.gender
            )
            itemView.onClick {
                removeSelectUser(user)
            }
        }
    }

    /**
     * The group tab is offered only for a real share: not in picker mode, and with at least one
     * content extra present. groupInvite is not in the chain, so invite mode gets no group tab.
     * For example, with only post set and isPicker false, the result is true and the pager has
     * three pages.
     */
    val canShareToGroup: Boolean
        get() {
            val content: Parcelable? = circle ?: post ?: user ?: room ?: service ?: gift ?: group ?: family
            return !isPicker && content != null
        }

    inner class CirclePagerAdapter(
        fm: FragmentManager,
        behavior: Int
    ) : FragmentPagerAdapter(fm, behavior) {
        /**
         * Built once, when the adapter is created, so isPicker and the content fields must already
         * be set from the intent by then. Pages are fixed at that time and stay in the same order
         * as titles.
         */
        val fragments: MutableList<Fragment> =
            mutableListOf<Fragment>(
                ContentShareFragment.newInstance(true, isPicker),
                ContentShareFragment.newInstance(false, isPicker)
            ).apply {
                if (canShareToGroup) {
                    add(GroupShareFragment())
                }
            }

        val titles: MutableList<String> = mutableListOf("最近联系", "关注").apply {
            if (canShareToGroup) {
                add("群组")
            }
        }

        /**
         * Called after every selection change so each page can redraw its selection state. Only
         * the two fragment types used here are handled.
         */
        fun reload() {
            fragments.forEach {
                when (it) {
                    is ContentShareFragment -> {
                        it.reload()
                    }
                    is GroupShareFragment -> {
                        it.reload()
                    }
                }
            }
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        /**
         * Stores the instance the pager actually shows, including one restored after the screen
         * is rebuilt, so reload reaches the pages on screen.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            return (super.instantiateItem(container, position) as Fragment).also { fragments[position] = it }
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_content_share)

        // Each content key is read separately. Normally only one is set, because start puts
        // exactly the extra that matches the instance's type.
        this.circle = intent.getParcelableExtra("circle")
        this.post = intent.getParcelableExtra("post")
        this.user = intent.getParcelableExtra("user")
        this.room = intent.getParcelableExtra("room")
        this.service = intent.getParcelableExtra("service")
        this.group = intent.getParcelableExtra("group")
        this.gift = intent.getParcelableExtra("gift")
        this.family = intent.getParcelableExtra("family")
        this.groupInvite = intent.getParcelableExtra("group_invite")
        this.isPicker = intent.getBooleanExtra("isPicker", false)

        // Picker mode also makes the selected strip fully transparent. Picker taps finish the
        // screen instead of building a selection, so the strip is never meant to show.
        if (this.isPicker) {
            binding.tvTitle.text = "联系人"
            binding.selectedView.alpha = 0f
        } else if (groupInvite != null) {
            binding.tvTitle.text = "邀请好友"
        }

        // With offscreenPageLimit 2, all three possible pages stay attached. Reloading them after
        // a selection change then also reaches the pages that are not visible.
        val adapter = CirclePagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        binding.viewPager.adapter = adapter
        binding.viewPager.offscreenPageLimit = 2
        binding.recyclerViewSelected.adapter = SelectAdapter(this)
        binding.tabLayout.setViewPager(binding.viewPager)
        binding.txtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke starts a new search, and searchUser cancels the one before it.
                searchUser(s?.toString() ?: "")
            }
        })
        binding.btnDone.onClick {
            doneSelect()
        }
        // The strip starts hidden. reloadSelectView shows it only once something is selected.
        binding.selectedView.gone()
    }


    override fun bindViewModel() {
        super.bindViewModel()
        binding.recyclerSearchUser.adapter = SearchUserAdapter(this)
        // On a page change, the strip's visibility is worked out again, because the group page
        // (index 2) hides it.
        binding.viewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                reloadSelectView()
            }
        })
    }

    /**
     * Does nothing if a user with the same id is already selected, so the list never holds
     * duplicates.
     */
    private fun addSelectUser(user: User) {
        if (isSelected(user)) {
            return
        }
        selectedUsers.add(user)
        reloadSelect()
    }

    fun removeSelectUser(user: User) {
        // Removes by id rather than by reference, so a User object from another list with the same
        // id still matches.
        selectedUsers.removeAll { it.id == user.id }
        reloadSelect()
    }

    fun toggleSelectUser(user: User) {
        if (isSelected(user)) {
            removeSelectUser(user)
        } else {
            addSelectUser(user)
        }
    }

    fun isSelected(user: User): Boolean {
        return selectedUsers.any { it.id == user.id }
    }

    private var searchDispose: Disposable? = null
    /**
     * Empty text only hides the results list and cancels any search still running. Non-empty text
     * clears old results, shows loading, and starts a new request. Disposing the earlier request
     * first keeps a slower, older response from replacing newer results.
     */
    private fun searchUser(text: String) {
        binding.recyclerSearchUser.invisibleIf(text.isEmpty())
        searchDispose?.dispose()
        if (text.isNotEmpty()) {
            val adapter = binding.recyclerSearchUser.adapter as? SearchUserAdapter ?: return
            adapter.clear()
            adapter.setLoadMoreState(LoadMoreAdapter.LoadMoreState.LOADING)
            searchDispose = ApiService.api.searchUserForInvite("", text)
                .compose(RxSchedulers.ioMapMain())
                .doFinally {
                    // Runs on success, on error and on dispose, so the loading state is always
                    // cleared.
                    adapter.setLoadMoreState("")
                }.subscribe({
                    adapter.replace(it.list)
                }, {
                    ToastUtil.showError("$it")
                })
        }
    }
    /**
     * Sends the ids of all selected users in one request. On success the screen closes, and on
     * failure it stays open with its selection intact.
     */
    private fun inviteGroup(group: DataGroup, selectedUsers:List<User>) {
        compositeDisposable.add(
            ApiService.api.groupInvite(group.id, mapOf("user_ids" to selectedUsers.map { it.id }))
                .compose(RxSchedulers.ioMapMain())
                .showHUD(this)
                .subscribe({
                    ToastUtil.showInfo("邀请成功")
                    finish()
                },{
                    ToastUtil.showError("$it")
                })
        )
    }
    /**
     * Called with the group the user chose on the group tab. The request then targets that group
     * instead of selectedUsers.
     */
    fun shareToGroup(targetGroup: DataGroup) {
        doneSelect(targetGroup)
    }

    inner class SearchUserAdapter(context: Context) : LoadMoreAdapter<User>(context) {
        override fun convertView(viewType: Int): Any {
            return R.layout.item_circle_invite_user
        }

        override fun onBindItemViewHolder(holder: ViewHolder, position: Int) {
            // The item layout is expected to hold an ItemCircleInviteUserBinding. The not-null
            // assertion throws if it does not.
            val binding = holder.itemView.findBinding<ItemCircleInviteUserBinding>()!!
            val item = getItem(position)
            GlideUtil.loadAvatar(context, binding.imgAvatar, item.avatar, item.gender)
            val localRemark = item.localRemark
            // A non-empty local remark always takes priority, and then no search highlight is
            // shown.
            if (localRemark != null && localRemark.isNotEmpty()) {
                binding.txtName.text = localRemark
            } else  {
                setupTextHighlight(binding.txtName, item.highlights?.nickname, item.remark().orEmpty())
            }
            item.decorateBadges(null, binding.imgVip2)
            binding.userTags.user = item

            binding.imgCheck.isSelected = isSelected(item)
            // Picker mode hides the check mark, because tapping a row picks that user and closes
            // the screen.
            binding.imgCheck.goneIf(isPicker)
            binding.imgAvatar.onClick {
                showUser(item)
            }
            binding.txtName.onClick {
                showUser(item)
            }
            binding.root.onClick {
                if (isPicker) {
                    finishPicker(item)
                } else {
                    toggleSelectUser(item)
                }
            }
        }

        private fun showUser(u: User) {
            UserDetailActivity.start(context, u)
        }

        private fun setupTextHighlight(
            textView: HtmlTextView,
            highlight: SearchHighlight?,
            text: String
        ) {
            // Turns the server's em-tagged matches into colored text. For example, "<em>ab</em>c"
            // becomes "<font color='#2395FE'>ab</font>c". With no highlight, the plain text is
            // shown.
            val html = highlight?.html
            if (html != null) {
                textView.setHtml(
                    html.replace(
                        "<em>",
                        "<font color='#2395FE'>"
                    ).replace("</em>", "</font>")
                )
            } else {
                textView.text = text
            }
        }
    }

    private fun doneSelect(targetGroup: DataGroup? = null) {
        // Continues only if there is a selection or a target group.
        if (selectedUsers.isEmpty() && targetGroup == null) {
            ToastUtil.showInfo("请选择需要分享的人")
            return
        }
        // Invite mode returns here, before any share parameters are built.
        groupInvite?.let {
            this.inviteGroup(it, selectedUsers)
            return
        }

        showLoadingDialog()
        // One id key is added for each content field that is set. For a post shared to two users,
        // the result is post_id plus user_ids [id1, id2]. When targetGroup is given,
        // share_group_id replaces user_ids.
        val params = mutableMapOf<String, Any>()
        circle?.let {
            params["circle_id"] = it.id
        }
        post?.let {
            params["post_id"] = it.id
        }
        user?.let {
            params["user_id"] = it.id
        }
        room?.let {
            params["room_id"] = it.id
        }
        service?.let {
            params["service_id"] = it.id
        }
        group?.let {
            params["group_id"] = it.id
        }
        gift?.let {
            params["gift_id"] = it.id
        }
        family?.let {
            params["family_id"] = it.id
        }
        if (targetGroup != null) {
            params["share_group_id"] = targetGroup.id
        } else {
            params["user_ids"] = selectedUsers.map { it.id }
        }

        // The pre-share response goes to the preview dialog, together with the same params and
        // recipients. The activity closes only when the dialog reports that sharing is complete.
        compositeDisposable.add(
            ApiService.api.preShare(params)
                .compose(RxSchedulers.ioMapMain())
                .doFinally {
                    dismissLoadingDialog()
                }
                .subscribe({
                    val dialog = ContentSharePreviewDialog(
                        selectedUsers,
                        targetGroup,
                        it,
                        params
                    )
                    dialog.onShareComplete = {
                        finish()
                    }
                    dialog.show(this)
                }, {
                    ToastUtil.showError("$it")
                })
        )
    }


    private fun reloadSelect() {
        // When users are selected, the count is appended in parentheses. For example, three
        // selected users give the suffix "(3)".
        binding.btnDone.text =
            if (selectedUsers.isEmpty()) "完成" else "完成(${selectedUsers.size})"
        (binding.viewPager.adapter as? CirclePagerAdapter)?.reload()
        (binding.recyclerViewSelected.adapter as? SelectAdapter)?.replace(selectedUsers)
        (binding.recyclerViewSelected.adapter as? SelectAdapter)?.notifyDataSetChanged()
        (binding.recyclerSearchUser.adapter as? SearchUserAdapter)?.notifyDataSetChanged()
        reloadSelectView()
    }

    // Hidden when nothing is selected or on the group tab
    private fun reloadSelectView() {
        binding.selectedView.goneIf(selectedUsers.isEmpty() || binding.viewPager.currentItem == 2)
    }

    /**
     * Returns the chosen user's id as "user_id" with RESULT_OK, to whoever started the screen
     * through getPickerIntent.
     */
    fun finishPicker(user: User) {
        setResult(Activity.RESULT_OK, Intent().putExtra("user_id", user.id))
        finish()
    }

    companion object {
        /**
         * Puts the instance under the extra key that matches its runtime type. An instance of none
         * of these types opens the screen with no content, so canShareToGroup is false. When the
         * argument's static type is DataGroup, Kotlin picks the more specific overload below,
         * which starts an invite instead. Only a DataGroup passed as Any reaches the "group" key
         * here.
         */
        fun start(context: Context, instance: Any) {
            context.startActivity(Intent(context, ContentShareActivity::class.java).also {
                if (instance is Post) {
                    it.putExtra("post", instance)
                }
                if (instance is Circle) {
                    it.putExtra("circle", instance)
                }
                if (instance is User) {
                    it.putExtra("user", instance)
                }
                if (instance is Room) {
                    it.putExtra("room", instance)
                }
                if (instance is Service) {
                    it.putExtra("service", instance)
                }
                if (instance is DataGroup) {
                    it.putExtra("group", instance)
                }
                if (instance is Gift) {
                    it.putExtra("gift", instance)
                }
                if (instance is DataFamily) {
                    it.putExtra("family", instance)
                }
            })
        }

        /**
         * Opens in invite mode. doneSelect then calls groupInvite for the selected users instead
         * of sharing.
         */
        fun start(context: Context, groupInvite: DataGroup) {
            context.startActivity(Intent(context, ContentShareActivity::class.java).also {
                it.putExtra("group_invite", groupInvite)
            })
        }

        /**
         * Builds the intent but does not start it. The chosen user comes back through
         * finishPicker's result.
         */
        fun getPickerIntent(context: Context): Intent {
            return Intent(context, ContentShareActivity::class.java).also {
                it.putExtra("isPicker", true)
            }
        }
    }
}
