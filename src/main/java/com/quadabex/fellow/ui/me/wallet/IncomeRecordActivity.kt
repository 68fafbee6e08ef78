/*
 * Shows the income record list. It sets the title text and places one WalletRecordFragment, keyed
 * "income_record", in the frame of the shared wallet-record layout. The fragment is replaced every
 * time onCreate runs.
 */
package com.quadabex.fellow.ui.me.wallet

import android.os.Bundle
import android.widget.TextView
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity

class IncomeRecordActivity : BaseActivity<WalletRecordViewModel>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet_record)
        findViewById<TextView>(R.id.tvTitle).text = "收入记录"
        supportFragmentManager.beginTransaction().replace(
            R.id.frameLayout, WalletRecordFragment.newInstance("income_record")
        ).commit()
    }
}
