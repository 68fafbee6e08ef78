/*
 * Loads the user's own family once behind a progress indicator and shows either its card or an
 * empty state. Tapping the card returns the family id under "family_id" with RESULT_OK. A load
 * error shows a toast and closes the screen without setting a result.
 */
package com.quadabex.fellow.ui.family

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.base.withProgress
import com.quadabex.fellow.databinding.ActivityChooseFamilyBinding
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.model.DataFamily
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.ToastUtil
import kotlinx.coroutines.rx2.awaitSingle

class ChooseFamilyActivity : BaseActivity<NoViewModel>() {

    internal val binding by viewBinding(ActivityChooseFamilyBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_family)
        binding.titleBar.tvTitle.text = "我的家族"
        // The click listener captures this value and the request fills it, so taps before the
        // response arrives, or when the user has no family, do nothing.
        var family: DataFamily? = null
        binding.familyLayout.setOnClickListener {
            if (family != null) {
                setResult(Activity.RESULT_OK, Intent().putExtra("family_id", family!!.id))
                finish()
            }
        }
        // Errors land in the second block, which finishes without setResult.
        withProgress({
            val data = ApiService.api.myFamilyInfo().awaitSingle().data!!
            family = data.family
            // family is a captured var that Kotlin cannot smart-cast, so the !! reads below depend
            // on this check.
            if (family != null) {
                binding.familyLayout.visible()
                binding.emptyLayout.gone()
                GlideUtil.loadFamilyAvatar(this@ChooseFamilyActivity, binding.ivAvatar, family!!.cover, "mthumb")
                binding.tvFamilyName.text = family!!.name
                binding.tvDesc.text = family!!.info
                binding.tvMemberCount.text = "${family!!.member_count}人"
                // A role of 0 gives 族长 and 1 gives 管理, while any other value, such as 2, falls
                // through to 成员.
                binding.tvMemberRole.text =
                    "我是" + when (data.role) {
                        0 -> {
                            "族长"
                        }
                        1 -> {
                            "管理"
                        }
                        else -> {
                            "成员"
                        }
                    }
            } else {
                binding.familyLayout.gone()
                binding.emptyLayout.visible()
                // The empty layout is shared, so its title is set here and its button is hidden.
                binding.emptyLayout.findViewById<TextView>(R.id.tv_empty_title).text = "暂无家族"
                binding.emptyLayout.findViewById<View>(R.id.btn_empty).gone()
            }
        }, {
            ToastUtil.showError(it.message)
            finish()
        })
    }
}
