/*
 * Displays a gift wall. A caller builds the launch Intent with makeIntent, onCreate reads the gift
 * list and total count back out of its extras, and the inner GiftAdapter renders each Gift as an
 * icon, a name and a quantity. The total comes from its own extra and is not computed from the
 * list.
 */
package com.quadabex.fellow.ui.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityMyGiftListBinding
import com.quadabex.fellow.databinding.ItemMyGiftBinding
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.model.Gift
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.util.GlideUtil

class MyGiftListActivity : BaseActivity<NoViewModel>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val contentView:ActivityMyGiftListBinding =
            DataBindingUtil.setContentView(this,R.layout.activity_my_gift_list)

        contentView.titleBar.tvTitle.text = "礼物墙"

        // Defaults to 0 when the extra is absent, so an Intent not built by makeIntent shows a
        // total of 0.
        val giftCount = intent.getIntExtra(EXTRA_GIFT_COUNT, 0)
        // The keys read here must match the ones makeIntent writes; if the list extra is missing,
        // this returns null.
        val gifts = intent.getParcelableArrayListExtra<Gift>(EXTRA_GIFTS)

        contentView.totalCount.text = "礼物总数: $giftCount"

        contentView.recyclerView.adapter = GiftAdapter(this).apply {
            replace(gifts)
        }
    }

    companion object {
        private const val EXTRA_GIFTS = "gifts"
        private const val EXTRA_GIFT_COUNT = "giftCount"

        /**
         * This is the only place the extras are written, using the same private keys that onCreate
         * reads.
         */
        fun makeIntent(context: Context, gifts: ArrayList<Gift>, giftCount: Int): Intent {
            return Intent(context, MyGiftListActivity::class.java)
                .putExtra(EXTRA_GIFTS, gifts)
                .putExtra(EXTRA_GIFT_COUNT, giftCount)
        }
    }

    inner class GiftAdapter(context: Context) : BaseAdapter<Gift>(context) {

        /**
         * Every row uses item_my_gift, whatever the viewType.
         */
        override fun getConvertView(viewType: Int): Any = R.layout.item_my_gift

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.itemView.findBinding<ItemMyGiftBinding>()!!.apply {
                // Assumes every position holds a non-null item; a null here would throw.
                val data = getItem(position)!!
                GlideUtil.loadImage(context, thumb, data.icon)
                name.text = data.name
                // Prefixes the quantity with x, so a count of 3 shows as x3.
                count.text = "x${data.count}"
            }
        }

    }
}
