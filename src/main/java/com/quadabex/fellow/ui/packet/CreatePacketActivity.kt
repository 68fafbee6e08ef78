/*
 * Lets the user create a red packet aimed at either one user or one group, in one of three forms
 * whose input panels share this screen. A companion start method puts the target into the intent.
 * onCreate reads it, tells all three panels about it, and wires a tab indicator that shows one
 * panel at a time. Pressing create takes the form parameters from the visible panel and adds the
 * target's type and id. After an optional cost confirmation, realSend posts the parameters and
 * closes the screen on success.
 */
package com.quadabex.fellow.ui.packet

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams

import by.kirich1409.viewbindingdelegate.viewBinding

import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.api.NetworkException
import com.quadabex.fellow.api.ServerCode
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityCreatePacketBinding
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.setFullScreenStyle
import com.quadabex.fellow.ext.statusBarHeight
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.manager.GiftSource
import com.quadabex.fellow.model.DataGroup
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.live.dialog.redbag.EnumPacketFrom
import com.quadabex.fellow.ui.me.wallet.RechargeActivity
import com.quadabex.fellow.util.KeyboardUtil
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.widget.CommonDialog
import com.quadabex.fellow.widget.SubNavigator

import net.lucode.hackware.magicindicator.FragmentContainerHelper

class CreatePacketActivity : BaseActivity<NoViewModel>() {

    companion object {

        /**
         * Intent keys for the two possible targets; onCreate expects at least one of them to be
         * present.
         */
        private const val EXTRA_USER = "extra_user"
        private const val EXTRA_GROUP = "extra_group"

        /**
         * The intent is built and started only inside the callback passed to
         * CommonDialog.interactPreCheck with the key "packet", so opening the screen depends on
         * that call.
         */
        fun start(context: Context, user: User) {
            CommonDialog.interactPreCheck(context, "packet") {
                val intent = Intent(context, CreatePacketActivity::class.java)
                intent.putExtra(EXTRA_USER, user)
                context.startActivity(intent)
            }
        }

        fun start(context: Context, group: DataGroup) {
            CommonDialog.interactPreCheck(context, "packet") {
                val intent = Intent(context, CreatePacketActivity::class.java)
                intent.putExtra(EXTRA_GROUP, group)
                context.startActivity(intent)
            }
        }

    }

    private val binding: ActivityCreatePacketBinding by viewBinding(ActivityCreatePacketBinding::bind)

    private var user: User? = null
    private var group: DataGroup? = null
    /**
     * Set in onCreate before configGift receives it, so nothing may touch it earlier.
     */
    private lateinit var source: GiftSource

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreenStyle()
        setContentView(R.layout.activity_create_packet)

        source = GiftSource(lifecycle)

        binding.layoutTitle.updateLayoutParams<LinearLayout.LayoutParams> {
            this.topMargin = statusBarHeight()
        }
        // If both extras are present, the user wins, because every later branch tests user first.
        user = intent.getParcelableExtra(EXTRA_USER)
        group = intent.getParcelableExtra(EXTRA_GROUP)
        // Finishing and returning here happens before any panel or listener is set up, which later
        // group!! uses rely on.
        if (user == null && group == null) {
            finish()
            return
        }

        binding.btnBack.setOnClickListener { finish() }

        val indicatorHelper = FragmentContainerHelper(binding.indicator)
        binding.indicator.navigator = SubNavigator(
            this,
            arrayListOf("   钻石红包   ", "   礼物红包   ", "   比伴币红包   "),
            initialIndex = 0,
            selectTextScale = 1f,
            defaultTextColor = 0x9DFFFFFF.toInt(),
            indicatorWidth = 45.dp,
            indicatorHeight = 3.dp,
            indicatorColor = Color.WHITE
        ) { position ->
            indicatorHelper.handlePageSelected(position)
            // Tab 0 shows the coin panel and tab 1 the gift panel; the else branch covers tab 2
            // and any higher index. Each branch shows exactly one panel and relabels the create
            // button to match.
            when (position) {
                0 -> {
                    binding.layoutCreateCoin.visible()
                    binding.layoutCreateGift.gone()
                    binding.layoutCreateMoney.gone()
                    binding.btnCreate.text = "塞钻石进红包"
                }

                1 -> {
                    binding.layoutCreateCoin.gone()
                    binding.layoutCreateGift.visible()
                    binding.layoutCreateMoney.gone()
                    binding.btnCreate.text = "塞礼物进红包"
                }

                else -> {
                    binding.layoutCreateCoin.gone()
                    binding.layoutCreateGift.gone()
                    binding.layoutCreateMoney.visible()
                    binding.btnCreate.text = "塞比伴币进红包"
                }
            }
            // Hides the soft keyboard so it does not linger over the newly shown panel.
            KeyboardUtil.hideKeyboard(binding.indicator)
        }

        // Each panel is configured before refreshUser or refreshGroup runs below; only the gift
        // panel needs the GiftSource.
        binding.layoutCreateCoin.configCoin()
        binding.layoutCreateGift.configGift(source)
        binding.layoutCreateMoney.configMoney()

        val createLayouts = arrayOf(
            binding.layoutCreateCoin,
            binding.layoutCreateGift,
            binding.layoutCreateMoney
        )
        // Every panel gets the target, not just the visible one, so switching tabs later needs no
        // refresh.
        createLayouts.forEach {
            if (user != null) {
                it.refreshUser(user!!)
            } else {
                it.refreshGroup(group!!)
            }
        }

        binding.btnCreate.setOnClickListener {
            // Picks the first visible panel in the order money, coin, gift. first throws if no
            // panel is visible.
            val activeLayout = arrayListOf(
                binding.layoutCreateMoney,
                binding.layoutCreateCoin,
                binding.layoutCreateGift
            ).first { it.isVisible }
            // A null result ends the click with no request sent; otherwise the returned map is
            // extended in place with the target fields.
            val params = activeLayout.checkCanCreate() ?: return@setOnClickListener
            if (user != null) {
                params["obj_from"] = EnumPacketFrom.User.value
                params["obj_id"] = user!!.id
            } else {
                params["obj_from"] = EnumPacketFrom.Group.value
                params["obj_id"] = group!!.id
            }
            // Only the money panel is priced in its own currency; coin and gift panels both show
            // the diamond label.
            val subject = if (binding.layoutCreateMoney.isVisible) "比伴币" else "钻石"
            // Ask for confirmation unless the user opted out or the gift comes from the package
            if (CacheManager.getPacketSendCheck() || activeLayout.selectGiftFromPackage) {
                realSend(params)
            } else {
                // Item 0 stores the opt-out and sends, item 1 only sends, and item 2 or dismissing
                // the dialog sends nothing.
                AlertDialog.Builder(this)
                    .setTitle("本次消费你需要支付${activeLayout.totalCoins}${subject}\n确认支付吗？")
                    .setItems(arrayOf("确认，以后不再提醒", "确认，每次消费提醒", "取消")) { _, index ->
                        if (index == 0) {
                            CacheManager.setPacketSendCheck(true)
                        }
                        if (index == 0 || index == 1) {
                            realSend(params)
                        }
                    }.show()
            }
        }

        // Appended to the agreement HTML after a line break.
        val noticeString = "<br>未领取的红包，将于72小时内原路退回"

        binding.tvAgreement.setHtml("领取即同意<font color='#FEBA7C'><a href='http://www.app.example/redpacket/payment_service.html'>《钱包用户协议》</a></font> <font color='#FEBA7C'><a href='http://www.app.example/redpacket/gift_service.html'>《虚拟礼物协议》</a></font> $noticeString")
    }


    private fun realSend(params: Map<String, Any?>) {
        showLoadingDialog()
        // Blocks repeat taps while the request is in flight; doFinally re-enables the button and
        // closes the loader after either success or error.
        binding.btnCreate.isClickable = false
        compositeDisposable.add(ApiService.api.createPacket(params)
            .compose(RxSchedulers.ioMapMain())
            .doFinally {
                dismissLoadingDialog()
                binding.btnCreate.isClickable = true
            }
            .subscribe({ packetInfo ->
                ToastUtil.showInfo("红包创建成功")
                // Refreshes the cached wallet so balances reflect the spend before the screen
                // closes.
                CacheManager.refreshWallet()
                finish()
            }, { throwable ->
                if (throwable is NetworkException) {
                    // When the server code is NEEDS_DIAMOND, the recharge screen opens with
                    // argument 1. The error toast below is still shown in that case too.
                    if (throwable.code == ServerCode.NEEDS_DIAMOND.code) {
                        RechargeActivity.start(this, 1)
                    }
                }
                ToastUtil.showError(throwable.toString())
            }))
    }

}
