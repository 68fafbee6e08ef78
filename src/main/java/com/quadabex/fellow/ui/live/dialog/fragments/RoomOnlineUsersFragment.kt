/*
 * Shows a refreshable, paged list of the users who are online in a room. onCreate reads the Room
 * from the arguments. bindViewModel passes the room's id, a ListAdapter and the list, empty-text
 * and refresh views to the view model. onInitialVisible starts the first header refresh.
 * ListAdapter fills each row from a User: name, tags, badges, avatar, seat background, mystery and
 * lord icons, and a click that opens the user dialog in the hosting chat room. The lifecycle
 * callbacks log under the tag LIFE.
 */
package com.quadabex.fellow.ui.live.dialog.fragments

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseFragment
import com.quadabex.fellow.databinding.FragmentSimpleListBinding
import com.quadabex.fellow.databinding.ItemRoomOnlineListBinding
import com.quadabex.fellow.ext.anko.imageResource
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.model.LordLevel
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter
import com.quadabex.fellow.ui.live.ChatRoomActivity
import com.quadabex.fellow.util.GlideUtil

class RoomOnlineUsersFragment : BaseFragment<RoomOnlineUsersViewModel>() {
    private val binding by viewBinding(FragmentSimpleListBinding::bind)

    lateinit var room: Room

    companion object {
        fun newInstance(room: Room) = RoomOnlineUsersFragment().apply {
            arguments = bundleOf("room" to room)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws when the fragment was not built through newInstance, because the Room must be
        // present under the key "room".
        room = requireArguments().getParcelable("room")!!
        Log.d("LIFE", "onCreate")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.d("LIFE", "onCreateView")

        return inflater.inflate(R.layout.fragment_simple_list, container, false)
    }

    override fun bindViewModel() {
        super.bindViewModel()
        binding.tvEmpty.text = "暂无数据"
        Log.d("LIFE", "bindViewModel")

        // This must be set before bind and before any refresh, because the view model's apiService
        // reads roomId each time it makes a request.
        viewModel.roomId = room.id
        viewModel.bind(this, ListAdapter(requireContext()), binding.recyclerView, binding.tvEmpty, binding.refreshLayout)

    }

    override fun onStart() {
        super.onStart()
        Log.d("LIFE", "onStart")

    }

    override fun onStop() {
        super.onStop()
        Log.d("LIFE", "onStop")

    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("LIFE", "onDestroy")

    }

    override fun onResume() {
        super.onResume()
        Log.d("LIFE", "onResume")

    }

    override fun onInitialVisible() {
        super.onInitialVisible()
        Log.d("LIFE", "onInitialVisible")


        // The footer is put in the loading state before the first header refresh starts.
        viewModel.adapter.setLoadMoreState(LoadMoreAdapter.LoadMoreState.LOADING)
        viewModel.refreshAction.start(RefreshDirection.HEADER)
    }

    inner class ListAdapter(context: Context) : LoadMoreAdapter<User>(context) {

        override fun convertView(viewType: Int): Any {
            return R.layout.item_room_online_list
        }

        override fun onBindItemViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val user = getItem(position)
            // The row view must carry an ItemRoomOnlineListBinding; the !! throws otherwise.
            holder.itemView.findBinding<ItemRoomOnlineListBinding>()!!.run {
                txtName.text = user.remark()
                vUserTags.setUser(user)
                user.decorateBadges(null, imgVip)

                GlideUtil.loadAvatar(context, imgAvatar, user.avatar, user.gender)
                GlideUtil.loadImage(context, bgSeat, user.room_extra?.seat_bg, "hd")
                // Only is_mystery == true shows the mystery icon, while null or false hides it.
                // The gender in the tags is shown exactly when this icon is hidden.
                imgMystery.goneIf(user.is_mystery != true)
                vUserTags.showGender = !imgMystery.isVisible

                // Badge icon of the user's lord level, 0 when there is none
                val lord = user.room_extra?.lord?.level.let { LordLevel.from(it) }?.iconBadge ?: 0
                // A user with no lord badge gets 0 from the line above, so the icon is gone.
                iconLord.goneIf(lord == 0)
                iconLord.imageResource = lord

                iconLordAlly.visibleIf(user.room_extra?.lord?.ally == true)
                // Does nothing when the context is not a ChatRoomActivity or when it has no
                // current fragment.
                root.onClick {
                    (context as? ChatRoomActivity)?.currentFragment?.showUserDialog(user)
                }

            }
        }
    }
}
