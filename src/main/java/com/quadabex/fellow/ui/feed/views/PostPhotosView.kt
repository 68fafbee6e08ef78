/*
 * Lays out a post's attachment images as one sized tile or a grid of equal squares, and opens a
 * photo preview when a tile is tapped. update stores the list, grows a reusable pool of thumbnail
 * children, and binds each child with the size from gridSize. It also wires each child's click.
 * onMeasure then derives the height from the row count, and onLayout places children left to
 * right, wrapping into rows. layoutWidth is shared state: it starts at the screen width, is
 * rewritten by measure and layout, and gridSize reads it on every access.
 */
package com.quadabex.fellow.ui.feed.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.quadabex.fellow.ext.clipCorner
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.invisible
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.screenWidth
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.model.Attachment
import com.quadabex.fellow.widget.CoverThumbImageView
import com.quadabex.fellow.widget.photoPreview.PhotoPreviewDialog
import com.quadabex.fellow.widget.photoPreview.SmMedia
import kotlin.math.max
import kotlin.math.min

class PostPhotosView(context: Context?, attrs: AttributeSet?) : ViewGroup(context, attrs) {

    private val spacing = 5.dp

    /**
     * Pool of child thumbnails that only ever grows; update hides them all and re-shows the first
     * attachments.size, so children beyond the current list stay attached but invisible.
     */
    private val allImageViews = mutableListOf<CoverThumbImageView>()
    private var attachments = listOf<Attachment>()
    private var layoutWidth = 300.dp

    init {
        // Falls back to 300.dp when the context is not an AppCompatActivity, until onMeasure
        // supplies the real width.
        val activity = context as? AppCompatActivity
        layoutWidth = activity?.screenWidth() ?: 300.dp
    }

    var waterMark: String? = null
        set(value) {
            field = value
        }

    val gridSize: Pair<Int, Int>
        // 单图按宽高比限定显示尺寸，多图按列数均分宽度
        get() = if (attachments.size == 1) {
            val att = attachments.first()
            // An image counts as portrait only when its height exceeds its width by more than 1%;
            // for 100x300 the ratio is 3 and h = min(193.dp*1.33, 193.dp*3), so the 1.33 cap wins.
            // A zero width or height falls through to the square case.
            if (att.height > att.width * 1.01 && att.width > 0) {
                val ratio = att.height.toFloat() / att.width
                val w = 193.dp
                val h = min((w * 1.33).toInt(), (w * ratio).toInt())
                w to h
            } else if (att.width > att.height * 1.01 && att.height > 0) {
                val ratio = att.width.toFloat() / att.height
                val h = 165.dp
                val w = min(min((h * 1.63).toInt(), (h * ratio).toInt()), layoutWidth)
                w to h
            } else {
                193.dp to 193.dp
            }
        } else {
            // Example: layoutWidth 1000 and spacing 10 with three columns gives (1000 - 20) / 3 =
            // 326 per square.
            val size = (layoutWidth - (spacing) * (columnCount - 1)) / columnCount
            size to size
        }


    /**
     * Two attachments use two columns; every other count, including one, uses three, so a single
     * image measures as one row.
     */
    private val columnCount: Int
        get() = if (attachments.size == 2) 2 else 3

    private val imgCount: Int
        get() = attachments.size

    /**
     * Cancels pending Glide loads and drops the drawables so a recycled view neither shows nor
     * receives the previous post's images.
     */
    fun onRecycled() {
        allImageViews.forEach {
            Glide.with(context).clear(it.imageView)
            it.imageView.setImageDrawable(null)
        }
    }

    fun update(attachments: List<Attachment>) {
        this.attachments = attachments
        allImageViews.forEach { it.invisible() }
        // An empty list collapses the view with gone and keeps the hidden children for reuse.
        if (attachments.isEmpty()) {
            invalidate()
            requestLayout()
            gone()
            return
        }
        visible()
        // Creates only the children missing beyond the pool size; existing children are rebound,
        // not recreated.
        for (i in allImageViews.size until attachments.size) {
            val imgView = CoverThumbImageView(context, null)
            allImageViews += imgView
            //添加到布局
            imgView.clipCorner(4.dp)
            addView(imgView)
        }
        repeat(attachments.size) { idx ->
            val view = allImageViews[idx]
            view.setAttachment(attachments[idx], gridSize.first, gridSize.second)
            view.visible()
            // The media list is built on each tap, so it uses waterMark as it is at click time,
            // not at bind time.
            view.onClick {
                val medias = ArrayList<SmMedia>(attachments.size).apply {
                    attachments.forEach { a ->
                        val media = SmMedia.fromAttachment(a)
                        media.waterMark = this@PostPhotosView.waterMark
                        add(media)
                    }
                }

                // The callback maps the index the preview finished on back to that child's image
                // view, so the closing transition targets the matching thumbnail.
                PhotoPreviewDialog.newInstance(ArrayList(medias), idx).show(context, view.imageView) {
                    val v = allImageViews[it]
                    PhotoPreviewDialog.PreviewFinishOptions(v.imageView, 1f)
                }
            }
        }
        invalidate()
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (imgCount == 0) {
            // With nothing to show, the height is forced to exactly 0.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY))
        } else {
            layoutWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
            // Ceiling division: five images in three columns give 1 + 1 = 2 rows, so the height is
            // two tiles plus one spacing plus vertical padding.
            val rowCount = imgCount / columnCount + if (imgCount % columnCount == 0) 0 else 1
            super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(
                    (gridSize.second) * rowCount + max(0, rowCount - 1) * spacing +
                            paddingTop + paddingBottom, MeasureSpec.EXACTLY
                )
            )
        }

    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        layoutWidth = r - l - paddingLeft - paddingRight
        val width = layoutWidth
        var taX = paddingLeft
        var taY = paddingTop
        val singleWidth: Int = gridSize.first
        val singleHeight: Int = gridSize.second
        for (i in 0 until imgCount) {
            val iv = allImageViews[i]
            resizeChild(iv, taX, taY, taX + singleWidth, taY + singleHeight)
            taX += spacing + gridSize.first
            // Wraps once the next x offset passes the content width less one spacing; with three
            // columns this happens after the third tile, since three tiles plus three spacings
            // pass it while two do not.
            if (taX - paddingLeft > width - spacing) {
                taX = paddingLeft
                taY += spacing + singleHeight
            }
        }
    }

    /**
     * Measures the child exactly to the given box before laying it out, because children must be
     * measured before layout.
     */
    private fun resizeChild(child: View, l: Int, t: Int, r: Int, b: Int) {
        child.measure(
            MeasureSpec.makeMeasureSpec(
                r - l,
                MeasureSpec.EXACTLY
            ), MeasureSpec.makeMeasureSpec(b - t, MeasureSpec.EXACTLY)
        )
        child.layout(l, t, r, b)
    }
}
