/*
 * Shows a screenshot image read from a file path in a bottom-aligned dialog and lets the user
 * share it to the room. initViews decodes the file into myBitmap and attaches the layout, and
 * didShow decodes it again if that first attempt returned null. share sends the image as base64
 * with its width and height and the current room id, then closes the dialog on success, while
 * isSharing blocks repeated taps.
 */
package com.quadabex.fellow.ui.live.dialog.family

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.databinding.DialogLiveRoomFamilyScreenshotBinding
import com.quadabex.fellow.ext.configUI
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.anko.matchParent
import com.quadabex.fellow.ext.anko.wrapContent
import com.quadabex.fellow.ext.subscribeValue
import com.quadabex.fellow.ui.live.LiveCenter
import com.quadabex.fellow.ui.live.dialog.ChatRoomBaseViewDialog
import com.quadabex.fellow.util.Base64Utils
import com.quadabex.fellow.util.ToastUtil

class ChatRoomFamilyScreenShotDialog(val familyId:String,val imgPath:String): ChatRoomBaseViewDialog() {

    /**
     * Inflated lazily on first access, so the layout is built once, using the dialog's context at
     * that moment.
     */
    private val binding by lazy {
        DialogLiveRoomFamilyScreenshotBinding.inflate(LayoutInflater.from(context),null,false)
    }

    /**
     * Stays null when BitmapFactory cannot decode the file at imgPath.
     */
    var myBitmap : Bitmap?= null
    override fun initViews(context: Context) {
        super.initViews(context)
        binding.run {
            myBitmap = BitmapFactory.decodeFile(imgPath)
            imgScreenShot.setImageBitmap(myBitmap)
            btnShareReview.onClick {
                share()
            }
            // The whole layout fills the container's width and sits at its bottom edge.
            container.addView(root, RelativeLayout.LayoutParams(matchParent,wrapContent).also {
                it.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            })
        }
    }


    override fun didShow() {
        super.didShow()
        // Retries the decode only when the earlier attempt produced no bitmap, so a loaded image
        // is never decoded twice.
        if (myBitmap == null){
            myBitmap = BitmapFactory.decodeFile(imgPath)
            binding.imgScreenShot.setImageBitmap(myBitmap)
        }
    }

    //处理分享
    private var isSharing = false
    private fun share(){
        // The flag is cleared in doFinally, so after success or error the next tap can send again.
        if (isSharing) return
        isSharing = true
        // The pair holds the base64 text first and the decoded bitmap second, whose size fills
        // img_width and img_height.
        val avatarStr = Base64Utils.getBase64AvatarStrAndBitmap(imgPath)
        ApiService.api.reviewLive(mapOf(
            "room_id" to (LiveCenter.currentRoom?.id ?: ""),
            "img" to avatarStr.first,       // 这个是base64的数据
            "img_width" to avatarStr.second.width,             // 图片宽度
            "img_height" to avatarStr.second.height           // 图片高度
        )).doFinally { isSharing = false }
            .configUI(context)
            .subscribeValue {
                dismissAnimated()
                ToastUtil.showInfo("分享成功")
            }
    }

}
