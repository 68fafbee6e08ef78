/*
 * Binds packet records into rows of a paged list, loading each avatar, name and subtitle. It shows
 * a day header only when a record falls on a different day from the row above it. Taps pass the
 * record to the optional itemClick callback.
 */
package com.quadabex.fellow.ui.packet

import android.content.Context
import androidx.core.view.updateLayoutParams
import com.quadabex.fellow.R
import com.quadabex.fellow.databinding.ItemPacketAwardBinding
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.model.DataPacketRecord
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter
import com.quadabex.fellow.util.GlideUtil
import java.text.SimpleDateFormat
import java.util.Date

class PacketRecordsAdapter(context: Context, val itemClick: ((DataPacketRecord) -> Unit)? = null)
    : LoadMoreAdapter<DataPacketRecord>(context) {

    /**
     * Keeps only the day, so two records from the same day format to equal strings.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")

    override fun convertView(viewType: Int): Any = R.layout.item_packet_award

    override fun onBindItemViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
        val item = getItem(position)

        with(holder.itemView.findBinding<ItemPacketAwardBinding>()!!) {
            imgAvatar.updateLayoutParams {
                width = 40.dp
                height = 40.dp
            }
            GlideUtil.loadImage(context, imgAvatar, item.icon, "mthumb")
            tvName.text = item.name
            tvDesc.text = item.subtitle
            // Cleared first because a recycled row may still hold another record's date.
            txtDate.text = ""
            // Show the date only on the first record of each day
            val date = dateFormat.format(Date((item.created_at.toDouble() * 1000).toLong()))
            if (position == 0) {
                txtDate.text = date
            }
            else {
                // Only the row directly above is compared, so headers are right only while records
                // stay grouped by day.
                val lastItem = getItem(position - 1)
                val lastDate = dateFormat.format(Date((lastItem.created_at.toDouble() * 1000).toLong()))
                if (lastDate != date) {
                    txtDate.text = date
                }
            }

            // Rows without a header hide the date view so it takes no space.
            txtDate.goneIf(txtDate.text.isNullOrEmpty())
            imgRecordArrow.goneIf(item.red_packet_id.isNullOrEmpty())
            root.setOnClickListener { itemClick?.invoke(item) }
        }
    }
}
