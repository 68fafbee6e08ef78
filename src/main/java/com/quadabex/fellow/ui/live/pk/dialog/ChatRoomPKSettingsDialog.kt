/*
 * Shows a bottom-anchored panel that lists the room's PK settings as toggle rows loaded from the
 * server. initViews inflates the layout, attaches ItemAdapter, adds the panel to the container and
 * only then calls refresh, which depends on that adapter being in place. Each toggle tap sends one
 * key/value update, and a successful response replaces the whole list with the server's copy.
 */
package com.quadabex.fellow.ui.live.pk.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.databinding.DialogRoomPkSettingsBinding
import com.quadabex.fellow.databinding.ItemRoomPkSettingsBinding
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.showIf
import com.quadabex.fellow.ext.showHUD
import com.quadabex.fellow.ext.toastError
import com.quadabex.fellow.ext.anko.matchParent
import com.quadabex.fellow.model.PKInviteSettingItem
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter
import com.quadabex.fellow.ui.live.dialog.ChatRoomBaseViewDialog
import com.quadabex.fellow.util.ToastUtil
import kotlin.math.min

/**
 * § PK设置.
 */
class ChatRoomPKSettingsDialog : ChatRoomBaseViewDialog() {

    private val binding by lazy {
        DialogRoomPkSettingsBinding.inflate(LayoutInflater.from(context), null, false)
    }

    override fun initViews(context: Context) {
        super.initViews(context)
        
        binding.btnBack.onClick {
            dismissAnimated()
        }

        binding.recyclerView.adapter = ItemAdapter(context)

        // The panel height is the smaller of 60% of contentHeight and contentHeight minus 80dp.
        // For example, with contentHeight 1000px and 80dp equal to 240px, min(600, 760) gives 600.
        container.addView(binding.root, RelativeLayout.LayoutParams(matchParent, min((contentHeight * 0.6).toInt(), contentHeight - 80.dp)).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        })

        refresh()
    }

    private fun refresh () {
        // This cast only holds because initViews sets ItemAdapter before it calls refresh.
        val adapter: ItemAdapter = binding.recyclerView.adapter as ItemAdapter
        adapter.setLoadMoreState(LoadMoreAdapter.LoadMoreState.LOADING)
        // doFinally clears the loading footer whether the request succeeds or fails. A success
        // replaces every row.
        ApiService.api.roomPKSettingDetail()
                .compose(RxSchedulers.ioMapMain())
                .doFinally { adapter.setLoadMoreState(LoadMoreAdapter.LoadMoreState.NONE) }
                .subscribe({ adapter.replace(it.list) }, { ToastUtil.showError(it.toString()) })
    }

    inner class ItemAdapter(context: Context): LoadMoreAdapter<PKInviteSettingItem>(context) {

        override fun convertView(viewType: Int): Any = R.layout.item_room_pk_settings

        override fun onBindItemViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val binding: ItemRoomPkSettingsBinding = holder.itemView.findBinding()!!

            val item = getItem(position)
            // The previous row is compared so that consecutive rows can share one section header.
            val previous: PKInviteSettingItem? = if (position >= 1) getItem(position - 1) else null

            binding.txtHeader.text = item.section
            // The header shows only on the first row of a run of equal sections. With sections A,
            // A, B, headers appear on rows 0 and 2.
            binding.txtHeader.goneIf(item.section.isNullOrEmpty() || item.section == previous?.section)

            binding.txtTitle.text = item.title
            binding.txtSubtitle.text = item.subtitle
            binding.txtSubtitle.goneIf(item.subtitle.isNullOrEmpty())

            // The mask overlays rows whose item is disabled.
            binding.viewMask.showIf(item.disable)

            binding.viewSwitch.isChecked = item.value
            binding.viewSwitch.onClick {
                // The value sent is the switch state read when the click arrives.
                update(binding.viewSwitch.isChecked, item.key)
            }
        }

        /**
         * The request carries a single-entry map. Errors are shown by toastError, so the
         * subscriber's own error handler is empty.
         */
        private fun update(value: Boolean, key: String) {
            ApiService.api.roomPKSettingUpdate(mapOf(key to value))
                    .compose(RxSchedulers.ioMapMain())
                    .showHUD(context)
                    .toastError()
                    .subscribe({ (binding.recyclerView.adapter as ItemAdapter).replace(it.list) }, { })
        }
    }
}
