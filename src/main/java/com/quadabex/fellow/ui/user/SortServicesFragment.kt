/*
 * Full-screen sheet over UserServicesActivity that lists the user's loaded services with their sort
 * handles. Dragging a row moves it; the title-bar button sends the new order of ids through the
 * activity's sortServiceAction, and once the server accepts it the activity's list takes the new
 * order, OnServiceSortedEvent tells the profile page, and the sheet closes. Back closes it unchanged.
 */
package com.quadabex.fellow.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.fellow.OnServiceSortedEvent
import com.quadabex.fellow.R
import com.quadabex.fellow.databinding.FragmentSortServiceBinding
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.model.Service
import org.greenrobot.eventbus.EventBus
import java.util.Collections

class SortServicesFragment : DialogFragment() {

    private val binding by viewBinding(FragmentSortServiceBinding::bind)

    private val host get() = requireActivity() as UserServicesActivity

    val adapter by lazy { UserServicesAdapter(requireContext(), true, false) }

    override fun getTheme() = R.style.FullScreenDialogWithNavigation

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_sort_service, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleBar.tvTitle.text = "编辑排序"
        binding.titleBar.btnBack.onClick { dismissAllowingStateLoss() }
        binding.titleBar.btnTitleRight.run {
            visible()
            text = "完成"
            onClick { save() }
        }
        adapter.replace(ArrayList(host.viewModel.servicesLiveData.value ?: arrayListOf()))
        binding.recyclerView.adapter = adapter
        ItemTouchHelper(DragCallback()).attachToRecyclerView(binding.recyclerView)

        if (savedInstanceState == null) host.viewModel.sortServiceAction.data.value = null
        host.viewModel.sortServiceAction.data.observe(viewLifecycleOwner) {
            if (it != null) {
                val services = ArrayList<Service>(adapter.dataList)
                host.viewModel.servicesLiveData.value = services
                EventBus.getDefault().post(OnServiceSortedEvent(services))
                dismissAllowingStateLoss()
            }
        }
    }

    private fun save() {
        host.viewModel.sortServiceAction.data.value = null
        host.viewModel.sortServiceAction.start(adapter.dataList.map { it.id })
    }

    /** Rows move up and down only; nothing is swiped away. */
    private inner class DragCallback : ItemTouchHelper.Callback() {
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
            makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val from = viewHolder.adapterPosition
            val to = target.adapterPosition
            if (from !in adapter.dataList.indices || to !in adapter.dataList.indices) return false
            Collections.swap(adapter.dataList, from, to)
            adapter.notifyItemMoved(from, to)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
    }
}
