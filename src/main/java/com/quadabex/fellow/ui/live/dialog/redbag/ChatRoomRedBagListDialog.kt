/*
 * Shows a chat room's red-bag packets as a bottom panel, where tapping one row expands it into a
 * detail view and hides the others. The nullable detailPacket holds the one shared state. While it
 * is set, reloadPackets only patches existing rows instead of rebuilding them, and
 * reloadDetailPacket uses it to choose which header controls are visible. Each row is an inner
 * view whose packet setter renders it. Rows call back into selectItemView on tap and into
 * joinPacket from their action button. joinPacket merges the server reply into the row's packet
 * and assigns it back, which renders the row again.
 */
package com.quadabex.fellow.ui.live.dialog.redbag

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.view.children
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.databinding.DialogRoomRedbagListBinding
import com.quadabex.fellow.databinding.ItemRoomRedbagBinding
import com.quadabex.fellow.ext.btnBg
import com.quadabex.fellow.ext.copyToClipboard
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.anko.matchParent
import com.quadabex.fellow.ext.anko.wrapContent
import com.quadabex.fellow.model.DataPacket
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.family.FamilyInfoActivity
import com.quadabex.fellow.ui.live.dialog.ChatRoomBaseViewDialog
import com.quadabex.fellow.ui.live.fragment.ChatRoomBaseFragment
import com.quadabex.fellow.ui.live.fragment.ChatRoomUserFragment
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.ProgressDialogBuilder
import com.quadabex.fellow.util.ToastUtil
import io.reactivex.disposables.CompositeDisposable

/**
 * initialPackets and initialCountdown are read only once, in initViews; later updates arrive
 * through reloadPackets and onCountdown.
 */
class ChatRoomRedBagListDialog(
    val room: Room,
    var initialPackets: List<DataPacket>,
    var initialCountdown: String
) : ChatRoomBaseViewDialog() {

    /**
     * Lazy, so inflation waits until initViews runs and a context is available.
     */
    private val binding: DialogRoomRedbagListBinding by lazy {
        DialogRoomRedbagListBinding.inflate(LayoutInflater.from(context))
    }

    override fun initViews(context: Context) {
        super.initViews(context)

        // A new disposable holder is made for each setup; onDismiss disposes of it and sets it to
        // null, and onShow recreates it if it is null.
        composeDisposable = CompositeDisposable()

        // Animates rows appearing and disappearing when selectItemView switches them between FOLD
        // and HIDE.
        binding.viewList.layoutTransition = LayoutTransition().apply { setDuration(200) }
        binding.btnRefresh.onClick {
            refreshPackets()
        }
        binding.back.onClick {
            foldAll()
        }
        // The underline flag is ORed in so that the paint flags already set are kept.
        binding.tvPacketRules.paintFlags = binding.tvPacketRules.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvPacketRules.onClick {
            showPacketRules()
        }

        // The panel height is the larger of 70% of contentHeight and 500dp; for example, a
        // contentHeight of 1000px gives 700px unless 500dp is larger at that density. It is pinned
        // to the bottom of the container.
        container.addView(
            binding.root,
            RelativeLayout.LayoutParams(
                matchParent,
                Math.max((contentHeight * 0.7).toInt(), 500.dp)
            ).apply {
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }
        )

        // detailPacket is still null here, so this always does a full rebuild, and every row
        // starts FOLD.
        reloadPackets(initialPackets)
        // Passing false only sets the text; it never dismisses on first display.
        onCountdown(initialCountdown, false)
        // Must follow the calls above so the header matches the "nothing expanded" state, with the
        // countdown shown and back and rules hidden.
        reloadDetailPacket()
    }

    override fun onShow() {
        super.onShow()
        // Keeps an existing holder and replaces it only after onDismiss has cleared it.
        composeDisposable = composeDisposable ?: CompositeDisposable()
    }

    override fun onDismiss() {
        super.onDismiss()

        composeDisposable?.dispose()
        composeDisposable = null
    }

    /**
     * When finished is true the text is still updated before the animated dismiss starts.
     */
    fun onCountdown(countdown: String, finished: Boolean) {
        binding.txtCountdown.text = countdown

        if (finished) {
            dismissAnimated()
        }
    }

    /**
     * Only a current fragment that is a ChatRoomBaseFragment gets the refresh request. The spinner
     * is hidden after a fixed 500ms, whatever the request's outcome, and the rows change only when
     * reloadPackets is later called.
     */
    fun refreshPackets() {
        showLoading()
        currentFragment?.let {
            if (it is ChatRoomBaseFragment) {
                it.vm?.refreshPackets()
            }
        }

        container.postDelayed({
            dismissLoading()
        }, 500)
    }

    fun reloadPackets(packets: List<DataPacket>) {
        // While a row is expanded, rows are kept so their FOLD/EXPAND/HIDE states survive. Only
        // rows whose id matches an incoming packet get new data; new packets are not added and
        // missing ones are not removed.
        if (detailPacket != null) {
            // While a packet is expanded, only refresh the data of existing items
            binding.viewList.children.forEach { child ->
                if (child is ChatRoomRedBagItemView) {
                    packets.find { packet -> packet.id == child.packet?.id }?.let { packet ->
                        child.packet = packet
                    }
                }
            }
        } else {
            // Full rebuild: one row per packet in list order; an empty list leaves the panel
            // empty.
            binding.viewList.removeAllViews()
            packets.forEach { packet ->
                val itemView = ChatRoomRedBagItemView(container.context).apply {
                    layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)
                    this.packet = packet
                    onClick {
                        // Here this is the row being built, so the tap selects that row.
                        selectItemView(this)
                    }
                }

                binding.viewList.addView(itemView)
            }
        }
    }

    /**
     * Non-null exactly while one row is EXPAND; selectItemView sets it and foldAll clears it.
     */
    private var detailPacket: DataPacket? = null
    private fun reloadDetailPacket() {
        // Back and rules links appear only in the detail state. The countdown shows when nothing
        // is expanded or when the expanded packet is Waiting, and txtNotStart shows exactly when
        // the countdown is hidden.
        binding.back.goneIf(detailPacket == null)
        binding.tvPacketRules.goneIf(detailPacket == null)
        detailPacket?.let { packet ->
            binding.txtCountdown.goneIf(packet.statusEnum != EnumPacketStatus.Waiting)
        } ?: binding.txtCountdown.visible()
        binding.txtNotStart.goneIf(binding.txtCountdown.visibility == View.VISIBLE)
    }

    private var composeDisposable: CompositeDisposable? = null
    /**
     * Sends a join request for the row's packet. quick is true from the quick-complete buttons and
     * false from the confirm-join button of an already-followed Follow task.
     */
    private fun joinPacket(itemView: ChatRoomRedBagItemView, quick: Boolean) {
        // A row without a packet does nothing and shows no spinner.
        val packet = itemView.packet ?: return

        showLoading()
        ApiService.api.joinPacket(
            packet.id, mapOf(
                "quick" to quick,
                "sign" to packet.sign,
                "obj_from" to EnumPacketFrom.Live.value,
                "obj_id" to room.id,
                "money" to true
            )
        )
            .compose(RxSchedulers.ioMapMain())
            .doFinally {
                // Runs on both success and error, so the spinner never stays up.
                dismissLoading()
            }
            .subscribe({ packet ->
                itemView.packet = itemView.packet?.also { it.update(packet) }
                // For a joined Follow task, the user fragment is told that the follow happened
                // only if its follow button is still visible. This avoids notifying twice when the
                // follow is already shown, and the "followed" toast appears only in that case.
                if (packet.is_join) {
                    if (packet.taskEnum == EnumPacketTask.Follow) {
                        (currentFragment as? ChatRoomUserFragment)?.let {
                            if (it.findViewById<View>(R.id.btnFollow)?.visibility == View.VISIBLE) {
                                (currentFragment as? ChatRoomUserFragment)?.onUserFollowed()

                                ToastUtil.showInfo("已关注")
                            }
                        }
                    }
                }
            }) { e ->
                showToast(e.toString())
            }.also { composeDisposable?.add(it) }
    }

    /**
     * Returns to the list view: clears the detail state and sets every row, including hidden ones,
     * back to FOLD so all rows become visible again.
     */
    private fun foldAll() {
        detailPacket = null
        binding.back.gone()

        binding.viewList.children.forEach { child ->
            if (child is ChatRoomRedBagItemView) {
                // Rows already FOLD are skipped, because each assignment re-renders the row and
                // resets its transition.
                if (child.status != Status.FOLD) {
                    child.status = Status.FOLD
                }
            }
        }

        reloadDetailPacket()
    }

    /**
     * Tapping the expanded row folds everything. Tapping any other row expands it and hides the
     * rest. Row statuses are set before detailPacket so that each row renders under its new status
     * first.
     */
    private fun selectItemView(item: ChatRoomRedBagItemView) {
        if (item.status == Status.EXPAND) {
            foldAll()
        } else {
            binding.viewList.children.forEach { child ->
                if (child is ChatRoomRedBagItemView) {
                    if (item == child) {
                        child.status = Status.EXPAND
                    } else {
                        child.status = Status.HIDE
                    }
                }
            }
            detailPacket = item.packet
            reloadDetailPacket()
        }
    }

    /**
     * A blocking progress dialog covers the config fetch and is dismissed in doFinally on both
     * success and failure; the rules dialog opens only on success.
     */
    private fun showPacketRules() {
        val dialog = ProgressDialogBuilder.build(context)
        dialog.show()

        ApiService.api.getRedBagConfig(room.id)
            .compose(RxSchedulers.ioMapMain())
            .doFinally {
                dialog.dismiss()
            }
            .subscribe({ config ->
                ChatRoomRedBagRulesDialog(config).show(context)
            }) { e ->
                ToastUtil.showError(e.toString())
            }.also { composeDisposable?.add(it) }
    }

    /**
     * FOLD is a summary row, EXPAND is the detail view, and HIDE removes the row from layout.
     */
    enum class Status { FOLD, EXPAND, HIDE }

    inner class ChatRoomRedBagItemView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
        /**
         * Assigning a packet renders the whole row from that packet and the current status;
         * assigning null keeps the views as they were.
         */
        var packet: DataPacket? = null
            set(value) {
                field = value
                if (value != null) {
                    viewBinding.tvTitle.text = value.name
                    viewBinding.tvType.text = "红包类型：礼物红包"
                    viewBinding.tvName.text = value.user.remark()
                    GlideUtil.loadAvatar(context, viewBinding.imgAvatar, value.user.avatar, value.user.gender, "mthumb")
                    GlideUtil.loadImage(context, viewBinding.imgGift, value.icon, "mthumb")

                    // Coin, Money and global packets show the winner count instead of a type
                    // label.
                    if (value.typeEnum == EnumPacketType.Coin || value.typeEnum == EnumPacketType.Money || value.global_type == true) {
                        viewBinding.tvType.text = "可中奖人数：${value.total_count}人"
                    } else {
                        viewBinding.tvType.text = "红包类型：${
                            when (value.typeEnum) {
                                EnumPacketType.Coin -> "钻石红包"
                                EnumPacketType.Money -> "比伴币红包"
                                EnumPacketType.Gift -> "礼物红包"
                                else -> "未知"
                            }
                        }"
                    }

                    // Only Waiting is labelled as in progress (blue); every other status is
                    // labelled as not started (grey).
                    if (value.statusEnum == EnumPacketStatus.Waiting) {
                        viewBinding.tvStatus.text = "进行中"
                        viewBinding.tvStatus.background = btnBg(8.dp, 0xFF2395FE.toInt())
                    } else {
                        viewBinding.tvStatus.text = "未开始"
                        viewBinding.tvStatus.background = btnBg(8.dp, 0xFFA0A1AC.toInt())
                    }

                    // The expanded-state badge starts as a copy of the folded badge; the code
                    // below may overwrite it.
                    viewBinding.tvStatusOpen.text = viewBinding.tvStatus.text
                    viewBinding.tvStatusOpen.background = viewBinding.tvStatus.background

                    // The folded layout shows status, avatar and name. The expanded layout hides
                    // them and shows viewOpen.
                    val isExpand = status == Status.EXPAND
                    viewBinding.tvStatus.goneIf(isExpand)
                    viewBinding.imgAvatar.goneIf(isExpand)
                    viewBinding.tvName.goneIf(isExpand)
                    viewBinding.viewOpen.goneIf(isExpand.not())
                    // Without family_info both family notes are hidden. Otherwise a short note
                    // shows when folded, and a tappable note that opens the family page shows when
                    // expanded.
                    viewBinding.tvTaskFamily.goneIf(isExpand || this.packet?.family_info == null)
                    viewBinding.tvTaskFamily.text = "仅《${this.packet?.family_info?.name}》家族成员可参与"
                    viewBinding.txtPacketFamily.goneIf(isExpand.not() || this.packet?.family_info == null)
                    viewBinding.txtPacketFamily.text = "仅《${this.packet?.family_info?.name}》家族成员可参与，点击查看家族详情"
                    viewBinding.txtPacketFamily.onClick {
                        FamilyInfoActivity.start(context, this@ChatRoomRedBagItemView.packet?.family_info?.id ?: "")
                    }

                    // Expanded rows show the join count, with a "nobody yet" text when join_count
                    // is 0. Folded rows show the entry condition instead.
                    if (isExpand) {
                        viewBinding.tvTaskDesc.text = "已参与人数：${
                            if (value.join_count == 0) "暂无人参与" else "已有${value.join_count}人参与"
                        }"
                    } else {
                        viewBinding.tvTaskDesc.text = "参与条件：${
                            when (value.taskEnum) {
                                EnumPacketTask.Message -> "输入口令可参与"
                                EnumPacketTask.Follow -> {
                                    if (value.task_status && value.is_join.not()) {
                                        "已关注，需确认参与"
                                    } else {
                                        "关注主播可参与"
                                    }
                                }
                                else -> "未知"
                            }
                        }"
                    }

                    // For packets that are not Waiting, the action button is hidden and the badge
                    // is forced back to grey. For task types other than Follow and Message,
                    // tvTaskDetail keeps whatever text it had before.
                    if (value.statusEnum != EnumPacketStatus.Waiting) {
                        viewBinding.btnFinishTask.gone()
                        viewBinding.tvStatusOpen.text = "未开始"
                        viewBinding.tvStatusOpen.background = btnBg(8.dp, 0xFFA0A1AC.toInt())
                        when (value.taskEnum) {
                            EnumPacketTask.Follow -> "关注主播可参与"
                            EnumPacketTask.Message -> "输入口令可抽"
                            else -> null
                        }?.let {
                            viewBinding.tvTaskDetail.text = it
                        }
                    } else {
                        // Waiting packets get the live task state and action button.
                        refreshStatus(value)
                    }
                }
            }

        /**
         * The initializer sets the field without running the setter; the init block below runs it.
         */
        var status = Status.FOLD
            set(value) {
                field = value

                // A new 100ms transition is installed on each change, so the row's inner views
                // animate when the setter toggles them.
                viewBinding.containerView.layoutTransition = LayoutTransition().apply { setDuration(100) }
                when (status) {
                    Status.FOLD, Status.EXPAND -> {
                        visible()
                        // Assigning packet to itself re-runs the packet setter so the layout
                        // follows the new status.
                        this.packet = packet
                    }
                    Status.HIDE -> gone()
                }
            }

        /**
         * Inflated into this view and attached to it.
         */
        private val viewBinding = ItemRoomRedbagBinding.inflate(LayoutInflater.from(context), this, true)

        init {
            // Runs after viewBinding exists and makes the row visible. packet is still null here,
            // so no content is rendered yet.
            status = Status.FOLD
        }

        /**
         * The badge shows achieved (green) only when task_status and is_join are both true;
         * otherwise it shows not achieved (orange).
         */
        private fun refreshStatus(packet: DataPacket) {
            if (packet.task_status && packet.is_join) {
                viewBinding.tvStatusOpen.text = "已达成"
                viewBinding.tvStatusOpen.background = btnBg(7.dp, 0xFF19D63D.toInt())
            } else {
                viewBinding.tvStatusOpen.text = "未达成"
                viewBinding.tvStatusOpen.background = btnBg(7.dp, 0xFFFFB90D.toInt())
            }

            // The passphrase line is hidden first, and only the unjoined Message branch shows it
            // again. For other task types, the button and detail text keep their previous state.
            viewBinding.tvMessage.gone()
            when {
                // For an unjoined Follow task, task_status true means the user has already
                // followed, so the button confirms the join with quick false. Otherwise the button
                // quick-completes the task with quick true.
                packet.taskEnum == EnumPacketTask.Follow -> {
                    if (packet.is_join.not()) {
                        viewBinding.btnFinishTask.visible()
                        if (packet.task_status) {
                            viewBinding.tvTaskDetail.text = "已关注，需确认参与"
                            viewBinding.btnFinishTask.text = "确认参与"
                            viewBinding.btnFinishTask.setOnClickListener {
                                joinPacket(this, false)
                            }
                        } else {
                            viewBinding.tvTaskDetail.text = "关注主播可参与"
                            viewBinding.btnFinishTask.text = "快速完成"
                            viewBinding.btnFinishTask.setOnClickListener {
                                joinPacket(this, true)
                            }
                        }
                    } else {
                        viewBinding.btnFinishTask.gone()
                        viewBinding.tvTaskDetail.text = "关注主播可参与"
                    }
                }
                // For an unjoined Message task, the passphrase is shown and copied to the
                // clipboard on tap, with an empty string if task_kw or its msg is null. The button
                // quick-completes the task.
                packet.taskEnum == EnumPacketTask.Message -> {
                    if (packet.is_join.not()) {
                        viewBinding.tvTaskDetail.text = "复制以下口令并发送"
                        viewBinding.tvMessage.visible()
                        val msg = packet.task_kw?.msg ?: ""
                        viewBinding.tvMessage.text = msg
                        viewBinding.tvMessage.setOnClickListener {
                            context.copyToClipboard(msg)
                        }
                        viewBinding.btnFinishTask.visible()
                        viewBinding.btnFinishTask.text = "快速完成"
                        viewBinding.btnFinishTask.setOnClickListener {
                            joinPacket(this, true)
                        }
                    } else {
                        viewBinding.tvMessage.gone()
                        viewBinding.btnFinishTask.gone()
                        viewBinding.tvTaskDetail.text = "输入口令可抽"
                    }
                }
            }
        }
    }
}
