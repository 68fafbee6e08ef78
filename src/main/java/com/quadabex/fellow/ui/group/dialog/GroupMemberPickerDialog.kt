/*
 * Shows a bottom sheet listing a group's members so the user can pick one, reporting the choice
 * through onPickUser and then closing. initViews builds the layout, wires pull-to-refresh, cancel
 * and a search field, then calls getMembers. getMembers loads the roster from the API and fills
 * rawData in creator, admin, member order. Typing filters rawData off the main thread by nickname
 * or local remark, and clearing the field restores the full list. The adapter reads creators and
 * admins to label each row's role, so those lists must be set before rows bind.
 */
package com.quadabex.fellow.ui.group.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BasePresentViewDialog
import com.quadabex.fellow.databinding.ActivityGroupMembersMentionBinding
import com.quadabex.fellow.databinding.ItemMentionMemberBinding
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.model.User
import com.quadabex.fellow.model.UserMentionAll
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.ToastUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class GroupMemberPickerDialog(
    val groupId: String,
    val isMention: Boolean = false
) : BasePresentViewDialog() {

    private lateinit var binding: ActivityGroupMembersMentionBinding

    var onPickUser: ((User) -> Unit)? = null

    /**
     * Created on first access, which happens in initViews when it is attached to the list.
     */
    val adapter by lazy { MemberAdapter(context) }

    private var creators: List<User> = arrayListOf()
    private var admins: List<User> = arrayListOf()
    private var members: List<User> = arrayListOf()

    /**
     * The unfiltered list that search runs against; it starts empty, so a search before the first
     * load finds no rows.
     */
    private var rawData: List<User> = arrayListOf()

    private var searchDisposable: Disposable? = null

    override fun initViews(context: Context) {
        super.initViews(context)
        backgroundMaskAlpha = 0.2f
        setEnableDragDismiss(false)

        binding = ActivityGroupMembersMentionBinding.inflate(LayoutInflater.from(context), null, false)

        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { getMembers() }
        binding.btnCancel.onClick { dismissAnimated() }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val keyword = s
                // A null sequence falls through to searchUser, which reads the field itself and
                // returns on blank text.
                if (keyword?.isEmpty() == true) {
                    searchDisposable?.dispose()
                    adapter.replace(rawData)
                } else {
                    searchUser()
                }
            }
        })

        getContainer().addView(
            binding.root,
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (getContentHeight() * 0.9).toInt()
            ).apply { addRule(RelativeLayout.ALIGN_PARENT_BOTTOM) }
        )

        getMembers()
    }

    private fun searchUser() {
        val keyword = binding.etSearch.text.toString().trim()
        // Whitespace-only input stops here without touching the adapter, so whatever rows were
        // shown before stay on screen.
        if (keyword.isEmpty()) return
        searchDisposable?.dispose()
        searchDisposable = Observable.create<List<User>> { emitter ->
            val list = arrayListOf<User>()
            // Matching ignores case, so the keyword "ann" matches a nickname "Anna".
            rawData.forEach { user ->
                if (user.nickname.contains(keyword, true)
                    || user.localRemark.contains(keyword, true)
                ) {
                    list.add(user)
                }
            }
            emitter.onNext(list)
            emitter.onComplete()
        }.subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                adapter.replace(it)
            }, {
                it.printStackTrace()
            })
    }

    private fun getMembers() {
        // The spinner is set on for manual refreshes and for the first load alike; doFinally
        // clears it on both success and error.
        binding.refreshLayout.isRefreshing = true
        ApiService.api.groupMembers(groupId)
            .compose(RxSchedulers.ioMapMain())
            .doFinally { binding.refreshLayout.isRefreshing = false }
            .subscribe({ members ->
                // The "mention all" entry is offered only in mention mode to the group's creator or admins
                val mentionAll = isMention
                        && (members.creators.any { it.isMine }
                        || members.admins.any { it.isMine })
                // mentionAll is computed before removeMine runs, since it reads isMine from the
                // lists that this call may change.
                members.removeMine()
                this.creators = members.creators
                this.admins = members.admins
                this.members = members.members
                // With 1 creator, 2 admins and 5 members this gives 8 rows, or 9 when the
                // mention-all entry is put at index 0.
                rawData = creators + admins + this.members
                if (mentionAll) rawData = listOf(UserMentionAll) + rawData
                adapter.replace(rawData)
            }, {
                ToastUtil.showError(it.message)
            })
    }

    inner class MemberAdapter(context: Context) : BaseAdapter<User>(context) {


        override fun getConvertView(viewType: Int) = R.layout.item_mention_member

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            val item = getItem(position)
            val binding: ItemMentionMemberBinding = holder.itemView.findBinding()!!
            // The mention-all entry is recognised by its im_id. It gets a fixed icon and no tags.
            // The else branch makes the tags visible again because a recycled row may have hidden
            // them.
            if (item.im_id == UserMentionAll.im_id) {
                binding.ivAvatar.setImageResource(R.mipmap.mention_all)
                binding.tagsView.gone()
            } else {
                GlideUtil.loadAvatar(context, binding.ivAvatar, item.avatar, item.gender, "mthumb")
                binding.tagsView.visible()
                binding.tagsView.setUser(item)
            }
            binding.tvName.text = item.remark()
            item.decorateBadges(binding.tvName, binding.imgVip)
            // The callback also receives the mention-all entry, so callers must handle it like any
            // picked user.
            binding.root.setOnClickListener {
                onPickUser?.invoke(item)
                dismissAnimated()
            }
            // The creator check runs first, so a user present in both lists shows the creator
            // label.
            if (creators.contains(item)) {
                binding.tvRole.visible()
                binding.tvRole.text = "群主"
                binding.tvRole.setBackgroundResource(R.drawable.bg_group_role_creator)
            } else if (admins.contains(item)) {
                binding.tvRole.visible()
                binding.tvRole.text = "管理员"
                binding.tvRole.setBackgroundResource(R.drawable.bg_group_role_admin)
            } else {
                // Hiding the label is needed because a recycled row may still show the role of its
                // previous item.
                binding.tvRole.gone()
            }
        }
    }

}
