/*
 * Shows one user's gift wall, either its lit or its unlit gifts, as a four-column grid that pages
 * in through GiftWallListViewModel and the shared refresh layout. Data loading starts only when
 * the fragment first becomes visible: the view model gets its user and list type, is bound to the
 * adapter and views, and a header refresh is fired. Summary counts arrive through the giftInfo
 * LiveData and feed the count label and the hosting GiftWallActivity. OnActiveWallGift events from
 * the EventBus change the loaded list in place, so the grid updates without a reload. The nested
 * adapter draws each gift and sends taps to a dialog chosen by room mode, wall owner and lit
 * state.
 */
package com.quadabex.fellow.ui.wealth

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.fellow.OnActiveWallGift
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseFragment
import com.quadabex.fellow.databinding.FragmentGiftWallBinding
import com.quadabex.fellow.databinding.ItemActiveGiftItemBinding
import com.quadabex.fellow.ext.getActivity
import com.quadabex.fellow.ext.config
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.setSpan
import com.quadabex.fellow.ext.setTextColorResource
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.model.DataActiveGift
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter
import com.quadabex.fellow.ui.live.ChatRoomActivity
import com.quadabex.fellow.ui.live.dialog.ChatRoomGiftWallGiftDetailDialog
import com.quadabex.fellow.ui.user.UserDetailActivity
import com.quadabex.fellow.ui.wealth.dialog.GiftWallSendDialog
import com.quadabex.fellow.ui.wealth.dialog.GiftWallShareDialog
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.ToastUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * isActive picks the lit or the unlit wall, fromRoom switches to chat-room text colours and tap
 * rules, and gold is only passed on to the room gift-detail dialog.
 */
class GiftWallListFragment : BaseFragment<GiftWallListViewModel>() {
    companion object {
        fun newInstance(isActive: Boolean, user: User, fromRoom: Boolean = false, gold: Boolean = false) =
            GiftWallListFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isActive", isActive)
                    putParcelable("user", user)
                    putBoolean("fromRoom", fromRoom)
                    putBoolean("gold", gold)
                }
            }
    }

    private val isActive by lazy { requireArguments().getBoolean("isActive") }
    val user by lazy { requireArguments().getParcelable<User>("user")!! }
    val fromRoom by lazy { requireArguments().getBoolean("fromRoom") }
    val gold by lazy { requireArguments().getBoolean("gold") }

    private val binding by viewBinding(FragmentGiftWallBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_gift_wall, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.refreshLayout.config()

        // Registration lets onSendWallGift receive events; it is undone in onDestroy, not in
        // onDestroyView.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onSendWallGift(event: OnActiveWallGift) {
        // Events for another user's wall are dropped, so walls for different users can stay open
        // together.
        if (event.user.id != this.user.id) return

        // On the unlit wall a gift that has just been sent is no longer unlit, so every entry with
        // that gift id is removed.
        if (!this.isActive) {
            // 赠送礼物，把灭灯的礼物删除
            viewModel.adapter.dataList.removeAll { item -> item.gift.id == event.activeGift.gift.id }
            viewModel.adapter.notifyDataSetChanged()
            return
        }

        // A count of 1 means the gift has just been lit and goes to the top. Any higher count
        // replaces the matching entry: for example, a count of 3 replaces the tile showing x2. If
        // that gift has not been loaded yet, nothing changes.
        if (event.activeGift.count == 1) {
            // 新点亮的礼物，直接加到头部
            viewModel.adapter.add(event.activeGift, 0)
        } else {
            // 原点亮的礼物，次数+1
            val index = viewModel.adapter.dataList.indexOfFirst { item -> item.gift.id == event.activeGift.gift.id }
            if (index >= 0) {
                viewModel.adapter.dataList[index] = event.activeGift
                viewModel.adapter.notifyDataSetChanged()
            }
        }
    }


    override fun onInitialVisible() {
        super.onInitialVisible()

        // This must run before bind and headRefresh, because apiService reads the lateinit user
        // and isActive on the first load.
        viewModel.isActive = isActive
        viewModel.user = user
        viewModel.bind(
            this,
            GiftWallAdapter(this.isActive, this.user, this.fromRoom, this.gold, requireContext()),
            binding.recyclerView,
            null,
            binding.refreshLayout
        )
        headRefresh()

        // The lit-count label shows only on a lit wall outside a chat room.
        binding.viewActiveCount.goneIf(!isActive || fromRoom)
    }

    fun headRefresh() {
        binding.refreshLayout.isRefreshing = true
        viewModel.refreshAction.start(RefreshDirection.HEADER)
    }

    override fun bindViewModel() {
        super.bindViewModel()

        // giftInfo starts as null, and that first value is skipped.
        viewModel.giftInfo.observe(this) { response ->
            if (response == null) {
                return@observe
            }

            val activeCount = response.count
            // For example, count 5 and total_count 20 give "点亮数5/20", with "/20" drawn in the span
            // colour.
            val totalCount: Int = response.total_count ?: 0
            val countText = SpannableString("点亮数${activeCount}/${totalCount}")
            countText.setSpan("/${totalCount}", ForegroundColorSpan(0x7AFFFFFF))
            binding.txtActiveCount.text = countText

            // The summary is forwarded only when the host is a GiftWallActivity. A missing
            // gift_count becomes 0 and a missing month_rank becomes -1.
            val activity = context as? GiftWallActivity
            activity?.updateGiftInfo(
                response.gift_count ?: 0,
                response.month_rank ?: -1
            )
        }
    }

    class GiftWallAdapter(
        private val active: Boolean,
        val user: User,
        private val fromRoom: Boolean,
        val gold: Boolean,
        context: Context
    ) : LoadMoreAdapter<DataActiveGift>(context) {

        init {
            this.isLight = fromRoom
        }

        override fun convertView(viewType: Int): Any = R.layout.item_active_gift_item

        @SuppressLint("SetTextI18n")
        override fun onBindItemViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val item = this.getItem(position)
            // The non-null assertion relies on every item view being inflated from
            // item_active_gift_item with a binding attached.
            val binding = holder.itemView.findBinding<ItemActiveGiftItemBinding>()!!

            val gift = item.gift
            GlideUtil.loadImage(context, binding.ivThumb, gift.icon)
            binding.tvName.text = gift.name
            if (fromRoom) {
                binding.tvName.setTextColorResource(R.color.whiteAlpha70)
                binding.tvCount.setTextColorResource(R.color.whiteAlpha)
            }

            if (item.active_user != null) {
                binding.ivActiveUser.visible()
                GlideUtil.loadAvatar(context, binding.ivActiveUser, item.active_user.avatar, item.active_user.gender, "mthumb")
            } else {
                binding.ivActiveUser.gone()
            }
            // Tapping the avatar shows a toast for a mystery user, opens the user dialog of the
            // current chat-room fragment when inside ChatRoomActivity, and otherwise opens the
            // user detail screen.
            binding.ivActiveUser.setOnClickListener {
                if (item.active_user == null) return@setOnClickListener

                if (item.active_user.is_mystery == true) {
                    ToastUtil.showError("神秘人无法被查看哦～")
                } else {
                    if (context.getActivity() is ChatRoomActivity) {
                        (context.getActivity() as ChatRoomActivity).currentFragment?.showUserDialog(item.active_user)
                    } else {
                        UserDetailActivity.start(context, item.active_user)
                    }
                }

            }

            // 是否点亮
            binding.tvCount.visibleIf(active)
            binding.tvCount.text = "x${item.count}"
            if (!active) {
                // A saturation of 0 draws the thumbnail in greyscale, which marks an unlit gift.
                val matrix = ColorMatrix()
                matrix.setSaturation(0.0f)
                binding.ivThumb.colorFilter = ColorMatrixColorFilter(matrix)
            }

            // In a room, only unlit gifts open the detail dialog. Outside a room, an unlit gift on
            // your own wall opens the share dialog and lit ones ignore the tap, while any gift on
            // someone else's wall opens the send dialog.
            binding.root.setOnClickListener {
                if (fromRoom) {
                    if (active) return@setOnClickListener
                    ChatRoomGiftWallGiftDetailDialog(item, gold).show(context)
                } else {
                    if (this.user.isMine()) {
                        if (active) return@setOnClickListener
                        GiftWallShareDialog.newInstance(gift).show(context)
                    } else {
                        GiftWallSendDialog.newInstance(item, this.user).show(context)
                    }
                }
            }
        }
    }
}
