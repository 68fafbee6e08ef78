/*
 * Converts wallet income into coins, diamonds or a VIP product, with the mode picked by the "type"
 * extra that start puts on the intent. onCreate sets the title, the agreement link and either the
 * amount field or a three-tile VIP picker. The cached wallet LiveData and the withdrawMoney setter
 * both call updateAvailable, so the hint line follows both the balance and the typed amount.
 * submit checks the user's auth flags, builds a request body and passes it to submitWithBody. A
 * 3020 error opens an inner dialog that sends a code, runs a 60-second resend countdown and
 * resubmits the same body with auth_code filled in; on success the cached wallet is replaced and a
 * dialog closes the screen.
 */
package com.quadabex.fellow.ui.me.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.widget.addTextChangedListener

import by.kirich1409.viewbindingdelegate.viewBinding

import com.sankuai.waimai.router.Router
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.api.NetworkException
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.BasePresentViewDialog
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityWalletWithdrawBinding
import com.quadabex.fellow.databinding.DialogWithdrawAppCodeBinding
import com.quadabex.fellow.ext.configUI
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.invisible
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.showIf
import com.quadabex.fellow.ext.subscribeValue
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.anko.backgroundResource
import com.quadabex.fellow.ext.anko.imageResource
import com.quadabex.fellow.ext.anko.matchParent
import com.quadabex.fellow.ext.anko.textColorResource
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.PaymentProduct
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.util.formatPrice
import com.quadabex.fellow.widget.CommonDialog

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlin.math.max

class WalletWithdrawActivity : BaseActivity<NoViewModel>() {
    private val binding by viewBinding(ActivityWalletWithdrawBinding::bind)

    /**
     * Whole yuan entered by the user. The text listener and withdrawAll both assign it, and the
     * setter re-renders the hint every time.
     */
    private var withdrawMoney = 0L
        set(v) {
            field = v
            updateAvailable()
        }
    private var type: String = ""

    private var isCoin = false
    private var isVIP = false

    companion object {
        const val TYPE_COIN = "coin"
        const val TYPE_DIAMOND = "diamond"
        const val TYPE_VIP = "vip"

        fun start(context: Context, type: String) {
            val intent = Intent(context, WalletWithdrawActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet_withdraw)

        // The "type" extra is required and start always supplies it. Any value other than coin or
        // vip is handled as diamond in the title, the agreement link and the request body.
        type = intent.getStringExtra("type")!!
        isCoin = type == TYPE_COIN
        isVIP = type == TYPE_VIP
        binding.titleBar.tvTitle.text = when (type) {
            TYPE_DIAMOND -> "兑换钻石"
            TYPE_COIN -> "兑换比伴币"
            else -> "兑换会员"
        }

        // Null wallet values are skipped, so the income label keeps its previous text until a
        // wallet arrives.
        CacheManager.wallet.observe(this) {
            it?.also { w ->
                updateAvailable()
                binding.txtCurrentIncome.text = "${formatPrice(w.income)} 元"
            }
        }

        // Empty or non-numeric text parses to 0, which submit then rejects as "no amount entered".
        binding.editCount.addTextChangedListener(
            onTextChanged = { s, start, before, count ->
                withdrawMoney = binding.editCount.text.toString().toLongOrNull() ?: 0
            },
        )

        if (isVIP) {
            binding.txtPrivacy.setHtml("兑换代表已阅读并同意<font color='#2395FE'>《收入兑换会员协议》</font>")
            binding.txtPrivacy.onClick {
                Router.startUri(this, "https://app.example/gw/?path=/ex_vip.html")
            }
        } else if (isCoin) {
            binding.txtPrivacy.setHtml("兑换代表已阅读并同意<font color='#2395FE'>《收入兑换比伴币协议》</font>")
            binding.txtPrivacy.onClick {
                Router.startUri(this, "https://app.example/gw/?path=/ex_coin.html")
            }
        } else {
            binding.txtPrivacy.setHtml("兑换代表已阅读并同意<font color='#2395FE'>《收入兑换钻石协议》</font>")
            binding.txtPrivacy.onClick {
                Router.startUri(this, "https://app.example/gw/?path=/ex_diamond.html")
            }
        }

        // VIP mode swaps the amount input for product tiles, and only VIP mode loads products.
        binding.viewCoins.goneIf(isVIP)
        binding.viewVIP.showIf(isVIP)
        if (isVIP) {
            refreshVIPProducts()
        }

        updateAvailable()

        binding.btnWithdrawAll.onClick {
            withdrawAll()
        }
        binding.btnSubmit.onClick {
            submit()
        }

    }

    /**
     * All tiles stay hidden until products arrive, and only the first three are shown. The first
     * one is preselected. Load errors are swallowed, which leaves currentVIPProduct null, so
     * submit shows "no product selected".
     */
    private fun refreshVIPProducts() {
        binding.vip1.invisible()
        binding.vip2.invisible()
        binding.vip3.invisible()
        CacheManager.ensureVIPProducts()
            .compose(RxSchedulers.ioMain())
            .subscribe({
                it.firstOrNull()?.also { p ->
                    binding.vip1.visible()
                    updateVIPItemView(binding.vip1, p)
                    updateVIPSelected(binding.vip1)
                    currentVIPProduct = p
                }
                it.getOrNull(1)?.also { p ->
                    binding.vip2.visible()
                    updateVIPItemView(binding.vip2, p)
                }
                it.getOrNull(2)?.also { p ->
                    binding.vip3.visible()
                    updateVIPItemView(binding.vip3, p)
                }
            }, {})
    }

    /**
     * Any duration other than "12m" or "3m" gets the 1m icon. Clicking a tile makes its product
     * the selection.
     */
    private fun updateVIPItemView(container: View, p: PaymentProduct) {
        container.findViewById<TextView>(R.id.txtVIPTitle).text = p.name
        container.findViewById<ImageView>(R.id.imgVIP).imageResource = when (p.duration) {
            "12m" -> R.mipmap.ic_vip_12m
            "3m" -> R.mipmap.ic_vip_3m
            else -> R.mipmap.ic_vip_1m
        }
        container.findViewById<TextView>(R.id.txtVIPPrice).text = "￥${formatPrice(p.price)}"

        container.onClick {
            currentVIPProduct = p
            updateVIPSelected(container)
        }
    }

    /**
     * Stays null until products load or a tile is clicked; submitWithBody reads it at send time.
     */
    private var currentVIPProduct: PaymentProduct? = null
    /**
     * Highlights the given tile and resets the other two, so exactly one tile looks selected.
     */
    private fun updateVIPSelected(container: View) {
        for (v in arrayListOf(binding.vip1, binding.vip2, binding.vip3)) {
            if (v == container) {
                v.findViewById<TextView>(R.id.txtVIPTitle).textColorResource = R.color.mainColor
                v.findViewById<TextView>(R.id.txtVIPPrice).textColorResource = R.color.mainColor
                v.findViewById<View>(R.id.container).backgroundResource =
                    R.drawable.bg_withdraw_vip_s
                continue
            }
            v.findViewById<TextView>(R.id.txtVIPTitle).textColorResource = R.color.lightText
            v.findViewById<TextView>(R.id.txtVIPPrice).textColorResource = R.color.lightText
            v.findViewById<View>(R.id.container).backgroundResource =
                R.drawable.bg_withdraw_vip_n
        }
    }

    private fun submit() {
        // With no cached user, nothing happens.
        val u = CacheManager.user ?: return

        // A null flag counts as false. Users with neither ID auth nor a phone are sent to the
        // third-party auth dialog instead of submitting.
        if (u.id_authed != true && u.has_phone != true) {
            CommonDialog.ThirdPartyAuthDialog(this).show()
            return
        }

        // Each branch returns early when input is missing, so a body exists only for valid input.
        // Diamonds are ten per yuan (typing 5 sends diamonds=50), while coins are one per yuan.
        val body = if (isVIP) {
            val p = currentVIPProduct ?: return ToastUtil.showInfo("暂未选择商品")
            mutableMapOf<String, Any>("vip_product_id" to p.id, "type" to "vip")
        } else if (withdrawMoney < 1) {
            return ToastUtil.showInfo("暂未输入兑换金额")
        } else if (isCoin) {
            mutableMapOf<String, Any>("coins" to withdrawMoney, "type" to "coin")
        } else {
            mutableMapOf<String, Any>("diamonds" to withdrawMoney * 10, "type" to "diamond")
        }

        // 身份认证 && 未绑定手机
        if (u.id_authed == true && u.has_phone != true) {
            // The key goes out empty here. If the server asks for a code, verify overwrites it
            // with the typed code.
            body["auth_code"] = ""
        }

        // Copied into a HashMap because the auth dialog keeps this map and writes auth_code into
        // it.
        submitWithBody(HashMap(body))

    }

    private fun submitWithBody(body: HashMap<String, Any>) {
        // Amount and product are captured before the async call, so the success message reports
        // what was sent even if the field changes meanwhile.
        val wMoney = withdrawMoney
        val vip = currentVIPProduct
        // showError is off because errors are handled here. Code 3020 opens the code dialog with
        // the same body, and any other error shows a toast.
        ApiService.api.withdrawToApp(body).configUI(this, toastError = false)
            .doOnError { err ->
                if (err is NetworkException && err.code == 3020) {
                    showAuthDialog(body)
                } else {
                    ToastUtil.showError(err.toString())
                }
            }
            .subscribeValue { wallet ->
                CacheManager.wallet.value = wallet
                CacheManager.refreshWallet()

                // For example, 5 yuan in diamond mode reads "已成功兑换50钻石".
                val msg = if(isVIP){
                    "已成功兑换${vip?.name}，会员截止日期:${wallet.vip_expire}，你可在会员中心-我的会员中查看"
                } else if (isCoin) {
                    "已成功兑换${wMoney}比伴币，你可以在我的钱包中查看，或下单游戏。"
                } else {
                    "已成功兑换${wMoney * 10}钻石，你可以在我的钱包中查看，或在直播送礼物页面购买礼物。"
                }

                // Confirming the dialog finishes the activity.
                AlertDialog.Builder(this)
                    .setTitle("兑换成功")
                    .setMessage(msg)
                    .setPositiveButton("我知道了") { _, _ ->
                        finish()
                    }
                    .show()
            }
    }

    /**
     * One dialog is reused across repeated 3020 errors. Its body is replaced on each show, so it
     * always carries the latest request.
     */
    private var authDialog: WalletWithdrawCodeAuthDialog? = null
    private fun showAuthDialog(body: HashMap<String, Any>) {
        if (authDialog == null) {
            authDialog = WalletWithdrawCodeAuthDialog()
        }
        authDialog!!.body = body
        authDialog!!.show(this)
    }

    inner class WalletWithdrawCodeAuthDialog : BasePresentViewDialog() {

        lateinit var dlgBinding: DialogWithdrawAppCodeBinding
        var countdownDispose: Disposable? = null
        /**
         * Countdown length in seconds before the send button returns.
         */
        val MAX_COUNTDOWN = 60L


        /**
         * The map shared with submitWithBody, which verify fills with auth_code before
         * resubmitting.
         */
        var body: HashMap<String, Any> = HashMap()
        override fun initViews(context: Context) {
            super.initViews(context)

            dlgBinding = DialogWithdrawAppCodeBinding.inflate(layoutInflater, null, false)
            // Masks characters 3 to 6: "13812345678" becomes "138****5678".
            dlgBinding.txtPhone.text = CacheManager.user?.phone
                ?.replaceRange(3, 7, "****")
            // Falls back to 86 when the user has no phone_code.
            dlgBinding.tvPhoneCode.text = "+${CacheManager.user?.phone_code ?: "86"}"

            dlgBinding.btnClose.onClick {
                dismissAnimated()
            }

            dlgBinding.btnVerify.onClick {
                verify()
            }

            dlgBinding.btnSendCode.onClick {
                sendWithdrawCode()
            }

            // Content is 90% of contentHeight and pinned to the bottom.
            container.addView(
                dlgBinding.root,
                RelativeLayout.LayoutParams(
                    matchParent,
                    (contentHeight * 0.9).toInt()
                ).apply {
                    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                }
            )
        }

        /**
         * Only a successful send starts the countdown. Any earlier timer is disposed first, so
         * repeated sends never run two countdowns at once.
         */
        private fun sendWithdrawCode() {
            ApiService.api.sendWithdrawToAppCode()
                .configUI(context)
                .subscribeValue {
                    countdownDispose?.dispose()

                    dlgBinding.txtCountdown.visible()
                    dlgBinding.btnSendCode.gone()
                    dlgBinding.txtCountdown.text = "${MAX_COUNTDOWN}秒"
                    dlgBinding.txtCountdown.textColorResource = R.color.lightText

                    // interval emits 0..59, which map turns into 60..1, and the label shows one
                    // less. After the first second it reads "59秒". On the 60th tick the value is
                    // 1, so the countdown hides and the send button returns.
                    val timer = Observable.interval(1, TimeUnit.SECONDS)
                        .take(MAX_COUNTDOWN)
                        .map {
                            MAX_COUNTDOWN - it
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            if (it <= 1) {
                                countdownDispose?.dispose()
                                countdownDispose = null
                                dlgBinding.txtCountdown.gone()
                                dlgBinding.btnSendCode.visible()
                            } else {
                                dlgBinding.txtCountdown.text = "${it - 1}秒"
                            }
                        }

                    countdownDispose = timer
                }
        }

        /**
         * An empty code stops here. Otherwise the code goes into the shared body and the activity
         * resubmits; another 3020 reopens this same dialog.
         */
        private fun verify() {
            if (dlgBinding.editCode.text.toString().isEmpty()) {
                return ToastUtil.showInfo("请输入验证码")
            }
            body["auth_code"] = dlgBinding.editCode.text.toString()
            submitWithBody(body)
        }
    }

    /**
     * Dividing income by 100 gives the whole-yuan amount. Under 1 yuan this yields 0 and only the
     * toast is shown. setText also fires the text listener, which sets withdrawMoney again from
     * the same text.
     */
    private fun withdrawAll() {
        val money = CacheManager.wallet.value?.income?.div(100) ?: 0
        if (money > 0) {
            withdrawMoney = money.toLong()
            binding.editCount.setText("$money")
        } else {
            ToastUtil.showInfo("余额不足1元，暂无法兑换")
        }
    }

    /**
     * mulX is at least 1, so an empty field shows "1元=10钻石" as a rate example. Typing 5 shows
     * "5元=50钻石", or "5元=5比伴币" in coin mode.
     */
    private fun updateAvailable() {
        val income = CacheManager.wallet.value?.income?.let {
            formatPrice(it)
        } ?: "0"

        val mulX = max(1L, withdrawMoney)

        if (isCoin) {
            binding.txtAvailable.setHtml("可兑换金额:<b>${income} </b>元 <font color='#A5A5A5'>(${mulX}元=${mulX}比伴币)</font>")
        } else {
            binding.txtAvailable.setHtml("可兑换金额:<b>${income} </b>元 <font color='#A5A5A5'>(${mulX}元=${mulX * 10}钻石)</font>")
        }
    }

    /**
     * Refreshes on every return to the screen, so the observed balance and the withdrawAll amount
     * stay current.
     */
    override fun onResume() {
        super.onResume()
        CacheManager.refreshWallet(true)
    }

    override fun onDestroy() {
        authDialog?.countdownDispose?.dispose()
        authDialog?.countdownDispose = null
        super.onDestroy()
    }
}
