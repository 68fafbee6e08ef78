/*
 * Shows the user's live-room props grouped by LivePropsType, and lets the user equip or unequip an
 * item. Each group is a collapsible title above a three-column grid of item cells. refresh loads
 * DataWealthProps once and builds a section for every type that has items. gridViewMap keeps each
 * type's grid, so setUse can redraw that type's cells after its server call succeeds. setUse
 * changes the in-memory item flags before the redraw, and data is assigned before any section is
 * built.
 */
package com.quadabex.fellow.ui.wealth

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import by.kirich1409.viewbindingdelegate.viewBinding

import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.base.withProgress
import com.quadabex.fellow.databinding.ActivityLiveMountsBinding
import com.quadabex.fellow.databinding.ItemLiveMountBinding
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.drawable
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.model.DataLiveMount
import com.quadabex.fellow.model.DataWealthProps
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.widget.CommonDialog
import com.quadabex.fellow.widget.SimpleGridView

import kotlinx.coroutines.rx2.awaitSingle

class MyLiveMountsActivity : BaseActivity<NoViewModel>() {
    private val binding by viewBinding(ActivityLiveMountsBinding::bind)
    /**
     * Assigned in refresh before any section is built. setUse changes flags on the item objects
     * held here, and the cells read those objects when they redraw.
     */
    private lateinit var data: DataWealthProps
    /**
     * Gets an entry only for types that have items, so setUse finds no grid to redraw for an empty
     * type.
     */
    private val gridViewMap = mutableMapOf<LivePropsType, SimpleGridView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_mounts)
        binding.btnQues.onClick {
            NobleRuleActivity.start(this, "live_mount")
        }
        refresh()
    }

    private fun refresh() {
        withProgress({
            data = ApiService.api.wealthProps().awaitSingle().data!!
            // Sections are appended in the order the enum declares its values.
            LivePropsType.values().forEach(this@MyLiveMountsActivity::addType)
        }, { })
    }

    private fun addType(type: LivePropsType) {
        val list = data.props(type)
        // A type with no items gets no title, no grid and no map entry.
        if (list.isEmpty()) return

        val titleTv = TextView(this).apply {
            gravity = Gravity.CENTER_VERTICAL
            text = "我的${type.title}"
            setTextColor(ContextCompat.getColor(this@MyLiveMountsActivity, R.color.mainText))
            textSize = 14f
            typeface = Typeface.DEFAULT_BOLD
            setPadding(15.dp, 0, 15.dp, 0)
            drawable(right = R.mipmap.list_icon_into_down)
        }
        binding.container.addView(titleTv, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 50.dp))

        val gridView = SimpleGridView(this, null).apply {
            preferColumnCount = 3
            columnSpacing = 1.dp
            gridHeight = 164.dp
        }
        gridViewMap[type] = gridView
        // Every grid starts collapsed. Tapping its title toggles the grid and swaps the arrow
        // icon.
        gridView.gone()
        binding.container.addView(
            gridView,
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                leftMargin = 15.dp
                rightMargin = 15.dp
                bottomMargin = 12.dp
            }
        )

        list.forEachIndexed { index, mount ->
            gridView.addView(PropView(this, type, mount, index, list.size))
        }

        titleTv.setOnClickListener {
            if (gridView.visibility == View.VISIBLE) {
                titleTv.drawable(right = R.mipmap.list_icon_into_down)
                gridView.gone()
            } else {
                titleTv.drawable(right = R.mipmap.list_icon_into_up)
                gridView.visible()
            }
        }
    }

    /**
     * One grid cell that draws its own 1px divider lines, so lines appear only between cells and
     * never on the outer edges.
     */
    private inner class PropView(
        context: Context,
        val type: LivePropsType,
        val prop: DataLiveMount,
        index: Int,
        totalSize: Int,
    ) : FrameLayout(context) {
        private val mountBinding =
            DataBindingUtil.inflate<ItemLiveMountBinding>(layoutInflater, R.layout.item_live_mount, null, false)

        init {
            // Every cell except those in the last column gets a right-edge line. For example,
            // index 5 gives 5 % 3 = 2, so it gets no line.
            if (index % 3 != 2) addView(View(context), LayoutParams(1, LayoutParams.MATCH_PARENT).apply { gravity = Gravity.END })
            // Every cell outside the last row gets a bottom line. With 7 items there are ceil(7/3)
            // = 3 rows, so indices 0 to 5 get the line and index 6 does not.
            if (index / 3 < kotlin.math.ceil(totalSize / 3f).toInt() - 1) addView(
                View(context),
                LayoutParams(LayoutParams.MATCH_PARENT, 1).apply { gravity = Gravity.BOTTOM })

            addView(mountBinding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            GlideUtil.loadImage(context, mountBinding.imgMount, prop.icon, "mthumb")
            mountBinding.tvName.text = prop.name
            mountBinding.tvDesc.text = prop.has_txt
            mountBinding.imgLock.visibleIf(!prop.is_has())

            // Tapping an equipped item asks for confirmation before unequipping it. An owned item
            // is equipped at once, and a locked item only shows a toast.
            setOnClickListener {
                if (prop.is_use()) {
                    CommonDialog.show(context, content = "是否卸下当前${type.title}？") {
                        setUse(false, prop, type)
                    }
                } else if (prop.is_has()) {
                    setUse(true, prop, type)
                } else {
                    ToastUtil.showError("暂未解锁")
                }
            }
            mountBinding.tvDriving.visibleIf(prop.is_use())
            refresh()
        }

        /**
         * Re-reads the shared prop's flags. setUse calls this on every cell of the changed type.
         */
        fun refresh() {
            mountBinding.imgLock.visibleIf(!prop.is_has())
            mountBinding.tvDriving.visibleIf(prop.is_use())
        }
    }

    private fun setUse(use: Boolean, mount: DataLiveMount, type: LivePropsType) {
        // When justOne is true, every item of the type is cleared first so that at most one stays
        // in use. The tapped item then takes the new value, and all cells of the type are redrawn.
        fun refreshUse(justOne: Boolean) {
            if (justOne) {
                data.props(type).forEach { it.is_use = false }
            }
            mount.is_use = use
            gridViewMap[type]?.let {
                for (childIndex in 0 until it.childCount) {
                    // This cast holds because addType fills each grid only with PropView cells.
                    val propView = it.getChildAt(childIndex) as PropView
                    propView.refresh()
                }
            }
        }

        // Each type calls its own endpoint. Only the local state changes, and only after the call
        // succeeds.
        if (type == LivePropsType.MOUNT) {
            withProgress({
                ApiService.api.mountDrive(mapOf("drive" to use, "mount_id" to mount.id)).awaitSingle()
                refreshUse(true)
                ToastUtil.showInfo("已更换新的入场坐骑")
            })

        } else if (type == LivePropsType.MEDAL) {
            withProgress({
                val data = ApiService.api.liveUseMedal(
                    mapOf(
                        "use" to use,
                        "props_id" to mount.id,
                    )
                ).awaitSingle().data!!
                // Medals pass false, so other medals keep their in-use flags and several can show
                // as in use at once.
                refreshUse(false)
            })
        } else {
            withProgress({
                val data = ApiService.api.wealthUseProps(
                    mapOf(
                        "use" to use,
                        "props_id" to mount.id,
                    )
                ).awaitSingle().data!!
                refreshUse(true)
            })
        }
    }
}
