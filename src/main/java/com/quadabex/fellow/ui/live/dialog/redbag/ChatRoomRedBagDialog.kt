/*
 * Shows a bottom dialog in a live room where the user sets up and sends a red packet, with one
 * pager page each for gift, diamond and 比伴币 packets. Each page is a lazily built
 * TypedStreamCreatePacketView that collects the count, the amount or gift, the task and an
 * optional message through small input alerts, and keeps a running total. On confirmation the page
 * builds a request body and passes it to the dialog's createPacket, which adds the room fields and
 * posts it. initViews must run before any page is built, because the gift page reads the lateinit
 * source.
 */
package com.quadabex.fellow.ui.live.dialog.redbag

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.widget.RxTextView
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.api.NetworkException
import com.quadabex.fellow.api.ServerCode
import com.quadabex.fellow.databinding.LayoutStreamCreatePacketBinding
import com.quadabex.fellow.ext.getActivity
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.screenWidth
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.anko.matchParent
import com.quadabex.fellow.ext.anko.textColor
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.manager.GiftSource
import com.quadabex.fellow.model.Gift
import com.quadabex.fellow.model.RedBagConfig
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.live.dialog.ChatRoomBaseViewDialog
import com.quadabex.fellow.ui.me.wallet.RechargeActivity
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.KeyboardUtil
import com.quadabex.fellow.util.ProgressDialogBuilder
import com.quadabex.fellow.util.ToastUtil

/**
 * Needs the room, whose id is sent with every packet, and the server packet config, which supplies
 * the tips text, the rules dialog and whether message tasks are offered.
 */
class ChatRoomRedBagDialog(
    val room: Room,
    val config: RedBagConfig
) : ChatRoomBaseViewDialog() {

    /**
     * Assigned in initViews and tied to the activity lifecycle; configGift reads it, so touching
     * typedGiftView before initViews throws.
     */
    private lateinit var source: GiftSource

    /**
     * Each page is built once and kept, so the values typed on it survive when the pager removes
     * the page and adds it back; all three pages send through createPacket.
     */
    private val typedGiftView by lazy {
        TypedStreamCreatePacketView(context, EnumPacketType.Gift, ::createPacket)
    }

    private val typedCoinView by lazy {
        TypedStreamCreatePacketView(context, EnumPacketType.Coin, ::createPacket)
    }

    private val typedMoneyView by lazy {
        TypedStreamCreatePacketView(context, EnumPacketType.Money, ::createPacket)
    }

    override fun initViews(context: Context) {
        super.initViews(context)
        // The context must resolve to an activity, because the gift source follows that activity's
        // lifecycle.
        val activity = context.getActivity()!!
        source = GiftSource(activity.lifecycle)
        enableDragDismiss = false

        val root = LayoutInflater.from(context).inflate(R.layout.dialog_room_redbag, null)
        root.apply {
            val tabLayout = findViewById<TabLayout>(R.id.tabLayout)
            val viewPager = findViewById<ViewPager>(R.id.viewPager)
            tabLayout.setupWithViewPager(viewPager)
            viewPager.adapter = PacketPagerAdapter()
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Hides any open keyboard when the page changes, so it does not stay up over the
                // next page.
                override fun onPageSelected(position: Int) {
                    KeyboardUtil.hideKeyboard(container)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
        }

        // The height is the smaller of 600dp and three quarters of contentHeight; for example, at
        // density 3 with contentHeight 1800px, 600dp is 1800px and 0.75 × 1800 is 1350px, so the
        // sheet is 1350px tall.
        container.addView(root, RelativeLayout.LayoutParams(matchParent, 600.dp.coerceAtMost((0.75 * contentHeight).toInt())).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
        })
    }

    /**
     * Opens an alert with one EditText prefilled with value, and calls completion only when the
     * user confirms text no longer than maxLength; numeric input comes back normalized.
     */
    private fun showInputText(
        hint: String,
        title: String,
        value: String,
        isNumber: Boolean,
        maxLength: Int,
        completion: (String) -> Unit
    ) {
        val dialogView = EditText(context).apply {
            background = null
            setPadding(25.dp, 10.dp, 25.dp, 0)
            setTextColor(Color.BLACK)
            textSize = 16f
            setHint(hint)
            setText(value)
            inputType = if (isNumber) {
                InputType.TYPE_CLASS_NUMBER
            } else {
                InputType.TYPE_CLASS_TEXT
            }
        }

        // Text turns red while it is longer than allowed
        val updateColor: (CharSequence) -> Unit = {
            dialogView.textColor = if (it.length <= maxLength) Color.BLACK else Color.RED
        }

        // The prefilled value is skipped, so the colour check starts with the user's first edit.
        RxTextView.textChanges(dialogView).skipInitialValue().subscribe(updateColor)
        // Delayed so the keyboard request happens after the alert built below has been shown.
        dialogView.postDelayed({
            KeyboardUtil.showKeyboard(dialogView)
        }, 100L)

        AlertDialog.Builder(context)
            .setTitle(title)
            .setView(dialogView)
            .setPositiveButton("确定") { _, _ ->
                val txt = dialogView.text.toString()
                // Too-long text shows a toast and skips completion; the alert still closes, as its
                // buttons dismiss it.
                if (txt.length > maxLength) {
                    ToastUtil.showInfo("最大不能超过${maxLength}个字")
                    return@setPositiveButton
                }
                if (isNumber) {
                    // toIntOrNull normalizes the digits: "007" becomes "7", and "" or a value past
                    // Int range such as "9999999999" becomes "".
                    completion(txt.toIntOrNull()?.toString() ?: "")
                } else {
                    completion(txt)
                }
            }
            .setNegativeButton("取消", null)
            .create()
            .show()
    }

    /**
     * Adds the source type and room id to a page's body, posts it on the io scheduler and handles
     * the result on the main thread, with a progress dialog shown for the whole call.
     */
    private fun createPacket(params: MutableMap<String, Any?>) {
        params["obj_from"] = EnumPacketFrom.Live.value
        params["obj_id"] = room.id
        val progressDialog = ProgressDialogBuilder.build(context).apply {
            show()
        }
        // doFinally closes the progress dialog on both success and error.
        ApiService.api.createPacket(params).compose(RxSchedulers.ioMapMain()).doFinally {
            progressDialog.dismiss()
        }.subscribe({
            showToast("红包发起成功")
            // On success the dialog closes and the cached wallet is reloaded, since the balance
            // has changed.
            dismissAnimated()
            CacheManager.refreshWallet()
        }, {
            // Only a NetworkException carrying the diamond-shortage code opens recharge; every
            // error, that one included, also shows its text.
            val ne = it as? NetworkException
            if (ne?.code == ServerCode.NEEDS_DIAMOND.code) {
                RechargeActivity.start(context, 1)
            }
            ToastUtil.showError(it.toString())
        })
    }

    /**
     * Positions 0, 1 and the rest map to the gift, coin and money pages, both for titles and for
     * the views.
     */
    inner class PacketPagerAdapter : PagerAdapter() {

        override fun getPageTitle(position: Int): CharSequence {
            return when (position) {
                0 -> "礼物红包"
                1 -> "钻石红包"
                else -> "比伴币红包"
            }
        }

        /**
         * Each page's key object is its own view, so view equality matches pages.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun getCount(): Int = 3

        /**
         * Returns the same cached view for a position every time, so a page removed in destroyItem
         * comes back with its state.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = when (position) {
                0 -> typedGiftView
                1 -> typedCoinView
                else -> typedMoneyView
            }
            container.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

    /**
     * One page of the form; inner so it can reach config, source and showInputText, and it reports
     * its finished body through createFunc.
     */
    private inner class TypedStreamCreatePacketView(
        ctx: Context,
        private val type: EnumPacketType,
        val createFunc: (MutableMap<String, Any?>) -> Unit
    ) : FrameLayout(ctx) {

        /**
         * Inflated straight into this FrameLayout (attach is true), so the binding's root is a
         * child of the page.
         */
        private val viewBinding = LayoutStreamCreatePacketBinding.inflate(LayoutInflater.from(context), this, true)
        /**
         * Amount typed in the coin field; per packet for equal packets, the whole amount for luck
         * packets.
         */
        var selectCoins = 0
        private var selectCoinType: EnumPacketCoinType? = null
        private var selectTask: EnumPacketTask? = null
        private var selectGift: Gift? = null
        private var selectCount = 0
        /**
         * True when the chosen gift comes from the user's package; such sends skip the payment
         * prompt and set use_gift_box.
         */
        private var selectGiftFromPackage = false

        /**
         * Setup order: the tasks are built and the first one selected, then the gift or coin
         * controls are set up, then the total is shown.
         */
        init {
            viewBinding.tvTip.text = Html.fromHtml(config.tips +
                    "<font color='#FF455B'><b>红包规则说明</b></font>")
            viewBinding.tvTip.setOnClickListener {
                val dialog = ChatRoomRedBagRulesDialog(config)
                dialog.show(context)
            }
            // The Message task is offered only when the config enables message packets; Follow is
            // always first and chosen by default.
            if (config.message_packet) {
                configTasks(listOf(EnumPacketTask.Follow, EnumPacketTask.Message))
            } else {
                configTasks(listOf(EnumPacketTask.Follow))
            }
            viewBinding.layoutCount.onClick {
                showInputText(viewBinding.editCount.hint.toString(), "红包个数",
                    viewBinding.editCount.text.toString(), true, 10) {
                    viewBinding.editCount.setText(it)
                    selectCount = it.toIntOrNull() ?: 0
                    refreshTotalBalance()
                }
            }
            viewBinding.layoutMessage.onClick {
                showInputText("口令不能超过16个字", "输入口令",
                    viewBinding.editMessage.text.toString(), false, 16) {
                    viewBinding.editMessage.setText(it)
                }
            }
            viewBinding.layoutCoin.onClick {
                showInputText("填写${coinName}数量", coinName + "金额",
                    viewBinding.editCoin.text.toString(), true, 10) {
                    viewBinding.editCoin.setText(it)
                }
            }
            if (type == EnumPacketType.Gift) {
                configGift()
            } else {
                configCoin()
            }
            refreshTotalBalance()
            viewBinding.btnCreate.setOnClickListener {
                createPacket()
            }
        }

        val isMoney: Boolean
            get() = type == EnumPacketType.Money

        val coinName: String
            get() = if (isMoney) "比伴币" else "钻石"

        /**
         * Switches between luck and equal packets, updating the units, the amount title and the
         * toggle text, then the total, since the meaning of selectCoins changes.
         */
        private fun setSelectCoinType(value: EnumPacketCoinType) {
            selectCoinType = value
            viewBinding.txtCoinUnit.text = if (isMoney) "币" else "钻"
            viewBinding.txtCoinUnit2.text = viewBinding.txtCoinUnit.text
            viewBinding.editCoin.hint = if (isMoney) "填写比伴币数" else "填写钻石数"
            if (selectCoinType == EnumPacketCoinType.Luck) {
                viewBinding.tvCoinTitle.text = "红包总金额"
                viewBinding.imgLuck.visible()
                viewBinding.tvCoinType.text = Html.fromHtml("当前为拼手气红包，<font color='#FF455B'><b>改为等额红包</b></font>")
            } else {
                viewBinding.tvCoinTitle.text = "单个红包金额"
                viewBinding.imgLuck.gone()
                viewBinding.tvCoinType.text = Html.fromHtml("当前为等额红包，<font color='#FF455B'><b>改为拼手气红包</b></font>")
            }
            refreshTotalBalance()
        }

        /**
         * Marks only the matching task view as selected; the message entry is shown only for tasks
         * other than Follow.
         */
        private fun setSelectTask(value: EnumPacketTask) {
            selectTask = value
            viewBinding.layoutTasks.children.forEach {
                val taskView = it as PacketTaskView
                taskView.isSelected = taskView.task == value
            }
            if (value == EnumPacketTask.Follow) {
                viewBinding.layoutMessage.gone()
            } else {
                viewBinding.layoutMessage.visible()
            }
        }

        /**
         * A null gift resets the label and hides the icon; either way the total is recomputed from
         * the gift's gold.
         */
        private fun setSelectGift(value: Gift?) {
            selectGift = value
            if (value == null) {
                viewBinding.tvSelectGift.text = "请选择礼物"
                viewBinding.imgSelectGift.gone()
            } else {
                viewBinding.tvSelectGift.text = value.name
                viewBinding.imgSelectGift.visible()
                GlideUtil.loadImage(context, viewBinding.imgSelectGift, value.icon)
            }
            refreshTotalBalance()
        }

        private fun configGift() {
            viewBinding.layoutGift.visible()
            viewBinding.layoutCoin.gone()
            viewBinding.tvCoinType.gone()
            viewBinding.tvGiftBalanceTip.visible()
            viewBinding.btnCreate.text = "塞礼物进红包"

            viewBinding.viewGiftPicker.configSource(source)
            // Picking a package gift caps the count at what the package holds: with 5 left and a
            // count of 8, the count resets to 0 and the field clears.
            viewBinding.viewGiftPicker.onSelectGift = {
                setSelectGift(it.gift)
                selectGiftFromPackage = it.fromPackage
                if (it.fromPackage) {
                    val packageCount = it.gift.count
                    viewBinding.editCount.hint = "填写个数（包裹剩余${packageCount}个）"
                    if (selectCount > packageCount) {
                        selectCount = 0
                        viewBinding.editCount.text = ""
                        refreshTotalBalance()
                    }
                }
                viewBinding.viewGiftPicker.gone()
            }
            viewBinding.layoutGiftRemain.setOnClickListener {
                viewBinding.viewGiftPicker.apply {
                    // The gift-remain row toggles the picker: hidden if it is visible, shown
                    // otherwise.
                    goneIf(visibility == View.VISIBLE)
                }
            }
        }

        fun refreshTotalBalance() {
            viewBinding.tvTotal.text = getTotalCoins().toString()
        }

        /**
         * Gift pages total count × gift gold (3 × 100 = 300), luck packets total the typed amount,
         * and equal packets total count × amount (5 × 20 = 100); no gift gives 0.
         */
        private fun getTotalCoins(): Int {
            return if (type == EnumPacketType.Gift) {
                selectCount * (selectGift?.gold ?: 0)
            } else {
                if (selectCoinType == EnumPacketCoinType.Luck) {
                    selectCoins
                } else {
                    selectCount * selectCoins
                }
            }
        }

        private fun configCoin() {
            viewBinding.layoutGift.gone()
            viewBinding.layoutCoin.visible()
            viewBinding.tvCoinType.visible()
            viewBinding.tvGiftBalanceTip.gone()
            viewBinding.btnCreate.text = "塞${coinName}进红包"
            // The toggle flips equal to luck and any other state to equal; the page starts as
            // equal just below.
            viewBinding.tvCoinType.setOnClickListener {
                val newType = if (selectCoinType == EnumPacketCoinType.Equal) {
                    EnumPacketCoinType.Luck
                } else {
                    EnumPacketCoinType.Equal
                }
                setSelectCoinType(newType)
            }
            setSelectCoinType(EnumPacketCoinType.Equal)
            viewBinding.editCoin.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(text: Editable?) {
                    // An amount with a leading zero is cleared and counts as 0
                    val newNumber = if (text.isNullOrEmpty()) {
                        0
                    } else if (text.startsWith("0")) {
                        viewBinding.editCoin.setText("")
                        0
                    } else {
                        // The field is filled only through showInputText with numeric input, so
                        // the text holds digits from its normalized result.
                        text.toString().toInt()
                    }
                    selectCoins = newNumber
                    refreshTotalBalance()
                }

                override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

            })
        }

        /**
         * Checks run in order: count, then gift or amount; the first failure shows a toast and
         * stops.
         */
        private fun createPacket() {
            if (selectCount == 0) {
                showToast("请输入红包个数")
                return
            }
            if (type == EnumPacketType.Gift) {
                if (selectGift == null) {
                    showToast("请选择红包礼物")
                    return
                }
            } else {
                if (selectCoins == 0) {
                    showToast("请输入${coinName}数")
                    return
                }
            }
            // The payment prompt is skipped once the user has chosen not to be reminded, and for
            // package gifts, which are not paid for.
            if (!CacheManager.getPacketSendCheck() && !selectGiftFromPackage) {
                AlertDialog.Builder(context)
                    .setTitle("本次消费你需要支付${getTotalCoins()}${coinName}\n确认支付吗？")
                    .setItems(arrayOf("确认，以后不再提醒", "确认，每次消费提醒", "取消")) { _, which ->
                        if (which == 0) {
                            CacheManager.setPacketSendCheck(true)
                        }
                        if (which == 0 || which == 1) {
                            realSend()
                        }
                    }
                    .show()
            } else {
                realSend()
            }
        }

        private fun realSend() {
            val body = mutableMapOf<String, Any?>().apply {
                put("type", type.value)
                // selectTask is always set by configTasks during init, so it is not null here.
                put("task", selectTask!!.value)
                if (selectTask == EnumPacketTask.Message) {
                    // A blank message is trimmed to empty and replaced by a default message.
                    val value = viewBinding.editMessage.text.trim().toString().ifEmpty { null }
                    put("task_kw", mapOf("msg" to (value ?: "我爱主播")))
                }
                // Coin and money packets send the same total under different keys, along with the
                // coin type, which configCoin always sets; gift packets send the gift id and
                // whether it comes from the package.
                if (type == EnumPacketType.Coin) {
                    put("total_coin", getTotalCoins())
                    put("coin_type", selectCoinType!!.value)
                } else if (type == EnumPacketType.Money) {
                    put("total_money", getTotalCoins())
                    put("coin_type", selectCoinType!!.value)
                } else {
                    put("gift_id", selectGift?.id)
                    put("use_gift_box", selectGiftFromPackage)
                }
                put("only_family", viewBinding.switchFamily.isChecked)
                put("total_count", selectCount)
            }
            // Goes to the dialog's createPacket, which adds obj_from and obj_id before posting.
            createFunc(body)
        }

        private fun configTasks(tasks: List<EnumPacketTask>) {
            // Three task cells fit across the screen minus 40dp; at 1080px wide and density 3 that
            // is (1080 − 120) / 3 = 320px each.
            val itemWidth = (context.screenWidth() - 40.dp) / 3
            tasks.forEachIndexed { index, task ->
                val view = PacketTaskView(context)
                view.task = task
                view.setOnClickListener {
                    setSelectTask(task)
                }
                viewBinding.layoutTasks.addView(view, LinearLayout.LayoutParams(itemWidth, 60.dp).apply {
                    // Only the cells after the first get a 10dp gap on the left.
                    leftMargin = if (index == 0) 0 else 10.dp
                })
            }
            setSelectTask(tasks[0])
        }
    }
}
