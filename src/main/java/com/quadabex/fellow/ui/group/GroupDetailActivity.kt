/*
 * Shows a group's detail page from a DataGroup passed in the launch intent, then replaces it with
 * the server copy from groupInfo. Every change to the held group ends in reloadGroup or a members
 * refresh, which rebuilds the header, stats and bottom action button from the current group. Such
 * changes come from the network, from GroupHelper callbacks (quit, invoke, dissolve, update) or
 * from a MemberHelper kick. The group must be read from the intent before observe runs, because
 * groupId reads it and MemberHelper is built with it.
 */
package com.quadabex.fellow.ui.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.appbar.AppBarLayout
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityGroupDetailBinding
import com.quadabex.fellow.ext.formatHotValue
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.setFullScreenStyle
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.model.DataGroup
import com.quadabex.fellow.nim.NimLib
import com.quadabex.fellow.nim.updateGroupContact
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.msg.BaseChatActivity
import com.quadabex.fellow.ui.setting.FeedbackActivity
import com.quadabex.fellow.util.ToastUtil

/**
 * 群详情
 */
class GroupDetailActivity : BaseActivity<NoViewModel>() {
    private val binding: ActivityGroupDetailBinding by viewBinding(ActivityGroupDetailBinding::bind)

    /**
     * Derived from group, so reading it before onCreate assigns group throws
     * UninitializedPropertyAccessException.
     */
    val groupId: String
        get() = group.id

    /**
     * Replaced wholesale by refreshGroupDetail and changed in place by the quit, update and kick
     * callbacks; the view always renders whichever instance this holds.
     */
    lateinit var group: DataGroup
    private lateinit var groupHelper: GroupHelper
    private lateinit var memberHelper: MemberHelper

    companion object {
        const val EXTRA_GROUP = "extra_group"

        /**
         * The group travels as a Parcelable extra, and onCreate reads it back with a non-null
         * assertion, so a launch without it crashes there.
         */
        fun start(context: Context, group: DataGroup) {
            val intent = Intent(context, GroupDetailActivity::class.java)
            intent.putExtra(EXTRA_GROUP, group)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreenStyle()
        group = intent.getParcelableExtra(EXTRA_GROUP)!!
        // Comes before initViews because the viewBinding delegate binds to this content view on
        // its first access.
        setContentView(R.layout.activity_group_detail)
        initViews()
        observe()
        reloadGroup()
        refreshGroupDetail()
    }

    fun observe() {
        // Each callback compares ids first, so events about other groups are ignored.
        groupHelper = GroupHelper(this, object : SimpleGroupOpListener() {

            override fun quit(id: String) {
                if (groupId == id) {
                    group.quit()
                    reloadGroup()
                }
            }

            override fun invoke(id: String) {
                if (groupId == id) {
                    finish()
                }
            }

            override fun dissolve(id: String) {
                if (groupId == id) {
                    finish()
                }
            }

            override fun update(updateGroup: DataGroup) {
                // update reports whether anything changed, and the screen is rebuilt only then.
                if (group.update(updateGroup)) {
                    reloadGroup()
                }
            }
        })

        memberHelper = MemberHelper(this, groupId, object : SimpleMemberOpListener() {
            override fun kick(userId: String) {
                group.members?.apply {
                    // indexOfFirst yields -1 when the user is not in the list, so kicking an
                    // unknown id changes nothing.
                    indexOfFirst { it.id == userId }.takeIf { it > -1 }?.let {
                        removeAt(it)
                        binding.membersView.refresh(this@GroupDetailActivity.group, true)
                    }
                }
            }
        })
    }

    fun initViews() {
        // Makes the collapsing header as tall as the screen is wide, e.g. a 1080 px wide screen
        // gives a 1080 px tall square header.
        binding.collapsingToolbarLayout.layoutParams = (binding.collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams).apply {
            height = resources.displayMetrics.widthPixels
        }
        binding.hotLayout.setOnClickListener {
            AlertDialog.Builder(this)
                .setTitle("钻石数和活跃度")
                .setMessage("钻石数=在群组内送礼的钻石数\n群组活跃度=群组人数+群组最近7天消息权重")
                .setPositiveButton("我知道了", null)
                .show()
        }
        binding.btnMore.onClick {
            moreAction()
        }
    }

    private fun moreAction() {
        // The list has a single entry, so any selection opens feedback for this group with the
        // type "group".
        val items = listOf("举报")
        AlertDialog.Builder(this)
            .setItems(items.toTypedArray()) { dialog, which ->
                FeedbackActivity.start(this, group.id, "group")
            }
            .show()
    }

    private fun refreshGroupDetail() {
        // Work runs on the io scheduler and results arrive on the main thread, with the
        // subscription registered in compositeDisposable.
        ApiService.api.groupInfo(groupId)
            .compose(RxSchedulers.addObservableToCompositeDisposable(compositeDisposable))
            .compose(RxSchedulers.ioMapMain())
            .subscribe({

                // The server copy replaces the intent copy entirely, then the screen and the NIM
                // group contact are updated from it; on error the intent copy stays shown and a
                // toast carries the throwable's text.
                group = it
                reloadGroup()
                NimLib.updateGroupContact(group)

            }, {

                ToastUtil.showError(it.toString())

            })
    }

    /**
     * Runs many times, so the bottom button's click listener and background are reset first; any
     * branch that sets no listener, such as "applied", leaves the button doing nothing.
     */
    private fun reloadGroup() {
        group.let {
            binding.photosView.imageUrls = it.photos ?: arrayListOf()
            binding.membersView.visible()
            binding.membersView.refresh(it, true)
            binding.txtPrivate.goneIf(it.is_public)
            binding.btnEdit.visibleIf(it.can_edit)
            binding.btnMore.goneIf(it.can_edit)
            binding.tvStatus.goneIf(it.review_info.isNullOrEmpty())
            binding.tvStatus.text = it.review_info
            binding.tvName.text = it.name
            binding.tvBio.text = it.bio
            binding.tvGroupNumber.text = "群号：" + it.group_id
            binding.btnBottom.setOnClickListener(null)
            binding.btnBottom.setBackgroundResource(R.drawable.bg_blue_gradient_0r)
            binding.tvTotalCoin.text = "钻石数：" + formatHotValue(it.total_gift_count ?: 0)
            binding.tvHot.text = "活跃度：" + formatHotValue(it.activeness ?: 0)
            // 0 means no drawable; when the group is muted the icon fills the right slot of the
            // chat button.
            var mute = 0
            if (it.settings?.mute == true) {
                mute = R.mipmap.ic_group_notification_disturb
            }
            when {
                it.is_creator -> {
                    when (it.action) {
                        "review", "reject" -> {
                            binding.tvBottom.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_group_cancel_create, 0, 0, 0)
                            binding.tvBottom.text = "取消创建"
                            binding.membersView.gone()
                            binding.btnBottom.setOnClickListener { _ ->
                                groupHelper.invoke(it.id)
                            }
                        }
                        else -> {
                            binding.tvBottom.text = "发送消息"
                            binding.tvBottom.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_group_chat, 0, mute, 0)
                            binding.btnBottom.setOnClickListener { _ ->
                                BaseChatActivity.start(this, it)
                            }
                        }
                    }
                }
                it.action == "join" -> {
                    binding.tvBottom.text = "加入该群"
                    binding.tvBottom.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_group_join, 0, 0, 0)
                    binding.btnBottom.setOnClickListener { _ ->
                        groupHelper.apply(it)
                    }
                }
                // Grey background with no click listener, since the listener was cleared at the
                // top of reloadGroup.
                it.action == "applied" -> {
                    binding.btnBottom.setBackgroundColor(0xffbfc2cc.toInt())
                    binding.tvBottom.text = "已申请"
                    binding.tvBottom.setTextColor(0xffffffff.toInt())
                    binding.tvBottom.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_group_appling, 0, 0, 0)
                }

                else -> {
                    binding.tvBottom.text = "发送消息"
                    binding.tvBottom.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_group_chat, 0, mute, 0)
                    binding.btnBottom.setOnClickListener { _ ->
                        BaseChatActivity.start(this, it)
                    }
                }
            }
        }
    }

    fun toEdit(view: View) {
        group.apply {
            GroupEditActivity.start(this@GroupDetailActivity, this)
        }
    }

    fun showMoreDialog(view: View) {
    }
}
