/*
 * Lets a newly registered user set a profile avatar, either a remote image resolved earlier by
 * preferLoadAvatar or a local image picked and cropped here, then uploads it as Base64 through
 * editProfile. preferLoadAvatar has to finish before the activity is created, because onCreate
 * reads the shared preferIconUrl once and then clears it. A successful upload caches the returned
 * user, and both success and failure continue to MainActivity.
 */
package com.quadabex.fellow.ui.login

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.luck.picture.lib.config.SelectMimeType
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.base.withProgress
import com.quadabex.fellow.databinding.ActivityRegAvatarBinding
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.launch
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.manager.ApplicationConst
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.ui.MainActivity
import com.quadabex.fellow.util.Base64Utils
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.ImagePicker
import com.quadabex.fellow.util.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.awaitSingle
import kotlinx.coroutines.withContext

class RegAvatarActivity : BaseActivity<NoViewModel>() {

    private val binding by viewBinding(ActivityRegAvatarBinding::bind)

    /**
     * Setting a non-empty path shows it in imgAvatar at once, so every later assignment also
     * refreshes the preview.
     */
    private var avatarPath: String = ""
        set(value) {
            field = value
            if (value.isNotEmpty()) {
                GlideUtil.loadAvatar(this, binding.imgAvatar, value)
            }
        }

    companion object {
        /**
         * Written on the IO dispatcher by preferLoadAvatar and read and reset in onCreate, so it
         * carries only one handoff per launch.
         */
        private var preferIconUrl: String? = null
        fun start(context: Context) {
            context.startActivity(Intent(context, RegAvatarActivity::class.java))
        }

        fun preferLoadAvatar(context: Context, url: String?) {
            if (url.isNullOrEmpty()) return
            ApplicationConst.mainScope.launch({
                // Prefer the variant with the last numeric path segment replaced by "/0"
                var prefer = url
                // The last "/digits" match is replaced, so a path ending "/avatar/132" becomes
                // "/avatar/0", and a URL with no such segment is kept unchanged.
                val matchResult = "/\\d+".toRegex().findAll(prefer).lastOrNull()
                if (matchResult != null) {
                    prefer = prefer.replaceRange(matchResult.range, "/0")
                }
                withContext(Dispatchers.IO) {
                    // The rewritten URL is tried first and the original is the fallback; if
                    // neither loads, preferIconUrl keeps its earlier value.
                    if (GlideUtil.getBitmap(context, prefer) != null) {
                        preferIconUrl = prefer
                    } else if (GlideUtil.getBitmap(context, url) != null) {
                        preferIconUrl = url
                    }
                }
            }, { Logger.e("preferLoadAvatar", "onError: ${it.message}") })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reg_avatar)

        binding.titleBar.btnTitleRight.apply {
            visible()
            text = "跳过"
            onClick { MainActivity.start(this@RegAvatarActivity) }
        }

        // With no preferred avatar the button opens the picker, otherwise it saves the shown
        // remote avatar directly.
        if (preferIconUrl.isNullOrEmpty()) {
            binding.tvChangeAvatar.gone()
            binding.btnNext.text = "添加本人头像"
            binding.btnNext.onClick {
                pickImage()
            }
        } else {
            binding.tvChangeAvatar.visible()
            binding.btnNext.text = "保存"
            binding.btnNext.onClick {
                uploadAvatar()
            }
        }
        // Goes through the setter, which displays the preferred avatar before the field is cleared
        // below.
        avatarPath = preferIconUrl ?: ""
        binding.btnAddAvatar.onClick { pickImage() }
        // Clearing prevents a later launch from reusing a stale URL.
        preferIconUrl = null
    }

    private fun pickImage() {
        ImagePicker.pickImage(
            this,
            SelectMimeType.ofImage(),
            1,
            enableCrop = true
        ) { result ->
            if (result.isNotEmpty()) {
                avatarPath = result.first().availablePath
                uploadAvatar()
            }
        }
    }

    private fun uploadAvatar() {
        withProgress({
            val user = withContext(Dispatchers.IO) {
                // Remote URLs are fetched through Glide and anything else is treated as a local
                // file path.
                val bitmap = if (avatarPath.startsWith("http")) {
                    GlideUtil.getBitmap(this@RegAvatarActivity, avatarPath)
                } else {
                    BitmapFactory.decodeFile(avatarPath)
                }
                val base64 = bitmap?.let { Base64Utils.convertBitmap2Base64(it) }
                // An undecodable image or empty encoding aborts here, which sends control to the
                // error handler.
                if (base64.isNullOrEmpty()) throw RuntimeException("avatarPath is empty")
                ApiService.api.editProfile(mutableMapOf("avatar" to base64)).awaitSingle().data!!
            }
            CacheManager.saveCacheUser(user)
            MainActivity.start(this@RegAvatarActivity)
        }, {
            // Failure still moves on to MainActivity, so a failed upload never blocks
            // registration.
            MainActivity.start(this)
        }, false)
    }

}
