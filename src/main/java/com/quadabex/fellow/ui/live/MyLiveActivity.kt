/*
 * Shows the logged-in user's live-host profile and statistics. onCreate fills in the avatar, name
 * and host level from CacheManager's cached user. It also wires the profile and rank areas to the
 * level-intro and contributor screens, then calls refresh. refresh fetches the myLive stats with
 * RxSchedulers.ioMapMain, shows a HUD while it loads and toasts errors. It then writes the counts
 * into the text views, and the subscription is kept in compositeDisposable.
 */
package com.quadabex.fellow.ui.live

import android.content.Intent
import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityMyLiveBinding
import com.quadabex.fellow.ext.drawable
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.setFullScreenStyle
import com.quadabex.fellow.ext.showHUD
import com.quadabex.fellow.ext.toastError
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.wealth.LiveLevelIntroActivity
import com.quadabex.fellow.util.GlideUtil

class MyLiveActivity : BaseActivity<NoViewModel>() {

    private val binding: ActivityMyLiveBinding by viewBinding(ActivityMyLiveBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_live)
        setFullScreenStyle()

        CacheManager.run {
            // When no user is cached, the header views keep whatever the layout defines.
            user?.let {
                GlideUtil.loadAvatar(this@MyLiveActivity, binding.imgAvatar, it.avatar, it.gender)
                binding.txtName.text = it.nickname
                // The host level drives the label text, its background and its icon alike.
                val level = it.honor.host
                binding.txtLevel.text = level.toString()
                binding.txtLevel.background = User.liveLevelBg(level)
                binding.txtLevel.drawable(User.liveLevelIcon(level, false))
            }
        }

        binding.viewUser.onClick {
            startActivity(Intent(this, LiveLevelIntroActivity::class.java))
        }

        binding.viewRank.onClick {
            startActivity(Intent(this, MyContributeActivity::class.java))
        }

        // The stats are loaded only once, when the activity is created.
        refresh()
    }

    private fun refresh() {
        compositeDisposable.add(ApiService.api.myLive()
            .compose(RxSchedulers.ioMapMain())
            .showHUD(this)
            .toastError()
            .subscribe({
                with(binding) {
                    txtFav.text = it.total_favorite.toString()
                    txtTodayFav.text = it.today_favorite.toString()
                    txtTodayFans.text = it.today_fans.toString()
                    txtTodayView.text = it.today_view_count.toString()
                    txtTotalView.text = it.total_view_count.toString()
                    // duration is assigned directly, while the numeric counts are converted with
                    // toString.
                    txtDuration.text = it.duration
                }
            }, {}))
    }
}
