/*
 * Shows the current user's weekly family activity and the list of family tasks with whether each
 * is done. start() passes a MyFamilyInfo as an intent extra. onCreate reads that extra, sets up
 * the header and the edit button, and then calls familyTask(). That method fetches the tasks from
 * ApiService and hands them to the inner TaskAdapter, which binds one row per task.
 */
package com.quadabex.fellow.ui.family

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.widget.Toast

import androidx.core.content.ContextCompat

import by.kirich1409.viewbindingdelegate.viewBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.leaf.library.StatusBarUtil
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.base.launch
import com.quadabex.fellow.databinding.ActivityFamilyTaskBinding
import com.quadabex.fellow.databinding.ItemFamilyTaskBinding
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.setFullScreenStyle
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.FamilyTask
import com.quadabex.fellow.model.MyFamilyInfo
import com.quadabex.fellow.ui.family.edit.EditFamilyActivity
import com.quadabex.fellow.util.GlideUtil

import kotlinx.coroutines.rx2.awaitSingle

class FamilyTaskActivity : BaseActivity<NoViewModel>() {

    companion object {
        /**
         * start() and onCreate both use this key. If the extra is missing, onCreate's !! throws,
         * so the screen must be opened through start().
         */
        private const val EXTRA_MY_FAMILY = "myFamily"

        fun start(context: Context, myFamily: MyFamilyInfo) {
            context.startActivity(
                Intent(context, FamilyTaskActivity::class.java)
                    .putExtra(EXTRA_MY_FAMILY, myFamily)
            )
        }
    }

    /**
     * The delegate binds to the content view that is already set, so binding must not be read
     * before setContentView runs.
     */
    private val binding by viewBinding(ActivityFamilyTaskBinding::bind)

    private val adapter by lazy { TaskAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_family_task)

        // Pads the title layout by the status bar height so that the title is not covered when the
        // screen draws under the status bar.
        StatusBarUtil.setPaddingTop(this, binding.titleLayout)
        setFullScreenStyle(false)

        val myFamily = intent.getParcelableExtra<MyFamilyInfo>(EXTRA_MY_FAMILY)!!

        binding.ivMore.setOnClickListener {
            // This throws if the passed MyFamilyInfo has a null family.
            EditFamilyActivity.start(this, myFamily.family!!)
        }

        binding.recyclerView.adapter = adapter

        // If there is no cached user, the nickname text is set to null and shows as empty.
        binding.tvName.text = CacheManager.getUser()?.nickname
        binding.tvWeekActive.run {
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#FEBBD6"))
                cornerRadius = 2f.dp
            }
            // The activity count comes from the extra and is not refreshed while this screen is
            // open.
            text = "我的周活跃度${myFamily.week_active}"
            setOnClickListener {

            }
        }

        familyTask()
    }

    private fun familyTask() {
        launch({
            // awaitSingle suspends until the single emits its value. The !! throws if the response
            // has no data.
            val dataList = ApiService.api.familyTask().awaitSingle().data!!
            // setList replaces the whole list, so calling this again does not duplicate rows.
            adapter.setList(dataList.list)
        }, {
            Toast.makeText(this@FamilyTaskActivity, "任务加载失败", Toast.LENGTH_SHORT).show()
        })
    }

    inner class TaskAdapter :
        BaseQuickAdapter<FamilyTask, BaseDataBindingHolder<ItemFamilyTaskBinding>>(R.layout.item_family_task) {

        override fun convert(
            holder: BaseDataBindingHolder<ItemFamilyTaskBinding>,
            item: FamilyTask
        ) {
            val b = holder.dataBinding!!
            val context = context

            GlideUtil.loadImage(context, b.ivIcon, item.icon)
            b.tvName.text = item.name
            b.tvActive.text = "活跃度 +${item.active}"
            // Both branches set the text and the color together, so a recycled row never keeps the
            // other state's color.
            if (item.success) {
                b.tvSuccess.text = "已完成"
                b.tvSuccess.setTextColor(
                    ContextCompat.getColor(
                        b.tvSuccess.context,
                        R.color.lightText
                    )
                )
            } else {
                b.tvSuccess.text = "未完成"
                b.tvSuccess.setTextColor(
                    ContextCompat.getColor(
                        b.tvSuccess.context,
                        R.color.mainColor
                    )
                )
            }
        }
    }
}
