package com.quadabex.fellow.ui.circle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.databinding.ActivityCircleMuteListBinding
import com.quadabex.fellow.ext.config
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.model.Circle
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter
import com.quadabex.fellow.ui.user.UserDetailActivity
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.widget.UserTagsView

class CircleMuteListActivity : BaseActivity<CircleMuteListViewModel>() {

    companion object {

        private const val EXTRA_CIRCLE = "circle"

        fun start(context: Context, circle: Circle) {
            val starter = Intent(context, CircleMuteListActivity::class.java)
            starter.putExtra(EXTRA_CIRCLE, circle)
            context.startActivity(starter)
        }
    }

    private val binding by viewBinding(ActivityCircleMuteListBinding::bind)
    lateinit var circle: Circle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        circle = intent.getParcelableExtra(EXTRA_CIRCLE)!!
        setContentView(R.layout.activity_circle_mute_list)

        binding.titleBar.tvTitle.text = "禁言名单"

        binding.refreshLayout.config()
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refreshAction.start(RefreshDirection.HEADER)
        }
    }

    override fun onInitialStart() {
        super.onInitialStart()
        binding.refreshLayout.isRefreshing = true
        viewModel.refreshAction.start(RefreshDirection.HEADER)
    }

    override fun bindViewModel() {
        super.bindViewModel()
        viewModel.circleId = circle.id
        viewModel.adapter = CircleMuteAdapter(this)
        binding.recyclerView.adapter = viewModel.adapter
        viewModel.adapter.setOnLoadMoreListener(object : LoadMoreAdapter.OnLoadMoreListener {
            override fun onLoadMore() {
                viewModel.refreshAction.start(RefreshDirection.FOOTER)
            }
        })


        viewModel.refreshAction.complete.observe(this) {
            if (it) {
                binding.tvEmpty.visibleIf(viewModel.adapter.dataList.isEmpty())
            }
        }
        viewModel.refreshAction.loading.observe(this) {
            if (!it) {
                binding.refreshLayout.isRefreshing = false
            }
        }
    }


    private fun unmute(user: User) {
        val adapter = (viewModel.adapter as CircleMuteAdapter)
        showLoadingDialog()
        compositeDisposable.add(
            ApiService.api.circleUnMuteUser(circle.id, mapOf("user_id" to user.id))
                .doFinally { dismissLoadingDialog() }
                .compose(RxSchedulers.ioMapMain())
                .subscribe({
                    adapter.dataList.removeAll { it.id == user.id }
                    adapter.notifyDataSetChanged()
                }, {
                    ToastUtil.showError(it.toString())
                })
        )
    }

    inner class CircleMuteAdapter(context: Context) : LoadMoreAdapter<User>(context) {
        override fun convertView(viewType: Int): Any {
            return R.layout.item_unmute
        }

        override fun onBindItemViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val item = getItem(position)
            holder.itemView.run {
                GlideUtil.loadAvatar(context, findViewById<ImageView>(R.id.imgAvatar), item.avatar, item.gender)
                findViewById<TextView>(R.id.txtName).text = item.remark()
                findViewById<UserTagsView>(R.id.userTags).setUser(item)
                findViewById<View>(R.id.btnUnMute).onClick {
                    unmute(item)
                }

                onClick {
                    UserDetailActivity.start(context, item)
                }
            }
        }
    }
}
