/*
 * Shows the rules text in a popup with a close button. rules is lateinit and read in initViews, so
 * reading it unassigned there throws UninitializedPropertyAccessException.
 */
package com.quadabex.fellow.ui.live.lucky.alerts

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.quadabex.fellow.R

/**
 * 规则介绍
 */
class LuckyPandoraRulesAlertView(context: Context) : LuckyBaseAlertView(context) {
    lateinit var rules: String

    override fun initViews() {
        val view = LayoutInflater.from(context).inflate(R.layout.alert_lucky_box_rules, null).apply {
            findViewById<TextView>(R.id.txtRules).text = rules
        }

        container.addView(view, ViewGroup.LayoutParams(-1, -2))

        findViewById<ImageView>(R.id.btnClose).setOnClickListener { dismissAnimated() }

    }
}
