/*
 * Builds a centered pop-up card for a noble privilege. The constructor inflates the layout once
 * and styles it, and `refresh` fills in the image, title, description and action button from a
 * `DataNoblePrivilege`. `show` then sizes the window. Call `refresh` before or after `show`, as
 * long as it happens before the user acts, because until then the OK button has no click handler.
 */
package com.quadabex.fellow.ui.noble

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import com.sankuai.waimai.router.Router
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.btnBg
import com.quadabex.fellow.ext.commonBtnBg
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.screenWidth
import com.quadabex.fellow.model.DataNoblePrivilege
import com.quadabex.fellow.util.GlideUtil

open class GlobalDialog(context: Context) : Dialog(context, R.style.CommonDialogStyle) {

    init {
        // The rounded white background sits on the inflated root. The close icon always just
        // dismisses the dialog.
        val contentView = layoutInflater.inflate(R.layout.dialog_noble_privilege, null).apply {
            background = btnBg(10.dp, Color.WHITE)
            findViewById<ImageView>(R.id.btnClose).setOnClickListener {
                dismiss()
            }
            findViewById<TextView>(R.id.btnOK).background = commonBtnBg(20.dp)
            findViewById<TextView>(R.id.tvDesc).minHeight = 50.dp
        }
        setContentView(contentView)
    }

    /**
     * Only the first entry of data.list is shown, so the list must hold at least one element.
     */
    fun refresh(data: DataNoblePrivilege) {
        val button = data.button
        // When the payload has a button, OK shows its title and opens its link through the router
        // before closing. Otherwise it shows a fixed label and only closes.
        if (button != null) {
            findViewById<TextView>(R.id.btnOK).apply {
                text = button.title
                setOnClickListener {
                    Router.startUri(context, button.link)
                    dismiss()
                }
            }
        } else {
            findViewById<TextView>(R.id.btnOK).apply {
                text = "我知道了"
                setOnClickListener {
                    dismiss()
                }
            }
        }

        val privilege = data.list[0]
        GlideUtil.loadImage(context, findViewById(R.id.img), privilege.cover)
        findViewById<TextView>(R.id.tvTitle).text = privilege.title
        findViewById<TextView>(R.id.tvDesc).apply {
            text = privilege.msg
            // An align of 0 left-aligns the description. Any other value centers it.
            gravity = if (data.align == 0) {
                Gravity.START
            } else {
                Gravity.CENTER_HORIZONTAL
            }
        }
    }

    override fun show() {
        super.show()
        window?.apply {
            setGravity(Gravity.CENTER)
            // Width is set after super.show() and is 75% of the screen, so a 1080 px screen gives
            // an 810 px dialog.
            attributes = attributes.apply { width = (screenWidth(context) * 0.75).toInt() }
        }
    }

}
