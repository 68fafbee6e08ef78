/*
 * Lets the user edit their nickname in one group. The group id and current nickname come from the
 * launch intent. The title bar's right button saves the trimmed text through
 * GroupHelper.updateSetting, and the screen closes with a toast from that call's callback.
 */
package com.quadabex.fellow.ui.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityGroupEditNicknameBinding
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.util.ToastUtil

class GroupEditNicknameActivity : BaseActivity<NoViewModel>() {
    private lateinit var binding: ActivityGroupEditNicknameBinding
    lateinit var groupId: String

    companion object {
        const val EXTRA_NAME = "nickname"

        fun start(context: Context, groupId: String, nickname: String?) {
            val intent = Intent(context, GroupEditNicknameActivity::class.java)
            intent.putExtra("groupId", groupId)
            intent.putExtra(EXTRA_NAME, nickname)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_edit_nickname)
        binding.titleBar.tvTitle.text = "群昵称"
        val nickname = intent.getStringExtra(EXTRA_NAME)
        // Non-null assertion: start always supplies "groupId", but any launch without that extra
        // crashes here.
        groupId = intent.getStringExtra("groupId")!!
        binding.etNickname.setText(nickname)
        binding.titleBar.btnTitleRight.apply {
            text = "保存"
            visible()
            setOnClickListener {
                saveName()
            }
        }
    }

    private fun saveName() {
        val nickname = binding.etNickname.text.toString().trim()
        // Sent as a one-entry map keyed "nickname"; finishing and the success toast happen only
        // inside the callback handed to updateSetting, so the screen stays open until that helper
        // calls it.
        GroupHelper.updateSetting(this, groupId, mapOf("nickname" to nickname)) {
            finish()
            ToastUtil.showInfo("修改成功")
        }
    }

}
