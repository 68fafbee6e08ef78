/*
 * Entry screen for real-name auth before going live: its button opens NameAuthActivity, and an
 * OnAuthSuccessEvent received while it is registered (from onCreate to onDestroy) makes it create
 * a room and go on to CreateLiveActivity.
 */
package com.quadabex.fellow.ui.live

import android.content.Intent
import android.os.Bundle

import by.kirich1409.viewbindingdelegate.viewBinding

import com.quadabex.fellow.OnAuthSuccessEvent
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.base.launch
import com.quadabex.fellow.databinding.ActivityStreamAuthBinding
import com.quadabex.fellow.ext.onClick

import kotlinx.coroutines.rx2.awaitSingle

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class StreamAuthActivity : BaseActivity<NoViewModel>() {

    val binding: ActivityStreamAuthBinding by viewBinding(ActivityStreamAuthBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding delegate binds the content view, so binding is only read after this call.
        setContentView(R.layout.activity_stream_auth)
        EventBus.getDefault().register(this)

        binding.titleBar.tvTitle.text = "实人认证"
        binding.btnStartAuth.onClick {
            startActivity(Intent(this, NameAuthActivity::class.java))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Receives the event that verify() posts on success; the room is requested asynchronously, and
     * this screen finishes only after CreateLiveActivity has been started.
     */
    @Subscribe
    fun onAuthSuccess(event: OnAuthSuccessEvent) {
        launch({
            val roomStart = ApiService.api.initRoom().awaitSingle().data!!
            CreateLiveActivity.start(this@StreamAuthActivity, roomStart)
            finish()
        })
    }

}
