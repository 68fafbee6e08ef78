/*
 * Builds a vertical emoji keyboard: a ViewPager of 8-column grid pages on top and a bottom bar
 * with page dots and a delete button beneath it. Taps on a cell insert the emoji into the EditText
 * given through setEditText. The delete button and the repeating handler send backspace key events
 * to that same field. The companion's fixed emoji list is split into 40-item pages once, in init.
 * contentHeight is shared by the pager height and the row height of every grid cell, so setHeight
 * has to update both.
 */
package com.quadabex.fellow.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.emoji.text.EmojiCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visible
import kotlin.math.min

class EmojiView : LinearLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    companion object {
        private const val COL_COUNT = 8
        private const val ROW_COUNT = 5
        // Eight columns by five rows gives 40 emojis per page.
        private const val PAGE_SIZE = COL_COUNT * ROW_COUNT

        private val emojiArray = arrayOf(
            "☺", "😄", "😇", "😯", "😕", "😊", "😂", "😅", "😐", "😠",
            "😀", "😃", "😆", "😉", "😑", "😬", "😡", "😮", "😥", "😨",
            "😟", "😳", "😢", "😣", "😦", "😩", "😱", "😵", "😴", "😤",
            "😧", "😶", "😷", "😍", "😝", "😙", "😎", "😖", "😞", "😛",
            "😋", "😘", "😭", "😔", "😒", "😜", "😚", "😌", "😪", "😏",
            "😓", "😫", "💋", "👍", "👎", "👌", "✌", "☝", "🖕", "👇",
            "👈", "👉", "✋", "👋", "👏", "👐", "🙌", "✋", "✊", "👊",
            "💪", "🙏", "😾", "😻", "😺", "😽", "😹", "😿", "🙀", "🙉",
            "🙊", "🙈", "👶", "👨", "👦", "👧", "👴", "👸", "🎅", "💑",
            "👬", "👭", "💃", "👤", "👥", "🎅", "👲", "👰", "💅", "💩",
            "👺", "👀", "👂", "👃", "👄", "💩", "👻", "👽", "💀", "👹",
            "👾", "👅",
            "❤", "💙", "💚", "💓", "💖", "💝", "💔", "💛", "💗", "💞",
            "💕", "💘", "💟"
        )
    }

    private var editText: EditText? = null
    /**
     * Total height of the widget, in pixels from getDp. The pager gets this minus the bottom bar,
     * so with the defaults the grid area is 260 - 40 = 220 dp.
     */
    private var contentHeight = 260.dp
    private var bottomHeight = 40.dp
    private val viewPager by lazy { ViewPager(context) }
    /**
     * One adapter per page, kept so setHeight can refresh every grid at once.
     */
    private val emojiAdapters = arrayListOf<EmojiAdapter>()
    /**
     * One dot per page, in page order, so updateIndicator can match a dot to a page by its index.
     */
    private val indicators = arrayListOf<ImageView>()


    /**
     * Zero is ignored, and so is the current height, so nothing is relaid out without a real
     * change.
     */
    fun setHeight(height: Int) {
        if (height != 0 && contentHeight != height) {
            this.contentHeight = height
            (viewPager.layoutParams as LayoutParams).height = height - bottomHeight
            // Assigning the layout params back requests a new layout with the new height.
            viewPager.layoutParams = viewPager.layoutParams
            // Cell heights are read from contentHeight in onBindViewHolder, so the grids are
            // notified to rebind after a height change.
            emojiAdapters.forEach {
                it.notifyDataSetChanged()
            }
        }
    }

    // Keeps sending delete key presses every 100 ms until touchFlag becomes "cancel"
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (editText != null) {
                val event = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
                editText!!.onKeyDown(KeyEvent.KEYCODE_DEL, event)
            }
            // The check comes after the key event, so one more character is deleted on the message
            // that sees "cancel" before the loop stops.
            if (touchFlag == "cancel") {
                return
            }
            sendEmptyMessageDelayed(0, 100)
        }
    }

    /**
     * mHandler reads this on each tick, and it only stops when the value equals "cancel" exactly.
     */
    var touchFlag: String = ""

    init {
        orientation = LinearLayout.VERTICAL
        // Anything thrown while building the pages or the bar, such as EmojiCompat.get() before
        // EmojiCompat is initialized, is printed and leaves the view partly built.
        try {
            val emojiRes = listOf(*emojiArray)
            // This is ceiling division. With the list's 125 entries it is 125 / 40 = 3 plus 1 for
            // the remainder of 5, giving 4 pages.
            val pageCount = emojiArray.size / PAGE_SIZE + if (emojiArray.size % PAGE_SIZE == 0) 0 else 1
            addEmojiView(context, emojiRes, pageCount)
            addBottomLayout(context, pageCount)
            setHeight(contentHeight)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun addEmojiView(context: Context, emojiList: List<String>, pageCount: Int) {
        val pageViews = mutableListOf<RecyclerView>()
        // Every page is built up front, and all of its RecyclerViews stay in memory.
        repeat(pageCount) { pageIndex ->
            val emojiView = RecyclerView(context)

            val layoutManager = GridLayoutManager(context, COL_COUNT)
            emojiView.layoutManager = layoutManager
            // For the last page of 125 entries this is subList(120, 125), a 5-item view of the
            // list.
            val subList = emojiList.subList(pageIndex * PAGE_SIZE, min((pageIndex + 1) * PAGE_SIZE, emojiList.size))
            val emojiAdapter = EmojiAdapter(subList)
            emojiView.adapter = emojiAdapter

            pageViews.add(emojiView)
            emojiAdapters.add(emojiAdapter)
        }
        val emojiListParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, contentHeight - bottomHeight)
        val emojiPagerAdapter = PagerAdapter(pageViews)
        viewPager.adapter = emojiPagerAdapter
        addView(viewPager, emojiListParams)

        // Only page selection matters here, and it keeps the dots in step with swipes.
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                updateIndicator(position)
            }
        })
    }

    fun setEditText(editText: EditText?) {
        this.editText = editText
    }

    fun show() {
        visible(this)
    }

    fun hide() {
        gone(this)
    }

    /**
     * The page objects are the prebuilt RecyclerViews themselves, so identity comparison in
     * isViewFromObject is enough.
     */
    private inner class PagerAdapter(private val list: List<RecyclerView>) : androidx.viewpager.widget.PagerAdapter() {
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }

        override fun getCount(): Int {
            return list.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = list[position]
            // instantiateItem adds the stored view rather than creating a new one, and destroyItem
            // removes that same view again.
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as RecyclerView)
        }
    }

    private inner class EmojiAdapter(private val emojis: List<String>) : RecyclerView.Adapter<EmojiAdapter.ViewHolder>() {
        private val compat: EmojiCompat = EmojiCompat.get()

        inner class ViewHolder(var emoji: TextView) : RecyclerView.ViewHolder(emoji)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val emojiView = TextView(context)
            emojiView.textSize = 18f
            emojiView.gravity = Gravity.CENTER
            if (contentHeight != 0) {
                // Each row takes a ROW_COUNT share of the pager, so one page fills it. With the
                // defaults a row is (260 - 40) / 5 = 44 dp.
                val viewHeight = (contentHeight - bottomHeight) / ROW_COUNT
                emojiView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewHeight)
            }

            return ViewHolder(emojiView)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // process returns a CharSequence with EmojiCompat spans. The same processed sequence
            // is shown and is also what gets inserted on tap.
            val sequence: CharSequence = compat.process(emojis[position])
            holder.emoji.text = sequence
            holder.emoji.layoutParams?.height = (contentHeight - bottomHeight) / ROW_COUNT
            holder.emoji.setOnClickListener {

                if (editText != null) {
                    // The emoji goes in at the end of the current selection or at the cursor. It
                    // does not replace selected text.
                    val start = editText!!.selectionEnd
                    editText!!.text.insert(start, sequence)
                }
            }
        }

        override fun getItemCount(): Int {
            return emojis.size
        }
    }

    /**
     * The bar is a bottomHeight-tall FrameLayout, so the dots can be centered while the delete
     * button sits at the end over the same space.
     */
    private fun addBottomLayout(context: Context, pageCount: Int) {
        val container = FrameLayout(context)
        val containerParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bottomHeight)
        addView(container, containerParams)

        val indicatorLayout = LinearLayout(context)
        val indicatorParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        indicatorParams.gravity = Gravity.CENTER
        container.addView(indicatorLayout, indicatorParams)
        addIndicators(context, indicatorLayout, pageCount)

        val clearKeyboard = ImageView(context)
        clearKeyboard.scaleType = ImageView.ScaleType.CENTER
        clearKeyboard.setImageResource(R.mipmap.expression_back)
        val clearKeyboardParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        clearKeyboardParams.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        clearKeyboard.layoutParams = clearKeyboardParams
        clearKeyboard.setPadding(16.dp, 0, 16.dp, 0)
        container.addView(clearKeyboard)
        // Each click sends a single backspace down event, removing one character, the same as
        // mHandler does on each tick.
        clearKeyboard.onClick {
            if (editText != null) {
                val event = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
                editText!!.onKeyDown(KeyEvent.KEYCODE_DEL, event)
            }
        }
    }


    private fun addIndicators(context: Context, indicatorLayout: LinearLayout, pageCount: Int) {
        repeat(pageCount) {
            val indicator = ImageView(context)
            indicator.setImageResource(R.drawable.selector_indicator)
            // Only the first dot starts selected, to match page 0 being shown at first.
            indicator.isSelected = it == 0
            val size = 6.dp
            // Each dot is 6 dp square with 6 dp on both sides, so neighbouring dots sit 12 dp
            // apart.
            val indicatorParams = LayoutParams(size, size)
            indicatorParams.leftMargin = size
            indicatorParams.rightMargin = size
            indicatorLayout.addView(indicator, indicatorParams)
            indicators.add(indicator)
        }
    }

    private fun updateIndicator(position: Int) {
        for ((index, indicator) in indicators.withIndex()) {
            // Exactly one dot ends up selected when position is within the page count.
            indicator.isSelected = position == index
        }
    }

}
