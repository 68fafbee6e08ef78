/*
 * Shows one shout card passed in through an Intent extra and lets the user submit a message for it
 * and then use it. start() packs the card under "card", and onCreate reads it back before anything
 * else touches it. submit() posts the trimmed message and swaps in the card the server returns;
 * reload() then redraws every view from the held card. send() uses the card, closes the screen and
 * posts a refresh event. Both requests go into compositeDisposable, show a HUD and pass through
 * toastError().
 */
package com.quadabex.fellow.ui.wealth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.fellow.OnGiftsNeedRefresh
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityWealthShoutCardBinding
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.setTextColorResource
import com.quadabex.fellow.ext.showHUD
import com.quadabex.fellow.ext.toastError
import com.quadabex.fellow.model.DataShoutCard
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.ToastUtil
import org.greenrobot.eventbus.EventBus

class WealthShoutCardActivity : BaseActivity<NoViewModel>() {
    private val binding: ActivityWealthShoutCardBinding by viewBinding(ActivityWealthShoutCardBinding::bind)
    /**
     * Current card, which every view reads from; set in onCreate and later replaced by the
     * response in submit().
     */
    private lateinit var card: DataShoutCard


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wealth_shout_card)
        // Throws if the activity is started without a "card" extra; start() is the path that
        // always supplies one.
        card = intent.getParcelableExtra<DataShoutCard>("card")!!
        binding.titleBar.tvTitle.text = "喊话卡特权"
        // Must come after the card is assigned, because reading the lateinit field earlier throws.
        reload()
        binding.btnSubmit.onClick { submit() }
        binding.btnSend.onClick { send() }
    }

    private fun send() {
        compositeDisposable.add(
            ApiService.api.wealthCardUse(
                mapOf(
                    "item_type" to card.item_type,
                    "item_id" to card.id,
                    "user_id" to ""
                )
            ).compose(RxSchedulers.ioMapMain())
                .showHUD(this)
                .toastError()
                .subscribe({
                    ToastUtil.showInfo(it.info)
                    finish()
                    // Posted after finish(), which only schedules the close, so this code still
                    // runs and listeners still get the event.
                    EventBus.getDefault().post(OnGiftsNeedRefresh(1))
                }) {}
        )
    }

    private fun submit() {
        compositeDisposable.add(
            ApiService.api.submitShoutCard(
                mapOf(
                    "msg" to binding.editContent.text.toString().trim(),
                    "item_id" to card.id
                )
            ).compose(RxSchedulers.ioMapMain())
                .showHUD(this)
                .toastError()
                .subscribe({
                    // The server's card replaces the local one, so the count, status and message
                    // shown after reload are the saved values.
                    card = it
                    reload()
                    if (!it.success_msg.isNullOrEmpty()) {
                        ToastUtil.showInfo(it.success_msg)
                    }
                }) {}
        )
    }

    private fun reload() {
        binding.itemShoutCard.apply {
            txtLevel.text = card.demo_level.toString()
            txtLevel.background = User.levelBg(card.demo_level, 7f.dp)
            txtContent.setHtml(card.demo_text)
            // The badge is hidden for level 0 and shown for any other level.
            txtLevel.goneIf(card.demo_level == 0)
        }
        binding.txtDesc.text = card.demo_desc
        GlideUtil.loadImage(this, binding.imgCard, card.icon)
        binding.txtCount.text = card.count.toString()
        // Overwrites the edit box, so after a submit it shows the message the server returned, not
        // the typed text.
        binding.editContent.setText(card.msg)
        binding.txtReview.text = card.status_txt
        binding.txtReview.setTextColorResource(
            when (card.status) {
                1, 3 -> R.color.errorText
                else -> R.color.mainColor
            }
        )
        // Send is enabled only for status 2; for example, status 1 or 3 leaves the button
        // disabled.
        binding.btnSend.isEnabled = card.status == 2
    }

    companion object {
        fun start(context: Context, shoutCard: DataShoutCard) {
            context.startActivity(
                Intent(context, WealthShoutCardActivity::class.java)
                    .putExtra("card", shoutCard)
            )
        }
    }
}
