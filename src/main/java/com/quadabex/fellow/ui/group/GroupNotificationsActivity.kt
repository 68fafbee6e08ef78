/*
 * Shows a paged list of group join-request notifications and lets the user approve or reject them
 * one at a time or all at once. The view model's refreshAction drives loading: a header refresh on
 * first start and on pull-to-refresh, and a footer load when the adapter asks for more. Its
 * complete and loading LiveData toggle the empty view and the refresh spinner. approve and
 * approveAll call the API, then change the status of items already in the adapter's list and
 * redraw it instead of reloading.
 */
package com.quadabex.fellow.ui.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.databinding.ActivitySimpleListBinding
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.push.UnreadProvider
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter
import com.quadabex.fellow.util.ToastUtil

class GroupNotificationsActivity : BaseActivity<GroupNotificationsViewModel>() {


    private val binding: ActivitySimpleListBinding by viewBinding()

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, GroupNotificationsActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple_list)

        binding.titleBar.tvTitle.text = "群组通知"

        binding.titleBar.btnTitleRight.text = "全部同意"
        binding.tvEmpty.text = "暂无通知"

        // Asks for confirmation first, because approveAll acts on every pending request at once.
        binding.titleBar.btnTitleRight.setOnClickListener {
            AlertDialog.Builder(this)
                .setMessage("确认全部同意加入请求吗？")
                .setPositiveButton("确定") { _, _ ->
                    approveAll()
                }.setNegativeButton("取消", null)
                .show()
        }
    }


    override fun onInitialStart() {
        super.onInitialStart()
        // The spinner is switched on by hand because this first refresh does not come from a pull
        // gesture; the loading observer switches it off.
        binding.refreshLayout.isRefreshing = true
        viewModel.refreshAction.start(RefreshDirection.HEADER)
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refreshAction.start(RefreshDirection.HEADER)
        }

        // Opening the screen clears the group unread count.
        UnreadProvider.instance.clearGroupUnread()
    }


    override fun bindViewModel() {
        super.bindViewModel()

        // The adapter is stored on the view model, so the activity and view model work on the same
        // dataList.
        viewModel.adapter = GroupNotificationsAdapter(this)
        binding.recyclerView.adapter = viewModel.adapter
        viewModel.adapter.setOnLoadMoreListener(object : LoadMoreAdapter.OnLoadMoreListener {
            override fun onLoadMore() {
                viewModel.refreshAction.start(RefreshDirection.FOOTER)
            }
        })

        // The empty view is checked only when a load reports true, so it matches the list after
        // each page arrives.
        viewModel.refreshAction.complete.observe(this) {
            if (it) {
                binding.tvEmpty.visibleIf((viewModel.adapter.dataList.isEmpty()))
            }
        }
        // Only the false value matters here; the spinner is switched on by the pull gesture or in
        // onInitialStart.
        viewModel.refreshAction.loading.observe(this) {
            if (!it) {
                binding.refreshLayout.isRefreshing = false
            }
        }
    }

    fun approve(id: String, approve: Boolean) {
        showLoadingDialog(false)
        ApiService.api.processApply(mapOf("apply_id" to id, "approve" to approve))
            .compose(RxSchedulers.ioMapMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(compositeDisposable))
            .doFinally {
                dismissLoadingDialog()
            }
            .subscribe(
                {
                    // takeIf turns the -1 "not found" index into null, so an item that has left
                    // the list is skipped.
                    val i = viewModel.adapter.dataList.indexOfFirst { it.id == id }.takeIf { it > -1 }
                    i?.let {
                        // Status 1 means approved and 2 means rejected, which are the labels the
                        // adapter shows; for example, approve=false sets 2.
                        viewModel.adapter.dataList[it].status = if (approve) 1 else 2
                        viewModel.adapter.notifyDataSetChanged()
                    }

                },
                {
                    // Failures show a toast; doFinally closes the loading dialog whether the call
                    // succeeds or fails.
                    ToastUtil.showError(it.message)
                }
            )
    }

    fun approveAll() {
        showLoadingDialog(false)
        ApiService.api.processApplyAll()
            .compose(RxSchedulers.ioMapMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(compositeDisposable))
            .doFinally {
                dismissLoadingDialog()
            }
            .subscribe(
                {
                    // Only pending items (status 0) become approved; rejected or other items keep
                    // their status.
                    viewModel.adapter.dataList.filter { it.status == 0 }
                        .forEach { it.status = 1 }
                    viewModel.adapter.notifyDataSetChanged()
                },
                {
                    ToastUtil.showError(it.message)
                }
            )
    }


}
