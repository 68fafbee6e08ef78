/*
 * The Message tab: NimLib's recent conversations in a ConversationAdapter, with the empty text, the
 * IM connection state and the group entry, whose dot shows pending group applications.
 */
package com.quadabex.fellow.ui.msg.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.netease.nimlib.sdk.StatusCode
import com.quadabex.fellow.base.BaseFragment
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.FragmentConversationBinding
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.nim.NimLib
import com.quadabex.fellow.nim.reloadConversationIfNeeded
import com.quadabex.fellow.push.UnreadProvider
import com.quadabex.fellow.ui.group.GroupsActivity
import com.quadabex.fellow.widget.CommonDialog

/**
 * 消息列表页面
 */
class ConversationFragment : BaseFragment<NoViewModel>() {

    /**
     * This is set in onCreateView. The observers in bindViewModel write to it, so they must only
     * be registered after the view has been created.
     */
    private lateinit var binding: FragmentConversationBinding
    /**
     * lazy defers construction until first use, because requireContext throws before the fragment
     * is attached.
     */
    val adapter: ConversationAdapter by lazy { ConversationAdapter(requireContext()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentConversationBinding.inflate(inflater, container, false)
        binding.txtTitle.text = "消息"
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // After each adapter reload, the empty text is shown only when the adapter's list is empty
        // at that moment.
        adapter.onReload = { binding.tvEmpty.visibleIf(adapter.dataList.isEmpty()) }
        binding.btnClearMessage.onClick {
            // Marking all messages read is handed to the dialog as its action rather than being
            // run directly on the tap.
            CommonDialog.show(requireContext(), "清除未读", "所有消息都将标为已读") { NimLib.markAllMessagesRead() }
        }
        binding.btnGroup.onClick { GroupsActivity.start(requireContext()) }
        // btnGroup and rlGroup open the same groups screen.
        binding.rlGroup.onClick { GroupsActivity.start(requireContext()) }
        return binding.root
    }

    override fun bindViewModel() {
        super.bindViewModel()
        // A null conversation list is replaced by an empty one, so the adapter is cleared and its
        // reload callback shows the empty text.
        NimLib.conversations.observe(viewLifecycleOwner) { adapter.replace(it ?: emptyList()) }
        NimLib.loginStatus.observe(viewLifecycleOwner) {
            // Any status other than the two matched ones gets the third text. This includes
            // LOGINED, but that case is hidden by the visibility rule below.
            binding.tvNetStatus.text = when (it) {
                StatusCode.NET_BROKEN -> "网络连接不可用"
                StatusCode.CONNECTING -> "连接中…"
                else -> "未连接"
            }
            // The banner is hidden while no status has arrived yet (null) and once logged in. For
            // example, CONNECTING shows the connecting text.
            binding.tvNetStatus.visibleIf(it != null && it != StatusCode.LOGINED)
        }
        UnreadProvider.getInstance().unreadData.observe(viewLifecycleOwner) {
            // Missing data or a missing count counts as 0, so the dot appears only when the count
            // is positive, for example 1 or more.
            binding.groupUnread.visibleIf((it?.group_apply ?: 0) > 0)
        }
    }

    override fun onInitialVisible() {
        super.onInitialVisible()
        // The reloaded list is not read here. It reaches the adapter through the conversations
        // observer registered in bindViewModel.
        NimLib.reloadConversationIfNeeded()
    }
}
