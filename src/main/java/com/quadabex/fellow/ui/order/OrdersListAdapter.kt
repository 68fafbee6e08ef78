/*
 * Shows order rows in a load-more list, creating an OrderItemView for every view type. Each bind
 * gives the row full-width layout params and assigns its view model. It shows a section header
 * only where the finished flag differs from the previous row. A bottom spacer appears only on the
 * last row.
 */
package com.quadabex.fellow.ui.order

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quadabex.fellow.R
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.anko.matchParent
import com.quadabex.fellow.ext.anko.wrapContent
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter

class OrdersListAdapter(context: Context) : LoadMoreAdapter<OrderItemViewModel>(context) {
    override fun convertView(viewType: Int): Any {
        return OrderItemView(context, null)
    }

    override fun onBindItemViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
        // The view is created without a parent, so the row gets match-parent width here on every
        // bind.
        holder.itemView.layoutParams = RecyclerView.LayoutParams(matchParent, wrapContent)
        (holder.itemView as? OrderItemView)?.let {
            val vm = getItem(position)
            val finished = vm.order.value!!.finished;
            // Section header appears on the first item and wherever the finished state changes
            val show = position == 0 || getItem(position - 1).order.value!!.finished != finished
            val txtHeader = it.findViewById<TextView>(R.id.txtHeader)!!
            txtHeader.goneIf(!show)
            txtHeader.text = if (finished) "历史订单" else "进行中"
            it.vm = vm
            val viewBottomExtra: View = it.findViewById(R.id.viewBottomExtra)
            // Spacer visibility is worked out per bind, so a row that stops being last after more
            // items load keeps its spacer until it is bound again.
            viewBottomExtra.goneIf(position != dataList.size - 1)
        }
    }
}
