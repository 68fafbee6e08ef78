/*
 * A bottom-sheet dialog that lists a family's members so the user can pick one; the picked User
 * goes to onPickUser and the dialog closes. getMembers loads up to 1000 members with sort key
 * "-week_active", drops the current user, stores the list in rawData and shows it. The search box
 * filters rawData locally on a computation thread and shows the full list again when the box is
 * cleared. rawData is the only source for both the list and the search, so a search made before
 * the first load finishes finds nothing. Pull-to-refresh calls getMembers again.
 */
package com.quadabex.fellow.ui.live.dialog.family

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.databinding.DialogLiveRoomFamilyMemberBinding
import com.quadabex.fellow.databinding.ItemFamilyMentionMemberBinding
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.anko.imageResource
import com.quadabex.fellow.ext.anko.matchParent
import com.quadabex.fellow.model.FamilyMember
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.live.dialog.ChatRoomBaseViewDialog
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.ToastUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ChatRoomFamilyMemberPickerDialog(val familyId: String) : ChatRoomBaseViewDialog() {

    /**
     * Inflated from the dialog context the first time initViews reads it.
     */
    private val binding by lazy { DialogLiveRoomFamilyMemberBinding.inflate(LayoutInflater.from(context)) }

    /**
     * Set by the caller; it gets the picked user just before the dialog dismisses itself.
     */
    var onPickUser: ((user: User) -> Unit)? = null

    val adapter by lazy { MemberAdapter(context) }

    /**
     * Replaced as a whole on each load and never changed in place; searches read whichever list is
     * current.
     */
    private var rawData = arrayListOf<FamilyMember>()

    private var searchDisposable: Disposable? = null

    override fun initViews(context: Context) {
        super.initViews(context)
        backgroundMaskAlpha = 0.2f
        enableDragDismiss = false
        binding.recyclerView.adapter = adapter

        binding.refreshLayout.setOnRefreshListener {
            getMembers()
        }

        binding.btnBack.onClick {
            dismissAnimated()
        }

        binding.etSearch.apply {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // An empty box shows rawData again at once; any other change starts a new
                // asynchronous search on each keystroke.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s?.isEmpty() == true) {
                        searchDisposable?.dispose()
                        adapter.replace(rawData)
                        return
                    }
                    searchUser()
                }
            })
        }
        container.addView(binding.root, RelativeLayout.LayoutParams(matchParent, (contentHeight * 0.9).toInt()).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        })
        getMembers()
    }

    private fun searchUser() {
        // Input made only of whitespace trims to empty and returns early, so the list keeps
        // whatever it showed before.
        val key = binding.etSearch.text.toString().trim()
        if (key.isEmpty()) {
            return
        }
        // The filtering runs on a computation thread, and the results are delivered on the main
        // thread to replace the adapter data.
        searchDisposable?.dispose()
        searchDisposable = Observable.create<ArrayList<FamilyMember>> {
            val tmpList = arrayListOf<FamilyMember>()
            rawData.forEach { member ->
                val user = member.user!!
                // Nickname and localRemark use a case-insensitive substring match, while uid must
                // match exactly: the key "12" matches the nickname "Ab12c" but only the uid 12.
                if (user.nickname.contains(key, true)
                        || user.localRemark.contains(key, true)
                        || user.uid.toString() == key) {
                    tmpList.add(member)
                }
            }
            it.onNext(tmpList)
            it.onComplete()
        }.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    adapter.replace(it)
                }, {
                    it.printStackTrace()
                })

    }


    private fun getMembers() {
        // The spinner is turned on by hand for the first load; doFinally turns it off after either
        // success or error.
        binding.refreshLayout.isRefreshing = true
        ApiService.api.familyMembers(familyId, "-week_active", null, limit = 1000)
                .compose(RxSchedulers.ioMapMain())
                .doFinally {
                    binding.refreshLayout.isRefreshing = false
                }.subscribe({
                    // Drops members whose user isMine, so the user cannot pick themselves. A
                    // reload shows the full list even while the search box still holds text.
                    rawData = ArrayList(it.list.filterNot { it.user?.isMine == true })
                    adapter.replace(rawData)
                }, {
                    ToastUtil.showError(it.message)
                })
    }

    /**
     * Declared inner so the row click can reach onPickUser and dismissAnimated of the enclosing
     * dialog.
     */
    inner class MemberAdapter(context: Context) : BaseAdapter<FamilyMember>(context) {

        override fun getConvertView(viewType: Int): Any {
            return R.layout.item_family_mention_member
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            val item = getItem(position)!!
            val user = item.user!!
            // When findBinding returns null, the row is left unbound.
            holder.itemView.findBinding<ItemFamilyMentionMemberBinding>()?.apply {

                GlideUtil.loadAvatar(context, ivAvatar, user.avatar, user.gender, "mthumb")
                tvName.text = user.remark()

                viewUserTags.setUser(user)

                // The callback runs first, then the dialog closes; if onPickUser is null, the
                // click only closes the dialog.
                root.setOnClickListener {
                    onPickUser?.invoke(user)
                    dismissAnimated()
                }
                // An icon value of 0 means there is no role, so the view is hidden; the level icon
                // below follows the same rule.
                val roleIcon = item.getRoleIcon()
                imgFamilyRole.apply {
                    imageResource = roleIcon
                    goneIf(roleIcon == 0)
                }

                val levelIcon = item.getLevelIcon()
                imgFamilyLevel.apply {
                    imageResource = levelIcon
                    goneIf(levelIcon == 0)
                }

            }

        }

    }

}
