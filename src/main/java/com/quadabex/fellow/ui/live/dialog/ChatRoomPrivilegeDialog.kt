/*
 * A room-privilege panel for a live chat room: it fetches the user's privilege settings for one
 * room, shows eight privileges in a grid, and lets the user toggle two switches and edit a custom
 * badge name. Every server response, whether from loading or from an update, is stored in
 * settings; the unlocked flags are then recomputed and reloadItems redraws the panel, so the grid
 * and switches always reflect the last response. Tapping a grid cell opens a carousel dialog that
 * describes that privilege. Editing the badge opens a separate small dialog that sends its text
 * through the same update path.
 */
package com.quadabex.fellow.ui.live.dialog

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager

import com.jakewharton.rxbinding2.widget.RxTextView
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.databinding.DialogEditDiyBadgeBinding
import com.quadabex.fellow.databinding.DialogLiveRoomPrivilegeBinding
import com.quadabex.fellow.databinding.DlgPrivilegeDetailBinding
import com.quadabex.fellow.ext.btnBg
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.screenWidth
import com.quadabex.fellow.ext.setTextColorResource
import com.quadabex.fellow.ext.showHUD
import com.quadabex.fellow.ext.toastError
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.RoomPrivilegeSetting
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.KeyboardUtil
import com.quadabex.fellow.util.ToastUtil
import com.youth.banner.loader.ImageLoaderInterface

/**
 * Bottom-anchored panel bound to one room; roomId is sent with every fetch and update request.
 */
class ChatRoomPrivilegeDialog(
    val roomId: String
) : ChatRoomBaseViewDialog() {

    /**
     * Null until the first response arrives, so before that every unlock check reads as false and
     * both switches show unchecked.
     */
    private var settings: RoomPrivilegeSetting? = null

    /**
     * The list order is the grid order, left to right and top to bottom. Each key is matched
     * against the server's unlocks list, and the same key selects the detail content in
     * getItemView.
     */
    private val privileges = arrayListOf(
        RoomPrivilege(R.mipmap.rank_icon_medal, "专属勋章", "special_badge"),
        RoomPrivilege(R.mipmap.rank_icon_message, "聊聊底纹", "chat_bg"),
        RoomPrivilege(R.mipmap.rank_icon_data, "资料卡背景", "card_bg"),
        RoomPrivilege(R.mipmap.rank_icon_deny, "禁言&踢人", "kick"),
        RoomPrivilege(R.mipmap.rank_icon_prevent, "防禁言&防踢", "mute_kick"),
        RoomPrivilege(R.mipmap.rank_icon_unlock, "解封特权", "unlock"),
        RoomPrivilege(R.mipmap.rank_icon_medal_1, "主播名片席位", "host_seat"),
        RoomPrivilege(R.mipmap.rank_icon_medal_2, "自定义勋章", "diy_badge")
    )

    /**
     * Lazy, so the layout is inflated on its first access in initViews, after the base dialog has
     * a context.
     */
    private val binding by lazy { DialogLiveRoomPrivilegeBinding.inflate(LayoutInflater.from(context), null, false) }

    override fun initViews(context: Context) {
        super.initViews(context)

        binding.run {
            // onClick is used for buttons, while the switches below use a plain
            // setOnClickListener.
            btnBack.onClick { dismissAnimated() }
            btnEditDiy.onClick { editDiyBadge() }
            // A click listener, not a checked-change listener, so setting isChecked in reloadItems
            // does not send an update. The request carries whatever isChecked reports when the
            // click fires.
            switchCardBg.setOnClickListener { updatePrivilege(mutableMapOf("card_bg" to switchCardBg.isChecked)) }
            switchVisible.setOnClickListener { updatePrivilege(mutableMapOf("invisible" to switchVisible.isChecked)) }
            btnQue.onClick {
                ChatRoomPrivilegeRulesDialog().show(context)
            }
        }

        // The height is 75% of contentHeight, so a contentHeight of 1600 gives a 1200-pixel panel
        // pinned to the bottom.
        container.addView(binding.root, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (contentHeight * 0.75).toInt()).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        })

        // The request is asynchronous, so reloadItems runs first and draws the grid with
        // everything locked. The response then draws it again.
        loadPrivileges()
        reloadItems()
    }

    private fun loadPrivileges() {
        ApiService.api.roomPrivileges(roomId)
            .compose(RxSchedulers.ioMapMain())
            .toastError()
            .subscribe({
                settings = it
                // A privilege counts as unlocked only if its key appears in unlocks. A null
                // unlocks list leaves all eight locked.
                privileges.forEach { p -> p.unlocked = it.unlocks?.contains(p.key) == true }
                reloadItems()
            }) {}
    }

    /**
     * 更新特权
     */
    private fun updatePrivilege(body: MutableMap<String, Any>) {
        // Modifies the caller's map by adding the room id next to the single changed field.
        // Callers pass a fresh map each time.
        body["room_id"] = roomId

        // Read before the request, because the response alone cannot tell whether this call was a
        // badge edit or a switch toggle.
        val editDiy: Boolean = body["diy_badge"] != null

        ApiService.api.updateRoomPrivileges(body)
            .compose(RxSchedulers.ioMapMain())
            .showHUD(context)
            .toastError()
            .subscribe({
                settings = it
                // Same unlock recomputation as loadPrivileges, since an update response replaces
                // the whole settings object.
                privileges.forEach { p -> p.unlocked = it.unlocks?.contains(p.key) == true }
                reloadItems()

                // Shows the review notice only when a badge edit comes back marked as in review.
                // Switch toggles never show it.
                if (editDiy && it.diy_in_review == true) {
                    ToastUtil.showStream(context, "请稍后，系统审核中")
                }

            }) {}
    }

    /**
     * 重载子元素
     */
    private fun reloadItems() {
        binding.run {
            // The badge and card-background rows appear only when their keys are unlocked. They
            // are hidden while settings is still null.
            viewDiyBadge goneIf (!(settings?.unlocks.orEmpty().contains("diy_badge")))
            viewCardBg goneIf (!(settings?.unlocks.orEmpty().contains("card_bg")))

            switchVisible.isChecked = settings?.invisible == true
            switchCardBg.isChecked = settings?.card_bg == true

            // An empty or null diy_badge falls back to the same default text that the edit
            // dialog's restore button writes.
            txtDiyBadge.text = if (settings?.diy_badge.isNullOrEmpty())
                "月榜1"
            else
                settings?.diy_badge
            // While a badge is in review, the edit button switches to the review background, the
            // review label and a lighter text color. It stays clickable.
            val diyReview = settings?.diy_in_review == true
            btnEditDiy.setBackgroundResource(if (diyReview) R.drawable.bg_room_privilege_diy_review else R.drawable.bg_room_privilege_diy_edit)
            btnEditDiy.text = if (diyReview) "审核中" else "修改"
            btnEditDiy.setTextColorResource(if (diyReview) R.color.lightText else R.color.white)
        }

        binding.gridView.run {
            // Clears the grid first, because reloadItems runs on every response and the cells
            // would otherwise pile up. Eight cells in four columns make two rows of 80dp each.
            removeAllViews()
            preferColumnCount = 4
            gridHeight = 80.dp
            for (privilege in privileges) {
                // Passes the dialog's context explicitly, because inside gridView.run an
                // unqualified context would refer to the grid view.
                addView(getItemView(privilege, this@ChatRoomPrivilegeDialog.context))
            }
        }
    }

    /**
     * 编辑diy
     */
    private fun editDiyBadge() {

        val dialog = Dialog(context, R.style.CommonDialogStyle)
        dialog.setCancelable(true)
        val binding = DialogEditDiyBadgeBinding.inflate(LayoutInflater.from(context), null, false)
        // The 12dp value is passed as btnBg's first argument. The fill color is an off-white.
        binding.root.background = btnBg(12.dp, Color.parseColor("#FCFCFC"))
        binding.tvTitle.text = "月榜1 勋章修改"
        binding.btnRestore.onClick {
            // Restore only resets the field. Nothing is sent until OK is pressed.
            binding.txtEditView.setText("月榜1")
        }
        binding.btnCancel.setOnClickListener { dialog.dismiss() }
        binding.btnOK.setOnClickListener {
            // The dialog closes before validation, so text that is too long closes it without
            // sending anything. Five characters, for example, show the toast and send nothing.
            dialog.dismiss()
            if (binding.txtEditView.text.toString().length > 4) {
                ToastUtil.showInfo("最大不能超过4个字")
                return@setOnClickListener
            }
            updatePrivilege(mutableMapOf("diy_badge" to binding.txtEditView.text.toString()))
        }
        // Starts from the saved name, or from empty text, not from the default shown in the panel.
        binding.txtEditView.setText(settings?.diy_badge.orEmpty())
        // skipInitialValue ignores the value emitted on subscription. Typing past four characters
        // turns the text red, matching the limit checked on OK.
        RxTextView.textChanges(binding.txtEditView).skipInitialValue().subscribe {
            binding.txtEditView.setTextColor(if (it.length <= 4) Color.BLACK else Color.RED)
        }
        // Two nested 100 ms delays, so the keyboard is requested about 200 ms after setup.
        binding.root.postDelayed({
            binding.txtEditView.postDelayed({
                KeyboardUtil.showKeyboard(binding.txtEditView)
            }, 100)
        }, 100)
        dialog.setContentView(binding.root)

        dialog.window?.run {
            setGravity(Gravity.CENTER)
            val windowParams = attributes
            // The dialog is 75% of the screen width, so 1080 pixels gives 810.
            windowParams.width = (context.screenWidth() * 0.75).toInt()
            attributes = windowParams
        }
        dialog.show()
    }

    /**
     * Builds one grid cell: a 50dp icon box with an optional unlocked tag, and a title below it.
     * The lock state is read once, when the cell is built.
     */
    private fun getItemView(privilege: RoomPrivilege, context: Context): View {

        val view = LinearLayout(context)
        view.orientation = LinearLayout.VERTICAL
        view.gravity = Gravity.CENTER

        val iconRoot = RelativeLayout(context)

        iconRoot.addView(
            ImageView(context).apply {
                setImageResource(privilege.icon)
            },
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )

        // The tag is added second, so it draws on top of the icon along its bottom center.
        if (privilege.unlocked) {
            iconRoot.addView(
                TextView(context).apply {
                    setBackgroundResource(R.drawable.bg_privilege_unlocked)
                    gravity = Gravity.CENTER
                    textSize = 8f
                    text = "已解锁"
                    setTextColor(Color.parseColor("#d7b698"))
                },
                RelativeLayout.LayoutParams(30.dp, 12.dp).apply {
                    addRule(RelativeLayout.CENTER_HORIZONTAL)
                    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                }
            )
        }

        view.addView(
            iconRoot,
            LinearLayout.LayoutParams(50.dp, 50.dp)
        )

        view.addView(
            TextView(context).apply {
                text = privilege.title
                setTextColor(Color.parseColor("#653A01"))
                textSize = 10f
                gravity = Gravity.CENTER
                // setPadding takes raw pixels, so this gap is 8 pixels and does not scale with
                // density.
                setPadding(0, 8, 0, 0)
            }
        )

        view.onClick {

            // Image paths are relative to the cached image prefix, so changing the prefix changes
            // every carousel image.
            val prefix = CacheManager.imagePrefix
            // Badge and card-background pages check the per-rank keys top_1 to top_3, so each page
            // can be locked on its own. All other privileges use the cell's own unlocked flag. A
            // key with no branch does nothing on tap.
            when (privilege.key) {
                "special_badge" -> showPrivilegeDialog(
                    arrayListOf(
                        PrivilegeDetailItem(
                            prefix + "wealth/month_medal_top1.png",
                            "TOP1 专属勋章",
                            "直播间发言时，聊聊区展示月榜对应专属勋章",
                            settings?.unlocks.orEmpty().contains("top_1")
                        ),
                        PrivilegeDetailItem(
                            prefix + "wealth/month_medal_top2.png",
                            "TOP2 专属勋章",
                            "直播间发言时，聊聊区展示月榜对应专属勋章",
                            settings?.unlocks.orEmpty().contains("top_2")
                        ),
                        PrivilegeDetailItem(
                            prefix + "wealth/month_medal_top3.png",
                            "TOP3 专属勋章",
                            "直播间发言时，聊聊区展示月榜对应专属勋章",
                            settings?.unlocks.orEmpty().contains("top_3")
                        )

                    )
                )
                "chat_bg" -> showPrivilegeDialog(
                    arrayListOf(
                        PrivilegeDetailItem(
                            prefix + "wealth/rank_chat_bg.png",
                            "TOP1 聊聊底纹",
                            "直播间发言时，享有特殊聊聊底纹，让您的发言脱颖而出",
                            privilege.unlocked
                        )
                    )
                )
                "card_bg" -> showPrivilegeDialog(
                    arrayListOf(
                        PrivilegeDetailItem(
                            prefix + "wealth/rank_data_bg1.png",
                            "TOP1 资料卡背景",
                            "月贡献榜 TOP1 享有特殊资料卡背景，直播间内彰显特殊身份",
                            settings?.unlocks.orEmpty().contains("top_1")
                        ),
                        PrivilegeDetailItem(
                            prefix + "wealth/rank_data_bg2.png",
                            "TOP2 资料卡背景",
                            "月贡献榜 TOP2 享有特殊资料卡背景，直播间内彰显特殊身份",
                            settings?.unlocks.orEmpty().contains("top_2")
                        ),
                        PrivilegeDetailItem(
                            prefix + "wealth/rank_data_bg3.png",
                            "TOP3 资料卡背景",
                            "月贡献榜 TOP3 享有特殊资料卡背景，直播间内彰显特殊身份",
                            settings?.unlocks.orEmpty().contains("top_3")
                        )

                    )
                )
                "kick" -> showPrivilegeDialog(
                    arrayListOf(
                        PrivilegeDetailItem(
                            prefix + "wealth/month_mute_bg.png",
                            "禁言&踢人特权",
                            "获得本直播间内禁言其他用户&踢人的特权",
                            privilege.unlocked
                        )
                    )
                )
                "mute_kick" -> showPrivilegeDialog(
                    arrayListOf(
                        PrivilegeDetailItem(
                            prefix + "wealth/rank_anti_mute_bg.png",
                            "防禁言&踢人特权",
                            "获得本直播间内防止被主播/管理员禁言&踢出的特权",
                            privilege.unlocked
                        )
                    )
                )
                "unlock" -> showPrivilegeDialog(
                    arrayListOf(
                        PrivilegeDetailItem(
                            prefix + "wealth/month_unblock.png",
                            "解禁主播特权",
                            "获得一次为主播解禁的特权（严重违规如封号除外）",
                            privilege.unlocked
                        )
                    )
                )
                "host_seat" -> showPrivilegeDialog(
                    arrayListOf(
                        PrivilegeDetailItem(
                            prefix + "wealth/month_room_card.png",
                            "主播名片席位",
                            "月榜 TOP1 的用户，将在主播名片上轮播展示",
                            privilege.unlocked
                        )
                    )
                )
                "diy_badge" -> showPrivilegeDialog(
                    arrayListOf(
                        PrivilegeDetailItem(
                            prefix + "wealth/month_medal_sdy.png",
                            "自定义勋章",
                            "月榜 TOP1 的用户，可自定义修改房间月榜1的勋章名称",
                            privilege.unlocked
                        )
                    )
                )
            }

        }

        return view
    }

    /**
     * Shows a non-cancelable carousel of detail pages. Only the OK and close buttons dismiss it.
     */
    private fun showPrivilegeDialog(items: List<PrivilegeDetailItem>) {

        val dialogBinding =
            DlgPrivilegeDetailBinding.inflate(LayoutInflater.from(context), null, false)

        val dialog = AlertDialog.Builder(context, R.style.CommonDialog1)
            .setView(dialogBinding.root)
            .setCancelable(false)
            .create()
        dialog.show()
        // Applied after show() so it resizes the window that now exists. The width is 80% of the
        // system display width, so 1080 pixels gives 864.
        dialog.window?.attributes = dialog.window?.attributes?.apply {
            val screenWidth = Resources.getSystem().displayMetrics.widthPixels
            width = (screenWidth * 0.8f).toInt()
        }

        arrayOf(dialogBinding.btnOk, dialogBinding.ivClose).forEach {
            it.setOnClickListener {
                dialog.dismiss()
            }
        }

        // Fills the text for the first page before any paging happens. first() requires at least
        // one item, and every caller passes one to three.
        val item0 = items.first()
        dialogBinding.ivPopLock visibleIf item0.unlocked
        dialogBinding.tvPrivilegeTitle.text = item0.title
        dialogBinding.tvPrivilegeDesc.text = item0.desc

        val indicators = mutableListOf<ImageView>()

        // Indicator dots are built only for multi-page carousels. Each dot is 6dp with 6dp margins
        // on both sides, and the first one starts selected.
        if (items.size > 1) {
            items.indices.forEach {
                indicators.add(ImageView(context).apply {
                    setImageResource(R.drawable.selector_indicator)
                    isSelected = it == 0
                }.also {
                    dialogBinding.viewIndicator.addView(
                        it,
                        RelativeLayout.LayoutParams(6.dp, 6.dp).apply {
                            rightMargin = 6.dp
                            leftMargin = 6.dp
                        }
                    )
                })
            }
        }

        val imageLoader = object : ImageLoaderInterface<ImageView> {
            override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
                // The cast holds because setImages below receives the items' bg strings.
                val url = path as String
                GlideUtil.loadImage(context!!, imageView!!, url, "hd")
            }

            override fun createImageView(context: Context?): ImageView {
                return ImageView(context)
            }

        }

        dialogBinding.banner.run {
            // Pages advance every 3000 ms.
            setDelayTime(3000)
            setImageLoader(imageLoader)
            setImages(items.map { it.bg })
            start()
        }

        // A single page has no indicators and nothing to sync, so no listener is attached.
        if (items.size <= 1)
            return

        dialogBinding.banner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // position is used directly as an index into items and indicators. Both lists
                // follow the items' order.
                val item = items[position]
                dialogBinding.tvPrivilegeTitle.text = item.title
                dialogBinding.tvPrivilegeDesc.text = item.desc
                dialogBinding.ivPopLock visibleIf item.unlocked
                indicators.forEachIndexed { index, indicator ->
                    indicator.isSelected = position == index
                }
            }
        })
    }
}
