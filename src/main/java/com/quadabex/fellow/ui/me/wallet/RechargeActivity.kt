/*
 * Runs the recharge screen, where the user buys coins or diamonds with WeChat Pay or Alipay.
 * onCreate reads the launch extras and fills the grid from the CacheManager product list that
 * matches the recharge type, then preselects a product. ProductAdapter keeps the single selected
 * product and binds both fixed-price tiles and a free-amount input tile. onRechargeClick packs the
 * selection, channel, specials and room id into a request map and starts the matching view-model
 * action. bindViewModel passes that action's result to wechatPay or alipay, and a successful
 * Alipay result refreshes the cached wallet.
 */
package com.quadabex.fellow.ui.me.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.databinding.ActivityRechargeBinding
import com.quadabex.fellow.ext.captureException
import com.quadabex.fellow.ext.clipCorner
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.formatPrice
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.PaymentProduct
import com.quadabex.fellow.model.WechatPayResult
import com.quadabex.fellow.text.CashierInputFilter
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.setting.TeenagerModeActivity
import com.quadabex.fellow.util.KeyboardUtil
import com.quadabex.fellow.util.ToastUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * rechargeType, specials and roomId are set only from the intent in onCreate. client holds the
 * chosen channel and starts as wechat, which matches the WeChat button being selected by default.
 */
class RechargeActivity : BaseActivity<RechargeViewModel>() {

    companion object {

        /**
         * Extra keys shared by start and onCreate; renaming one side alone makes onCreate fall
         * back to its defaults.
         */
        private const val EXTRA_RECHARGE_TYPE = "rechargeType"
        private const val EXTRA_RECHARGE_SPECIAL = "specials"
        private const val EXTRA_RECHARGE_ROOM = "room"

        /**
         * Values for rechargeType. Any other value loads no products and leaves the labels
         * unchanged, because the when in onCreate has no else branch.
         */
        const val COIN = 0
        const val DIAMOND = 1

        /**
         * In teenager mode this shows an error toast and never opens the screen. Otherwise it
         * passes the type, specials and room id as extras, where an empty string means none.
         */
        fun start(
                context: Context,
                rechargeType: Int = COIN,
                specials: String = "",
                roomId: String = "",
        ) {

            if (TeenagerModeActivity.isTeenagerMode()) {
                ToastUtil.showError("青少年模式下无法充值")
                return
            }

            context.startActivity(
                    Intent(context, RechargeActivity::class.java)
                            .putExtra(EXTRA_RECHARGE_TYPE, rechargeType)
                            .putExtra(EXTRA_RECHARGE_SPECIAL, specials)
                            .putExtra(EXTRA_RECHARGE_ROOM, roomId)
            )
        }
    }

    private val binding by viewBinding(ActivityRechargeBinding::bind)
    var rechargeType = COIN
    val handler = Handler(Looper.getMainLooper())
    val adapter by lazy { ProductAdapter(this) }
    var client = "wechat"
    var specials: String = ""
    var roomId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recharge)
        binding.titleBar.tvTitle.text = "充值"
        binding.card.clipCorner(4.dp)
        rechargeType = intent.getIntExtra(EXTRA_RECHARGE_TYPE, COIN)
        // A missing string extra becomes an empty string, so the request map built in
        // onRechargeClick never carries null for special or room_id.
        specials = intent.getStringExtra(EXTRA_RECHARGE_SPECIAL) ?: ""
        roomId = intent.getStringExtra(EXTRA_RECHARGE_ROOM) ?: ""

        CacheManager.wallet.observe(this) {
            if (it != null) {
                // Coins show the formatted balance, while diamonds show the raw diamond count.
                binding.tvCoin.text = if (rechargeType == COIN) it.balance.formatPrice() else it.diamond.toString()
            }
        }
        binding.recyclerView.adapter = adapter

        when (rechargeType) {
            COIN -> {
                binding.tvLabel.text = "我的比伴币"
                CacheManager.paymentProductsOb.observe(this) { data ->
                    if (data != null) {
                        adapter.replace(data)
                        (data.firstOrNull { it.selected } ?: data.firstOrNull())?.let {
                            adapter.updateSelectedProduct(it)
                        }
                    }
                }
                // Reloads the list; the observer above then replaces the adapter contents with the
                // new data.
                CacheManager.refreshPaymentProducts()
            }
            DIAMOND -> {
                binding.tvLabel.text = "我的钻石"
                binding.tvChooseTitle.text = "请选择充值钻石"
                binding.tvChooseSubTitle.text = " (1元等于10钻石，购买钻石后不可提现) "
                CacheManager.diamondProductsOb.observe(this) { data ->
                    if (data != null) {
                        adapter.replace(data)
                        (data.firstOrNull { it.selected } ?: data.firstOrNull())?.let {
                            adapter.updateSelectedProduct(it)
                        }
                    }
                }
                CacheManager.refreshDiamondProducts()
            }
        }

        (binding.recyclerView.layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Input-type products (type 1) take two spans and every other product takes one, so
            // the free-amount tile is twice as wide as a fixed tile.
            override fun getSpanSize(position: Int): Int {
                val paymentProduct = adapter.getItem(position)
                return if (paymentProduct.type == 1) 2 else 1
            }
        }

        // Matches the initial client value; onClientClick keeps the two buttons in step from here
        // on.
        binding.tvWechatPay.isSelected = true
    }

    override fun bindViewModel() {
        viewModel.wechatPay.apply {
            configUI(this@RechargeActivity)
            // Clearing the value after handling it stops LiveData from redelivering the same order
            // to a new observer, for example after the activity is recreated, which would launch
            // the payment again.
            data.observe(this@RechargeActivity) {
                if (it != null) {
                    wechatPay(it)
                    data.value = null
                }
            }
            // Errors from the order request are only reported to analytics here.
            error.observe(this@RechargeActivity) {
                if (it != null) {
                    MobclickAgent.reportError(this@RechargeActivity, it)
                }
            }
        }

        viewModel.alipayAction.apply {
            configUI(this@RechargeActivity)
            data.observe(this@RechargeActivity) {
                if (it != null) {
                    alipay(it.url)
                    data.value = null
                }
            }
            error.observe(this@RechargeActivity) {
                if (it != null) {
                    MobclickAgent.reportError(this@RechargeActivity, it)
                }
            }
        }
    }

    fun onClientClick(view: View) {
        // The tag must be a String, or the cast throws. Only "wechat" and "alipay" select a button
        // or start a payment in onRechargeClick.
        client = view.tag as String
        binding.tvWechatPay.isSelected = client == "wechat"
        binding.tvAlipay.isSelected = client == "alipay"
    }

    fun onRechargeClick(view: View) {

        // Checked again because teenager mode may have been switched on after start let the screen
        // open.
        if (TeenagerModeActivity.isTeenagerMode()) {
            ToastUtil.showError("青少年模式下无法充值")
            return
        }

        if (adapter.selectedProduct == null) {
            ToastUtil.showError("请选择充值金额")
            return
        }

        // A zero price comes from the input tile when its text is empty, because
        // doAfterTextChanged then sets the price to 0.
        if (adapter.selectedProduct?.price == 0) {
            ToastUtil.showError("请输入充值金额")
            return
        }

        // price is the selected product's price. For the input tile it was converted as the user
        // typed.
        val data = mapOf(
                "client" to client,
                "product_id" to adapter.selectedProduct!!.id,
                "platform" to "app",
                "price" to adapter.selectedProduct!!.price,
                "special" to specials,
                "room_id" to roomId
        )
        // Any other client value builds the map but sends nothing.
        if (client == "wechat") {
            viewModel.wechatPay.start(data)
        } else if (client == "alipay") {
            viewModel.alipayAction.start(data)
        }
    }

    /**
     * Builds a PayReq from the order fields returned by the server and registers the returned
     * appid before sending. sendReq only hands the request to WeChat, so no payment outcome is
     * handled in this method.
     */
    private fun wechatPay(payResult: WechatPayResult) {
        val url = payResult.url
        val api = WXAPIFactory.createWXAPI(this, null)
        api.registerApp(url.appid)
        val request = PayReq()
        request.appId = url.appid
        request.partnerId = url.partnerid
        request.prepayId = url.prepayid
        request.packageValue = url.pkg
        request.nonceStr = url.noncestr
        request.timeStamp = url.timestamp
        request.sign = url.sign
        api.sendReq(request)
    }

    private fun alipay(data: String?) {
        // payV2 blocks until the Alipay flow ends, so it runs on the io scheduler. The result is
        // observed on the main thread so the toast and the wallet refresh run there.
        Observable.create<Map<String?, String?>> { e ->
            val alipay = PayTask(this@RechargeActivity)
            val result = alipay.payV2(data, true)
            e.onNext(result)
        }
                .subscribeOn(Schedulers.io())               // 不要忘记指明在io线程中运行
                .observeOn(AndroidSchedulers.mainThread())  // 指明在主线程中回调
                .subscribe { result ->
                    if ("9000" == result["resultStatus"]) {
                        ToastUtil.showInfo("支付成功")
                        CacheManager.refreshWallet(false)
                    } else {
                        captureException("alipay pay fail resultStatus = ${result["resultStatus"]}")
                    }
                }
    }

    /**
     * Drawable shown beside amounts in both tile layouts, chosen by rechargeType.
     */
    val icon get() = if (rechargeType == COIN) R.mipmap.ic_recharge_coin else R.mipmap.recharge_diamond

    inner class ProductAdapter(context: Context) : BaseAdapter<PaymentProduct>(context) {

        /**
         * The single highlighted product; onRechargeClick reads its id and price.
         */
        var selectedProduct: PaymentProduct? = null

        override fun getConvertView(viewType: Int) = viewType

        /**
         * The view type is the layout resource id itself, and getConvertView passes it through
         * unchanged.
         */
        override fun getItemViewType(position: Int): Int {
            val paymentProduct = getItem(position)
            return if (paymentProduct.type == 1) R.layout.item_input_payment_product else R.layout.item_payment_product
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Every tile gets a fixed height of 42dp and 8dp margins, whatever its layout
            // declares.
            val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
            params.height = 42.dp
            params.setMargins(8.dp, 8.dp, 8.dp, 8.dp)
            val item = getItem(position)
            // Selection is matched by id, so after a list replace a product with the same id stays
            // highlighted.
            holder.itemView.isSelected = selectedProduct?.id == item.id
            when (holder.itemViewType) {
                R.layout.item_input_payment_product -> {
                    val et = holder.itemView.findViewById<EditText>(R.id.input)
                    et.hint = "请输入充值" + if (rechargeType == COIN) {
                        "金额"
                    } else "钻石"

                    et.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)

                    val cashierInputFilter = CashierInputFilter()
                    cashierInputFilter.maxValue = Int.MAX_VALUE
                    et.filters = arrayOf<InputFilter>(cashierInputFilter)
                    // Converts the typed amount into the price unit. For coins, "12.5" gives 12.5
                    // × 100 = 1250; for diamonds, "12.5" gives 12.5 × 10 = 125. The fraction is
                    // truncated by toInt.
                    (et.getTag(R.id.input) as? TextWatcher)?.let { et.removeTextChangedListener(it) }
                    val watcher = et.doAfterTextChanged {
                        val str = et.text.toString().trim()
                        item.price = if (str.isEmpty()) 0 else {
                            if (rechargeType == 0) (str.toDouble() * 100).toInt() else (str.toDouble() * 10).toInt()
                        }
                    }
                    et.setTag(R.id.input, watcher)
                    // Selecting here calls notifyDataSetChanged, so focus and the keyboard are
                    // requested 300ms later, after the rebind. Returning false lets the EditText
                    // still handle the touch itself.
                    et.setOnTouchListener { _, event ->
                        if (event.action == MotionEvent.ACTION_UP) {
                            updateSelectedProduct(item)
                            et.handler.postDelayed({
                                et.requestFocus()
                                KeyboardUtil.showKeyboard(et)
                            }, 300)
                        }
                        return@setOnTouchListener false
                    }

                    holder.itemView.onClick {
                        updateSelectedProduct(item)
                    }
                }
                R.layout.item_payment_product -> {
                    holder.itemView.findViewById<TextView>(R.id.tv_coin).apply {
                        text = item.coin_count.toString()
                        setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
                    }
                    holder.itemView.findViewById<TextView>(R.id.tv_price).text = "¥${item.price.formatPrice()}"
                    // Focusing the tile draws focus away from the input field. The keyboard is
                    // hidden after the same 300ms delay that follows the rebind.
                    holder.itemView.onClick {
                        holder.itemView.requestFocus()
                        updateSelectedProduct(item)
                        holder.itemView.handler.postDelayed({
                            KeyboardUtil.hideKeyboard(holder.itemView)
                        }, 300)
                    }
                }
            }
        }

        /**
         * A product that is != the current one replaces it and redraws every tile. Re-selecting
         * the same product does nothing, so repeated taps cause no rebind.
         */
        fun updateSelectedProduct(product: PaymentProduct) {
            if (product != selectedProduct) {
                selectedProduct = product
                notifyDataSetChanged()
            }
        }
    }
}
