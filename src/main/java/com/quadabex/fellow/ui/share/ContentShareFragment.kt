/*
 * Shows a paged, refreshable list of users to select or pick, with a second, filtered list for
 * search. Two flags come from the arguments set in newInstance. bindViewModel hands isContact to
 * the view model and attaches its adapter, and onInitialVisible then starts the first refresh.
 * Selection state and the handling of taps belong to the host ContentShareActivity, which calls
 * reload so that the check marks are redrawn.
 */
package com.quadabex.fellow.ui.share

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseFragment
import com.quadabex.fellow.databinding.FragmentCircleInviteBinding
import com.quadabex.fellow.databinding.ItemCircleInviteUserBinding
import com.quadabex.fellow.ext.config
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter
import com.quadabex.fellow.ui.user.UserDetailActivity
import com.quadabex.fellow.util.GlideUtil

class ContentShareFragment: BaseFragment<CircleInviteListViewModel>() {
	private lateinit var binding: FragmentCircleInviteBinding
	/**
	 * True selects the recent-contacts source rather than followers.
	 */
	private var isContact = false
	/**
	 * In picker mode a tap finishes the pick with one user, and the check mark is hidden.
	 */
	private var isPicker = false

	/**
	 * Assumes the fragment is hosted by ContentShareActivity; any other host fails the cast.
	 */
	val activity: ContentShareActivity
		get() = context as ContentShareActivity

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		isContact = arguments?.getBoolean("isContact") ?: false
		isPicker = arguments?.getBoolean("isPicker") ?: false
		binding = FragmentCircleInviteBinding.inflate(inflater, container, false)
		binding.refreshLayout.config()
		binding.refreshLayout.setOnRefreshListener {
			viewModel.refreshAction.start(RefreshDirection.HEADER)
		}
		return binding.root
	}

	/**
	 * Rebinds both lists without reloading data, so check marks follow the activity's current
	 * selection.
	 */
	fun reload() {
		binding.recyclerView.adapter?.notifyDataSetChanged()
		binding.recyclerViewSearch.adapter?.notifyDataSetChanged()
	}

	/**
	 * The search list is shown only for non-empty text and is rebuilt from the users already
	 * loaded, with no request made. Empty text just hides it and leaves its old contents.
	 */
	fun onSearchTextChange(text: String) {
		binding.recyclerViewSearch.visibleIf(text.isNotEmpty())
		val searchAdapter = binding.recyclerViewSearch.adapter as Adapter
		if (text.isNotEmpty()) {
			searchAdapter.clear()
			searchAdapter.replace((binding.recyclerView.adapter as Adapter).dataList.filter {
				// Matches case-insensitively on nickname or remark; for example "an" matches
				// "Anna".
				it.nickname.contains(text, true) || it.remark().orEmpty().contains(text, true)
			})
		}
	}

	override fun onInitialVisible() {
		super.onInitialVisible()
		binding.refreshLayout.isRefreshing = true
		viewModel.refreshAction.start(RefreshDirection.HEADER)
	}

	override fun bindViewModel() {
		super.bindViewModel()
		// Set before onInitialVisible fires the first refresh, so apiService picks the right
		// source.
		viewModel.isContact = isContact
		viewModel.adapter = Adapter(requireContext())
		binding.recyclerView.adapter = viewModel.adapter
		// The search list gets its own adapter without a load-more listener, so it never pages.
		binding.recyclerViewSearch.adapter = Adapter(requireContext())
		viewModel.adapter.setOnLoadMoreListener(object : LoadMoreAdapter.OnLoadMoreListener {
			override fun onLoadMore() {
				viewModel.refreshAction.start(RefreshDirection.FOOTER)
			}
		})
		viewModel.refreshAction.complete.observe(this) {
			if (it) {
				// The empty hint is updated only on a successful completion and checks the main
				// list alone.
				binding.tvEmpty.visibleIf(viewModel.adapter.dataList.isEmpty())
			}
		}
		viewModel.refreshAction.loading.observe(this) {
			if (!it) {
				// Stops the pull-to-refresh spinner whenever loading ends, for both header and
				// footer loads.
				binding.refreshLayout?.isRefreshing = false
			}
		}
	}

	inner class Adapter(context: Context): LoadMoreAdapter<User>(context) {
		override fun convertView(viewType: Int) = R.layout.item_circle_invite_user

		override fun onBindItemViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
			val binding = holder.itemView.findBinding<ItemCircleInviteUserBinding>()!!
			val item = getItem(position)
			GlideUtil.loadAvatar(context, binding.imgAvatar, item.avatar, item.gender)
			binding.txtName.text = item.remark()
			binding.userTags.setUser(item)
			// Selection lives in the activity, so recycled rows show the right state after reload.
			binding.imgCheck.isSelected = activity.isSelected(item)
			item.decorateBadges(null, binding.imgVip2)
			binding.imgAvatar.onClick { showUser(item) }
			binding.txtName.onClick { showUser(item) }
			binding.imgCheck.goneIf(isPicker)
			binding.root.onClick {
				if (isPicker) {
					activity.finishPicker(item)
				} else {
					activity.toggleSelectUser(item)
				}
			}
		}

		private fun showUser(u: User) {
			UserDetailActivity.start(context, u)
		}
	}

	companion object {
		fun newInstance(isContact: Boolean, isPicker: Boolean): ContentShareFragment {
			val f = ContentShareFragment()
			val args = Bundle()
			args.putBoolean("isContact", isContact)
			args.putBoolean("isPicker", isPicker)
			f.arguments = args
			return f
		}
	}
}
