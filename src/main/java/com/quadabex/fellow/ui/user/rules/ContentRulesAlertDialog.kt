/*
 * Shown by CommonDialog.interactPreCheck while the signed-in user still has content rules to read.
 * It first shows the alert of the cached user (title, text, button). The button loads the full
 * rule list and shows it; confirming it tells the server the rules were read for this kind of
 * interaction, drops the alert from the cached user and lets the interaction go on through onPassed.
 * Closing the dialog at any step leaves the interaction undone.
 */
package com.quadabex.fellow.ui.user.rules

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.databinding.DialogContentReviewRulesBinding
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.ContentReviewRule
import com.quadabex.fellow.model.ContentReviewRuleList
import com.quadabex.fellow.model.ReviewRulesAlert
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.util.ToastUtil
import io.reactivex.disposables.CompositeDisposable

class ContentRulesAlertDialog(
    val rules: ReviewRulesAlert,
    val type: String,
    val onPassed: () -> Unit
) : DialogFragment() {

    private val binding by viewBinding(DialogContentReviewRulesBinding::bind)

    private val disposable = CompositeDisposable()

    override fun getTheme() = R.style.CommonDialogStyle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_content_review_rules, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ruleTitle.text = rules.title
        binding.ruleDesc.text = rules.desc
        binding.ruleButton.text = rules.button
        binding.viewAlert.visible()
        binding.viewDetail.gone()
        binding.ruleButton.onClick { loadRules() }
        binding.ruleConfirmButton.onClick { confirm() }
    }

    private fun loadRules() {
        disposable.add(ApiService.api.reviewRules()
            .compose(RxSchedulers.ioMain())
            .subscribe({ showRules(it.data ?: ContentReviewRuleList()) }, { ToastUtil.showError(it.message) }))
    }

    /** Each inner list is one paragraph; each rule is a run of text styled by its type. */
    private fun showRules(list: ContentReviewRuleList) {
        binding.ruleDetailTitle.text = list.title
        binding.ruleConfirmButton.text = list.button
        binding.ruleDetailScrollContainer.removeAllViews()
        list.list.orEmpty().forEach { paragraph ->
            binding.ruleDetailScrollContainer.addView(TextView(requireContext()).apply {
                paragraph.forEach { append(styled(it)) }
            })
        }
        binding.viewAlert.gone()
        binding.viewDetail.visible()
    }

    private fun styled(rule: ContentReviewRule): CharSequence {
        val text = android.text.SpannableString(rule.value ?: "")
        val span: Any? = when (rule.type) {
            "bold" -> android.text.style.StyleSpan(Typeface.BOLD)
            "red" -> android.text.style.ForegroundColorSpan(Color.RED)
            "size" -> rule.ratio?.let { android.text.style.RelativeSizeSpan(it) }
            else -> null
        }
        if (span != null) text.setSpan(span, 0, text.length, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }

    private fun confirm() {
        disposable.add(ApiService.api.readReviewRules(mapOf("type" to type))
            .compose(RxSchedulers.ioMain())
            .subscribe({
                CacheManager.user?.let { user ->
                    user.rules = null
                    CacheManager.saveCacheUser(user)
                }
                dismissAllowingStateLoss()
                onPassed()
            }, { ToastUtil.showError(it.message) }))
    }

    override fun onDestroyView() {
        disposable.clear()
        super.onDestroyView()
    }
}
