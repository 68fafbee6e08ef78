/*
 * Runs the gift picker panel. It holds five GiftsView lists behind a tab row, a diamond balance, a
 * quantity chooser and a send button. selectTab is the one switch that decides which list is
 * visible, and sendGift and realSelectGift both take the selection from whichever list is visible,
 * so the current tab lives only in view visibility. The quantity always passes through the
 * giftCount setter, from either the preset popup or the custom-entry dialog. Results leave the
 * view only through the nullable callbacks, which are read when each event fires.
 */
package com.quadabex.fellow.ui.live.views

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.Typeface
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner

import com.jakewharton.rxbinding2.widget.RxTextView
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.databinding.DialogComboGiftsBinding
import com.quadabex.fellow.ext.getActivity
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.invisibleIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.anko.textColor
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.manager.GiftSource
import com.quadabex.fellow.manager.GiftsManager
import com.quadabex.fellow.model.Gift
import com.quadabex.fellow.ui.WebDialog
import com.quadabex.fellow.ui.live.ChatRoomActivity
import com.quadabex.fellow.ui.me.wallet.RechargeActivity
import com.quadabex.fellow.util.KeyboardUtil
import com.quadabex.fellow.util.ToastUtil

class GiftsComboView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding = DialogComboGiftsBinding.inflate(LayoutInflater.from(context), this, true)
    private var popup: ListPopupWindow? = null
    var onSendGift: ((SendGiftParams) -> Unit)? = null
    var onTabSelected: ((Int) -> Unit)? = null
    var onShouldDismissDialog: (() -> Unit)? = null
    var onGiftSelected: ((Gift) -> Unit)? = null
    /**
     * The setter forwards the flag only when it changes, and only to the common list, viewGifts.
     * The other four lists never receive it.
     */
    var showCharm: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                binding.viewGifts.showCharm = showCharm
            }
        }
    /**
     * Clamps on every write, so 0 or -3 is stored as 1. It also redraws the label, which keeps the
     * shown number and the sent number the same.
     */
    private var giftCount = 1
        set(value) {
            field = value.coerceAtLeast(1)
            binding.txtGiftCount.text = field.toString()
        }

    init {
        binding.btnBoxTips.onClick {
            WebDialog("https://gifts.example/gw/?path=/box_rule/index.html").show(context.getActivity()!!)
        }
        binding.viewGiftCount.onClick {
            changeGiftCount()
        }
        binding.viewCharge.onClick { RechargeActivity.start(context, 1) }
        binding.btnSend.onClick {
            sendGift()
        }
        // Hides the box tab only when the user's hideGamble flag is true. A null user or a null
        // flag leaves the tab visible.
        binding.viewTabBox.goneIf(CacheManager.user?.in_review?.hideGamble == true)
        val gifts = arrayOf<GiftsView>(binding.viewGifts,
            binding.viewGiftsPrivilege,
            binding.viewGiftsActivity,
            binding.viewGiftsPackage,
            binding.viewGiftsBox)
        // Every list forwards its selection to the same onGiftSelected. The callback is read when
        // it fires, so a host that sets it after construction still receives events.
        for (i in gifts.indices) {
            gifts[i].onSelectGiftChange = {
                it?.let { gift -> onGiftSelected?.invoke(gift) }
            }
        }
        // 观察钻石数量
        val ctx = context
        // The balance is observed only when a BaseActivity is found, either as the context itself
        // or one ContextWrapper level below it. Any other context gets no live updates.
        var lifecycleOwner: LifecycleOwner? = (ctx as? BaseActivity<*>)
        if (lifecycleOwner == null) {
            lifecycleOwner = (ctx as? ContextWrapper)?.baseContext as? BaseActivity<*>
        }
        if (lifecycleOwner != null) {
            CacheManager.wallet.observe(lifecycleOwner) {
                binding.txtCoins.text = it?.diamond?.toString() ?: "--"
            }
        }
        // Sets the balance once right away, so it is correct even when no lifecycle owner was
        // found. It shows "--" when there is no wallet or no diamond value.
        binding.txtCoins.text = CacheManager.wallet.value?.diamond?.toString() ?: "--"
        CacheManager.refreshWallet()
        binding.btnCommon.setOnClickListener { selectTab(0) }
        binding.btnPackage.setOnClickListener { selectTab(1) }
        binding.btnBox.setOnClickListener { selectTab(2) }
        binding.btnPrivilege.setOnClickListener { selectTab(3) }
        binding.btnActivity.setOnClickListener { selectTab(4) }
        binding.viewGiftsPackage.onShouldDismissDialog = {
            onShouldDismissDialog?.invoke()
        }
        // Restores the tab that was last opened. Because this runs inside init, onTabSelected is
        // still null at this point and is not invoked.
        selectTab(GiftsManager.lastGiftTab)
    }
    val btnSend : LinearLayout
        get() = binding.btnSend

    fun resetCount() {
        giftCount = 1
    }
    fun isActivityTabVisible(isVisible :Boolean){
        binding.viewActivityTab.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
    /**
     * Gives the same source to all five lists. The array order here has no effect.
     */
    fun configSource(source: GiftSource) {
        val gifts = arrayOf<GiftsView>(binding.viewGifts,
            binding.viewGiftsBox,binding.viewGiftsPrivilege,binding.viewGiftsPackage,binding.viewGiftsActivity)
        for (i in gifts.indices) {
            gifts[i].source = source
        }
    }

    /**
     * Tab indices are 0 common, 1 package, 2 box, 3 privilege and 4 activity. Any other value
     * deselects every button and hides every list, and sendGift then finds no gift. The index is
     * saved in GiftsManager so the next panel opens on the same tab.
     */
    fun selectTab(type: Int) {
        binding.btnCommon.isSelected = type == 0
        binding.btnPackage.isSelected = type == 1
        binding.btnBox.isSelected = type == 2
        binding.btnPrivilege.isSelected = type == 3
        binding.btnActivity.isSelected = type == 4
        binding.btnBox.setTypeface(if (binding.btnBox.isSelected){Typeface.DEFAULT_BOLD}else{Typeface.DEFAULT})
        binding.btnPackage.setTypeface(if (binding.btnPackage.isSelected){Typeface.DEFAULT_BOLD}else{Typeface.DEFAULT})
        binding.btnCommon.setTypeface(if (binding.btnCommon.isSelected){Typeface.DEFAULT_BOLD}else{Typeface.DEFAULT})
        binding.btnPrivilege.setTypeface(if (binding.btnPrivilege.isSelected){Typeface.DEFAULT_BOLD}else{Typeface.DEFAULT})
        binding.btnActivity.setTypeface(if (binding.btnActivity.isSelected){Typeface.DEFAULT_BOLD}else{Typeface.DEFAULT})

        binding.viewGifts.goneIf(type != 0)
        binding.viewGiftsPackage.goneIf(type != 1)
        binding.viewGiftsBox.goneIf(type != 2)
        binding.viewGiftsPrivilege.goneIf(type != 3)
        binding.viewGiftsActivity.goneIf(type != 4)
        // The read flags are set before reloadUnread, so the unread dot of the tab just opened
        // hides at once. Nothing here sets the flags back to false.
        if (binding.viewGiftsPackage.isVisible) {
            GiftsManager.giftPackageRead = true
        }
        if (binding.viewGiftsBox.isVisible) {
            GiftsManager.giftBoxRead = true
        }
        reloadUnread()
        onTabSelected?.invoke(type)
        GiftsManager.lastGiftTab = type
    }

    private fun reloadUnread() {
        binding.unreadPackage.invisibleIf(GiftsManager.giftPackageRead)
        binding.unreadBox.invisibleIf(GiftsManager.giftBoxRead)
    }

    /**
     * The gift comes from the first visible list. isPackage is true only when the package tab is
     * showing. The current giftCount, always at least 1, is sent along with it.
     */
    private fun sendGift() {
        var isPackage = false
        val gift = if (binding.viewGifts.isVisible) {
            binding.viewGifts.selectedGift
        } else if (binding.viewGiftsPrivilege.isVisible) {
            binding.viewGiftsPrivilege.selectedGift
        } else if (binding.viewGiftsPackage.isVisible) {
            isPackage = true
            binding.viewGiftsPackage.selectedGift
        }else if (binding.viewGiftsBox.isVisible){
            binding.viewGiftsBox.selectedGift
        }else if (binding.viewGiftsActivity.isVisible){
            binding.viewGiftsActivity.selectedGift
        } else{
            null
        }
        // With no visible list or no selection, a toast is shown and onSendGift is not called.
        if (gift == null) {
            showToast("请选择礼物")
            return
        }
        onSendGift?.invoke(
            SendGiftParams(
            gift, giftCount, isPackage
        )
        )
    }
    /**
     * Checks the lists in a different order than sendGift does. selectTab leaves at most one list
     * visible, so both give the same gift.
     */
    val realSelectGift: Gift?
        get() {
            return when {
                binding.viewGifts.isVisible -> {
                    binding.viewGifts.selectedGift
                }
                binding.viewGiftsPrivilege.isVisible -> {
                    binding.viewGiftsPrivilege.selectedGift
                }
                binding.viewGiftsBox.isVisible -> {
                    binding.viewGiftsBox.selectedGift
                }
                binding.viewGiftsPackage.isVisible -> {
                    binding.viewGiftsPackage.selectedGift
                }
                binding.viewGiftsActivity.isVisible -> {
                    binding.viewGiftsActivity.selectedGift
                }
                else -> {
                    null
                }
            }
        }

    fun showToast(title: String) {
        // Uses the chat room's own toast only when the context is directly a ChatRoomActivity. A
        // wrapped context falls back to ToastUtil.
        val chatRoom = context as? ChatRoomActivity
        if (chatRoom != null) {
            chatRoom.showToast(title)
        } else {
            ToastUtil.showError(title)
        }
    }

    private fun changeGiftCount() {
        // The popup is built once on first use and then reused for every later tap.
        if (popup == null) {
            val list = listOf(
                1314 to "一生一世",
                520 to "我爱你",
                100 to "恋爱百分百",
                66 to "一切顺利",
                10 to "十全十美",
                1 to "一心一意",
                0 to "其他数量"
            )
            popup = ListPopupWindow(context, null).apply {
                setContentWidth(144.dp)
                setOnItemClickListener { _, _, i, _ ->
                    popup?.dismiss()
                    // The row index picks the pair, so the third row sets the count to 100. The
                    // last row holds 0, which opens custom entry instead of setting a count.
                    val count = list[i].first
                    // 0 means the user enters a custom amount
                    if (count == 0) {
                        customCount()
                    } else {
                        giftCount = count
                    }
                }
                isModal = true
                anchorView = binding.viewGiftCount
                // With 7 rows the height is 34.dp times 7 plus 10. The 10 is added as a raw value,
                // without dp conversion.
                height = 34.dp * list.size + 10
            }
            // The adapter is set after apply, once popup is no longer null, and it uses the same
            // list that the click handler indexes.
            popup!!.setAdapter(GiftCountAdapter(context, list))
        }
        popup?.apply {
            show()
        }
    }

    private fun customCount() {
        val editText = EditText(context).apply {
            background = null
            setPadding(25.dp, 10.dp, 25.dp, 0)
            setTextColor(Color.BLACK)
            textSize = 16f
            hint = "输入打赏数量，最多99999"
            inputType = InputType.TYPE_CLASS_NUMBER
        }
        // These two colors tint the input to show whether the number is valid. Validity is only
        // shown here; it is enforced when the positive button is pressed.
        val red = Color.RED
        val black = Color.BLACK
        RxTextView.textChanges(editText).skipInitialValue().subscribe {
            // Empty text stays black. Non-numeric or overflowing text fails toIntOrNull, and the
            // `!= false` check turns that null into red. So "0" and "100000" turn red, while "5"
            // stays black.
            val color = if (it.isEmpty()) {
                black
            } else if (it.toString().toIntOrNull()?.let { count ->
                    count < 1 || count >= 100000
                } != false) {
                red
            } else {
                black
            }
            editText.textColor = color
        }
        // The keyboard request is posted 100 ms later rather than made at once, so it runs after
        // the dialog below has been shown.
        editText.postDelayed({
            KeyboardUtil.showKeyboard(editText)
        }, 100)
        AlertDialog.Builder(context)
            .setTitle("输入打赏数量")
            .setView(editText)
            .setPositiveButton("确定") { dialog, which ->
                editText.text.toString().toIntOrNull()?.let {
                    // Only 1 to 99999 is accepted. Any other input closes the dialog and leaves
                    // the count unchanged, with no message.
                    if (it in 1..99999) {
                        giftCount = it
                    }
                }
            }
            .setNegativeButton("取消", null)
            .create()
            .show()
    }

}
