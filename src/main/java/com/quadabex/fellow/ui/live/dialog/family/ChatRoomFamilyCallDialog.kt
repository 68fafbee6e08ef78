/*
 * A bottom-sheet dialog that lets a family member summon the family into the current live room.
 * initViews builds the layout, connects the back button, the entrance-show checkbox (family level
 * 2 and up), the message field (week_active above 30) and the share button, then adds the view at
 * 70% of contentHeight. The share button runs callMember, which fetches the family info again to
 * check the call quota before it posts the call. inputContent edits the message in a separate
 * AlertDialog and writes the result back into tvContent.
 */
package com.quadabex.fellow.ui.live.dialog.family

import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import com.jakewharton.rxbinding2.widget.RxTextView
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.databinding.DialogLiveRoomFamilyCallBinding
import com.quadabex.fellow.ext.configUI
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.subscribeValue
import com.quadabex.fellow.model.DataFamily
import com.quadabex.fellow.model.MyFamilyInfo
import com.quadabex.fellow.ui.live.LiveCenter
import com.quadabex.fellow.ui.live.dialog.ChatRoomBaseViewDialog
import com.quadabex.fellow.util.KeyboardUtil
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.widget.CommonDialog
import kotlin.collections.mapOf

/**
 * 召唤家族成员
 */
class ChatRoomFamilyCallDialog(val myFamilyInfo: MyFamilyInfo) : ChatRoomBaseViewDialog() {

    /**
     * Assigned at the end of initViews and read later by inputContent and callMember, so neither
     * may run before initViews.
     */
    private lateinit var binding: DialogLiveRoomFamilyCallBinding

    override fun initViews(context: Context) {
        super.initViews(context)
        // This local binding shadows the field, and the field is assigned only after every
        // listener is attached.
        val binding = DialogLiveRoomFamilyCallBinding.inflate(LayoutInflater.from(context))
        binding.btnBack.onClick {
            dismissAnimated()
        }

        // The starting state follows the family level: level 2 or higher starts checked and level
        // 1 starts unchecked; family is force-unwrapped, so a null family throws here.
        binding.ckJoinShow.isChecked = myFamilyInfo.family!!.level >= 2
        binding.ckJoinShow.onClick {
            // Undoes a check on a family below level 2 and shows a toast, so the box can end up
            // checked only at level 2 or higher.
            if (binding.ckJoinShow.isChecked && myFamilyInfo.family!!.level < 2) {
                binding.ckJoinShow.isChecked = false
                ToastUtil.showInfo("2级及以上的家族才可以触发入场秀")
            }
        }

        binding.tvContent.setOnClickListener {
            // The check is strictly greater than 30, so a week_active of exactly 30 still shows
            // the locked error.
            if (myFamilyInfo.week_active > 30) {
                inputContent()
            } else {
                ToastUtil.showError("暂未解锁跟帖功能哟")
            }
        }

        binding.btnShare.setOnClickListener {
            callMember()
        }
        this.binding = binding

        // The view is pinned to the bottom of the container with a height of 70% of contentHeight.
        container.addView(binding.root, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (contentHeight * 0.7).toInt()).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        })
    }

    private fun inputContent() {
        val textInputView = EditText(context).apply {
            background = null
            setPadding(25.dp, 10.dp, 25.dp, 0)
            setTextColor(Color.BLACK)
            textSize = 16.0f
            hint = "输入内容请勿超过10个字"
            setText(binding.tvContent.text)
            inputType = InputType.TYPE_CLASS_TEXT
        }
        // skipInitialValue keeps the prefilled text from firing. The text turns red once it passes
        // 10 characters, so 10 characters stay black and 11 turn red.
        RxTextView.textChanges(textInputView).skipInitialValue().subscribe {
            textInputView.setTextColor(if (it.length <= 10) Color.BLACK else Color.RED)
        }
        // Posted with a delay so the keyboard request runs after the alert dialog below has been
        // shown and the EditText is attached.
        textInputView.postDelayed({
            KeyboardUtil.showKeyboard(textInputView)
        }, 100)
        val alertDialog = AlertDialog.Builder(context)
                .setTitle("输入想跟大家跟帖的话")
                .setView(textInputView)
                .setPositiveButton("确定") { dialog, which ->
                    val input = textInputView.text.toString()
                    // Text that is too long only shows a toast, and tvContent keeps its old value;
                    // the alert still closes, because AlertDialog buttons dismiss it by default.
                    if (input.length > 10) {
                        ToastUtil.showInfo("最大不能超过10个字")
                        return@setPositiveButton
                    }
                    binding.tvContent.text = input
                }
                .setNegativeButton("取消", null)
                .create()
        alertDialog.show()
    }

    /**
     * The dialog parameter supplies only the context; the message quotes call_coin as the
     * contribution needed for each extra call.
     */
    private fun callMemberAlertError(dialog: ChatRoomFamilyCallDialog, family: DataFamily) {
        CommonDialog.show(dialog.context, "族长已设置召唤限制",
                "每贡献${family.call_coin}贡献值可增加一次召唤，您当前的可召唤次数为0，可在家族信息设置页面查看详情", "", "我知道了") {
        }
    }

    /**
     * Reads the family info again so the quota check uses the current call_count rather than the
     * one held in myFamilyInfo.
     */
    private fun callMember() {
        ApiService.api.familyInfo(myFamilyInfo.family!!.id)
                .configUI(context)
                .subscribeValue {
                    // The call is blocked only when both conditions hold: with call_count 0 and
                    // call_coin 0 it still goes ahead. A null call_coin throws because of the
                    // force-unwrap.
                    if (it.call_count == 0 && it.call_coin!! > 0) {
                        callMemberAlertError(this, it)
                        return@subscribeValue
                    }
                    // Sends the room id (an empty string when there is no current room), the
                    // checkbox state and the trimmed message.
                    ApiService.api.callMember(myFamilyInfo.family!!.id,
                            mapOf("room_id" to (LiveCenter.currentRoom?.id ?: ""),
                                    "join_show" to binding.ckJoinShow.isChecked,
                                    "msg" to binding.tvContent.text.toString().trim())
                    ).configUI(context)
                            .subscribeValue {
                                // The dialog closes only after the call succeeds; on failure it
                                // stays open.
                                ToastUtil.showInfo("分享成功")
                                dismissAnimated()
                            }
                }
    }
}
