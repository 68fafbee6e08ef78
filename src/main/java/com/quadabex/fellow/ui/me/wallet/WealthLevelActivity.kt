/*
 * Shows the user's wealth-level screen. It renders the rules text, a paged list of levels with an
 * indicator and, if a cached user exists, the name, avatar and badges plus a progress bar toward
 * the next level. The progress fraction uses the wallet value cached at creation time. The wallet
 * is then refreshed and observed, and each emission updates the wealth text and chooses between
 * the level views and the no-level message.
 */
package com.quadabex.fellow.ui.me.wallet

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityWealthLevelBinding
import com.quadabex.fellow.ext.clipCorner
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.ui.dialogs.WealthLevelListPageAdapter
import com.quadabex.fellow.util.GlideUtil
import kotlin.math.pow

class WealthLevelActivity : BaseActivity<NoViewModel>() {

    override fun getFullScreen(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding =
            DataBindingUtil.setContentView<ActivityWealthLevelBinding>(this, R.layout.activity_wealth_level)


        binding.txtDesc.setHtml(
            "财富等级象征用户尊贵身份，可通过在APP内消费比伴币获得财富值，" +
                    "<font color='#2395FE'>消费1比伴币=10财富值 1钻石=1财富值，</font>" +
                    "累计足够的财富值后财富等级会自动升级。背包礼物和钻石红包不纳入财富等级计算。礼物红包纳入财富等级计算。\n"
        )

        binding.viewPager.adapter = WealthLevelListPageAdapter()
        binding.pageIndicator.setViewPager(binding.viewPager)

        binding.viewProgress.clipCorner(4.dp)

        CacheManager.user?.let { user ->
            binding.txtName.text = user.nickname
            GlideUtil.loadAvatar(this, binding.imgAvatar, user.avatar, user.gender, "mthumb")
            user.decorateBadges(binding.txtName, binding.imgVip, defaultNameColor = -1)
            // A null level counts as 0, so the progress section is skipped entirely.
            val level = user.real_wealth_level ?: 0
            if (level > 0) {
                //足够展示进度条
                binding.txtLvlThis.text = "Lv.$level"
                binding.txtLvlNext.text = "Lv.${level + 1}"
                //根据等级判定进度
                var startWealth = if (level > 1) (2.0.pow((level - 2).toDouble()) * 10).toInt() else 0
                val endWealth = if (startWealth > 0) startWealth * 2 else 10
                val progress = (((CacheManager.wallet.value?.wealth ?: 0) - startWealth).toFloat() / (endWealth - startWealth)).coerceIn(0f, 1f)
                //进度条动画
                binding.root.postDelayed({
                    ValueAnimator.ofFloat(0f, 1f).apply {
                        addUpdateListener {
                            binding.viewProgressTrack.updateLayoutParams<ViewGroup.LayoutParams> {
                                width =
                                    (binding.viewProgress.width * (it.animatedValue as Float) * progress).toInt()
                            }
                        }
                        duration = 1000
                    }.start()
                }, 500)
            }
        }

        // The refresh is requested before observing, so the observer receives the fresh wallet
        // when it arrives.
        CacheManager.refreshWallet()
        CacheManager.wallet.observe(this) {
            if (isDestroyed) return@observe
            if (it != null) {
                binding.txtLevel.text = "当前财富值：${it.wealth}"
                // The level views show only for positive wealth and the no-level text only for
                // exactly zero. A null wallet hides both.
                binding.viewLevels.visibleIf(it.wealth > 0)
                binding.txtNoLevel.visibleIf(it.wealth == 0)
            } else {
                binding.txtLevel.text = "当前财富值：--"
                binding.viewLevels.gone()
                binding.txtNoLevel.gone()
            }
        }
    }
}
