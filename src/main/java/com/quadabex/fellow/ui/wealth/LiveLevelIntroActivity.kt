/*
 * Shows the cached user's host level as badge text, background and icon built by User helpers,
 * then fills the remaining-diamonds line and progress bar from wallet updates. The observer is
 * registered before refreshWallet() so that the refreshed wallet value reaches it.
 */
package com.quadabex.fellow.ui.wealth

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import androidx.databinding.DataBindingUtil

import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityLiveLevelIntroBinding
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.drawable
import com.quadabex.fellow.ext.setFullScreenStyle
import com.quadabex.fellow.ext.setSpan
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.User

class LiveLevelIntroActivity : BaseActivity<NoViewModel>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityLiveLevelIntroBinding>(this, R.layout.activity_live_level_intro)
        setFullScreenStyle()

        // The `!!` requires a cached user, or this throws before any view is filled.
        val level = CacheManager.user!!.honor.host
        binding.tvLevel.text = "$level"
        binding.tvLevel.background = User.liveLevelBg(level, 6f.dp)
        binding.tvLevel.drawable(User.liveLevelIcon(level, true))

        binding.tvLevel1.text = "当前等级：${level}级"
        binding.tvCurrentLevel.text = "LV.$level"

        // Runs on each wallet update for this activity; a null wallet counts as host value 0.
        CacheManager.wallet.observe(this) {
            // Level 0 shows fixed text instead of a remaining amount.
            if (level == 0) {
                binding.tvNextLevel.text = "暂无收入"
            } else {
                val rest = User.nextLevelValue(level, it?.host ?: 0)
                // The amount text is given to setSpan with a white colour span; for example, level
                // 4 and rest 300 gives a message naming 300 diamonds and LV.5.
                binding.tvNextLevel.text = SpannableString("还需 $rest 钻石升级至LV.${level + 1}").apply { setSpan("$rest", ForegroundColorSpan(Color.WHITE)) }
            }

            // The fraction is scaled by 100 and truncated, so 0.456 gives progress 45; this also
            // runs at level 0.
            binding.progress.progress = (User.nextLevelPercent(level, it?.host ?: 0) * 100).toInt()
        }
        CacheManager.refreshWallet()
    }
}
