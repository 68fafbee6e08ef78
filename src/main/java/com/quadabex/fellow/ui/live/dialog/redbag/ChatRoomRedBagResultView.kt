/*
 * Loads a red bag's award results from packetAwards and shows them as a list: a header row with
 * the viewer's own outcome, then the winners, or a no-winners row when the list is empty.
 * Assigning packetId resets the cursor and reloads, and the adapter's load-more calls loadResults
 * again with requestNext. On the first page, the list is cleared and a placeholder record is put
 * at position 0, which the inner adapter draws as the header from award.info. The hosting dialog
 * supplies hasNext and onJoinNext, which are read when the header binds or is clicked.
 */
package com.quadabex.fellow.ui.live.dialog.redbag

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.ext.btnBg
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.ext.anko.setTextColorResource
import com.quadabex.fellow.model.DataPacketAward
import com.quadabex.fellow.model.DataPacketAwardRecord
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter
import com.quadabex.fellow.ui.packet.PacketRecordsActivity
import com.quadabex.fellow.ui.user.UserDetailActivity
import com.quadabex.fellow.util.DateUtil
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.ToastUtil
import java.util.ArrayList
import java.util.Date

class ChatRoomRedBagResultView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Cursor sent with each request; an empty value means the first page, which replaces award and
     * all rows.
     */
    private var requestNext = ""
    /**
     * Set only from the first page's response; its info fills the header row.
     */
    var award: DataPacketAward? = null
    private val adapter = ChatRoomRedBagRecordAdapter(context)
    /**
     * Decides whether the header's join-next button is visible; it is read each time the header
     * binds.
     */
    var hasNext = false
    var onJoinNext: (() -> Unit)? = null

    /**
     * Every assignment triggers headRefresh, even if the id is the same.
     */
    var packetId = ""
        set(value) {
            field = value
            headRefresh()
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.dialog_room_redbag_awards, this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        adapter.onLoadMore = { loadResults() }
        onClick(findViewById<View>(R.id.btnRecords)) { context.startActivity(Intent(context, PacketRecordsActivity::class.java)) }
    }

    private fun headRefresh() {
        requestNext = ""
        loadResults()
    }

    private fun loadResults() {
        // Stays in loading until the response or the error handler sets the next state.
        adapter.setLoadMoreState(LoadMoreAdapter.LoadMoreState.LOADING)
        ApiService.api.packetAwards(packetId, requestNext)
            .compose(RxSchedulers.ioMapMain())
            .subscribe({
                //更新奖项列表
                if (requestNext.isEmpty()) {
                    // Only the first page replaces award and clears rows; the empty record added
                    // next sits at position 0 and becomes the header.
                    award = it
                    adapter.clear()
                    adapter.add(DataPacketAwardRecord.empty)
                }
                adapter.addList(ArrayList(it.list))
                requestNext = it.next ?: ""
                // it.next decides whether the adapter offers further loading.
                adapter.setLoadMoreState(it.next)

                // A size of 1 means only the header placeholder is present. For example, an empty
                // first page gives [header], so a second empty record is appended, and
                // itemViewType maps it to the no-winners layout.
                if (adapter.dataList.size == 1) {
                    adapter.add(DataPacketAwardRecord.empty)
                }
            }, {
                // On failure the error text is shown as a toast and load-more is set to NONE; rows
                // already shown are kept.
                ToastUtil.showError(it.toString())
                adapter.setLoadMoreState(LoadMoreAdapter.LoadMoreState.NONE)
            })
    }


    /**
     * Rows are DataPacketAwardRecord items, and empty records serve as placeholders; each view
     * type is a layout resource id.
     */
    inner class ChatRoomRedBagRecordAdapter(context: Context) : LoadMoreAdapter<DataPacketAwardRecord>(context) {

        /**
         * Returns the layout id chosen by itemViewType unchanged.
         */
        override fun convertView(viewType: Int): Any {
            return viewType
        }

        override fun itemViewType(position: Int): Int {
            val item = getItem(position)
            // An empty record at position 0 is the header, an empty record anywhere else is the
            // no-winners row, and every non-empty record is an award row.
            return if (item.isEmpty()) {
                if (position == 0) R.layout.layout_room_packet_award_header
                else R.layout.layout_room_packet_award_empty
            } else R.layout.item_packet_award
        }

        override fun onBindItemViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val item = getItem(position)
            val view = holder.itemView
            if (item.isEmpty()) {
                if (position == 0) {
                    val btnJoin = view.findViewById<View>(R.id.btnJoinNext)
                    btnJoin.background = btnBg(22.dp, 0xffff455b.toInt())
                    // The header text is filled only when award and its info exist; otherwise only
                    // the button background is set.
                    award?.info?.also { info ->
                        val tvSubTitle = view.findViewById<TextView>(R.id.tvSubTitle)
                        val tvAwardInfo = view.findViewById<TextView>(R.id.tvAwardInfo)
                        when {
                            // If the viewer joined with a blank award_name, they did not win; if
                            // joined with a name, the prize shows in mainColor with the subtitle;
                            // if not joined, the subtitle is hidden.
                            info.is_join -> {
                                if (info.award_name.isEmpty()) {
                                    gone(tvSubTitle)
                                    tvAwardInfo.setTextColorResource(R.color.mainText)
                                    tvAwardInfo.text = "好可惜，未中奖"
                                } else {
                                    visible(tvSubTitle)
                                    tvAwardInfo.setTextColorResource(R.color.mainColor)
                                    tvAwardInfo.text = info.award_name
                                }
                            }
                            else -> {
                                gone(tvSubTitle)
                                tvAwardInfo.setTextColorResource(R.color.mainText)
                                tvAwardInfo.text = "您未参与本次红包"
                            }
                        }
                        // deadline is in seconds; multiplying by 1000L gives the milliseconds that
                        // Date expects, computed as a Long.
                        val date = Date(info.deadline * 1000L)
                        view.findViewById<TextView>(R.id.tvList).text = "获奖名单（${DateUtil.format(date, "yyyy.MM.dd HH:mm")}已开奖）"

                        // Shown only when hasNext is true; the click reads onJoinNext at that
                        // moment, so it can be assigned after loading starts.
                        btnJoin.apply { visibleIf(hasNext) }.setOnClickListener {
                            onJoinNext?.invoke()
                        }
                    }
                }
            } else {
                // user may be null; then avatar and name receive null, and clicking the row does
                // nothing.
                GlideUtil.loadAvatar(view.context, view.findViewById<ImageView>(R.id.imgAvatar), item.user?.avatar, item.user?.gender, "mthumb")
                GlideUtil.loadImage(view.context, view.findViewById<ImageView>(R.id.imgGift), item.icon, "mthumb")
                view.findViewById<TextView>(R.id.tvName).text = item.user?.remark()
                view.findViewById<TextView>(R.id.tvDesc).text = item.subtitle
                view.setOnClickListener { item.user?.also { UserDetailActivity.start(view.context, it) } }
            }
        }
    }
}
