/*
 * Edits the current user's bio. The field is prefilled from the cached user, and Save sends the
 * trimmed text through the shared profile view model. A non-null reply copies only the bio onto
 * the cached user, saves it, posts OnMyUserUpdate and closes the screen.
 */
package com.quadabex.fellow.ui.user.edit

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.quadabex.fellow.OnMyUserUpdate
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.ui.login.RegProfileViewModel

import org.greenrobot.eventbus.EventBus

class EditBioActivity : BaseActivity<RegProfileViewModel>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_bio)

        findViewById<TextView>(R.id.tvTitle).text = "签名"
        val etBio = findViewById<EditText>(R.id.et_bio)

        findViewById<TextView>(R.id.btnTitleRight).apply {
            visible()
            text = "保存"
            setTextColor(ContextCompat.getColorStateList(this@EditBioActivity, R.color.selector_menu_text))
            onClick {
                val bio = etBio.text.toString().trim()
                // The trimmed text is sent even when it is empty, because nothing here disables
                // Save.
                viewModel.editAction.start(mapOf("bio" to bio))
            }
        }

        // If no user is cached, the field starts empty.
        val user = CacheManager.getUser()
        etBio.setText(user?.bio)
    }

    override fun bindViewModel() {
        viewModel.editAction.configUI(this)
        viewModel.editAction.data.observe(this) { user ->
            if (user != null) {
                // If no user is cached, nothing is saved or posted, but the screen still closes.
                CacheManager.getUser()?.let {
                    it.bio = user.bio
                    CacheManager.saveCacheUser(it)

                    EventBus.getDefault().post(OnMyUserUpdate())
                }
                finish()
            }
        }
    }
}
