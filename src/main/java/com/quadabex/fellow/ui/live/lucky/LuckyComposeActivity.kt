/*
 * Shows the user's lucky-box gifts in a three-column grid and opens a compose dialog for gifts
 * that have a compose recipe. onCreate sets up the grid and its adapter, then refreshGifts fetches
 * the list off the main thread and hands it to the adapter on the main thread, switching the
 * progress and empty views. Each cell shows the icon, the name with its count, an optional type,
 * and a marker once the count reaches the recipe's compose_count. When a compose finishes,
 * doneBlock puts the list it receives into the adapter, so the grid updates without another fetch.
 */
package com.quadabex.fellow.ui.live.lucky

import android.content.Context
import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityLuckyComposeBinding
import com.quadabex.fellow.databinding.ItemLuckyComposeBinding
import com.quadabex.fellow.ext.decorContentView
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.invisible
import com.quadabex.fellow.ext.invisibleIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.model.Gift
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.live.lucky.alerts.LuckyComposeAlertView
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.widget.GridItemDecoration

class LuckyComposeActivity : BaseActivity<NoViewModel>() {

    /**
     * Binds on first access to the content view, so it is read only after setContentView in
     * onCreate.
     */
    private val binding by viewBinding(ActivityLuckyComposeBinding::bind)

    override fun getFullScreen(): Boolean
        = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lucky_compose)
        binding.back.onClick { finish() }
        // The 20dp side padding and the 10dp item decoration together set the grid's margins and
        // gaps.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.setPadding(20.dp, 0, 20.dp, 0)
        binding.recyclerView.addItemDecoration(GridItemDecoration.Builder(this).size(10.dp).build())
        binding.recyclerView.adapter = LuckyComposeAdapter(this)
        refreshGifts()
    }

    private fun refreshGifts() {
        binding.progress.visible()
        // doFinally hides the progress view after both success and error.
        compositeDisposable.add(ApiService.api.luckyBoxesCompose()
            .compose(RxSchedulers.ioMapMain())
            .doFinally { binding.progress.invisible() }
            .subscribe({
                ((binding.recyclerView.adapter) as LuckyComposeAdapter).replace(it.list)
                // The empty text is hidden only when the list has items; a null or empty list
                // shows it.
                binding.txtEmpty.invisibleIf(!it.list.isNullOrEmpty())
            }, { ToastUtil.showError(it.toString()) }))
    }

    inner class LuckyComposeAdapter(context: Context) : BaseAdapter<Gift>(context) {
        override fun getConvertView(viewType: Int): Any = R.layout.item_lucky_compose

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            val item = getItem(position)
            with(holder.itemView.findBinding<ItemLuckyComposeBinding>()!!) {
                GlideUtil.loadImage(context, imgGift, item.icon)
                // Name, "X", then count, e.g. a count of 5 gives "...X5".
                txtGiftName.text = item.name + "X" + item.count
                // A null or empty type removes the label from the layout.
                txtGiftType.goneIf(item.type.isNullOrEmpty())
                // The compose marker below is invisible while count is under compose_count, e.g.
                // count 3 with compose_count 5 hides it, and count 5 shows it.
                txtGiftType.text = item.type
                // Gifts without a compose recipe never reach the threshold
                imgCanCompose.invisibleIf(item.count < (item.compose?.compose_count ?: 1000000000))
                root.setOnClickListener {
                    // The value is copied to a local so the null check smart-casts it for the
                    // dialog.
                    val itemCompose = item.compose
                    if (itemCompose != null) {
                        LuckyComposeAlertView(context).apply {
                            gift = item
                            compose = itemCompose
                            // The dialog passes back a gift list that replaces the adapter's
                            // current list.
                            doneBlock = {
                                ((binding.recyclerView.adapter) as LuckyComposeAdapter).replace(it)
                            }
                        }.show(this@LuckyComposeActivity.decorContentView())
                    } else {
                        // Gifts without a recipe get only an info toast and no dialog.
                        ToastUtil.showInfo("当前礼物暂无法合成")
                    }
                }
            }
        }
    }
}
