/*
 * Shows a bottom-sheet dialog where the user picks a VIP product and pays for it by WeChat or
 * Alipay. Once the view exists, cached products load asynchronously. Their arrival builds one
 * ProductItemView per product and then selects one. Every later selection goes through select,
 * which restyles the tiles, the pay button and the privilege banner for that product's duration.
 * The pay button leads through payVIP to a pay-type chooser, which routes to payAli or payWx. An
 * Alipay result returns on the same Rx chain, while a WeChat result arrives as an OnWXPaySuccess
 * event on EventBus, and both success paths end in handleOpenVipSuccess.
 */
package com.quadabex.fellow.ui.setting

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.forEach
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.alipay.sdk.app.PayTask
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.quadabex.fellow.OnWXPaySuccess
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.databinding.DialogOpenVipBinding
import com.quadabex.fellow.ext.formatPrice
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.screenWidth
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.PaymentProduct
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.X5WebActivity
import com.quadabex.fellow.util.ProgressDialogBuilder
import com.quadabex.fellow.util.ToastUtil
import com.youth.banner.loader.ImageLoaderInterface

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * selectDuration picks the product selected first when one has that duration; selectPrivilege is
 * the zero-based banner page shown first, shifted by one in select because page 0 is a loop copy.
 */
class OpenVipDialog(var selectDuration: String = "", var selectPrivilege: Int = 0) : BottomSheetDialogFragment() {
    /**
     * Privilege lists keyed by product duration string, looked up in select to fill the banner
     * pages.
     */
    private val privilegesMap = DataPrivilege.privilegeMap
    private val binding by viewBinding(DialogOpenVipBinding::bind)
    /**
     * Holds only the product-loading subscription, which onDestroyView disposes.
     */
    private var disposable: Disposable? = null
    /**
     * Assigned in the load callback just before initViews, which reads it.
     */
    private lateinit var products: List<PaymentProduct>
    private val loadingDialog by lazy { ProgressDialogBuilder.build(requireContext()) }
    /**
     * Set by select, which initViews calls before it registers the pay click, so the pay paths
     * always see it assigned.
     */
    private lateinit var selectedProduct: PaymentProduct
    /**
     * The banner's inner ViewPager, looked up in initViews so select can jump to a starting page.
     */
    private lateinit var privilegeViewPager: ViewPager
    /**
     * Null until the first select, which uses that null check to decide between starting the
     * banner and rebinding its existing pages.
     */
    private var imageLoader: ImageLoaderInterface<View>? = null

    override fun getTheme() = R.style.BottomSheetDialogTransparent

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Registered here and unregistered in onDestroyView, so wxPaySuccess can receive events
        // only while the view exists.
        EventBus.getDefault().register(this)
        return inflater.inflate(R.layout.dialog_open_vip, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        disposable?.dispose()
        binding.banner.releaseBanner()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Header height is 0.523 of the screen width; a 1080 px wide screen gives 1080 * 0.523 =
        // 564.84, truncated to 564.
        binding.layoutHeader.updateLayoutParams<LinearLayout.LayoutParams> {
            height = (view.context.screenWidth() * 0.523).toInt()
        }
        // The product row's height follows one tile's width: screen width minus 38dp, split into
        // three, times 0.95. At 1080 px and 3x density, 38dp is 114 px, so (1080 - 114) / 3 = 322
        // and 322 * 0.95 = 305.9, truncated to 305.
        binding.layoutProducts.updateLayoutParams<LinearLayout.LayoutParams> {
            height = ((view.context.screenWidth() - 38.dp) / 3 * 0.95).toInt()
        }
        binding.btnClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Without LinkMovementMethod the ClickableSpans below would draw but never receive taps.
        binding.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        val text = "开通会员即表示同意《会员服务协议》和《隐私服务条款》"
        // Each span starts at the found index and covers 8 characters, the length of each
        // bracketed title, so only the titles are clickable.
        val indexMember = text.indexOf("《会员服务协议》")
        val indexPrivacy = text.indexOf("《隐私服务条款》")
        binding.tvProtocol.text = SpannableString(text).apply {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    X5WebActivity.jump(activity!!, "http://vip-terms.example/vip_privacy.html")
                }

                // Only the color is set and super.updateDrawState is not called, so the link keeps
                // the normal text style without the default underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = 0xff7f9db8.toInt()
                }
            }, indexMember, indexMember + 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    X5WebActivity.jump(activity!!, "http://privacy.example/app_privacy.html")
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = 0xff7f9db8.toInt()
                }
            }, indexPrivacy, indexPrivacy + 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // Products arrive asynchronously, and initViews runs only after they do; on error the
        // dialog shows the message and closes itself.
        disposable = CacheManager.ensureVIPProducts().subscribe({
            products = it
            initViews()
        }, {
            ToastUtil.showError(it.message ?: it.toString())
            dismissAllowingStateLoss()
        })
        // Tied to viewLifecycleOwner, so it stops with the view; a null wallet is treated as not
        // VIP.
        CacheManager.wallet.observe(viewLifecycleOwner) {
            binding.btnPay.text = if (it?.isVip() == true) {
                "立即续费"
            } else {
                "立即开通"
            }
        }
    }

    /**
     * This is the only way a WeChat payment reaches handleOpenVipSuccess, because payWx's chain
     * ends once the request is handed off.
     */
    @Subscribe
    fun wxPaySuccess(onWXPaySuccess: OnWXPaySuccess) {
        loadingDialog.dismiss()
        handleOpenVipSuccess()
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        // The banner's first child holds its ViewPager under the library's bannerViewPager id.
        privilegeViewPager = binding.banner.getChildAt(0).findViewById(com.youth.banner.R.id.bannerViewPager)
        // Tiles share the row equally through width 0 and weight 1, with a 4dp gap before every
        // tile except the first.
        products.forEachIndexed { index, paymentProduct ->
            binding.layoutProducts.addView(ProductItemView(requireContext()).apply { refresh(paymentProduct) },
                LinearLayout.LayoutParams(0, -1).apply {
                    leftMargin = if (index == 0) 0 else 4.dp
                    weight = 1f
                })
        }
        (products.find { it.duration == selectDuration }
            ?: products.find { it.selected } ?: products.first()).apply { select(this) }
        // The initial selection above tries the product whose duration equals selectDuration, then
        // one flagged selected, then the first. An empty list makes first() throw.
        binding.btnPay.setOnClickListener {
            // The pay-type chooser opens from the callback handed to payVIP rather than directly
            // from the click.
            requireContext().payVIP(selectedProduct.id) {
                showPayTypeDialog()
            }
        }
    }

    /**
     * Shared ending of both payment routes: it asks CacheManager to refresh the wallet, then shows
     * a toast and closes the dialog.
     */
    private fun handleOpenVipSuccess() {
        CacheManager.refreshWallet(false, 2000)
        ToastUtil.showInfo("会员已开通")
        dismissAllowingStateLoss()
    }

    private fun showPayTypeDialog() {
        // The chooser passes back a string; only "wechat" goes to WeChat, and every other value
        // goes to Alipay.
        PayTypeDialog {
            if (it == "wechat") {
                payWx()
            } else {
                payAli()
            }
        }.show(childFragmentManager, "choose_pay_type")
    }

    private fun payAli() {
        loadingDialog.show()
        // The order response's url is paired with a PayTask bound to the activity. payV2 runs
        // inside fromCallable because it blocks until the Alipay payment UI returns.
        ApiService.api.createAlipay(
            mapOf(
                "product_id" to selectedProduct.id, "platform" to "app", "client" to "alipay", "price" to selectedProduct.price
            )
        ).subscribeOn(Schedulers.io()).map { Pair(it.data!!.url, PayTask(requireActivity())) }.subscribeOn(AndroidSchedulers.mainThread())
            .flatMap {
                Observable.fromCallable { it.second.payV2(it.first, true) }
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                // Only a resultStatus of 9000 leads to handleOpenVipSuccess; any other status just
                // hides the loading dialog without a message.
                if (it["resultStatus"] == "9000") {
                    handleOpenVipSuccess()
                }
                loadingDialog.dismiss()
            }, {
                // Network or SDK errors fall back to a generic failure text when the throwable has
                // no message.
                loadingDialog.dismiss()
                ToastUtil.showError(it.message ?: "支付失败")
            })
    }

    private fun payWx() {
        loadingDialog.show()
        // Sends the same order fields as payAli but with client wechat, and the success value here
        // exposes url directly.
        ApiService.api.createWechatPay(
            mapOf(
                "product_id" to selectedProduct.id, "platform" to "app", "client" to "wechat", "price" to selectedProduct.price
            )
        ).compose(RxSchedulers.ioMapMain()).subscribe({
            loadingDialog.dismiss()
            // The app id from the order response registers the API before sendReq hands the pay
            // request to WeChat; the outcome comes back later through wxPaySuccess.
            WXAPIFactory.createWXAPI(requireContext(), null).apply {
                registerApp(it.url.appid)
                sendReq(it.url.createPayReq())
            }

        }, {
            loadingDialog.dismiss()
            ToastUtil.showError(it.message ?: "支付失败")
        })
    }

    /**
     * This is the single entry point for both tile taps and the initial choice. It records the
     * product and sets each tile's background by comparing the tile's product with ==. It then
     * swaps the banner pages to the product's duration and restyles the banner background and the
     * pay button.
     */
    private fun select(paymentProduct: PaymentProduct) {
        selectedProduct = paymentProduct
        // Every child of layoutProducts is cast to ProductItemView, so the row must hold nothing
        // else.
        binding.layoutProducts.forEach {
            val productItemView = (it as ProductItemView)
            productItemView.innerSelect(productItemView.product == selectedProduct)
        }
        // The first selection creates the loader, starts the banner with a 4000 ms delay and jumps
        // to selectPrivilege + 1. For example, selectPrivilege 0 opens the first privilege on page
        // 1, since page 0 copies the last page.
        if (imageLoader == null) {
            imageLoader = object : ImageLoaderInterface<View> {
                override fun displayImage(context: Context, path: Any, imageView: View) {
                    (imageView as PrivilegeItemView).refresh(path as DataPrivilege)
                }

                override fun createImageView(context: Context): View {
                    return PrivilegeItemView(context)
                }
            }
            binding.banner.setImages(privilegesMap[selectedProduct.duration]).setDelayTime(4000).setImageLoader(imageLoader).start()
            privilegeViewPager.setCurrentItem(selectPrivilege + 1)
        } else {
            // The banner has no API to swap its data in place, so its existing item views are rebound
            val imageViews = binding.banner.javaClass.getDeclaredField("imageViews").apply {
                isAccessible = true
            }.get(binding.banner) as List<View>
            val privileges = privilegesMap[selectedProduct.duration]!!
            // The first and last item views are the loop copies of the last and first pages
            imageViews.forEachIndexed { index, view ->
                val privilege = when {
                    // With three privileges there are five item views: index 0 shows
                    // privileges[2], index 4 shows privileges[0], and indices 1 to 3 show
                    // privileges[0] to privileges[2].
                    index == 0 -> privileges[privileges.size - 1]
                    index == privileges.size + 1 -> privileges[0]
                    else -> privileges[index - 1]
                }
                // The same loader built these views, so each one is a PrivilegeItemView and the
                // cast in displayImage holds.
                imageLoader!!.displayImage(context, privilege, view)
            }
        }
        // The duration picks the banner background and the pay button gradient; any value other
        // than 1m or 3m gets the 12m styling.
        when (paymentProduct.duration) {
            "1m" -> {
                binding.banner.setBackgroundResource(R.mipmap.bg_open_vip_1m)
                binding.btnPay.background = GradientDrawable().apply {
                    cornerRadius = 21f.dp
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT
                    colors = intArrayOf(0xff49547a.toInt(), 0xff364566.toInt())
                }
            }

            "3m" -> {
                binding.banner.setBackgroundResource(R.mipmap.bg_open_vip_3m)
                binding.btnPay.background = GradientDrawable().apply {
                    cornerRadius = 21f.dp
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT
                    colors = intArrayOf(0xff4b361d.toInt(), 0xff785328.toInt())
                }
            }

            else -> {
                binding.banner.setBackgroundResource(R.mipmap.bg_open_vip_12m)
                binding.btnPay.background = GradientDrawable().apply {
                    cornerRadius = 21f.dp
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT
                    colors = intArrayOf(0xff1c1515.toInt(), 0xff241918.toInt())
                }
            }

        }
    }

    /**
     * Banner page: a centered vertical column of a 55dp image, a bold white title and a white
     * description, filled from one DataPrivilege by refresh.
     */
    inner class PrivilegeItemView(context: Context) : LinearLayout(context) {
        private val img: ImageView
        private val tvTitle: TextView
        private val tvDesc: TextView

        init {
            gravity = Gravity.CENTER
            orientation = VERTICAL
            img = ImageView(context).apply {
                layoutParams = LayoutParams(55.dp, 55.dp)
                scaleType = ImageView.ScaleType.FIT_XY
                // ImageView and TextView are not ViewGroups, so addView inside each apply is this
                // LinearLayout's own; children stack in the order they are built.
                addView(this)
            }
            tvTitle = TextView(context).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                setTextColor(-1)
                layoutParams = LayoutParams(-2, -2).apply {
                    topMargin = 10.dp
                }
                addView(this)
            }
            tvDesc = TextView(context).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                setTextColor(-1)
                gravity = Gravity.CENTER
                layoutParams = LayoutParams(-2, -2).apply {
                    topMargin = 12.dp
                    bottomMargin = 12.dp
                }
                addView(this)
            }
        }

        fun refresh(dataPrivilege: DataPrivilege) {
            img.setImageResource(dataPrivilege.img)
            tvTitle.text = dataPrivilege.title
            tvDesc.text = dataPrivilege.desc
        }
    }

    /**
     * Product tile: a full-size centered column of name, price and month count, with a discount
     * badge pinned top-right. Calling innerSelect before refresh throws, because product and
     * selectedDrawable are lateinit.
     */
    inner class ProductItemView(context: Context) : FrameLayout(context) {
        private lateinit var selectedDrawable: GradientDrawable
        private val defaultDrawable: GradientDrawable
        private val tvDiscount: TextView
        private val layout: LinearLayout
        lateinit var product: PaymentProduct
        private val tvTitle: TextView
        private val tvPrice: TextView
        private val tvDuration: TextView

        init {
            defaultDrawable = GradientDrawable().apply {
                cornerRadius = 4f.dp
                setColor(0xfff5f6fa.toInt())
            }
            tvDiscount = TextView(context).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                setTextColor(-1)
                gravity = Gravity.CENTER_VERTICAL
                setPadding(5.dp, 0, 5.dp, 0)
                layoutParams = FrameLayout.LayoutParams(-2, 16.dp).apply {
                    gravity = Gravity.RIGHT
                }
                background = GradientDrawable().apply {
                    setColor(0xfff78c31.toInt())
                    cornerRadius = 2f.dp
                }
            }
            layout = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                layoutParams = FrameLayout.LayoutParams(-1, -1)
                // Added before tvDiscount, so the badge, added last, draws over the column.
                this@ProductItemView.addView(this)
            }
            tvTitle = TextView(context).apply {
                setTextColor(-16777216)
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                layoutParams = LinearLayout.LayoutParams(-2, -2)
            }
            tvPrice = TextView(context).apply {
                setTextColor(-16777216)
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                layoutParams = LinearLayout.LayoutParams(-2, -2).apply {
                    topMargin = 2.dp
                }
            }
            tvDuration = TextView(context).apply {
                setTextColor(0xff999999.toInt())
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                layoutParams = LinearLayout.LayoutParams(-2, -2).apply {
                    topMargin = 4.dp
                }
            }
            layout.addView(tvTitle)
            layout.addView(tvPrice)
            layout.addView(tvDuration)
            addView(tvDiscount)
        }

        @SuppressLint("SetTextI18n")
        fun refresh(paymentProduct: PaymentProduct) {
            product = paymentProduct
            // The selected background is rebuilt on every refresh, with its fill and 1dp stroke
            // chosen by the same three-way duration split as select.
            selectedDrawable = GradientDrawable().apply {
                cornerRadius = 4f.dp
                when (paymentProduct.duration) {
                    "1m" -> {
                        setColor(0xFFE4EBFF.toInt())
                        setStroke(1.dp, 0xFF354566.toInt())
                    }
                    "3m" -> {
                        setColor(0xFFFFFAF3.toInt())
                        setStroke(1.dp, 0xFF864B1D.toInt())
                    }
                    else -> {
                        setColor(0xFFF2EBE9.toInt())
                        setStroke(1.dp, 0xFF4E4543.toInt())
                    }
                }
            }
            tvDiscount.text = paymentProduct.discount
            // The badge is hidden when the discount is null or empty.
            tvDiscount.goneIf(paymentProduct.discount.isNullOrEmpty())
            tvTitle.text = paymentProduct.name
            tvPrice.text = "￥${paymentProduct.price.formatPrice()}"
            // Only the m is removed, so 3m shows 3 followed by the month suffix.
            tvDuration.text = "${paymentProduct.duration.replace("m", "")}个月"
            // Tapping a tile selects its stored product through the outer dialog's select.
            setOnClickListener {
                select(product)
            }
        }

        /**
         * select calls this for every tile; true swaps in the duration-specific drawable, false
         * the plain grey one.
         */
        fun innerSelect(selected: Boolean) {
            layout.background = if (selected) selectedDrawable else defaultDrawable
        }
    }

    companion object {
        /**
         * Any dialog already added under the same tag is removed first, so repeated calls leave
         * one sheet open; privilege defaults to the first banner page.
         */
        fun show(activity: FragmentActivity, duration: String, privilege: Int = 0) {
            activity.supportFragmentManager.findFragmentByTag("open_vip_dialog")?.let {
                if (it.isAdded) {
                    activity.supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
                }
            }
            OpenVipDialog(duration, privilege).show(
                activity.supportFragmentManager, "open_vip_dialog"
            )
        }
    }
}
