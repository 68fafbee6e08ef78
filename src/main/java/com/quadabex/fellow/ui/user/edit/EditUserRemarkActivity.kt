/*
 * Sets a remark for another user. The target id arrives as the userId extra, the field is
 * prefilled from UserRemarkManager.userRemarkMap, and Save passes the trimmed text to the view
 * model. A non-null reply returns RESULT_OK to the caller and closes the screen.
 */
package com.quadabex.fellow.ui.user.edit

import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.databinding.ActivityEditUserRemarkBinding
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.manager.UserRemarkManager

class EditUserRemarkActivity : BaseActivity<EditUserRemarkViewModel>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityEditUserRemarkBinding>(this, R.layout.activity_edit_user_remark)
        binding.titleBar.tvTitle.text = "设置备注"

        binding.btnSave.onClick {
            viewModel.editUserRemarkAction.start(binding.etRemark.text.toString().trim())
        }

        // The userId extra is required; without it the non-null assertion throws before the field
        // is filled.
        viewModel.userId = intent.getStringExtra("userId")!!
        binding.etRemark.setText(UserRemarkManager.userRemarkMap[viewModel.userId])
    }

    override fun bindViewModel() {
        viewModel.editUserRemarkAction.configUI(this)
        viewModel.editUserRemarkAction.data.observe(this) {
            if (it != null) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    companion object {
        fun start(context: FragmentActivity, userId: String) {
            val intent = Intent(context, EditUserRemarkActivity::class.java)
                .putExtra("userId", userId)
            // The screen is launched for a result with request code 0, so callers see RESULT_OK
            // only after a save that got a non-null reply.
            context.startActivityForResult(intent, 0)
        }
    }
}
