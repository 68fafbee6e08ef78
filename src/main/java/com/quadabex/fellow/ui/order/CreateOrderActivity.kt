package com.quadabex.fellow.ui.order

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import by.kirich1409.viewbindingdelegate.viewBinding
import com.umeng.analytics.MobclickAgent
import com.quadabex.fellow.BBApplication
import com.quadabex.fellow.OnCreateOrder
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.api.NetworkException
import com.quadabex.fellow.api.ServerCode
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityCreateOrderBinding
import com.quadabex.fellow.ext.hideKeyboard
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.Order
import com.quadabex.fellow.model.Service
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.live.NameAuthActivity
import com.quadabex.fellow.ui.me.wallet.RechargeActivity
import com.quadabex.fellow.ui.msg.BaseChatActivity
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.util.formatPrice
import com.quadabex.fellow.widget.CommonDialog
import kotlin.math.max
import kotlin.math.min
import org.greenrobot.eventbus.EventBus

class CreateOrderActivity : BaseActivity<NoViewModel>() {
    private val binding by viewBinding(ActivityCreateOrderBinding::bind)
    private lateinit var service: Service
    private var user : User? = null
    private var fromChat : Boolean = false
    private var orderCount : Int = 1
    var quickOrderId : String? = null

    companion object {
        fun start(context: Context, service: Service, fromChat : Boolean = false, quickOrderId: String? = null) {
            val intent = Intent(context, CreateOrderActivity::class.java)
            intent.putExtra("service", service)
            intent.putExtra("fromChat", fromChat)
            intent.putExtra("quick_order_id", quickOrderId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_order)
        service = intent.getParcelableExtra<Service>("service")!!
        fromChat = intent.getBooleanExtra("fromChat", false)
        quickOrderId = intent.getStringExtra("quick_order_id")
        user = service.user
        user?.let {
            GlideUtil.loadAvatar(this, binding.imgAvatar, it.avatar, it.gender, "mthumb")
            binding.txtName.text = it.remark()
        } ?: run {
            binding.txtName.text = ""
        }
        binding.titleBar.tvTitle.text = "确认订单"

        binding.btnMinus.onClick { minus() }
        binding.btnPlus.onClick { plus() }

        setOrderCount(1)
        binding.editCount.setText(orderCount.toString())
        binding.editCount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                setOrderCount(max(1, min(999, binding.editCount.text.toString().toIntOrNull() ?: 1)))
            }
        })
        reload()

        binding.viewService.onClick {
            // 快速下单时不能更换服务
            if (!quickOrderId.isNullOrEmpty()) {
                return@onClick
            }
            val intent = Intent(this, ChooseUserServicesActivity::class.java)
            intent.putExtra("userId", user?.id ?: "")
            startActivityForResult(intent, ChooseUserServicesActivity.REQ_CHOOSE_SERVICE)
        }

        binding.btnPay.onClick {

            // OPPO渠道需实名认证才能使用下单功能
            if (BBApplication.channel.contains("oppo")) {
                val idAuthed = CacheManager.user?.id_authed ?: false
                if (!idAuthed) {
                    CommonDialog.show(this, "实名认证", "需完成实名认证后才能使用下单功能",
                            txtRight = "去认证") {
                        startActivity(Intent(this, NameAuthActivity::class.java))
                    }
                    return@onClick
                }
            }

            CommonDialog.interactPreCheck(this, "createOrder") {
                submit()
            }
        }

        recheckService()
    }

    private fun recheckService() {
        ApiService.api.preCheckService(service.id)
                .compose(RxSchedulers.ioMapMain())
                .subscribe({
                    service = it
                    reload()
                }, {
                    if (it is NetworkException && it.code == ServerCode.SERVICE_UNAVAILABLE.code) {
                        ToastUtil.showError(it.toString())
                        finish()
                    }
                })
    }

    private fun submit() {
        val data = mapOf("service_id" to service.id, "count" to orderCount, "unit_price" to service.price, "quick_order_id" to quickOrderId)
        ApiService.api.createOrder(data as Map<String, Any>)
                .compose(RxSchedulers.ioMapMain())
                .doOnSubscribe { showLoadingDialog(false) }
                .doFinally { dismissLoadingDialog() }
                .subscribe({ onCreateOrder(it!!) }, {
                    val isNetworkException = it is NetworkException
                    if (it is NetworkException && it.code == ServerCode.NEEDS_CHARGE.code) {
                        ToastUtil.showInfo(it.toString())
                        RechargeActivity.start(this, 0)
                    } else if (isNetworkException && (it as NetworkException).code == ServerCode.NEEDS_ID_AUTH.code) {
                        CommonDialog.show(this, txtRight = "去认证", content = it.message) {
                            startActivity(Intent(this, NameAuthActivity::class.java))
                        }
                    } else {
                        ToastUtil.showError(it.toString())
                        MobclickAgent.reportError(this, it)
                    }
                })
    }

    private fun onCreateOrder(it : Order) {
        EventBus.getDefault().post(OnCreateOrder(it, quickOrderId))
        finish()
        if (!fromChat) {
            user?.let { user -> BaseChatActivity.start(this, user) }
        }
    }

    private fun plus() {
        setOrderCount(min(999, orderCount + 1))
        binding.editCount.setText(orderCount.toString())
        binding.editCount.hideKeyboard()
    }

    private fun minus() {
        setOrderCount(max(1, orderCount - 1))
        binding.editCount.setText(orderCount.toString())
        binding.editCount.hideKeyboard()
    }

    private fun reload() {
        binding.txtPrice.text = "${service.price.formatPrice()}币/单"
        binding.txtService.text = service.name
        setOrderCount(orderCount)
    }

    private fun setOrderCount(value: Int) {
        orderCount = value
        binding.txtCount.text = orderCount.toString()
        val coins = service.price * orderCount
        binding.txtTotalPrice.text = "${coins.formatPrice()}币"
        binding.txtPriceBottom.text = coins.formatPrice()
        updateStepper()
    }

    private fun updateStepper() {
        binding.btnMinus.isEnabled = orderCount > 1
        binding.btnPlus.isEnabled = orderCount < 999
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == ChooseUserServicesActivity.REQ_CHOOSE_SERVICE) {
            data?.let { 
                val s = it.getParcelableExtra<Service>("service")
                s?.let {
                    service = it
                    reload()
                }
            }
        }
    }
}
