/*
 * Lets the user create a new group. The companion entry point first asks the server for pre-create
 * data, and only then starts this screen with that data as the "data" extra. The screen shows the
 * diamond cost and the help page from that data, colours the name and bio red while they are too
 * long, and keeps the picked avatar as a Base64 string. Submitting sends the avatar, name and bio
 * together. On success it opens the new group's detail; a not-enough-diamonds error also opens the
 * recharge page.
 */
package com.quadabex.fellow.ui.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.luck.picture.lib.config.SelectMimeType
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.api.NetworkException
import com.quadabex.fellow.api.ServerCode
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityGroupCreateBinding
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.onMain
import com.quadabex.fellow.ext.showHUD
import com.quadabex.fellow.ext.toastError
import com.quadabex.fellow.model.GroupPreCreate
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.X5WebActivity
import com.quadabex.fellow.ui.me.wallet.RechargeActivity
import com.quadabex.fellow.util.Base64Utils
import com.quadabex.fellow.util.ImagePicker
import com.quadabex.fellow.util.ToastUtil

class GroupCreateActivity : BaseActivity<NoViewModel>() {
    /**
     * Stays null until an avatar is picked. create() refuses to submit while it is null, which is
     * why the later !! holds.
     */
    private var avatarBase64: String? = null
    var data: GroupPreCreate? = null
    private val binding: ActivityGroupCreateBinding by viewBinding(ActivityGroupCreateBinding::bind)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_create)
        // Null if the screen was started without the extra. Then the cost label falls back to 100
        // and the help button does nothing.
        data = intent.getParcelableExtra("data")

        binding.txtCreate.text = "${data?.diamond ?: 100} 钻石"
        binding.btnHelp.onClick {
            data?.let {
                it.tips?.let { web ->
                    X5WebActivity.jump(this, web)
                }
            }
        }
        binding.imgAvatar.onClick {
            selectAvatar()
        }
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only a colour hint: an 11th character turns the text red, but typing is not
                // blocked. create() enforces the real limit.
                binding.etName.setTextColor(
                    ContextCompat.getColor(
                        this@GroupCreateActivity,
                        if ((s?.length ?: 0) > 10) R.color.red else R.color.mainText
                    )
                )
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        binding.etBio.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Same hint for the bio at 300 characters. The 15-character minimum is checked
                // only in create().
                binding.etBio.setTextColor(
                    ContextCompat.getColor(
                        this@GroupCreateActivity,
                        if ((s?.length ?: 0) > 300) R.color.red else R.color.mainText
                    )
                )
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        binding.btnCreate.onClick {
            create()
        }
    }

    private fun create() {
        if (avatarBase64 == null) {
            ToastUtil.showInfo("请选择群头像")
            return
        }
        // Checks run in order (avatar, name, bio), and the first failure shows a toast and stops.
        // For example, a 10-character name passes, while 0 or 11 characters fail.
        if (binding.etName.text.toString().isEmpty() || binding.etName.text.toString().length > 10) {
            ToastUtil.showInfo("请输入10个字以内的群名称")
            return
        }
        // For example, a 14-character bio is rejected, while 15 and 300 characters are accepted.
        if (binding.etBio.text.toString().length < 15 || binding.etBio.text.toString().length > 300) {
            ToastUtil.showInfo("请输入15到300个字的群介绍")
            return
        }
        ApiService.api.createGroup(
            mapOf(
                "avatar" to avatarBase64!!,
                "name" to binding.etName.text.toString(),
                "bio" to binding.etBio.text.toString()
            )
        ).compose(RxSchedulers.ioMapMain())
            .showHUD(this)
            .subscribe({
                // Finishing this screen before starting the detail keeps the filled-in form out of
                // the back stack.
                finish()
                GroupDetailActivity.start(this, it!!)
            }, {
                // Not enough diamonds: open the recharge page
                if (it is NetworkException && it.code == ServerCode.NEEDS_DIAMOND.code) {
                    // Opens recharge in addition to the error toast below, which is still shown.
                    RechargeActivity.start(this, 1)
                }
                ToastUtil.showError(it.toString())
            })
    }

    private fun selectAvatar() {
        ImagePicker.pickImage(this, SelectMimeType.ofImage(), enableCrop = true) {
            // Only the first picked item is used. If nothing was picked, the current avatar stays
            // unchanged.
            val media = it.firstOrNull()
            if (media != null) {
                val path = media.availablePath
                // The same path feeds both the Base64 string that will be uploaded and the preview
                // shown in the view.
                avatarBase64 = Base64Utils.getBase64AvatarStr(path!!)
                Glide.with(this).load(path).into(binding.imgAvatar)
            }
        }
    }

    companion object {
        /**
         * The pre-create request must succeed before the screen opens. toastError reports
         * failures, and the empty error callback keeps RxJava from throwing on an unhandled error.
         */
        fun create(context: Context) {
            ApiService.api.preCreateGroup()
                .onMain()
                .showHUD(context)
                .toastError()
                .subscribe({
                    val intent = Intent(context, GroupCreateActivity::class.java)
                    intent.putExtra("data", it.data)
                    context.startActivity(intent)
                }, {})
        }
    }
}
