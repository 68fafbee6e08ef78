/*
 * Presents the user's wallet and links to its sub-screens. Click handlers open the recharge,
 * record, wealth-level and buy pages. A LiveData observer on CacheManager.wallet fills in the
 * balance views. onResume asks CacheManager to refresh the wallet, so each return to this screen
 * delivers fresh values to that observer.
 */
package com.quadabex.fellow.ui.me.wallet

import android.content.Intent
import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.sankuai.waimai.router.Router
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityWalletBinding
import com.quadabex.fellow.ext.clipCorner
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.formatPrice
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.or
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.manager.CacheManager

class WalletActivity : BaseActivity<NoViewModel>() {
    /**
     * The binding is resolved from the activity's content view, so it is used only after
     * setContentView below.
     */
    private val binding by viewBinding(ActivityWalletBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet)

        binding.btnCharge.onClick {
            // This opens the same RechargeActivity as the diamond button. The two differ only in
            // the second argument: 0 here, 1 there.
            RechargeActivity.start(this@WalletActivity, 0)
        }

        binding.btnWithdraw.onClick {
            withdraw()
        }

        binding.viewWealth.onClick {
            startActivity(Intent(this, WealthLevelActivity::class.java))
        }

        binding.btnCoinRecord.onClick {
            startActivity(Intent(this, CoinRecordActivity::class.java))
        }
        binding.btnIncomeRecord.onClick {
            startActivity(Intent(this, IncomeRecordActivity::class.java))
        }
        binding.btnChargeDiamond.onClick {
            RechargeActivity.start(this@WalletActivity, 1)
        }
        binding.titleBar.tvTitle.text = "我的钱包"
        binding.viewCoin.clipCorner(5.dp)
        binding.viewWealth.clipCorner(5.dp)

        CacheManager.wallet.observe(this) {
            // A null wallet resets every field to placeholders, so figures from an earlier value
            // never stay on screen.
            if (it != null) {
                binding.txtCoins.text = it.balance.formatPrice()
                binding.txtIncome.text = it.income.formatPrice()
                binding.txtWealthLevel.text = "我的财富值：" + it.wealth
                // If service is null, the default label is used. A non-null service is passed
                // through or, with that same default.
                binding.btnWithdraw.text = it.service?.or("提现") ?: "提现"
                binding.tvDiamond.text = it.diamond.toString()
            } else {
                binding.txtCoins.text = "--"
                binding.txtIncome.text = "--"
                binding.tvDiamond.text = "--"
                binding.txtWealthLevel.text = "我的财富值：--"
                binding.btnWithdraw.text = "提现"
            }
            // The tags are refreshed on every wallet emission, using whatever user CacheManager
            // holds at that moment rather than data from the wallet.
            binding.vUserTags.setUser(CacheManager.user)
            binding.vUserTags.setShowGender(false)
        }

        binding.btnBuyCoins.onClick {
            WalletWithdrawActivity.start(this@WalletActivity,"coin")
        }
        binding.btnBuyDiamond.onClick {
            WalletWithdrawActivity.start(this@WalletActivity,"diamond")
        }
        binding.btnBuyVIP.onClick {
            WalletWithdrawActivity.start(this@WalletActivity,"vip")
        }

        // Exchange and withdraw entries are hidden for users flagged with r
        if(CacheManager.user?.r == true){
            arrayOf(
                binding.exchangeLine,
                binding.tvExchangeText,
                binding.exchangeLayout,
                binding.btnWithdraw)
                .forEach { it.gone() }
        }else{
            arrayOf(
                binding.exchangeLine,
                binding.tvExchangeText,
                binding.exchangeLayout,
                binding.btnWithdraw)
                .forEach { it.visible() }
        }
    }

    override fun onResume() {
        super.onResume()
        CacheManager.refreshWallet(true)
    }

    private fun withdraw() {
        // If no wallet value has arrived yet, the tap does nothing. Otherwise the router opens the
        // wallet's withdraw URI.
        CacheManager.wallet.value?.let {
            Router.startUri(this, it.withdraw)
        }
    }
}
