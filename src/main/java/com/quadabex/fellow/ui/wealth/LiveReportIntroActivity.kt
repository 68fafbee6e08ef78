/*
 * Static intro screen that only inflates its fixed layout and sets the title text in code after
 * setContentView.
 */
package com.quadabex.fellow.ui.wealth

import android.os.Bundle
import android.widget.TextView

import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel

class LiveReportIntroActivity : BaseActivity<NoViewModel>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_report_intro)

        findViewById<TextView>(R.id.tvTitle).text = "直播间极速举报"
    }
}
