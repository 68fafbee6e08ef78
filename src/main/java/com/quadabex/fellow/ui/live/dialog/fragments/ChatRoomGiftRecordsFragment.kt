/*
 * Shows a room's gift records as a paged list. The Room arrives through fragment arguments, is
 * read in onCreate and is handed to the view model in bindViewModel. The view model is then bound
 * to the adapter, recycler view, empty-text view and refresh layout, and the first load starts
 * only when the fragment first becomes visible. Each row shows the sender and the gift, and a tap
 * opens that user's dialog.
 */
package com.quadabex.fellow.ui.live.dialog.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseFragment
import com.quadabex.fellow.databinding.FragmentSimpleListBinding
import com.quadabex.fellow.databinding.ItemRoomGiftsBinding
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.model.RoomGiftRecord
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter
import com.quadabex.fellow.ui.live.ChatRoomActivity
import com.quadabex.fellow.util.GlideUtil

class ChatRoomGiftRecordsFragment : BaseFragment<ChatRoomGiftRecordsViewModel>() {

    companion object {
        /**
         * Use this to create the fragment: onCreate reads the room back from the "room" key and
         * fails if it is absent.
         */
        fun newInstance(room: Room) = ChatRoomGiftRecordsFragment().apply {
            arguments = Bundle().apply {
                putParcelable("room", room)
            }
        }
    }

    lateinit var room: Room
    private val binding by viewBinding(FragmentSimpleListBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The non-null assertion throws when the arguments lack a parcelable under "room".
        room = requireArguments().getParcelable<Room>("room")!!
    }

    /**
     * The view is inflated here, and the viewBinding delegate binds FragmentSimpleListBinding to
     * it afterwards.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_simple_list, container, false)
    }

    override fun bindViewModel() {
        super.bindViewModel()
        viewModel.run {
            // Copied before bind so the view model's lateinit room is set before apiService can
            // request a page.
            room = this@ChatRoomGiftRecordsFragment.room
            binding.tvEmpty.text = "暂无数据"
            viewModel.bind(this@ChatRoomGiftRecordsFragment, ListAdapter(requireContext()), binding.recyclerView, binding.tvEmpty, binding.refreshLayout)
        }
    }

    override fun onInitialVisible() {
        super.onInitialVisible()
        // Starts a header refresh and sets the footer to its loading state while the first page
        // arrives.
        viewModel.refreshAction.start(RefreshDirection.HEADER)
        (binding.recyclerView.adapter as ListAdapter).setLoadMoreState(LoadMoreAdapter.LoadMoreState.LOADING)
    }

    inner class ListAdapter(context: Context) : LoadMoreAdapter<RoomGiftRecord>(context) {
        override fun convertView(viewType: Int): Any {
            return R.layout.item_room_gifts
        }

        override fun onBindItemViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            // Assumes each row view carries an ItemRoomGiftsBinding. The non-null assertion throws
            // if it does not.
            val binding = holder.itemView.findBinding<ItemRoomGiftsBinding>()!!

            val item = getItem(position)

            GlideUtil.loadAvatar(context, binding.imgAvatar, item.user?.avatar, item.user?.gender)
            binding.txtName.text = item.user?.remark()
            // A null score is shown as 0.
            binding.txtScore.text = "${item.score ?: 0}"

            // For example, a record with name Rose and count 3 shows "Rose x 3".
            binding.txtGift.text = "${item.name} x ${item.count}"
            binding.root.onClick {
                // Does nothing when the record has no user or the context is not a
                // ChatRoomActivity.
                item.user?.run {
                    (context as? ChatRoomActivity)?.currentFragment?.showUserDialog(this)
                }
            }
        }

    }

}
