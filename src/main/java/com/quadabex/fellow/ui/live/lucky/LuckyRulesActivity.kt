/*
 * Shows the lucky-box rules text. onCreate sets the layout and wires the back button to finish. It
 * then requests the rules from the API and writes the returned content into txtContent.
 */
package com.quadabex.fellow.ui.live.lucky

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.rx.RxSchedulers

class LuckyRulesActivity : BaseActivity<NoViewModel>() {
    override fun getFullScreen(): Boolean
        = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lucky_rules)
        findViewById<View>(R.id.btnBack).onClick { finish() }
        // ioMapMain moves the request off the main thread and delivers the result on the main
        // thread, so the TextView can be written directly in the callback.
        compositeDisposable.add(ApiService.api.luckyRules()
            .compose(RxSchedulers.ioMapMain())
            .subscribe({
                findViewById<TextView>(R.id.txtContent).text = it.content
            }, {
                // Errors are ignored; the content simply stays empty
            }))
    }
}
