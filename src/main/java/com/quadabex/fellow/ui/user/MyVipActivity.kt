/*
 * Shows the signed-in user's membership card. onCreate sizes the card, fills in the avatar and
 * nickname from the cached user, and observes CacheManager.wallet so the label, background, expiry
 * text and renew button restyle whenever the wallet changes. A positive vip_effective_tag selects
 * the member look and a renew button; anything else shows the non-member state and an open button.
 * Both buttons open OpenVipDialog. Three View-taking methods start the records, settings and help
 * screens.
 */
package com.quadabex.fellow.ui.user

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityMyVipBinding
import com.quadabex.fellow.ext.btnBg
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.screenWidth
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.ui.X5WebActivity
import com.quadabex.fellow.ui.setting.OpenVipDialog
import com.quadabex.fellow.ui.setting.PrivacySettingActivity
import com.quadabex.fellow.util.GlideUtil

class MyVipActivity : BaseActivity<NoViewModel>() {
    /**
     * The binding is created lazily on first access, so every use must come after setContentView
     * in onCreate.
     */
    private val binding: ActivityMyVipBinding by viewBinding(ActivityMyVipBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_vip)
        binding.titleBar.tvTitle.text = "我的会员"
        binding.layoutVip.updateLayoutParams<LinearLayout.LayoutParams> {
            // The card height is 0.43 of the width left after subtracting 48.dp. For example,
            // with screenWidth() 1000 and 48.dp 144, the height is 856 × 0.43 = 368.08,
            // truncated to 368.
            height = ((screenWidth() - (16 * 3).dp) * 0.43).toInt()
        }
        binding.btnRenew.setOnClickListener {
            OpenVipDialog.show(this, "")
        }
        // This block is skipped when no user is cached, which leaves the avatar and name unset.
        CacheManager.getUser()?.run {
            GlideUtil.loadAvatar(this@MyVipActivity, binding.imgAvatar, avatar, gender, "mthumb")
            binding.tvName.text = nickname
        }
        // The observer is tied to this activity's lifecycle. Null wallet values are ignored, so
        // the previous display stays on screen.
        CacheManager.wallet.observe(this) { wallet ->
            wallet ?: return@observe
            if (wallet.vip_effective_tag > 0) {
                binding.imgLabel.setImageResource(R.mipmap.ic_my_vip_label)
                // Tags 1, 3 and 12 each get their own card. Any other positive tag, for example 6,
                // falls back to the 0m card that non-members also see.
                val bgResId = when (wallet.vip_effective_tag) {
                    1 -> R.mipmap.bg_product_1m
                    3 -> R.mipmap.bg_product_3m
                    12 -> R.mipmap.bg_product_12m
                    else -> R.mipmap.bg_product_0m
                }
                binding.layoutVip.setBackgroundResource(bgResId)
                binding.tvExpire.text = "到期时间：${wallet.vip_expire}"

                binding.btnRenew.background = GradientDrawable().apply {
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT
                    // Only tags 1 and 12 get their own gradients; tag 3 and every other positive
                    // tag share the else pair.
                    colors = when (wallet.vip_effective_tag) {
                        1 -> intArrayOf(0xFF364566.toInt(), 0xFF49547A.toInt())
                        12 -> intArrayOf(0xFF1C1515.toInt(), 0xFF241918.toInt())
                        else -> intArrayOf(0xFF4B361D.toInt(), 0xFF785328.toInt())
                    }
                    cornerRadius = 18f.dp
                }
                binding.btnRenew.text = "立即续费"
            } else {
                binding.imgLabel.setImageResource(R.mipmap.ic_my_vip_label_none)
                binding.layoutVip.setBackgroundResource(R.mipmap.bg_product_0m)
                binding.tvExpire.text = "您还未开通会员"
                binding.btnRenew.background = 18.dp.btnBg(0xFF864B1D.toInt())
                binding.btnRenew.text = "立即开通"
            }
        }

    }

    /**
     * Takes a View so it matches the signature required by Android's android:onClick XML
     * attribute; the view itself is not used.
     */
    fun toVipRecords(view: View) {
        startActivity(Intent(this, VipRecordsActivity::class.java))
    }

    fun toVipSettings(view: View) {
        startActivity(Intent(this, PrivacySettingActivity::class.java))
    }

    fun toVipHelp(view: View) {
        X5WebActivity.jump(this, "http://app.example/privacy/vip_privacy.html")
    }
}
