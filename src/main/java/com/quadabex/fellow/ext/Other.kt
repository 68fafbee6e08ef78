/*
 * Extension helpers that connect common UI pieces. One applies a preset look and behaviour to the
 * picture selector. One forwards ViewPager2 paging events to a MagicIndicator. One feeds
 * PageUIModel results into a quick adapter along with its load-more and swipe-refresh state, and
 * one turns a Glide bitmap request into a suspend call. The functions share no state and act only
 * on their receiver and arguments.
 */
package com.quadabex.fellow.ext

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.quadabex.fellow.R
import com.quadabex.fellow.base.PageUIModel
import com.quadabex.fellow.util.GlideEngine
import com.quadabex.fellow.util.ToastUtil
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Applies the settings to the receiver and returns that same model, so callers can keep chaining.
 * Preview is off for both images and videos, the grid has three columns, and originals skip
 * compression.
 */
fun PictureSelectionModel.defaultModel(): PictureSelectionModel = apply {
    setImageEngine(GlideEngine.createGlideEngine())
        .isPreviewImage(false)
        .isPreviewVideo(false)
        .isOriginalSkipCompress(true)
        .setImageSpanCount(3)
        .isMaxSelectEnabledMask(true)
        .isOriginalControl(false)
        .setSelectorUIStyle(PictureSelectorStyle().apply {
            // White status and navigation bars with dark status icons, and numbered selection
            // badges in both the grid and the preview.
            selectMainStyle = SelectMainStyle().apply {
                isDarkStatusBarBlack = true
                statusBarColor = Color.WHITE
                navigationBarColor = Color.WHITE
                isSelectNumberStyle = true
                selectTextColor = -11424769//0xFF51ABFF
                previewSelectTextColor = -11424769//0xFF51ABFF
                isPreviewSelectNumberStyle = true
            }
            titleBarStyle = TitleBarStyle().apply {
                setTitleLeftBackResource(R.mipmap.ic_back_black)
                titleBackgroundColor = Color.WHITE
                titleTextColor = Color.BLACK
            }
            bottomBarStyle = BottomNavBarStyle().apply {
                bottomNarBarBackgroundColor = Color.WHITE
                bottomPreviewSelectTextColor = -11424769//0xFF51ABFF
            }
        })
}

/**
 * Each call registers another callback, so calling it twice on one pager forwards every event
 * twice. The optional onPageSelected runs after the indicator has been updated.
 */
fun ViewPager2.withIndicator(magicIndicator: MagicIndicator, onPageSelected: ((Int) -> Unit)? = null) {
    registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            magicIndicator.onPageSelected(position)
            onPageSelected?.invoke(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            magicIndicator.onPageScrollStateChanged(state)
        }
    })
}

/**
 * A null list leaves the adapter data untouched, but the spinner, the load-more state and the
 * error toast are still handled, so an error-only model still stops the loading state.
 */
fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.handlePageData(it: PageUIModel<T>, emptyErrorView: View? = null) {
    it.list?.also { list ->
        if (!hasEmptyView() && emptyErrorView != null) {
            setEmptyView(emptyErrorView)
        }
        // A refresh replaces the whole list, while a later page is appended to the existing data.
        if (it.isRefresh) {
            setList(list)
        } else {
            addData(list)
        }
    }
    (recyclerView.parent as? SwipeRefreshLayout)?.apply {
        // The spinner is stopped only when the RecyclerView's direct parent is a
        // SwipeRefreshLayout; other parents are skipped without error.
        isRefreshing = false
    }
    // Reaching the end switches load-more off entirely, and this function never turns it back on.
    if (it.reachEnd) {
        loadMoreModule.isEnableLoadMore = false
    } else {
        loadMoreModule.loadMoreComplete()
    }
    it.error?.also { e ->
        ToastUtil.showError(e)
    }
}

/**
 * Treats an empty or null cursor as the last page. For example, next = "" ends paging, while next
 * = "2" only marks the current page done so another can be requested.
 */
fun BaseQuickAdapter<*, *>.setLoadMoreState(next: String?) {
    if (next.isNullOrEmpty()) {
        loadMoreModule.loadMoreEnd(true)
    } else {
        loadMoreModule.loadMoreComplete()
    }
}

/**
 * Suspends until Glide reports a result. submit() starts the request, and the listener resumes the
 * continuation with either the bitmap or the failure.
 */
suspend fun Context.suDownloadImageWithGlide(url: String): Bitmap = suspendCancellableCoroutine { cont ->
    Glide.with(this)
        .asBitmap()
        .addListener(object : RequestListener<Bitmap> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                cont.resumeWithException(e!!)
                // Returning false lets Glide go on with its normal failure handling after the
                // continuation is resumed.
                return false
            }
            override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                cont.resume(resource)
                // Returning true tells Glide the listener has consumed the bitmap, so it is not
                // passed on to the target.
                return true
            }
        })
        .load(url)
        .submit()
        .also { target -> cont.invokeOnCancellation { Glide.with(this).clear(target) } }
}
