/*
 * Lists account and security settings fetched from the server, and each row opens its own link
 * through the router. The list is reloaded in onResume, so returning from any settings page
 * refreshes the rows. The progress view is shown when the request starts, and the third block
 * passed to launch hides it.
 */
package com.quadabex.fellow.ui.setting

import android.os.Bundle
import android.widget.TextView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sankuai.waimai.router.Router
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.base.launch
import com.quadabex.fellow.databinding.ActivityAccountSafetyBinding
import com.quadabex.fellow.model.AccountSafetyItem
import com.quadabex.fellow.util.ToastUtil
import kotlinx.coroutines.rx2.awaitSingle

class AccountSafetyActivity : BaseActivity<NoViewModel>() {
    /**
     * The delegate binds to the view that onCreate sets, so it can only be read after
     * setContentView.
     */
    private val binding by viewBinding(ActivityAccountSafetyBinding::bind)
    val adapter = AccountSafetyItemAdapter()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_safety)
        binding.titleBar.tvTitle.text = "账号与安全"

        binding.recyclerView.adapter = adapter
    }

    /**
     * Reloading here rather than in onCreate lets changes made on a linked page show up on return.
     */
    override fun onResume() {
        super.onResume()
        launch({
            binding.progress.show()
            // awaitSingle suspends on the Rx single, and a null data field throws at !!. Either
            // failure reaches the error block and shows as a toast with the exception message.
            val list = ApiService.api.getUserProfileSettings()
                .awaitSingle().data!!
            adapter.setList(list.list)
        }, {
            ToastUtil.showError(it.message)
        }, {
            binding.progress.hide()
        })
    }

    /**
     * Inner class, so click handlers can use the activity as the router's context.
     */
    inner class AccountSafetyItemAdapter :
        BaseQuickAdapter<AccountSafetyItem, BaseViewHolder>(R.layout.item_account_safety_item) {
        override fun convert(holder: BaseViewHolder, item: AccountSafetyItem) {
            holder.getView<TextView>(R.id.tv_name).text = item.name
            holder.getView<TextView>(R.id.tv_sub_title).text = item.subtitle
            holder.itemView.setOnClickListener {
                // The destination comes from the server-supplied link, not from this screen.
                Router.startUri(this@AccountSafetyActivity, item.link)
            }
        }
    }
}
