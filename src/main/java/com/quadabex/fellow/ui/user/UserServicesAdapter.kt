/*
 * Binds services to UserServiceItemView rows in a load-more list. Each bind sets the row's service
 * and shows the sort handle only when sort is true. In picker mode, the bind also installs a click
 * that finishes the host activity and returns the service id.
 */
package com.quadabex.fellow.ui.user

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter
import android.content.Context
import android.view.View
import com.quadabex.fellow.model.Service
import com.quadabex.fellow.ui.adapter.BaseAdapter

class UserServicesAdapter(
    context: Context,
    var sort: Boolean = false,
    var isPicker: Boolean = false
) :
    LoadMoreAdapter<Service>(context) {

    override fun convertView(viewType: Int): Any {
        return UserServiceItemView(context)
    }

    override fun onBindItemViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
        val itemView = holder.itemView
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full-width rows sized to their
        // content.
        itemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val item = getItem(position)
        val view = itemView as? UserServiceItemView
        view?.service = item
        itemView.findViewById<View>(R.id.btn_sort).visibleIf(sort)
        if (isPicker) {
            view?.isClickable = false
            itemView.onClick {
                (itemView.context as? FragmentActivity)?.apply {
                    // The service_id extra carries the tapped item's id; nothing happens if the
                    // context is not a FragmentActivity.
                    setResult(Activity.RESULT_OK, Intent().putExtra("service_id", item.id))
                    finish()
                }
            }
        }
    }
}
