/*
 * Edits the current user's nickname with the same flow as the bio screen: prefill from the cache,
 * send the trimmed text on Save, and on a non-null reply copy only the nickname onto the cached
 * user, save it and post OnMyUserUpdate before finishing. Save stays disabled while the trimmed
 * text is empty.
 */
package com.quadabex.fellow.ui.user.edit

import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil

import com.quadabex.fellow.OnMyUserUpdate
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.databinding.ActivityEditNicknameBinding
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.ui.login.RegProfileViewModel

import org.greenrobot.eventbus.EventBus

class EditNicknameActivity : BaseActivity<RegProfileViewModel>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityEditNicknameBinding>(this, R.layout.activity_edit_nickname)

        binding.titleBar.tvTitle.text = "昵称"
        binding.titleBar.btnTitleRight.apply {
            visible()
            text = "保存"
            setTextColor(ContextCompat.getColorStateList(this@EditNicknameActivity, R.color.selector_menu_text))
            onClick {
                val nickname = binding.etNickname.text.toString().trim()
                viewModel.editAction.start(mapOf("nickname" to nickname))
            }
        }

        binding.etNickname.setText(CacheManager.getUser()?.nickname)
        // The text listener below is attached after setText, so the starting enabled state has to
        // be computed here once; for example, a cached nickname of only spaces starts with Save
        // disabled.
        binding.titleBar.btnTitleRight.isEnabled = binding.etNickname.text.toString().trim().isNotEmpty()
        binding.etNickname.doAfterTextChanged {
            // This is rechecked on every edit, so typing only spaces keeps Save off.
            binding.titleBar.btnTitleRight.isEnabled = binding.etNickname.text.toString().trim().isNotEmpty()
        }
    }

    override fun bindViewModel() {
        viewModel.editAction.configUI(this)
        viewModel.editAction.data.observe(this) { user ->
            if (user != null) {
                CacheManager.getUser()?.let {
                    // Only the nickname is copied, so the other cached fields keep their local
                    // values.
                    it.nickname = user.nickname
                    CacheManager.saveCacheUser(it)

                    EventBus.getDefault().post(OnMyUserUpdate())
                }
                finish()
            }
        }
    }
}
