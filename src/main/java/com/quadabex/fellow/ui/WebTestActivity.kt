/*
 * Shows the WebView held by ServerTestManager and streams its log lines into a text view. The
 * WebView is first detached from any previous parent, since a view can have only one parent. Each
 * new line is appended, the title shows the WebView's current URL, and the scroll view jumps to
 * the bottom after 100 ms.
 */
package com.quadabex.fellow.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.viewBinding
import com.tencent.smtt.sdk.WebView
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityWebTestBinding
import com.quadabex.fellow.manager.ServerTestManager

class WebTestActivity : BaseActivity<NoViewModel>() {
    private val binding: ActivityWebTestBinding by viewBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_test)
        // If the manager holds no WebView, nothing is attached and no log is subscribed.
        ServerTestManager.webView?.run {
            (parent as? ViewGroup)?.removeView(this)
            binding.webRoot.addView(this)
            compositeDisposable.add(
                ServerTestManager.newLog.subscribe {
                    binding.txtLog.text = "${binding.txtLog.text}${it}\n"
                    binding.titleBar.tvTitle.text = url
                    binding.txtLog.postDelayed(
                        { binding.scroll.fullScroll(View.FOCUS_DOWN) },
                        100
                    )
                    // The CheckFinish line disposes the whole compositeDisposable, which ends this
                    // subscription and any others it holds.
                    if (it == "CheckFinish") compositeDisposable.dispose()
                })

        }
    }

}
