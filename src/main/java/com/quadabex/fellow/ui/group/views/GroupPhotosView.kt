/*
 * Shows a horizontally swipeable set of photos with a small "current/total" counter pinned to the
 * bottom-end corner. Assigning `imageUrls` installs a fresh pager adapter and resets the counter.
 * The page-change listener registered in `init` keeps the counter in step as the user swipes. Each
 * page is a center-cropped `ImageView` created on demand and loaded through `GlideUtil`.
 */
package com.quadabex.fellow.ui.group.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.util.GlideUtil

class GroupPhotosView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    /**
     * Replacing the list rebuilds the adapter rather than notifying the old one, so the pager
     * always returns to the first page; that is why the counter is reset to "1/n". The counter is
     * hidden for zero or one image, e.g. an empty list sets "1/0" but leaves it gone.
     */
    var imageUrls: ArrayList<String> = ArrayList()
        set(value) {
            field = value
            this.viewPager.adapter = PhotoPagerAdapter(value)
            txtPage.goneIf(value.size <= 1)
            txtPage.text = "1/${value.size}"
        }

    private val viewPager = ViewPager(context)
    private val txtPage = TextView(context)

    init {
        addView(
            viewPager,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        )

        txtPage.setBackgroundResource(R.drawable.bg_group_photos_count)
        txtPage.gravity = Gravity.CENTER
        txtPage.textSize = 9f
        txtPage.setTextColor(Color.WHITE)
        // A fixed 32x16 dp badge with 10 dp margins, anchored to the parent's bottom and end
        // edges, so it overlays the pager's corner.
        val layoutParams = LayoutParams(32.dp, 16.dp)
        layoutParams.addRule(ALIGN_PARENT_END)
        layoutParams.addRule(ALIGN_PARENT_BOTTOM)
        layoutParams.leftMargin = 10.dp
        layoutParams.rightMargin = 10.dp
        layoutParams.topMargin = 10.dp
        layoutParams.bottomMargin = 10.dp
        addView(
            txtPage,
            layoutParams
        )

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
                // Positions are zero-based, so the first page shows "1/total"; the total comes
                // from the current adapter, or 0 if none is set.
                txtPage.text = "${position + 1}/${viewPager.adapter?.count ?: 0}"
            }
        })
    }

    inner class PhotoPagerAdapter(var lists: ArrayList<String>) : PagerAdapter() {

        /**
         * `instantiateItem` returns the page view itself as its key, so a page belongs to a key
         * only when they are the same object.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        /**
         * The page count is read from the outer `imageUrls`, not from `lists`.
         */
        override fun getCount() = imageUrls.size

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageView = ImageView(context)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP

            container.addView(imageView)

            GlideUtil.loadImage(
                context, imageView, imageUrls[position], "hd"
            )

            return imageView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // The cast holds because every key comes from `instantiateItem` as an `ImageView`.
            container.removeView(`object` as View)
        }
    }

}
