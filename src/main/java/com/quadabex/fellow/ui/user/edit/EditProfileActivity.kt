/*
 * Shows the current user's profile and starts an edit for each field. The labels are filled only
 * from the cached-user observable. Avatar, gender and birthday changes go straight through the
 * shared view model's edit action, and a non-null reply replaces the cached user and posts
 * OnMyUserUpdate. Nickname and bio open their own screens instead. Avatar, nickname and bio are
 * first gated by CommonDialog.interactPreCheck.
 */
package com.quadabex.fellow.ui.user.edit

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog

import by.kirich1409.viewbindingdelegate.viewBinding

import com.luck.picture.lib.config.SelectMimeType
import com.quadabex.fellow.OnMyUserUpdate
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.databinding.ActivityEditProfileBinding
import com.quadabex.fellow.ext.showTimePicker
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.User
import com.quadabex.fellow.model.genderText
import com.quadabex.fellow.ui.login.RegProfileViewModel
import com.quadabex.fellow.util.Base64Utils
import com.quadabex.fellow.util.DateUtil
import com.quadabex.fellow.util.ImagePicker
import com.quadabex.fellow.util.GlideUtil.loadAvatar
import com.quadabex.fellow.widget.CommonDialog

import java.util.Calendar

import org.greenrobot.eventbus.EventBus

class EditProfileActivity : BaseActivity<RegProfileViewModel>() {
    /**
     * The binding is made lazily from the content view, so setContentView must run before binding
     * is first used.
     */
    private val binding by viewBinding(ActivityEditProfileBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_profile)

        binding.titleBar.tvTitle.text = "编辑"

        CacheManager.userOb.observe(this) {
            if (it != null) {
                updateUI(it)
            }
        }
    }

    override fun bindViewModel() {
        viewModel.editAction.configUI(this)
        viewModel.editAction.data.observe(this) {
            if (it != null) {
                // Here the returned user is saved whole, unlike the single-field copies on the
                // nickname and bio screens.
                CacheManager.saveCacheUser(it)
                EventBus.getDefault().post(OnMyUserUpdate())
            }
        }
    }

    private fun updateUI(user: User) {
        binding.run {
            loadAvatar(this@EditProfileActivity, ivAvatar, user.avatar, user.gender)
            tvNickname.text = user.nickname
            tvGender.text = user.genderText
            tvBirthday.text = user.birthday
            tvBio.text = user.bio
        }
    }

    /**
     * It takes a View so it can serve as a layout click handler, and the other click methods have
     * the same shape.
     */
    fun onAvatarClick(view: View) {
        CommonDialog.interactPreCheck(this, "avatar") {
            ImagePicker.pickImage(
                this, SelectMimeType.ofImage(), enableCrop = true
            ) { result ->
                val firstMedia = result.firstOrNull()
                // Only the first picked item is used, and an empty result sends nothing.
                if (firstMedia != null) {
                    // The cropped file at availablePath is sent as a Base64 string under the
                    // avatar key.
                    val avatarStr = Base64Utils.getBase64AvatarStr(firstMedia.availablePath)
                    viewModel.editAction.start(mapOf("avatar" to (avatarStr)))
                }
            }
        }
    }


    fun onNicknameClick(view: View) {
        CommonDialog.interactPreCheck(this, "nickname") {
            startActivity(Intent(this, EditNicknameActivity::class.java))
        }
    }

    fun onGenderClick(view: View) {
        AlertDialog.Builder(this)
            .setTitle("性别")
            .setItems(arrayOf("男", "女")) { _, which ->
                viewModel.editAction.start(mapOf("gender" to (if (which == 0) "b" else "g")))
            }
            .show()
    }

    fun onBirthdayClick(view: View) {
        val calendar = Calendar.getInstance()
        val birthday = binding.tvBirthday.text.toString().trim()
        // The picker opens on the shown date, read as yyyy-MM-dd, or on 2000-01-01 when the label
        // is empty.
        if (birthday.isNotEmpty()) {
            calendar.time = DateUtil.parse(birthday, "yyyy-MM-dd")
        } else {
            calendar.time = DateUtil.parse("2000-01-01", "yyyy-MM-dd")
        }
        showTimePicker(this, calendar) {
            // The picked date is sent back in the same yyyy-MM-dd form, for example 1995-03-08.
            val newBirthday = DateUtil.format(it, "yyyy-MM-dd")
            viewModel.editAction.start(mapOf("birthday" to (newBirthday)))
        }
    }

    fun onBioClick(view: View) {
        CommonDialog.interactPreCheck(this, "bio") {
            startActivity(Intent(this, EditBioActivity::class.java))
        }
    }
}
