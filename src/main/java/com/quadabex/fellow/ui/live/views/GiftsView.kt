/*
 * A paged gift picker that lays out a ViewPager of gift grids with a row of page dots below it,
 * plus a retry label and a spinner drawn over them. Gifts arrive through the GiftsRefreshListener
 * callbacks from the assigned source. Each success or failure rebuilds every page by splitting the
 * list into chunks of eight and regenerates the dots. Selection lives in selectedGift, whose
 * setter pushes the value into a PublishSubject that every attached item view listens to, so the
 * highlight moves without rebuilding pages. The view registers with the source when the source is
 * assigned and on attach, and unregisters on detach.
 */
package com.quadabex.fellow.ui.live.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.color.MaterialColors
import com.sankuai.waimai.router.Router
import com.quadabex.fellow.R
import com.quadabex.fellow.databinding.ItemGiftBinding
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.onMain
import com.quadabex.fellow.ext.removeFromSuperview
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.ext.anko.matchParent
import com.quadabex.fellow.ext.anko.setTextColorResource
import com.quadabex.fellow.ext.anko.wrapContent
import com.quadabex.fellow.manager.GiftSource
import com.quadabex.fellow.manager.GiftsRefreshListener
import com.quadabex.fellow.model.Gift
import com.quadabex.fellow.ui.wealth.dialog.GiftPackageCardUseDialog
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.widget.SimpleGridView
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class GiftsView : RelativeLayout, GiftsRefreshListener {

    /**
     * Dots currently inside indicatorLayout, kept so addIndicators can remove them before adding a
     * new set and updateIndicator can toggle them by page index.
     */
    private val indicators = ArrayList<ImageView>()
    private lateinit var indicatorLayout: LinearLayout
    /**
     * Broadcasts selection changes to GiftItemView instances; a null selection is sent as
     * Gift.empty, so items compare their own id against that placeholder's id.
     */
    private val selected: PublishSubject<Gift> = PublishSubject.create()

    private lateinit var viewPager: ViewPager
    /**
     * Public vertical column holding the pager and the dot row; it fills this layout.
     */
    val container = LinearLayout(context)

    private val btnRefresh: TextView
    private val progressView: ProgressBar

    /**
     * Replaced by onRefreshSuccess and cleared by onRefreshFailed, and reloadGifts reads it to
     * build pages; assigning it directly does not rebuild anything.
     */
    var giftList: ArrayList<Gift> = arrayListOf()
    var onSelectGiftChange: ((Gift?) -> Unit)? = null
    var onShouldDismissDialog: (() -> Unit)? = null
    /**
     * Registering on assignment lets the source call back before attach, though every callback
     * returns early until the view is attached.
     */
    var source: GiftSource? = null
        set(value) {
            value?.registerGiftsChangeListener(this)
            field = value
        }
    /**
     * Read once from the GVType XML attribute, defaulting to TYPE_CLASSICAL; it is reported
     * through getRefreshType, sent with retry requests and decides whether items show remaining
     * counts.
     */
    val type: Int
    var selectDefaultGift: Boolean = true
    /**
     * Order matters: the field is stored first so subscribers and the callback can read it, then
     * items are notified, then onSelectGiftChange receives the nullable value.
     */
    var selectedGift: Gift? = null
        set(value) {
            field = value
            selected.onNext(value ?: Gift.empty)
            onSelectGiftChange?.invoke(value)
        }
    var showCharm = false
    var isLightMode = false

    /**
     * Both overlays start gone and are added after the pager column, so they draw above it when
     * shown.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        btnRefresh = TextView(context).apply {
            textSize = 13f
            alpha = 0.8f
            setTextColor(MaterialColors.getColor(context, android.R.attr.textColorPrimary, Color.WHITE))
            text = "暂无数据，点击刷新"
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            gravity = Gravity.CENTER
            gone()
        }
        progressView = ProgressBar(context).apply {
            layoutParams = RelativeLayout.LayoutParams(20.dp, 20.dp).apply {
                addRule(CENTER_IN_PARENT, TRUE)
            }
            val progress = ContextCompat.getDrawable(context, R.drawable.video_loading_progress)
            progress?.setBounds(0, 0, 20.dp, 20.dp)
            indeterminateDrawable = progress
            gone()
        }
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GiftsView)
        type = typedArray.getInt(R.styleable.GiftsView_GVType, TYPE_CLASSICAL)
        typedArray.recycle()
        // Must run after btnRefresh and progressView are assigned, because initView adds them as
        // children.
        initView(context)
    }

    override val refreshType: Int get() {
        return type
    }

    constructor(context: Context) : this(context, null)

    private fun initView(context: Context) {
        gravity = Gravity.CENTER
        container.run {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            this@GiftsView.addView(this)
        }
        viewPager = ViewPager(context)
        container.addView(viewPager, RelativeLayout.LayoutParams(matchParent, 220.dp))
        container.addView(
            LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                indicatorLayout = this
            },
            RelativeLayout.LayoutParams(wrapContent, wrapContent).apply {
                topMargin = 4.dp
            }
        )
        addView(btnRefresh)
        addView(progressView)
        // A retry only asks the source to load this type; the result comes back through
        // onRefreshing, onRefreshSuccess or onRefreshFailed.
        btnRefresh.setOnClickListener {
            source?.requestByType(type)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Skips registration in the layout editor preview.
        if (isInEditMode) return
        this.source?.registerGiftsChangeListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        this.source?.unregisterGiftsChangeListener(this)
    }

    /**
     * Slices giftList into consecutive pages; with 19 gifts and pageCount 3 the pages cover
     * indexes 0 to 7, 8 to 15 and 16 to 18.
     */
    private fun addGiftViews(context: Context, giftList: ArrayList<Gift>, pageCount: Int) {
        val gifts = ArrayList<List<Gift>>()
        for (i in 0 until pageCount) {
            val fromIndex = i * PAGE_SIZE
            val toIndex = minOf((i + 1) * PAGE_SIZE, giftList.size)
            val subList = giftList.subList(fromIndex, toIndex)
            gifts.add(subList)
        }
        // A new adapter replaces the old one on every reload, so all pages are rebuilt from the
        // new slices.
        viewPager.adapter = GiftPagerAdapter(gifts)
        viewPager.clearOnPageChangeListeners()
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Keeps the dot row in step with the page the user swipes to.
                updateIndicator(position)
            }

        })
    }

    /**
     * Old dots are detached and forgotten first, so repeated reloads never stack dots; with one
     * page or none, no dots are added.
     */
    private fun addIndicators(context: Context, pageCount: Int) {
        indicators.forEach {
            it.removeFromSuperview()
        }
        indicators.clear()
        if (pageCount > 1) {
            for (i in 0 until pageCount) {
                val indicator = ImageView(context).apply {
                    setImageResource(R.drawable.selector_indicator)
                    // The first dot starts selected to match the first page.
                    isSelected = (i == 0)
                }
                val size = 6.dp
                indicatorLayout.addView(
                    indicator,
                    RelativeLayout.LayoutParams(size, size).apply {
                        leftMargin = size
                        rightMargin = size
                    }
                )
                indicators.add(indicator)
            }
        }
    }

    private fun updateIndicator(index: Int) {
        indicators.forEachIndexed { i, indicator ->
            indicator.isSelected = (index == i)
        }
    }

    /**
     * A selection survives a reload when a gift with the same id is still present; otherwise, if
     * selectDefaultGift is on, the first selectable gift is chosen, or null when none is
     * selectable.
     */
    private fun reloadGifts() {
        val gift = giftList.find { it.id == selectedGift?.id }
        if (gift == null && selectDefaultGift) {
            selectedGift = giftList.find { it.canSelect }
        }
        // Round up so a partially filled last page still gets its own page
        val pageCount = giftList.size / PAGE_SIZE + (if (giftList.size % PAGE_SIZE == 0) 0 else 1)
        // With 17 gifts pageCount is 2 + 1 = 3; an empty list gives zero pages, so the pager gets
        // an empty adapter and no dots are shown.
        addGiftViews(context, giftList, pageCount)
        addIndicators(context, pageCount)
    }

    /**
     * The list is copied so later changes to the source's list do not alter the pages; the retry
     * label shows only when the result is empty.
     */
    override fun onRefreshSuccess(gifts: List<Gift>) {
        if (!isAttachedToWindow) return
        progressView.gone()
        btnRefresh.goneIf(gifts.isNotEmpty())
        giftList = ArrayList(gifts)
        reloadGifts()
    }

    /**
     * Clearing and reloading empties the pager and, with selectDefaultGift on, resets the
     * selection to null.
     */
    override fun onRefreshFailed(e: Throwable) {
        if (!isAttachedToWindow) return
        progressView.gone()
        btnRefresh.visible()
        giftList.clear()
        reloadGifts()
    }

    /**
     * The spinner shows only when nothing is displayed yet, so gifts already on screen stay
     * visible during a reload.
     */
    override fun onRefreshing() {
        if (!isAttachedToWindow) return
        btnRefresh.gone()
        progressView.visibleIf(giftList.isEmpty())
    }

    /**
     * One gift cell, fully redrawn each time gift is set; after that, its selection highlight is
     * updated by the subject subscription while it is attached.
     */
    inner class GiftItemView : LinearLayout {

        constructor(context: Context) : super(context)

        val viewBinding: ItemGiftBinding =
            ItemGiftBinding.inflate(LayoutInflater.from(context), this, true)

        /**
         * Created on attach and disposed on detach, so a reattached cell subscribes again.
         */
        var disposable: Disposable? = null

        var gift: Gift? = null
            set(value) {
                field = value
                if (value != null) {
                    // A missing opacity means fully opaque.
                    this@GiftItemView.alpha = value.opacity?.toFloat() ?: 1f
                    layoutParams = RecyclerView.LayoutParams(matchParent, wrapContent)
                    GlideUtil.loadImage(context, findViewById(R.id.logo), value.icon, "mthumb")
                    viewBinding.name.text = value.name
                    if (isLightMode) {
                        viewBinding.name.setTextColorResource(R.color.mainText)
                    }
                    // The item's info markup wins when it is non-empty; otherwise the gold amount
                    // is shown with the 钻 suffix.
                    var used = false
                    value.item?.info?.takeIf { it.isNotEmpty() }?.let {
                        used = true
                        viewBinding.coinCount.setHtml(it)
                    }
                    if (!used) {
                        viewBinding.coinCount.text = "${value.gold}钻"
                    }
                    // Sets the highlight at bind time, because the subject only delivers changes
                    // made after the cell subscribes.
                    viewBinding.viewSelect.isSelected = (value.id == selectedGift?.id)
                    // The row is hidden when there are no top icons and otherwise rebuilt from
                    // scratch, so icons from an earlier bind do not pile up.
                    viewBinding.topIcons.goneIf(value.overlay?.tops.isNullOrEmpty())
                    value.overlay?.tops?.takeIf { it.isNotEmpty() }?.let {
                        viewBinding.topIcons.removeAllViews()
                        for (topIcon in it) {
                            viewBinding.topIcons.addView(ImageView(context).apply {
                                // The size list gives width then height in dp; a missing entry
                                // becomes 0.
                                layoutParams = LinearLayout.LayoutParams(
                                    (topIcon.size.getOrNull(0) ?: 0).dp,
                                    (topIcon.size.getOrNull(1) ?: 0).dp
                                ).apply {
                                    marginStart = topIcon.margin.dp
                                }
                                GlideUtil.loadImage(context, this, topIcon.icon)
                            })
                        }
                        // Align code 1 centres, 2 pushes to the end, and any other value,
                        // including null, aligns to the start.
                        viewBinding.topIcons.gravity = when (value.overlay?.top_align ?: 0) {
                            1 -> Gravity.CENTER
                            2 -> Gravity.END
                            else -> Gravity.START
                        }
                    }
                    // The bottom icon is hidden when it has no image or when charm values are
                    // shown.
                    viewBinding.iconBottom.goneIf(value.overlay?.bottom.isNullOrEmpty() || showCharm)
                    // Checks the visibility that goneIf just set, so the image and layout params
                    // are applied only for a shown icon.
                    if (viewBinding.iconBottom.visibility == View.VISIBLE) {
                        GlideUtil.loadImage(
                            context,
                            viewBinding.iconBottom,
                            value.overlay?.bottom
                        )
                        val size = value.overlay?.bottom_size ?: arrayListOf()
                        viewBinding.iconBottom.layoutParams = RelativeLayout.LayoutParams(
                            (size.getOrNull(0) ?: 0).dp,
                            (size.getOrNull(1) ?: 0).dp
                        ).apply {
                            // Uses the same align codes as the top row, and the icon is always
                            // pinned to the bottom.
                            when (value.overlay?.bottom_align) {
                                1 -> addRule(RelativeLayout.CENTER_HORIZONTAL)
                                2 -> addRule(RelativeLayout.ALIGN_PARENT_END)
                                else -> addRule(RelativeLayout.ALIGN_PARENT_START)
                            }
                            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                        }
                    }

                    // Shown only in charm mode for non-zero charm: 5 becomes "+5", while -3 stays
                    // "-3" and sets the label's selected state.
                    viewBinding.tvCharm.goneIf(!showCharm || value.charm == 0)
                    viewBinding.tvCharm.text =
                        if (value.charm > 0) "+${value.charm}" else "${value.charm}"
                    viewBinding.tvCharm.isSelected = value.charm < 0

                    // Only package views show the remaining count, dimmed to 0.6 alpha once it
                    // reaches zero or below.
                    if (this@GiftsView.type == TYPE_PACKAGE) {
                        viewBinding.tvRemainCount.visible()
                        viewBinding.tvRemainCount.text = "${value.count}"
                        viewBinding.tvRemainCount.alpha = if (value.count <= 0) 0.6f else 1f
                    } else {
                        viewBinding.tvRemainCount.gone()
                    }
                    // A selectable gift becomes the selection; otherwise item_type 1 either opens
                    // the shout card route or a use dialog, item_type 2 opens the global packet
                    // route, and anything else follows the item link or shows an upgrade toast.
                    viewBinding.viewSelect.onClick {
                        if (value.canSelect) {
                            // Assigns the cell's current gift, which equals the captured value
                            // unless the cell was rebound.
                            this@GiftsView.selectedGift = this@GiftItemView.gift
                        } else if (value.item?.item_type == 1) {
                            if (value.item?.card_type == "shout") {
                                // When the item has no id, the literal text null goes into the
                                // route.
                                Router.startUri(context, "taowo://shout_card/${value.item?.id ?: "null"}/")
                                onShouldDismissDialog?.invoke()
                            } else {
                                // Preset the receiver only when exactly one user is targeted
                                val userIds = source?.requestParams?.userIds
                                val userId = if (userIds != null && userIds.size == 1) userIds.first() else null
                                // Once the card is used, the host is asked to close, as it is
                                // after the shout route.
                                val dialog = GiftPackageCardUseDialog.newInstance(value, userId)
                                dialog.onUsed = {
                                    onShouldDismissDialog?.invoke()
                                }
                                dialog.show(context)
                            }
                        } else if (value.item?.item_type == 2) {
                            Router.startUri(
                                context,
                                "taowo://globalPacket/${value.item?.id ?: "null"}/"
                            )
                        } else {
                            // The toast appears only when there is no link to open.
                            value.item?.link?.let {
                                Router.startUri(context, it)
                            } ?: ToastUtil.showInfo("请升级到新版本后使用")
                        }
                    }
                }
            }

        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            // Each cell compares every broadcast id with its own gift, so exactly one cell matches
            // a real selection and none match the empty placeholder unless the ids are equal.
            disposable = selected.onMain().subscribe {
                viewBinding.viewSelect.isSelected = (it.id == this@GiftItemView.gift?.id)
            }
        }

        override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()
            disposable?.dispose()
        }
    }

    /**
     * Each page is a new grid built on demand and removed when destroyed; the grid view itself
     * serves as the page key, which isViewFromObject checks by equality.
     */
    inner class GiftPagerAdapter(var lists: ArrayList<List<Gift>>) : PagerAdapter() {

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun getCount(): Int {
            return lists.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Item views are never reused, and each new one subscribes to the selection once it is
            // attached.
            return SimpleGridView(context, null).apply {
                gridHeight = 110.dp
                preferColumnCount = COL_COUNT
                for (data in lists[position]) {
                    addView(GiftItemView(context).apply {
                        gift = data
                    })
                }
            }.also {
                container.addView(it)
            }
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

    companion object {
        private const val COL_COUNT = 4
        private const val ROW_COUNT = 2
        /**
         * Four columns by two rows gives eight gifts per page.
         */
        private const val PAGE_SIZE = COL_COUNT * ROW_COUNT

        /**
         * Codes for the GVType attribute; in this view only TYPE_PACKAGE changes how items are
         * drawn.
         */
        const val TYPE_CLASSICAL = 0
        const val TYPE_PACKAGE = 1
        const val TYPE_BOX = 2
        const val TYPE_PRIVILEGE = 3
        const val TYPE_ACTIVITY = 4
    }
}
