/*
 * Shows a bottom sheet with one switch that controls the location_show member setting. initViews
 * inflates the view and attaches it at 70% of contentHeight. It then calls refresh to load the
 * stored value. Each tap sends the switch's new checked state and then sets the switch to the
 * value the server returns.
 */
package com.quadabex.fellow.ui.live.dialog.family

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.databinding.DialogLiveRoomFamilyPlaySettingsBinding
import com.quadabex.fellow.ext.configUI
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.subscribeValue
import com.quadabex.fellow.ext.anko.matchParent
import com.quadabex.fellow.ui.live.dialog.ChatRoomBaseViewDialog

class ChatRoomFamilyPlaySettingsDialog : ChatRoomBaseViewDialog() {
    lateinit var binding: DialogLiveRoomFamilyPlaySettingsBinding

    override fun initViews(context: Context) {
        super.initViews(context)
        binding = DialogLiveRoomFamilyPlaySettingsBinding.inflate(LayoutInflater.from(context), null, false).apply {
            btnBack.onClick {
                dismissAnimated()
            }

            // Checked by default until the refresh response overwrites it.
            switchShowLoc.isChecked = true

            switchShowLoc.onClick {
                // The switch has already toggled when the click arrives, so this sends the new
                // state.
                ApiService.api.updateFamilyMemberSetting(mapOf("location_show" to switchShowLoc.isChecked))
                    .configUI(context)
                    .subscribeValue {
                        // The value in the response wins, so the switch ends in the stored state.
                        this.switchShowLoc.isChecked = it.location_show
                    }
            }
        }
        container.addView(binding.root, RelativeLayout.LayoutParams(matchParent, (contentHeight * 0.7).toInt()).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        })
        refresh()
    }

    /**
     * Reads binding, so it must only be called after initViews.
     */
    fun refresh() {
        ApiService.api.familyMemberSetting()
            .configUI(context, false, true)
            .subscribeValue {
                binding.switchShowLoc.isChecked = it.location_show
            }
    }
}
