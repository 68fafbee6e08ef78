/*
 * Builds the look of the one-key phone-number login screen for the login SDK. Four custom views
 * are first created and placed with RelativeLayout margins: the app icon, a welcome line, a phone
 * icon and an "enter another number" link. They are then added to ShanYanUIConfig.Builder together
 * with settings for the login button, the number field, the checkbox and the privacy text. Only
 * the link view gets a click handler. A new config and new views bound to the given context are
 * built on every call.
 */
package com.quadabex.fellow.util

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.quadabex.fellow.BBApplication
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.pxToDp

object ConfigUtil {
    fun getUIConfig(context: Context): ShanYanUIConfig {
        // Width in pixels, read from system resources rather than the context: the whole display
        // width minus 35dp on each side, matching the 35dp side margins below. For example, a
        // 1080px display at density 3 gives 1080 - 210 = 870px, which pxToDp turns into 290 for
        // the login button width.
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels - 70.dp  // 屏幕宽度减去70dp
        val offsetY = 50.dp  // 偏移

        // 其他号码登录
        val otherLoginTV = TextView(context)
        otherLoginTV.text = "输入其他号码登录"
        otherLoginTV.setTextColor(ContextCompat.getColor(context, R.color.mainText))
        otherLoginTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        val otherLoginLp = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // Right-aligned with a 35dp right margin, so the link mirrors the 35dp left inset of the
        // icon and welcome text.
        otherLoginLp.setMargins(0, (offsetY + 196).dp, 35.dp, 0)
        otherLoginLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        otherLoginTV.layoutParams = otherLoginLp


        // App icon at the top-left, 35dp in. The SDK's own logo is hidden in the builder, so this
        // view takes its place.
        val picture = ImageView(context)
        picture.setImageResource(R.mipmap.ic_launcher)
        val lp = RelativeLayout.LayoutParams(50.dp, 50.dp)
        lp.leftMargin = 35.dp
        lp.topMargin = 40.dp
        picture.layoutParams = lp

        // Phone icon is centered horizontally at a fixed 144dp from the top, independent of
        // offsetY.
        val phoneIcon = ImageView(context)
        phoneIcon.setImageResource(R.mipmap.login_phone)
        val phoneIconLp = RelativeLayout.LayoutParams(24.dp, 39.dp)
        phoneIconLp.topMargin = 144.dp
        phoneIconLp.addRule(RelativeLayout.CENTER_HORIZONTAL)
        phoneIcon.layoutParams = phoneIconLp

        val welcomeTV = TextView(context)
        // A plain float textSize is read as sp. Fake bold makes the paint draw thicker strokes, so
        // no bold typeface is needed.
        welcomeTV.textSize = 23F
        welcomeTV.setTextColor(ContextCompat.getColor(context, R.color.mainText))
        welcomeTV.text = "欢迎来到健身运动减肥教学"
        welcomeTV.paint.isFakeBoldText = true
        val welcomeLp = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        welcomeLp.leftMargin = 35.dp
        welcomeLp.topMargin = 100.dp
        welcomeTV.layoutParams = welcomeLp

        // The login button uses the selector drawable as its background and takes the width
        // computed above. The privacy checkbox starts ticked only when BBApplication.channel
        // equals "www". In other cases the user must tick it, and the custom toast text asks them
        // to. setPrivacyText supplies the connecting words placed around the agreement names. The
        // handler on the last custom view calls finishAuthActivity, which closes the SDK's login
        // page when the link is tapped.
        return ShanYanUIConfig.Builder()
            .setPrivacyOffsetX(0)
            .setPrivacyGravityHorizontalCenter(true)// 设置隐私栏水平居中
            .setLogBtnImgPath(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.selector_blue_btn
                )
            )
            .setNavReturnImgHidden(true)//设置默认导航返回按钮是否隐藏
            .setLogBtnTextSize(16)// 设置登录按钮的文字大小
            .setLogBtnHeight(42)
            .setLogBtnText("本机号码一键登录注册")// 设置登录按钮的text
            .setLogBtnWidth(screenWidth.pxToDp.toInt())
            .setLogBtnOffsetY(offsetY + 140)
            .setNumberSize(23)// 设置号码栏字体大小
            .setNumFieldOffsetY(offsetY + 90)// 设置号码栏的纵向偏移量
            .setNavText("")// 设置头部标题
            .setLogoHidden(true)// 隐藏logo图片
            .setSloganHidden(true)// 隐藏slogan文字
            .setLogoOffsetX(35)// 设置logo图片的横向偏移量
            .setLogoOffsetY(10)// 设置logo图片的纵向偏移量
            .setCheckBoxHidden(false)
            .setCheckBoxTipDisable(false)
            .setPrivacyOffsetBottomY(20)
            .setPrivacyState(BBApplication.channel == "www")  // 设置协议栏是否显示时打开默认选中
            .setCheckBoxWH(16, 16)
            .setCheckedImgPath(
                ContextCompat.getDrawable(context, R.mipmap.icon_hook_s)
            )
            .setUncheckedImgPath(
                ContextCompat.getDrawable(context, R.mipmap.icon_hook_n)
            )
            .setPrivacyText("同意", "和", "、", "、", "并授权健身运动减肥教学获取本机号码")
            .setPrivacyCustomToastText("请勾选下方协议")
            .setPrivacyTextSize(12)// 设置隐私条款文字大小
            .setPrivacySmhHidden(true)
            .setCheckBoxMargin(0, 0, 4, 0)
            .setAppPrivacyColor(
                ContextCompat.getColor(context, R.color.subText),
                ContextCompat.getColor(context, R.color.mainColor)
            )
            .addCustomView(picture, false, false, null)
            .addCustomView(welcomeTV, false, false, null)
            .addCustomView(phoneIcon, false, false, null)
            .addCustomView(
                otherLoginTV,
                false,
                false
            ) { _, _ ->
                OneKeyLoginManager.getInstance().finishAuthActivity()
            }
            .build()
    }
}
