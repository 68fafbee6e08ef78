/*
 * Builds a badge row of a VIP image, an optional gender-and-age pill and a wealth level pill,
 * chained left to right with END_OF rules. Assigning user fills the pills, hands the VIP image and
 * a weakly held name TextView to the user's decorateBadges, and forces left-to-right layout.
 * tvNameRef should be set before user so that decorateBadges receives the name view.
 */
package com.quadabex.fellow.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.model.User
import com.quadabex.fellow.model.age
import com.quadabex.fellow.model.wealthLevel
import com.quadabex.fellow.ui.dialogs.WealthLevelDialog
import java.lang.ref.WeakReference

class UserTagsVipView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    private val txtGender: TextView
    private val txtWealth: TextView
    private val imgVip: ImageView

    /**
     * Defaults to hidden, and the setter toggles visibility right away.
     */
    var showGender: Boolean = false
        set(value) {
            field = value
            txtGender.goneIf(!value)
        }

    var showWealth: Boolean = true

    init {
        gravity = Gravity.CENTER_VERTICAL
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, 15.dp)

        imgVip = ImageView(context)
        imgVip.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, 14.dp).apply {
            marginEnd = 4.dp
            addRule(RelativeLayout.CENTER_VERTICAL)
        }
        addView(imgVip)

        // imgVip's id is set before the gender pill's END_OF rule reads it, and the gender pill's
        // id is likewise set before the wealth pill's rule.
        imgVip.id = R.id.imgVip
        txtGender = TextView(context)
        txtGender.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, 15.dp).apply {
            marginEnd = 4.dp
            addRule(END_OF, imgVip.id)
            addRule(CENTER_VERTICAL)
        }
        txtGender.setTextColor(Color.WHITE)
        txtGender.textSize = 10f
        txtGender.setPadding(5.dp, 0, 5.dp, 0)
        txtGender.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        // Property initializers bypass the custom setter, so the default hidden state is applied
        // here explicitly.
        txtGender.goneIf(!showGender)
        addView(txtGender)

        txtGender.id = R.id.txtName
        txtWealth = TextView(context)
        txtWealth.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, 15.dp).apply {
            addRule(END_OF, txtGender.id)
            addRule(CENTER_VERTICAL)
        }
        txtWealth.textSize = 10f
        txtWealth.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        txtWealth.setTextColor(Color.WHITE)
        txtWealth.setPadding(3.dp, 0, 4.dp, 0)
        txtWealth.compoundDrawablePadding = 2.dp
        txtWealth.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_level, 0, 0, 0)
        addView(txtWealth)

        txtWealth.onClick {
            // Only an AppCompatActivity context can show the dialog, so other contexts ignore the
            // tap. The level comes back from the pill text, with 0 as the fallback.
            val activity = context as? AppCompatActivity ?: return@onClick
            val level = txtWealth.text.toString().toIntOrNull() ?: 0
            WealthLevelDialog.newInstance(level).show(activity)
        }
    }

    /**
     * Held weakly so this row does not keep the name view alive, and get() yields null if it was
     * never set or has been collected.
     */
    var tvNameRef: WeakReference<TextView> = WeakReference(null)

    var user: User? = null
        set(value) {
            field = value
            field?.also {
                val age = it.age()
                val fm = it.gender == "g"
                // Any positive age is shown here, unlike UserTagsView, which requires 18 or more.
                txtGender.text = if (age > 0) age.toString() else ""
                txtGender.compoundDrawablePadding = if (age > 0) 2.dp else 0
                txtGender.setCompoundDrawablesRelativeWithIntrinsicBounds(if (fm) R.mipmap.icon_sex_girl else R.mipmap.icon_sex_boy, 0, 0, 0)
                txtGender.setBackgroundResource(if (fm) R.drawable.bg_female else R.drawable.bg_male)

                val level = it.wealthLevel
                // Hidden for level 0 or when showWealth is false, and showWealth has no setter, so
                // a change applies at the next user assignment.
                txtWealth.goneIf(level == 0 || !showWealth)
                if (txtWealth.isVisible) {
                    txtWealth.text = level.toString()
                    txtWealth.background = User.levelBg(level, 8f.dp)
                }

                it.decorateBadges(tvNameRef.get(), imgVip)
                // Set after every assignment, which fixes the VIP, gender and wealth order left to
                // right even in right-to-left locales.
                layoutDirection = LAYOUT_DIRECTION_LTR
            }
        }
}
