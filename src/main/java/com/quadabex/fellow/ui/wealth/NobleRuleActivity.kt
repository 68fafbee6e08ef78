/*
 * Shows a rules page chosen by a type string from the launch intent. start() puts the type in the
 * extras, and onCreate picks a title for it. loadRules then fetches the rule lines for that type,
 * and reload turns each line into a styled TextView in ruleContainer. The type must be assigned
 * before loadRules runs, because the request is built from it.
 */
package com.quadabex.fellow.ui.wealth

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityWealthRulesBinding
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.drawable
import com.quadabex.fellow.ext.setTextColorResource
import com.quadabex.fellow.ext.showHUD
import com.quadabex.fellow.ext.toastError
import com.quadabex.fellow.rx.RxSchedulers

class NobleRuleActivity : BaseActivity<NoViewModel>() {
    /**
     * Read only after setContentView, because the delegate binds to the activity's content view.
     */
    private val binding by viewBinding(ActivityWealthRulesBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wealth_rules)

        // A missing extra becomes an empty string, which gives a blank title and is still sent as
        // the request type.
        type = intent.getStringExtra(EXTRA_TYPE) ?: ""

        binding.tvTitle.text = when (type) {
            TYPE_ACTIVE_GIFT -> "规则说明"
            TYPE_GIFT_WALL_RANK -> "规则"
            TYPE_LIVE_MOUNT -> "身份展示管理"
            TYPE_MYSTERY -> "直播神秘人身份说明"
            else -> ""
        }

        loadRules()
    }

    /**
     * Lines starting with a space become bold 16sp headings with a dot icon, and all other lines
     * become dimmed 14sp body text that is indented further. Views are only appended; existing
     * children of ruleContainer are never removed.
     */
    private fun reload(rules:List<String>){
        rules.forEach {
            val textView = TextView(this)
            if(it.startsWith(" ")){
                // trimStart drops all leading whitespace, not only the marker space, so " Rules"
                // shows as "Rules".
                textView.text = it.trimStart()
                textView.textSize = 16f
                textView.typeface = Typeface.DEFAULT_BOLD
                textView.setTextColorResource(R.color.mainText)
                textView.setPadding(13.dp, 12.dp, 0, 0)

                textView.drawable(R.mipmap.icon_dot_dark)
                textView.compoundDrawablePadding = 5.dp
            }else {
                textView.text = it
                textView.textSize = 14f
                textView.setTextColorResource(R.color.mainText)
                textView.alpha = 0.5f
                textView.setLineSpacing(0f, 1.2f)
                textView.setPadding(26.dp, 12.dp, 20.dp, 10.dp)
            }

            binding.ruleContainer.addView(textView)
        }
    }

    private fun loadRules(){
        // Runs the request on the IO scheduler with the result delivered on main, shows a HUD
        // while loading and toasts errors. The empty error callback stops RxJava from raising an
        // unhandled-error exception on failure.
        compositeDisposable.add(ApiService.api.wealthRules(type)
            .compose(RxSchedulers.ioMapMain())
            .showHUD(this)
            .toastError()
            .subscribe({
                reload(it.list)
            },{}))
    }

    /**
     * lateinit, so reading it before onCreate assigns it throws.
     */
    private lateinit var type: String


    companion object {
        private const val EXTRA_TYPE = "extra_type"
        const val TYPE_ACTIVE_GIFT = "active_gift"
        const val TYPE_MYSTERY = "mystery"
        const val TYPE_LIVE_MOUNT = "live_mount"
        const val TYPE_GIFT_WALL_RANK = "gift_wall_rank"

        /**
         * Callers should pass one of the TYPE_ constants; any other string gets a blank title but
         * is still requested from the API.
         */
        fun start(context: Context, type: String){
            context.startActivity(
                Intent(context, NobleRuleActivity::class.java).putExtra(EXTRA_TYPE, type)
            )
        }
    }
}
