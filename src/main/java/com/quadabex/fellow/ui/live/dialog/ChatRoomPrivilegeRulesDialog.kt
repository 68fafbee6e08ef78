/*
 * Shows the privilege rules as a bottom panel, three quarters of the content height. The rule
 * picture is loaded into the inflated layout before the layout is added to the container.
 */
package com.quadabex.fellow.ui.live.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.quadabex.fellow.R
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.util.GlideUtil

class ChatRoomPrivilegeRulesDialog : ChatRoomBaseViewDialog() {


    override fun initViews(context: Context) {
        super.initViews(context)


        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_room_privilege_rules, null)

        // The URL is the prefix joined directly to the relative path, so imagePrefix has to end
        // with its own separator.
        val imagePath = CacheManager.imagePrefix + "wealth/month_no1_desc.png"
        GlideUtil.loadImage(
            context,
            dialogView.findViewById<ImageView>(R.id.viewImgRules),
            imagePath
        )

        getContainer().addView(
            dialogView,
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (getContentHeight() * 0.75).toInt()
            ).apply {
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }
        )
    }

}
