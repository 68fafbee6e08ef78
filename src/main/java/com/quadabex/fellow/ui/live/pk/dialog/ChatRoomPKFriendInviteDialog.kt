/*
 * Shows a bottom-anchored panel for choosing a PK opponent, with two lists. The main list is
 * loaded once from the invite endpoint for the friend's invite type, and a second list is shown
 * only while the search box holds text. initViews wires the views, starts a debounced text-change
 * stream that drives searchUser, and calls refresh. Both lists use InviteAdapter, whose button
 * posts an invite and whose row passes the user to showUserDialog. textChangeDisposable holds the
 * text-change subscription until onDismiss, and searchDispose holds the latest search request.
 */
package com.quadabex.fellow.ui.live.pk.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout

import com.jakewharton.rxbinding2.widget.RxTextView
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.databinding.DialogRoomPkFriendInviteBinding
import com.quadabex.fellow.databinding.ItemRoomPkInviteBinding
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.invisibleIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.onMain
import com.quadabex.fellow.ext.showHUD
import com.quadabex.fellow.ext.toastError
import com.quadabex.fellow.ext.anko.matchParent
import com.quadabex.fellow.ext.anko.backgroundResource
import com.quadabex.fellow.ext.anko.textColor
import com.quadabex.fellow.ext.anko.textColorResource
import com.quadabex.fellow.model.PKActionResult
import com.quadabex.fellow.model.PKInviteData
import com.quadabex.fellow.model.SearchHighlight
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter
import com.quadabex.fellow.ui.live.dialog.ChatRoomBaseViewDialog
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.KeyboardUtil
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.widget.htmltextview.HtmlTextView

import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlin.math.min

/**
 * friend supplies the title, the hint and invite_type; a null invite_type is sent as an empty
 * string.
 */
class ChatRoomPKFriendInviteDialog(private val friend: PKActionResult.Friend) :ChatRoomBaseViewDialog() {
    /**
     * Inflated without a parent; initViews attaches it to container.
     */
    private val binding by lazy {
        DialogRoomPkFriendInviteBinding.inflate(LayoutInflater.from(context), null, false)
    }
    /**
     * Holds the in-flight search so that a newer query can cancel it.
     */
    private var searchDispose: Disposable? = null

    override fun initViews(context: Context) {
        super.initViews(context)
        setEnableDragDismiss(false)
        binding.btnBack.onClick {
            dismissAnimated()
        }
        binding.txtInviteTitle.text = friend.title
        binding.searchBar.hint = friend.hint
        binding.btnMuteSetting.onClick {
            ChatRoomPKSettingsDialog().show(context)
        }
        // Separate adapter instances keep the default list and the search results independent, so
        // clearing one never touches the other.
        binding.recyclerView.adapter = InviteAdapter(context)
        binding.recyclerViewSearch.adapter = InviteAdapter(context)

        // Returning true consumes every editor action, so the search key only hides the keyboard;
        // searching is driven by the text-change stream.
        binding.searchBar.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtil.hideKeyboard(v!!)
            }
            true
        }
        val txtChange = RxTextView.textChanges(binding.searchBar)
        // With a 500 ms debounce, typing "abc" quickly triggers one search for "abc" rather than
        // three.
        val observable = txtChange.debounce(500, TimeUnit.MILLISECONDS)
        val disposable =
            observable.onMain().subscribe({
                searchUser(it?.toString() ?: "")
            }, {
                it.printStackTrace()
            })

        // Kept so that onDismiss can dispose it and searchUser stops firing after the dialog
        // closes.
        this.textChangeDisposable = disposable

        container.addView(binding.root,RelativeLayout.LayoutParams(
            matchParent,
            min((contentHeight*0.85).toInt(), contentHeight - 80.dp)
        ).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        })

        refresh()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Closes any keyboard left open by the search bar before the text stream is cut.
        KeyboardUtil.hideKeyboard(container)
        textChangeDisposable?.dispose()
        searchDispose?.dispose()
    }

    /**
     * Loads the default list. LOADING is set before the request and reset in doFinally, so the
     * indicator clears on success, on error and on disposal.
     */
    private fun refresh() {
        val adapter = binding.recyclerView.adapter as InviteAdapter
        adapter.setLoadMoreState(LoadMoreAdapter.LoadMoreState.LOADING)

        ApiService.api.roomPKInvite(friend.invite_type ?: "").compose(RxSchedulers.ioMapMain())
            .doFinally {
                adapter.setLoadMoreState(LoadMoreAdapter.LoadMoreState.NONE)
            }.subscribe({
                adapter.replace(it.list)
            }, {
                // On failure the list keeps its earlier contents and only a toast appears.
                ToastUtil.showError(it.toString())
            })
    }


    var textChangeDisposable: Disposable? = null
    /**
     * Empty text hides the search list and starts no request. Any other text, spaces included,
     * clears the old results and searches for the text untrimmed.
     */
    private fun searchUser(keyword: String) {
        binding.recyclerViewSearch.invisibleIf(keyword.isEmpty())
        // Runs before the empty check, so clearing the box also cancels a pending search.
        searchDispose?.dispose()
        if (keyword.isNotEmpty()) {
            binding.recyclerViewSearch.let { recyclerView ->

                (recyclerView.adapter as? InviteAdapter)?.let { adapter ->
                    adapter.clear()

                    adapter.setLoadMoreState(LoadMoreAdapter.LoadMoreState.LOADING)

                    // Because the previous request is disposed before this one is stored, a slow
                    // earlier response cannot overwrite the results for a later query.
                    searchDispose = ApiService.api.roomPKInviteUserSearch(keyword)
                        .compose(RxSchedulers.ioMapMain())
                        .doFinally {
                            adapter.setLoadMoreState("")
                        }.subscribe({
                            adapter.replace(it.list)
                        }, {
                            ToastUtil.showError(it.toString())
                        })
                }
            }
        }
    }

    inner class InviteAdapter(context: Context) : LoadMoreAdapter<PKInviteData>(context) {
        override fun convertView(viewType: Int): Any = R.layout.item_room_pk_invite

        override fun onBindItemViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val binding = holder.itemView.findBinding<ItemRoomPkInviteBinding>()!!
            val data = getItem(position)
            // The previous item decides whether this row opens a new section; position 0 has no
            // previous item, so its header shows whenever its title is non-empty.
            val last = if (position >= 1) getItem(position - 1) else null

            binding.txtPKHeader.text = data.title
            // Section header is shown only where the title changes from the previous item
            binding.txtPKHeader.goneIf(data.title.isNullOrEmpty() || data.title == last?.title )
            val user = data.user
            GlideUtil.loadAvatar(context, binding.imgAvatar, user.avatar, user.gender)
            // A non-empty local remark is shown as plain text; otherwise the name comes from the
            // nickname highlight or from remark().
            user.localRemark.takeIf { it.isNotEmpty() }?.let {
                binding.txtName.text = it
            } ?: setupTextHighlight(binding.txtName, user.highlights?.nickname, user.remark().orEmpty())
            binding.userTags.showGender = true
            binding.userTags.showWealth = false
            binding.userTags.setUser(user)
            binding.txtUserID.text = "ID:${user.uid}"
            binding.btnPKStatus.text = data.button
            // Only the button's look depends on enabled; the click listener below is attached in
            // both cases.
            if (data.enabled) {
                binding.btnPKStatus.backgroundResource = R.drawable.bg_blue_15r
                binding.btnPKStatus.textColorResource = R.color.selector_white_text
            } else {
                binding.btnPKStatus.backgroundResource = R.drawable.bg_gray_15r
                binding.btnPKStatus.textColor = Color.parseColor("#c7c7c7")
            }
            // Listeners are replaced on every bind, so a recycled row acts on its current item.
            binding.btnPKStatus.onClick {
                startInvite(data)
            }
            binding.root.onClick {
                showUser(user)
            }
        }

        private fun startInvite(invite: PKInviteData){
            // Sends the item's action and the user's id; both subscribe callbacks are empty and
            // the list is not reloaded afterwards.
            ApiService.api.roomPKInviteUser(
                mapOf(
                    "action" to invite.action,
                    "user_id" to invite.user.id
                )
            ).compose(RxSchedulers.ioMapMain())

                .showHUD(context).toastError()
                .subscribe({

                }, {

                })
        }

        private fun showUser(u: User) {
            currentFragment?.showUserDialog(u)
        }

        // Renders search highlights by turning <em> tags into colored font tags
        private fun setupTextHighlight(
            nameTextView: HtmlTextView,
            searchHighlight: SearchHighlight?,
            text: String
        ) {
            val html = searchHighlight?.html
            if (html != null) {
                // For example, a nickname html of "a<em>bc</em>" becomes "a<font
                // color='#2395FE'>bc</font>".
                val replace = html.replace("<em>", "<font color='#2395FE'>").replace("</em>", "</font>")
                nameTextView.setHtml(replace)
            } else {
                nameTextView.text = text
            }
        }
    }
}
