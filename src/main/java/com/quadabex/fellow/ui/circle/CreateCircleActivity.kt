/*
 * Lets the user create a new circle or edit an existing one, chosen by whether a Circle extra was
 * passed in. onCreate sets the mode and fills the fields. It prefers pending in-review values over
 * live ones, and turns the text red while the name or bio is over its limit. Picking a cover
 * stores a local path in mediaPath. submit checks the cover and the trimmed lengths, then sends
 * either a create or an update request. On success finishSubmit posts an event, may show a review
 * alert, closes the screen, and for a new circle opens its detail page.
 */
package com.quadabex.fellow.ui.circle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.luck.picture.lib.config.SelectMimeType
import com.quadabex.fellow.OnCircleChangeEvent
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityCreateCircleBinding
import com.quadabex.fellow.ext.clipCorner
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.Circle
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.util.Base64Utils
import com.quadabex.fellow.util.ImagePicker
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.util.GlideUtil.loadImage
import org.greenrobot.eventbus.EventBus

class CreateCircleActivity : BaseActivity<NoViewModel>() {

    companion object {
        private const val EXTRA_CIRCLE = "circle"
        /**
         * A null circle opens the screen in create mode and a non-null one opens it in edit mode;
         * the extra is read back with getParcelableExtra.
         */
        fun start(context: Context, circle: Circle? = null) {
            context.startActivity(Intent(context, CreateCircleActivity::class.java).apply {
                putExtra(EXTRA_CIRCLE, circle)
            })
        }

        /**
         * These limits drive both the live red text and the submit checks; going over a limit only
         * changes the colour, and submit is what rejects the text.
         */
        const val NAME_MAX = 10
        const val BIO_MAX = 300
    }

    private val binding by viewBinding(ActivityCreateCircleBinding::bind)
    private var circle: Circle? = null
    private var isEdit = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_circle)
        circle = intent.getParcelableExtra(EXTRA_CIRCLE)
        isEdit = circle != null
        binding.tvTitle.text = if (isEdit) "编辑圈子" else "创建圈子"
        binding.btnCreate.text = if (isEdit) "提交" else "创建"

        binding.viewCover.clipCorner(7.dp)
        binding.viewCover.onClick { changeCover() }
        binding.editName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The colour counts untrimmed text while submit trims, so "abcdefghij " (11
                // characters) turns red yet passes as 10.
                val length = (s ?: "").length
                binding.editName.setTextColor(
                    ContextCompat.getColor(
                        this@CreateCircleActivity,
                        if (length <= NAME_MAX) R.color.mainText else R.color.redPrice
                    )
                )
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.editBio.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val length = (s ?: "").length
                binding.editBio.setTextColor(
                    ContextCompat.getColor(
                        this@CreateCircleActivity,
                        if (length <= BIO_MAX) R.color.mainText else R.color.redPrice
                    )
                )
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // When an in_review copy exists its values are shown instead of the live ones; the reject
        // banner stays hidden unless a reject reason is present.
        circle?.let {
            loadImage(this, binding.imgCover, it.in_review?.avatar ?: it.avatar)
            binding.editName.setText(it.in_review?.name ?: it.name)
            binding.editBio.setText(it.in_review?.bio ?: it.bio)
            binding.viewReject.goneIf(it.in_review?.reject.isNullOrEmpty())
            binding.txtReject.text = it.in_review?.reject
        }

        binding.btnCreate.onClick { submit() }
    }

    private fun changeCover() {
        ImagePicker.pickImage(
            this,
            SelectMimeType.ofImage(),
            enableCrop = true
        ) { result ->
            result.firstOrNull()?.let { media ->
                mediaPath = media.availablePath
                loadImage(this, binding.imgCover, mediaPath)
            }
        }
    }

    /**
     * Null means no new cover was picked in this session.
     */
    private var mediaPath: String? = null

    private fun submit() {
        // A cover is required only when creating; edit mode can keep the existing one.
        if (circle == null && mediaPath == null) {
            ToastUtil.showInfo("请设置圈子封面")
            return
        }
        val name = binding.editName.text.toString().trim()
        // The range is inclusive, so a 1-character name is rejected and 2 to 10 characters pass.
        if (name.length !in 2..NAME_MAX) {
            ToastUtil.showInfo("请输入2~${NAME_MAX}个字的圈子名称")
            return
        }
        val desc = binding.editBio.text.toString().trim()
        if (desc.length !in 10..BIO_MAX) {
            ToastUtil.showInfo("请输入${10}~${BIO_MAX}个字的圈子描述")
            return
        }
        val params = mutableMapOf(
            "name" to name,
            "bio" to desc
        )
        // The avatar is sent only for a newly picked image, so an edit without a new cover leaves
        // out the "avatar" key.
        if (mediaPath != null) {
            params["avatar"] = Base64Utils.getBase64AvatarStr(mediaPath!!)
        }

        // doFinally closes this dialog after either success or error.
        showLoadingDialog(false)
        val request = if (circle == null) {
            ApiService.api.createCircle(params)
        } else {
            ApiService.api.updateCircle(circle!!.id, params)
        }
        compositeDisposable.add(
            request.compose(RxSchedulers.ioMapMain())
                .doFinally { dismissLoadingDialog() }
                .subscribe({ result ->
                    finishSubmit(result!!)
                }, {
                    // On failure the screen stays open with its input intact, so the user can
                    // retry.
                    ToastUtil.showError(it.toString())
                })
        )
    }

    private fun finishSubmit(circle: Circle) {
        // The event is posted before any dialog is shown, so subscribers get the saved circle
        // whichever branch follows.
        EventBus.getDefault().post(OnCircleChangeEvent(circle))
        // 提示审核：alert
        if (!circle.in_review?.alert.isNullOrEmpty()) {
            // When the server returns alert text, closing the screen waits until the user confirms
            // the dialog.
            AlertDialog.Builder(this).setTitle(if (isEdit) "编辑成功" else "创建成功")
                .setMessage(circle.in_review?.alert)
                .setPositiveButton("我知道了") { _, _ ->
                    finish()
                    // 直接显示自己的CircleDetail
                    if (!isEdit) {
                        showNewCreated(circle)
                    }
                }.show()
        } else {
            finish()
            if (!isEdit) {
                showNewCreated(circle)
            }
        }
    }

    private fun showNewCreated(circle: Circle) {
        CircleDetailActivity.start(this, circle)
        // The cached home circle list is refreshed after a create, so the new circle is listed
        // there.
        CacheManager.refreshHomeCircles()
    }

}
