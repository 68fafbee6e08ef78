/*
 * Shows a group's management screen, where the join rule, meaning whether invites need approval,
 * can be read and, for the creator only, changed. The screen reads the group passed in by start().
 * Changes go through GroupHelper.setInviteMode, and the label is refreshed when the resulting
 * update event comes back to this screen's listener.
 */
package com.quadabex.fellow.ui.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityGroupManagementBinding
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.model.DataGroup
import com.quadabex.fellow.widget.ActionSheetDialog
import com.quadabex.fellow.widget.SheetItem

class GroupManagementActivity : BaseActivity<NoViewModel>() {

    /**
     * Index 0 describes invite_mode 1 and index 1 describes invite_mode 0; the mapping is inverted
     * everywhere it is used.
     */
    private val MODES = arrayOf("邀请无需审核直接加群", "需要群主管理员审核")

    private lateinit var group: DataGroup
    private lateinit var groupHelper: GroupHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityGroupManagementBinding>(this, R.layout.activity_group_management)

        // start() always puts this extra; launching the activity without it throws here.
        group = intent.getParcelableExtra(EXTRA_GROUP)!!
        groupHelper = GroupHelper(this, object : SimpleGroupOpListener() {
            override fun update(updateGroup: DataGroup) {
                // Replaces the cached group so later setJoinRule comparisons use the server's
                // invite_mode.
                group = updateGroup
                binding.tvJoinRule.text = if (group.invite_mode == 0) MODES[1] else MODES[0]
            }
        })
        binding.tvJoinRule.text = if (group.invite_mode == 0) MODES[1] else MODES[0]
        // Only the creator gets the button that changes the join rule.
        binding.btnJoinRule.visibleIf(group.is_creator)

    }

    private fun setJoinRule(index: Int) {
        // Choosing the current rule sends no request. Example: invite_mode 0 and the user picks
        // MODES[1], so setJoinRule(0) returns at once.
        if (group.invite_mode == index) return

        groupHelper.setInviteMode(group.id, index)
    }

    fun toMembersManagement(view: View){
        GroupMembersManagementActivity.start(this, group)
    }

    fun toJoinRule(view: View) {
        // Picking MODES[0] ("no review") sends mode 1, and picking MODES[1] sends mode 0, matching
        // the label mapping above.
        ActionSheetDialog.show(this, arrayListOf(SheetItem(MODES[0]) { setJoinRule(1) },
                SheetItem(MODES[1]) { setJoinRule(0) }))
    }

    companion object {
        private const val EXTRA_GROUP = "extra_group"
        fun start(context: Context, group: DataGroup) {
            val intent = Intent(context, GroupManagementActivity::class.java)
            intent.putExtra(EXTRA_GROUP, group)
            context.startActivity(intent)
        }
    }
}
