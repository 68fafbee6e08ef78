/*
 * Shows and changes whether notifications for one group are muted, using two indicator images.
 * onCreate reads the group passed in by start(), then setStatus() shows the image that matches its
 * current mute setting. Tapping open or close sends the mute flag through
 * GroupHelper.updateSetting. When that returns an updated group, it replaces the stored one and
 * the indicators are redrawn.
 */
package com.quadabex.fellow.ui.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityGroupNotiSettingBinding
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.model.DataGroup

class GroupNotiSettingActivity : BaseActivity<NoViewModel>() {

    private lateinit var group: DataGroup
    private val binding by viewBinding(ActivityGroupNotiSettingBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_noti_setting)
        // The non-null assertion means the activity must be opened with the group extra, as
        // start() does.
        group = intent.getParcelableExtra(EXTRA_GROUP)!!
        setStatus()
    }

    private fun saveMute(mute: Boolean) {
        GroupHelper.updateSetting(this, group.id, mapOf("mute" to mute)) {
            // The indicators are redrawn from the group the update returns, not from the value
            // that was requested.
            group = it
            setStatus()
        }
    }

    /**
     * It is public and takes a single View, the signature an android:onClick handler needs.
     */
    fun setOpen(view: View) {
        saveMute(false)
    }

    fun setClose(view: View) {
        saveMute(true)
    }

    private fun setStatus() {
        // A group with no settings object counts as not muted.
        if (group.settings?.mute == true) {
            binding.imgClose.visible()
            binding.imgOpen.gone()
        } else {
            binding.imgClose.gone()
            binding.imgOpen.visible()
        }
    }

    companion object {
        const val EXTRA_GROUP = "extra_group"

        fun start(context: Context, group: DataGroup) {
            val intent = Intent(context, GroupNotiSettingActivity::class.java)
            intent.putExtra(EXTRA_GROUP, group)
            context.startActivity(intent)
        }
    }
}
