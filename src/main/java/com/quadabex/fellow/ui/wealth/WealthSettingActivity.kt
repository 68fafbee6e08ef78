/*
 * Shows and edits the user's live settings: whether room-join notices appear, whether host and
 * lord levels are hidden, and the mystery identity with its list of mystery profiles to pick from.
 * Every switch sends one key to CacheManager.updateWealthSettings. When that call returns,
 * reloadSetting redraws all switches and the list from CacheManager.wealthSetting, so what is
 * shown always comes back to the cached values. Mystery changes first pass through
 * alertUpdateMystery, which asks the user to confirm when they are watching someone else's room.
 */
package com.quadabex.fellow.ui.wealth

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import androidx.appcompat.app.AlertDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityWealthSettingBinding
import com.quadabex.fellow.databinding.ItemChooseMysteryBinding
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.setClickableSpan
import com.quadabex.fellow.ext.setSpan
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.DataMystery
import com.quadabex.fellow.ui.live.LiveCenter

class WealthSettingActivity : BaseActivity<NoViewModel>() {
    val adapter by lazy { MysteryAdapter() }
    private val binding by viewBinding(ActivityWealthSettingBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wealth_setting)
        binding.titleBar.tvTitle.text = "直播设置"
        binding.recyclerView.adapter = adapter
        binding.tvRemark.movementMethod = LinkMovementMethod.getInstance()
        binding.tvRemark.text = SpannableString(binding.tvRemark.text).apply {
            setSpan("神秘人全部说明>", ForegroundColorSpan(Color.parseColor("#2395FE")))
            setClickableSpan("神秘人全部说明>") { NobleRuleActivity.start(this@WealthSettingActivity, "mystery") }
        }
        binding.tvDisturb.setOnClickListener {
            startActivity(Intent(this, WealthDisturbSettingActivity::class.java))
        }
        binding.switchHideLiveLevel.setOnClickListener {
            // By the time the click listener runs, the switch has already flipped, so isChecked is
            // the newly requested value; reloadSetting then brings the switch back in line with
            // whatever the cache holds.
            CacheManager.updateWealthSettings(this, mapOf("hide_host_level" to binding.switchHideLiveLevel.isChecked)) {
                reloadSetting()
            }
        }
        binding.switchHideLordLevel.setOnClickListener {
            CacheManager.updateWealthSettings(this, mapOf("hide_lord_level" to binding.switchHideLordLevel.isChecked)) {
                reloadSetting()
            }
        }
        // The notice switch shows the inverse of the stored "hide" flag
        binding.switchLiveNotice.setOnClickListener {
            CacheManager.updateWealthSettings(this, mapOf("hide_room_join" to !binding.switchLiveNotice.isChecked)) {
                reloadSetting()
            }
        }
        binding.switchMystery.setOnClickListener {
            alertUpdateMystery { updateMystery() }
        }

        // The cached values are drawn at once, then redrawn after refreshWealthSettings fetches
        // fresh ones.
        reloadSetting()
        CacheManager.refreshWealthSettings {
            reloadSetting()
        }
    }

    private fun alertUpdateMystery(onUpdate: () -> Unit) {
        // Confirmation is asked only when the user is in a room they are not hosting. Cancelling
        // calls reloadSetting to undo the flip the click already made. The dialog cannot be
        // dismissed, so the switch is never left out of sync with the cache.
        if (LiveCenter.currentRoom != null && !LiveCenter.isMeLiving()) {
            AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("更改神秘人设置后，将退出当前直播间，是否继续")
                    .setPositiveButton("继续") { _, _ -> onUpdate() }
                    .setNegativeButton("取消") { _, _ -> reloadSetting() }
                    .setCancelable(false)
                    .show()
        } else {
            onUpdate()
        }
    }

    private fun updateMystery() {
        // The failure callback also reloads, which reverts the switch to the stored value.
        CacheManager.updateWealthSettings(this, mapOf("mystery_enabled" to binding.switchMystery.isChecked), complete = {
            reloadSetting()
            LiveCenter.onMysteryChanged()
        }, error = { reloadSetting() })
    }

    private fun reloadSetting() {
        val setting = CacheManager.getWealthSetting()
        binding.switchLiveNotice.isChecked = !setting.hide_room_join
        binding.switchHideLiveLevel.isChecked = setting.hide_host_level
        binding.switchHideLordLevel.isChecked = setting.hide_lord_level
        binding.switchMystery.isChecked = setting.mystery_enabled
        // The list of mystery profiles is hidden whenever mystery mode is off.
        binding.llMysteryContainer.goneIf(!setting.mystery_enabled)
        adapter.data.clear()
        // A null mystery_list leaves the adapter empty.
        adapter.data.addAll(setting.mystery_list ?: ArrayList())
        adapter.notifyDataSetChanged()
    }

    inner class MysteryAdapter : BaseQuickAdapter<DataMystery, BaseViewHolder>(R.layout.item_choose_mystery) {

        override fun convert(holder: BaseViewHolder, item: DataMystery) {
            holder.itemView.findBinding<ItemChooseMysteryBinding>()!!.apply {
                tvNickname.text = item.nickname
                tvWealth.text = "财富值：${item.wealth}"
                switchUse.isChecked = item.use
                switchUse.setOnClickListener {
                    alertUpdateMystery {
                        // Turning a row on selects that profile by id; for example, checking the
                        // row with id 7 sends mystery_id=7. Turning a row off sends
                        // mystery_enabled=false, which switches mystery mode off entirely instead
                        // of clearing the id.
                        val key = if (switchUse.isChecked) "mystery_id" to item.id else "mystery_enabled" to false
                        // As with the main switch, LiveCenter is notified of either change.
                        CacheManager.updateWealthSettings(this@WealthSettingActivity, mapOf(key), complete = {
                            reloadSetting()
                            LiveCenter.onMysteryChanged()
                        }, error = { reloadSetting() })
                    }
                }
            }
        }

    }

}
