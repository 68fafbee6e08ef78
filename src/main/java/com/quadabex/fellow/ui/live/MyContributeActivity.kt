/*
 * Shows the current user's contributor ranking in a refreshable list. bindViewModel hands the view
 * model a ListAdapter together with the list, empty and refresh views. onInitialStart then starts
 * a header refresh, so the view model's adapter exists only after binding. ListAdapter draws each
 * Rank with its place number, score, name and avatar. Tapping a row opens that user's detail
 * screen.
 */
package com.quadabex.fellow.ui.live

import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.databinding.ActivitySimpleListBinding
import com.quadabex.fellow.databinding.ItemUserContributorsBinding
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.model.Rank
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter
import com.quadabex.fellow.ui.user.UserDetailActivity
import com.quadabex.fellow.util.GlideUtil

class MyContributeActivity : BaseActivity<MyContributeListViewModel>() {

    private val binding by viewBinding(ActivitySimpleListBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple_list)

        binding.titleBar.tvTitle.text = "贡献榜"
    }

    override fun bindViewModel() {
        super.bindViewModel()

        viewModel.bind(this, ListAdapter(this), binding.recyclerView, binding.tvEmpty, binding.refreshLayout)
    }

    override fun onInitialStart() {
        super.onInitialStart()
        // The first page is requested with HEADER, so loading begins from the start of the
        // ranking.
        viewModel.refreshAction.start(RefreshDirection.HEADER)
        // The loading footer is shown as soon as the request starts, before any data arrives.
        viewModel.adapter.setLoadMoreState(LoadMoreAdapter.LoadMoreState.LOADING)
    }

    /**
     * It is an inner class so it can use the activity as the Context when resolving colours.
     */
    inner class ListAdapter(context: Context) : LoadMoreAdapter<Rank>(context) {

        override fun convertView(viewType: Int): Any = R.layout.item_user_contributors

        override fun onBindItemViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            // Every row inflated from item_user_contributors must carry this binding, or the
            // forced unwrap throws.
            val binding = holder.itemView.findBinding<ItemUserContributorsBinding>()!!
            val item = getItem(position)

            binding.apply {
                txtScore.text = item.score.toString()
                // Positions 0, 1 and 2 get mainColor; position 3 and later get lightText.
                val colorId = if (position < 3) {
                    R.color.mainColor
                } else {
                    R.color.lightText
                }
                txtIndex.setTextColor(ContextCompat.getColor(this@MyContributeActivity, colorId))
                // The place shown is one-based: position 0 displays "1" and position 3 displays
                // "4".
                txtIndex.text = (position + 1).toString()
                txtName.text = item.user.remark()
                GlideUtil.loadAvatar(context, imgAvatar, item.user.avatar, item.user.gender)
                // The listener is set again on every bind, so a recycled row opens the user it
                // currently shows.
                root.onClick {
                    UserDetailActivity.start(context, item.user)
                }
            }
        }
    }
}
