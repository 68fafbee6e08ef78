package com.quadabex.fellow.ui.notification

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.sankuai.waimai.router.Router
import com.quadabex.fellow.R
import com.quadabex.fellow.base.LazyFragment
import com.quadabex.fellow.databinding.FragmentFollowFansBinding
import com.quadabex.fellow.databinding.ItemNotifyBinding
import com.quadabex.fellow.ext.config
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.ext.anko.backgroundResource
import com.quadabex.fellow.model.Notification
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter
import com.quadabex.fellow.ui.user.UserDetailActivity
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.TimeUtil

class NotifyFragment : LazyFragment<NotifyViewModel>() {
    private val binding by viewBinding(FragmentFollowFansBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflater.inflate(R.layout.fragment_follow_fans, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.refreshLayout.config()
        binding.refreshLayout.setOnRefreshListener{
            viewModel.notifyListAction.start(RefreshDirection.HEADER)
        }
    }

    override fun bindViewModel() {
        super.bindViewModel()

        val adapter = NotifyAdapter(requireContext())
        adapter.onLoad {
            viewModel.notifyListAction.start(RefreshDirection.FOOTER)
        }
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                binding.tvEmpty.visibleIf(adapter.dataList.isEmpty())
            }
        })
        binding.recyclerView.adapter = adapter
        viewModel.type = requireArguments().getString(EXTRA_TYPE, FANS)
        viewModel.adapter = binding.recyclerView.adapter as NotifyAdapter
        when (viewModel.type) {
            FANS -> binding.tvEmpty.text = "您还没有新粉丝哦~"
            LIKE -> binding.tvEmpty.text = "没有获赞\n发个动态试试吧"
            COMMENT -> binding.tvEmpty.text = "没有评论\n发个动态试试吧"
        }

        viewModel.notifyListAction.loading.observe(this) {
            if (!it) {
                binding.refreshLayout.isRefreshing = false
            }
        }
    }

    override fun initialize() {
        super.initialize()
        if (view != null) {
            binding.refreshLayout.isRefreshing = true
            viewModel.notifyListAction.start(RefreshDirection.HEADER)
        }
    }

    companion object {
        const val EXTRA_TYPE = "type"
        const val FANS = "fans"
        const val LIKE = "like"
        const val COMMENT = "comment"

        fun newInstance(type: String): NotifyFragment {
            val fragment = NotifyFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    inner class NotifyAdapter(context: Context) : LoadMoreAdapter<Notification>(context) {

        override fun convertView(viewType: Int): Any {
            return R.layout.item_notify
        }

        override fun onBindItemViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val item: Notification = getItem(position)
            item.let {
                val binding = holder.itemView.findBinding<ItemNotifyBinding>()!!

                binding.root.backgroundResource = if (item.is_read) R.drawable.selector_cell_bg else R.drawable.selector_cell_bg_unread
                GlideUtil.loadAvatar(context, binding.ivAvatar, item.from_user?.avatar, item.from_user?.gender)
                binding.tvNickname.text = item.from_user?.remark()
                item.from_user?.decorateBadges(binding.tvNickname, binding.imgVip)
                binding.tags.setUser(item.from_user)
                binding.tvContent.setCompoundDrawablesRelativeWithIntrinsicBounds(if (viewModel.type == LIKE) R.mipmap.post_zan_n else 0, 0, 0, 0)
                binding.tvCreatedAt.goneIf(viewModel.type == FANS)

                when (viewModel.type) {
                    FANS -> {
                        binding.tvContent.text = item.from_user?.last_active?.let { TimeUtil.fromNowActive(it) } ?: ""
                        binding.tvCreatedAt.gone()
                        binding.ivThumb.gone()
                        binding.tvExtra.gone()
                    }
                    else -> {
                        if (viewModel.type == LIKE) {
                            binding.tvContent.text = ""
                        } else if (viewModel.type == COMMENT) {
                            binding.tvContent.text = item.content
                        }
                        binding.ivThumb.gone()
                        binding.tvExtra.gone()
                        binding.tvCreatedAt.text = TimeUtil.fromNowActive(item.created_at, false)

                        if (!item.thumb.isNullOrEmpty()) {
                            binding.ivThumb.visible()
                            binding.tvExtra.gone()
                            GlideUtil.loadImage(context, binding.ivThumb, item.thumb, "mthumb")
                        } else if (!item.extra.isNullOrEmpty()) {
                            binding.ivThumb.gone()
                            binding.tvExtra.visible()
                            binding.tvExtra.text = item.extra
                        }
                    }
                }

                binding.ivAvatar.onClick {
                    item.from_user?.let { UserDetailActivity.start(context, it) }
                }
                binding.tvNickname.onClick {
                    item.from_user?.let { UserDetailActivity.start(context, it) }
                }
                binding.root.onClick {
                    Router.startUri(context, item.link)
                }
            }
        }
    }
}
