/*
 * Collects a family name, a declaration text and a cropped avatar, checks that none is empty, and
 * after a confirmation dialog sends them to the createFamily API. The avatar picker encodes the
 * chosen image into avatarBase64. That field is then both the gate in createFamily and the "cover"
 * value sent. On success a second dialog opens MyFamilyInfoActivity and closes this screen.
 */
package com.quadabex.fellow.ui.family

import android.os.Bundle
import com.bumptech.glide.Glide
import com.luck.picture.lib.config.SelectMimeType
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityCreateFamilyBinding
import com.quadabex.fellow.ext.configUI
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.subscribeValue
import com.quadabex.fellow.util.Base64Utils
import com.quadabex.fellow.util.ImagePicker
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.widget.CommonDialog
import by.kirich1409.viewbindingdelegate.viewBinding

class CreateFamilyActivity : BaseActivity<NoViewModel>() {

    /**
     * The delegate binds to the view set by setContentView, so binding must not be touched before
     * that call in onCreate.
     */
    private val binding by viewBinding(ActivityCreateFamilyBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_create_family)

        binding.btnCreate.setOnClickListener {
            createFamily()
        }

        binding.imgAvatar.onClick {
            ImagePicker.pickImage(this, SelectMimeType.ofImage(), enableCrop = true) {
                // Only the first picked item is used; an empty result leaves both avatarBase64 and
                // the shown image unchanged.
                it.firstOrNull()?.let { media ->
                    val path = media.availablePath
                    // A null availablePath throws here.
                    avatarBase64 = Base64Utils.getBase64AvatarStr(path!!)
                    Glide.with(this).load(path).into(binding.imgAvatar)
                }
            }
        }
    }

    /**
     * Although declared after onCreate, it is initialised at construction. It stays empty until an
     * image is picked, which keeps createFamily from submitting.
     */
    private var avatarBase64: String = ""

    /**
     * Checks run in order (name, declaration, avatar). The first empty one shows a toast and
     * returns before any dialog or network call.
     */
    private fun createFamily() {
        // Trimming first means whitespace-only input counts as empty.
        val name = binding.etName.text.trim().toString()
        val info = binding.etDesc.text.trim().toString()
        if (name.isEmpty()) {
            ToastUtil.showInfo("请填写家族名称")
            return
        }
        if (info.isEmpty()) {
            ToastUtil.showInfo("请填写家族宣言")
            return
        }
        if (avatarBase64.isEmpty()) {
            ToastUtil.showInfo("请上次家族头像")
            return
        }
        CommonDialog.show(
            context = this@CreateFamilyActivity,
            title = "确认创立${name}？",
            content = "点击确认后，家族将正式成立",
            txtLeft = "我再想想",
            txtRight = "确认",
            rightClick = {
                ApiService.api.createFamily(
                    mapOf(
                        Pair("name", name),
                        Pair("info", info),
                        Pair("cover", avatarBase64),
                    )
                ).configUI(context = this).subscribeValue {
                    CommonDialog.show(
                        context = this@CreateFamilyActivity,
                        title = "创立成功",
                        content = "恭喜您，已成功创立【${name}】家族去看看家族资料吧",
                        txtLeft = "",
                        txtRight = "好的",
                    ) {
                        MyFamilyInfoActivity.start(this@CreateFamilyActivity, it)
                        // Finishing after starting the info screen removes this form from the back
                        // stack.
                        finish()
                    }
                }
            }
        )
    }
}
