/*
 * Shows one packet from its arguments in a dialog pinned to the bottom of the screen. From there
 * the user can edit the packet's message, submit it, or send the packet. newInstance stores the
 * packet and item id in the arguments. initViews reads them, inflates the binding, builds one tile
 * per gift and attaches the layout to the base dialog's container. The click handlers rely on
 * binding, itemId and roomId having been set there first. submitAction posts only the message and
 * refreshes the status label in place. sendAction posts the send action with the family flag and
 * room id, then closes the dialog.
 */
package com.quadabex.fellow.ui.packet

import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BasePresentDialog
import com.quadabex.fellow.databinding.DialogGlobalPacketBinding
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.streamError
import com.quadabex.fellow.ext.showHUD
import com.quadabex.fellow.ext.anko.backgroundResource
import com.quadabex.fellow.ext.anko.matchParent
import com.quadabex.fellow.ext.anko.textColor
import com.quadabex.fellow.ext.anko.textColorResource
import com.quadabex.fellow.ext.anko.wrapContent
import com.quadabex.fellow.model.DataGlobalPacket
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.live.ChatRoomActivity
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.KeyboardUtil
import com.quadabex.fellow.util.ToastUtil

class GlobalPacketDialog : BasePresentDialog() {

    lateinit var binding: DialogGlobalPacketBinding
    lateinit var packet: DataGlobalPacket
    /**
     * Stays empty unless the host activity is a ChatRoomActivity with a current room; in that case
     * it is sent as room_id.
     */
    var roomId: String = ""
    var itemId: String = ""

    override fun getTheme() = R.style.FullScreenDialogWithNavigation

    override fun initViews() {
        super.initViews()
        // This fails if the "packet" argument is absent, so the dialog must be created through
        // newInstance.
        packet = arguments?.getParcelable<DataGlobalPacket>("packet")!!
        itemId = arguments?.getString("item_id") ?: ""
        // roomId is only taken when shown inside a chat room
        (context as? ChatRoomActivity)?.let { activity ->
            roomId = activity.currentFragment?.room?.id ?: ""
        }

        binding = DialogGlobalPacketBinding.inflate(layoutInflater, null, false)
        binding.txtReviewStatus.text = packet.status_txt
        // Statuses 1 and 3 get errorText and every other value gets mainColor; submitAction
        // repeats this rule, so change both together.
        binding.txtReviewStatus.textColorResource =
            if (packet.status == 1 || packet.status == 3) R.color.errorText else R.color.mainColor
        binding.editMessage.setText(packet.msg)
        binding.viewMessage.onClick { editMessageAction() }
        binding.btnSend.onClick { sendAction() }
        binding.btnSubmit.onClick { submitAction() }
        // onClick fires after the switch has toggled, so isChecked is the new state. Turning it on
        // while packet.status is 0, 1 or 3 shows a toast and flips it back. Turning it off is
        // never blocked. submitAction does not change packet.status, so this check keeps the
        // status the dialog opened with.
        binding.switchFamily.onClick {
            if (binding.switchFamily.isChecked) {
                if (packet.status == 1) {
                    ToastUtil.showStream(requireContext(), "口令审核中暂无法设置")
                    binding.switchFamily.isChecked = false
                } else if (packet.status == 3 || packet.status == 0) {
                    ToastUtil.showStream(requireContext(), "请先提交口令审核")
                    binding.switchFamily.isChecked = false
                }
            }
        }

        // A null gift_list adds no tiles. Each tile is 36dp square, and every tile after the first
        // gets a 12dp start margin, so three gifts get margins 0, 12 and 12dp.
        packet.gift_list?.forEachIndexed { i, gift ->
            val view = RelativeLayout(context)
            view.layoutParams = LinearLayout.LayoutParams(36.dp, 36.dp).also {
                it.marginStart = if (i == 0) 0 else 12.dp
            }

            view.addView(
                ImageView(context).also {
                    it.layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
                    it.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    GlideUtil.loadImage(it.context, it, gift.icon, "mthumb")
                }
            )

            // The count badge is added second, so it draws over the icon, pinned to the tile's
            // bottom-end corner. Its height is fixed at 12dp and its width grows with the digits
            // from a minimum of 12dp.
            view.addView(
                TextView(context).also {
                    it.backgroundResource = R.drawable.bg_gift_package_count
                    it.textSize = 8f
                    it.textColor = Color.WHITE
                    it.text = gift.count.toString()
                    it.minWidth = 12.dp
                    it.gravity = Gravity.CENTER
                    it.layoutParams = RelativeLayout.LayoutParams(wrapContent, 12.dp).also { params ->
                        params.addRule(RelativeLayout.ALIGN_PARENT_END)
                        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    }
                }
            )
            binding.viewGifts.addView(view)
        }
        // ALIGN_PARENT_BOTTOM keeps the content at the bottom of the full-screen dialog, sized to
        // its own height.
        container.addView(binding.root, RelativeLayout.LayoutParams(matchParent, wrapContent).also { params ->
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        })
    }

    /**
     * The message is edited in a separate AlertDialog seeded with the current text. Only the
     * positive button copies the text back, so cancelling leaves binding.editMessage unchanged.
     * Nothing is sent to the server until submitAction runs.
     */
    private fun editMessageAction() {
        val edit = EditText(context)
        edit.background = null
        edit.setPadding(25.dp, 10.dp, 25.dp, 0)
        edit.setTextColor(Color.BLACK)
        edit.textSize = 16f
        edit.hint = ""
        edit.setText(binding.editMessage.text.toString())
        edit.inputType = InputType.TYPE_CLASS_TEXT
        // The delayed task runs after dialog.show() below has attached the EditText, so the
        // keyboard request has a view in a window.
        edit.postDelayed({
            KeyboardUtil.showKeyboard(edit)
        }, 100L)
        val dialog = AlertDialog.Builder(requireContext())
                .setTitle("输入口令")
                .setView(edit)
                .setPositiveButton("确定") { _, _ ->
                    binding.editMessage.setText(edit.text.toString())
                }
                .setNegativeButton("取消", null)
                .create()
        dialog.show()
    }

    /**
     * Sends only the action, the current switch state and roomId, which may be empty. The message
     * field is not included, so an edit takes effect only through submitAction. On success it
     * shows the server message and closes the dialog.
     */
    private fun sendAction() {
        ApiService.api
            .editGlobalPacket(itemId, mapOf("action" to "send", "only_family" to binding.switchFamily.isChecked, "room_id" to roomId))
            .compose(RxSchedulers.ioMapMain())
            .showHUD(requireContext())
            .streamError()
            .subscribe( { result ->
                ToastUtil.showInfo(result.success_msg)
                dismissAnimated()
            }, { })
    }

    /**
     * Posts only the current message text. The dialog stays open and the status label is redrawn
     * from the response's status using the same colour rule as initViews.
     */
    private fun submitAction() {
        ApiService.api
            .editGlobalPacket(itemId, mapOf("msg" to binding.editMessage.text.toString()))
            .compose(RxSchedulers.ioMapMain())
            .showHUD(requireContext())
            .streamError()
            .subscribe( { result ->
                binding.txtReviewStatus.text = result.status_txt
                binding.txtReviewStatus.textColorResource =
                    if (result.status == 1 || result.status == 3) R.color.errorText else R.color.mainColor
                ToastUtil.showInfo(result.success_msg)
            }, { })
    }


    companion object {

        fun newInstance(packet: DataGlobalPacket, itemId: String): GlobalPacketDialog {
            val dialog = GlobalPacketDialog()
            val args = Bundle()
            args.putParcelable("packet", packet)
            args.putString("item_id", itemId)
            dialog.arguments = args

            return dialog
        }

    }
}
