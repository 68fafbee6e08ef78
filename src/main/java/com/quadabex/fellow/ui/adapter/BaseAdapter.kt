/*
 * Provides a RecyclerView adapter that keeps its items in a mutable ArrayList and lets subclasses
 * supply item views and binding. Subclasses return either a layout id or a ready View from
 * getConvertView. Every mutating method updates dataList, notifies RecyclerView and then calls the
 * optional onReload hook, so an observer can react to any change in the list.
 */
package com.quadabex.fellow.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<T>(var context: Context) : RecyclerView.Adapter<BaseAdapter.ViewHolder>() {
    var onReload: (() -> Unit)? = null
    var dataList: ArrayList<T> = ArrayList()

    /**
     * Must return an Int layout resource id or a View; any other type fails the cast in
     * onCreateViewHolder.
     */
    abstract fun getConvertView(viewType: Int): Any

    open fun getAutoWrap(): Boolean {
        return true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val cv = getConvertView(viewType)
        val view: View = if (cv is Int) {
            // Inflating with a null parent drops the layout root's own size params, which is why
            // the auto-wrap step below assigns fresh ones.
            LayoutInflater.from(context).inflate(cv, null)
        } else cv as View
        // Subclasses that return false keep whatever layout params the view already has, which may
        // be none when the view was inflated above.
        if (getAutoWrap()) {
            view.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        }
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Does nothing here; subclasses override it to fill item views.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {}

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Copies the list so later changes by the caller do not reach the adapter. A null list keeps
     * the current data but still triggers a full refresh.
     */
    open fun replace(list: List<T>?) {
        if (list != null) {
            dataList = ArrayList(list)
        }
        this.notifyDataSetChanged()
        onReload?.invoke()
    }

    fun addList(list: ArrayList<T>?) {
        if (list != null) {
            dataList.addAll(list)
        }
        this.notifyDataSetChanged()
        onReload?.invoke()
    }

    /**
     * index must lie between 0 and the current size, or addAll throws. With notifyInsertedOnly
     * only the new range is announced, and an empty list sends no notification at all, though
     * onReload still runs.
     */
    fun addAll(list: ArrayList<T>, index: Int, notifyInsertedOnly: Boolean = false) {
        dataList.addAll(index, list)
        if (notifyInsertedOnly) {
            if (list.isNotEmpty()){
                notifyItemRangeInserted(index, list.size)
            }

        } else {
            notifyDataSetChanged()
        }
        onReload?.invoke()
    }

    /**
     * With clear set the new list replaces the old data, so 3 existing items plus 2 new ones leave
     * 2, not 5.
     */
    fun addList(list: ArrayList<T>?, clear: Boolean) {
        if (clear) dataList.clear()
        if (list != null) dataList.addAll(list)
        this.notifyDataSetChanged()
        onReload?.invoke()
    }

    open fun remove(position: Int) {
        dataList.removeAt(position)
        notifyItemRemoved(position)
        this.notifyDataSetChanged()
        onReload?.invoke()
    }

    fun add(t: T, index: Int) {
        dataList.add(index, t)
        this.notifyDataSetChanged()
        onReload?.invoke()
    }

    fun add(t: T) {
        dataList.add(t)
        this.notifyDataSetChanged()
        onReload?.invoke()
    }

    open fun clear() {
        dataList.clear()
        this.notifyDataSetChanged()
        onReload?.invoke()
    }

    open fun getItem(position: Int): T {
        return dataList[position]
    }

    fun update(t: T, position: Int) {
        dataList[position] = t
        // Only the changed row is rebound, unlike the other mutators, which refresh the whole
        // list.
        this.notifyItemChanged(position)
        onReload?.invoke()
    }
}
