/*
 * Searches groups by keyword and lists the results in rounded cards. The activity builds a
 * GroupHelper whose listener edits the adapter, so changes made to a group from a result row show
 * up in the list. Pressing the keyboard's search action hides the keyboard, trims the query and
 * calls searchGroups. On success the adapter's contents are replaced and the empty view is
 * toggled.
 */
package com.quadabex.fellow.ui.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityGroupSearchBinding
import com.quadabex.fellow.databinding.ItemGroupBinding
import com.quadabex.fellow.ext.drawable
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.formatHotValue
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.model.DataGroup
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.util.KeyboardUtil
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.R

class GroupSearchActivity: BaseActivity<NoViewModel>() {

	companion object {

		fun start(context: Context) {
			context.startActivity(Intent(context, GroupSearchActivity::class.java))
		}
	}

	private val binding by viewBinding(ActivityGroupSearchBinding::bind)

	private lateinit var adapterBase: GroupSearchAdapter
	private lateinit var groupUIHelper: GroupHelper

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_group_search)

		// The listener reads adapterBase only when one of its callbacks runs, so the helper can be
		// built before the adapter is assigned.
		groupUIHelper = GroupHelper(this, object: SimpleGroupOpListener() {

			override fun update(updateGroup: DataGroup) {
				adapterBase.update(updateGroup)
			}

			override fun quit(id: String) {
				adapterBase.quit(id)
			}

			// Dissolve and invoke both remove the row, while quit goes through the adapter's own
			// quit handling.
			override fun dissolve(id: String) {
				adapterBase.delete(id)
			}

			override fun invoke(id: String) {
				adapterBase.delete(id)
			}
		})
		adapterBase = GroupSearchAdapter(groupUIHelper)
		binding.recyclerView.adapter = adapterBase

		binding.searchBar.setOnEditorActionListener { v, actionId, event ->
			if (actionId == EditorInfo.IME_ACTION_SEARCH) {
				searchGroup()
			}
			// Returning true consumes every editor action, not just the search action.
			true
		}
	}

	private fun searchGroup() {
		KeyboardUtil.hideKeyboard(binding.searchBar)

		val searchKey = binding.searchBar.text.trim().toString()
		// A query of only whitespace trims to empty, so no request is sent and the current list
		// and empty view stay as they are.
		if (searchKey.isNotEmpty()) {
			showLoadingDialog()
			binding.tvEmpty.gone()
			// doFinally closes the loading dialog on success and on error. On error only a toast
			// appears and the previous results remain.
			ApiService.getApi().searchGroups(searchKey)
				.compose(RxSchedulers.addObservableToCompositeDisposable(compositeDisposable))
				.compose(RxSchedulers.ioMapMain())
				.doFinally { dismissLoadingDialog() }
				.subscribe({ data ->
					adapterBase.replace(data.list)
					binding.tvEmpty.goneIf(data.list.isNotEmpty())
				}, { e ->
					ToastUtil.showError(e.toString())
				})
		}
	}

	inner class GroupSearchAdapter(groupUIHelper: GroupHelper? = null) : BaseGroupAdapter(groupUIHelper, this@GroupSearchActivity) {

		override fun onBindItemViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
			super.onBindItemViewHolder(holder, position)
			holder.itemView.findBinding<ItemGroupBinding>()!!.apply {
				// Rounded background depends on the item's position in the list
				val bgResId = when {
					// This case must come first: with one item, position 0 is also the last index,
					// so it gets the fully rounded background.
					position == 0 && position == this@GroupSearchAdapter.dataList.size - 1 -> R.drawable.bg_group_round_one
					position == 0 -> R.drawable.bg_group_round_top
					position == this@GroupSearchAdapter.dataList.size - 1 -> R.drawable.bg_group_round_bottom
					else -> R.drawable.bg_group_round_middle
				}
				root.setBackgroundResource(bgResId)

				val dataGroup = getItem(position)
				// The role label is reused to show the group's activity value, and a null hot
				// counts as 0.
				tvRole.setTextColor(0xFFA0A1AC.toInt())
				tvRole.visible()
				tvRole.text = "活跃度：${formatHotValue(dataGroup.hot ?: 0)}"
				tvRole.drawable(R.mipmap.ic_group_hot)
			}
		}
	}
}
