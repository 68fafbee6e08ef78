/*
 * Shows a VIP purchase screen: a pager of product cards that shrink away from the centre, a header
 * and price bar restyled for the chosen product, and a grid of privilege tiles. Products load
 * asynchronously from CacheManager, and only a successful load runs initViews, which builds the
 * pager and jumps to the flagged product. Each page selection calls select() to recolour the
 * header and price bar and to rebind the grid for that product's duration. The wallet LiveData
 * switches the open button between renew and activate labels, and tapping that button or any tile
 * opens OpenVipDialog for the current card.
 */
package com.quadabex.fellow.ui.setting

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.updateLayoutParams
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityVipBinding
import com.quadabex.fellow.databinding.ItemVipProductBinding
import com.quadabex.fellow.ext.btnBg
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.formatPrice
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.screenWidth
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.PaymentProduct
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.user.MyVipActivity
import com.quadabex.fellow.util.ToastUtil

import io.reactivex.functions.Consumer

class VIPActivity : BaseActivity<NoViewModel>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, VIPActivity::class.java))
        }
    }

    /**
     * Card width is the screen width minus 48dp. For example, a 1080px screen at density 3 gives
     * 1080 - 144 = 936px, and the height below gives (936 * 0.43).toInt() = 402px.
     */
    private val pagerItemWidth by lazy {
        screenWidth(this) - 48.dp
    }
    private val pagerItemHeight by lazy {
        (pagerItemWidth * 0.43).toInt()
    }
    /**
     * Scale applied to pages one or more positions away from the centre.
     */
    private val PAGE_MIN_SCALE = 0.86f
    /**
     * Assigned only by a successful product load, so code reachable from taps must check
     * isInitialized first.
     */
    private lateinit var products: List<PaymentProduct>
    private val binding by viewBinding(ActivityVipBinding::bind)
    override fun getFullScreen(): Boolean
        = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vip)
        binding.bgHeader.updateLayoutParams<FrameLayout.LayoutParams> {
            height = (screenWidth(this@VIPActivity) * 0.47).toInt()
        }
        binding.btnMyVip.background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(0x2effffff, 0x66ffffff)).apply {
            cornerRadii = floatArrayOf(
                11f.dp, 11f.dp, 0f, 0f, 0f, 0f, 11f.dp, 11f.dp
            )
        }
        binding.tvOpen.background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(0xffefaa88.toInt(), 0xfff9dcbe.toInt())).apply {
            cornerRadius = 20f.dp
        }
        // Scaling shrinks a page around its centre, which leaves (1 - 0.86) * width / 2 of blank
        // space on each side, so that amount is subtracted to keep a visual gap of about 10dp.
        // With width 936 and 10dp = 30px the result is (30 - 65.52).toInt() = -35, and the
        // negative margin overlaps the page bounds.
        binding.viewPager.pageMargin = (10.dp - (1 - PAGE_MIN_SCALE) * pagerItemWidth / 2).toInt()
        // Pages away from the centre shrink toward PAGE_MIN_SCALE
        binding.viewPager.setPageTransformer(false) { page, position ->
            if (position < -1 || position > 1) {
                page.scaleX = PAGE_MIN_SCALE
                page.scaleY = PAGE_MIN_SCALE
            } else {
                // Interpolates linearly: position 0 gives 1.0, ±0.5 gives 0.93, and ±1 gives 0.86,
                // which matches the clamp used for pages further out.
                val scaleFactor = 1 - Math.abs(position) * (1 - PAGE_MIN_SCALE)
                page.scaleX = scaleFactor
                page.scaleY = scaleFactor
            }
        }
        // The subscription is composed with the activity's compositeDisposable. On success it
        // stores the list and builds the views; on error it closes any view dialogs and toasts the
        // message.
        CacheManager.ensureVIPProducts()
            .compose(RxSchedulers.addObservableToCompositeDisposable(compositeDisposable))
            .subscribe(Consumer {
                products = it
                initViews()
            }, Consumer {
                dismissAllViewDialogs()
                ToastUtil.showError(it.message ?: it.toString())
            })
        // Shows the renew label only when a wallet exists with vip_effective_tag above zero; a
        // null wallet or a zero tag shows the activate label.
        CacheManager.wallet.observe(this) {
            binding.tvOpen.text = if (it != null && it.vip_effective_tag > 0) "立即续费" else "立即开通"
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, so returning from a purchase updates the button through the
        // observer above.
        CacheManager.refreshWallet()
    }

    private fun initViews() {
        // An empty list leaves the progress indicator visible and the content hidden.
        if (products.isEmpty()) {
            return
        }
        binding.contentView.visible()
        binding.progress.gone()


        // Keeping every card alive lets the neighbouring pages stay rendered with their scaled
        // transforms.
        binding.viewPager.offscreenPageLimit = products.size
        binding.viewPager.updateLayoutParams<FrameLayout.LayoutParams> {
            height = pagerItemHeight
        }
        binding.viewPager.adapter = ProductPagerAdapter()
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

            }

            override fun onPageSelected(position: Int) {
                select(position)
            }

            override fun onPageScrollStateChanged(p0: Int) {

            }
        })
        // This is -1 when no product is flagged, and ViewPager clamps a negative item to the first
        // page.
        val index = products.indexOfFirst {
            it.selected
        }
        binding.viewPager.currentItem = index
        if (index <= 0) {
            select(0)
        }
    }

    /**
     * Restyles the header image, price bar and privilege grid for the product at the given pager
     * position. A duration missing from the map sets resource 0 on the header.
     */
    private fun select(position: Int) {
        val bgCardConfig = mutableMapOf(
            "1m" to R.mipmap.bg_vip_1m,
            "3m" to R.mipmap.bg_vip_3m,
            "12m" to R.mipmap.bg_vip_12m,
        )
        val product = products[position]
        binding.bgHeader.setImageResource(bgCardConfig[product.duration] ?: 0)
        binding.bgPrice.background = GradientDrawable().apply {
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
            // Only 12m and 1m have their own colours; every other duration, including 3m, takes
            // the brown gradient.
            colors = when (product.duration) {
                "12m" -> {
                    intArrayOf(0xff1c1515.toInt(), 0xff241918.toInt())
                }

                "1m" -> {
                    intArrayOf(0xff364566.toInt(), 0xff49547a.toInt())
                }

                else -> {
                    intArrayOf(0xff4b361d.toInt(), 0xff785328.toInt())
                }
            }
            cornerRadius = 25f.dp
        }
        val price = product.price.formatPrice()
        // The "￥" sits at index 0, so the spans from 1 to price.length + 1 cover just the digits.
        // For example, price "30" for duration 1m gives "￥30 /月" with indices 1–2 bold and 25dp.
        // Any duration other than 1m or 3m gets the yearly suffix.
        binding.tvPriceBottom.text = SpannableString("￥$price ${if (product.duration == "1m") "/月" else if (product.duration == "3m") "/季度" else "/年"}").apply {
            this.setSpan(StyleSpan(Typeface.BOLD), 1, price.length + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            this.setSpan(AbsoluteSizeSpan(25.dp), 1, price.length + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // The adapter is created once. Later selections only notify it, so every tile rebinds
        // against the new current item's duration.
        if (binding.gridView.adapter == null) {
            binding.gridView.adapter = PrivilegeAdapter()
        } else {
            (binding.gridView.adapter as PrivilegeAdapter).notifyDataSetChanged()
        }
    }

    fun openVip(view: View) {
        showVipDialog(0)
    }

    /**
     * Reads the product from the pager's current item, not from any stored selection. The position
     * argument is the tapped privilege tile index; the open button passes 0.
     */
    private fun showVipDialog(position: Int) {
        if (!this::products.isInitialized) {
            return
        }
        val product = products[binding.viewPager.currentItem]
        OpenVipDialog.show(this, product.duration, position)
    }

    fun toMyVip(view: View) {
        startActivity(Intent(this, MyVipActivity::class.java))
    }

    /**
     * Each page's key object is the view itself, so isViewFromObject compares by identity.
     */
    inner class ProductPagerAdapter : PagerAdapter() {
        override fun isViewFromObject(p0: View, p1: Any): Boolean {
            return p0 == p1
        }

        override fun getCount(): Int {
            return products.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val product = products[position]
            val productView = VipProductView(container.context).apply {
                layoutParams = ViewGroup.LayoutParams(pagerItemWidth, pagerItemHeight)
                refresh(product)
            }
            container.addView(productView)
            return productView
        }
    }

    /**
     * Card view for one product. Durations other than 1m, 3m and 12m leave the duration badge and
     * rights text as inflated. The price line uses the same span arithmetic as the price bar,
     * followed by price_desc.
     */
    inner class VipProductView(context: Context) : FrameLayout(context) {
        private val binding: ItemVipProductBinding = ItemVipProductBinding.inflate(LayoutInflater.from(context), this, true)
        fun refresh(product: PaymentProduct) {
            val duration = product.duration
            binding.bgProduct.setBackgroundResource(product.productBgResId())
            binding.tvProductTitle.text = product.name
            binding.imgProductMedal.setImageResource(product.medalResId())
            binding.imgLabel.setImageResource(product.vipLabelResId())

            when (duration) {
                "1m" -> {
                    binding.tvDuration.background = btnBg(9.dp, 0xff5e6886.toInt())
                    binding.tvDuration.text = "会员时长1个月"
                    binding.tvRight.text = "白银标识+会员红名"
                }

                "3m" -> {
                    binding.tvDuration.background = btnBg(9.dp, 0xffab7334.toInt())
                    binding.tvDuration.text = "会员时长3个月"
                    binding.tvRight.text = "黄金标识+会员红名"
                }

                "12m" -> {
                    binding.tvDuration.background = btnBg(9.dp, 0xff392c2b.toInt())
                    binding.tvDuration.text = "会员时长1年"
                    binding.tvRight.text = "钻石标识+会员红名"
                }
            }

            val price = product.price.formatPrice()
            binding.tvPrice.text = SpannableString("￥$price ${product.price_desc}").apply {
                this.setSpan(StyleSpan(Typeface.BOLD), 1, price.length + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                this.setSpan(AbsoluteSizeSpan(25.dp), 1, price.length + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
    }

    /**
     * Always shows seven tiles. Each tile indexes the current duration's privilege list by
     * position 0–6, so every duration must be a key in privilegesMap with at least seven entries.
     */
    inner class PrivilegeAdapter : BaseAdapter() {

        override fun getCount(): Int {
            return 7
        }

        override fun getItem(position: Int): Int {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Reuses convertView together with its VH tag. The click listener is reassigned on every
         * bind so that a recycled tile reports its current position.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            return (convertView ?: PrivilegeView(this@VIPActivity).apply {
                tag = VH(this)
            }).apply {
                val vh = tag as VH
                vh.view.setOnClickListener {
                    showVipDialog(position)
                }
                vh.view.setData(position, products[binding.viewPager.currentItem].duration)
            }
        }
    }

    inner class VH(var view: PrivilegeView)

    inner class PrivilegeView(context: Context) : LinearLayout(context) {

        private val itemWidth = (screenWidth(context) - 50.dp) / 3

        private val img: ImageView = ImageView(context).apply {
            layoutParams = LayoutParams(30.dp, 30.dp).apply {
                topMargin = 15.dp
            }
        }

        private val tvTitle: TextView = TextView(context).apply {
            setTextColor(0xff000000.toInt())
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            textSize = 14f
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                topMargin = 8.dp
            }
        }

        private val tvDesc: TextView = TextView(context).apply {
            setTextColor(0xff999999.toInt())
            textSize = 11f
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                leftMargin = 10.dp
                rightMargin = 10.dp
                topMargin = 5.dp
            }
        }

        /**
         * Keeps the width the parent measured but forces every tile to a height of 140dp.
         */
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            setMeasuredDimension(measuredWidth, 140.dp)
        }

        init {
            orientation = VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            background = btnBg(4.dp, 0xffffffff.toInt())
            addView(img)
            addView(tvTitle)
            addView(tvDesc)
        }

        /**
         * Fails with an exception if the duration is not a key in privilegesMap; the value is not
         * checked for null.
         */
        fun setData(pos: Int, duration: String) {
            val privilege = privilegesMap[duration]!![pos]
            img.setImageResource(privilege.img)
            tvTitle.text = privilege.title
            tvDesc.text = privilege.desc
        }
    }

    /**
     * Built once when the activity is constructed and read only while grid tiles are bound.
     */
    private val privilegesMap = DataPrivilege.privilegeMap
}
