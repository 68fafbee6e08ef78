/*
 * Draws a compact row of two pills for a user: a gender badge carrying the age, and a wealth level
 * badge that opens a level dialog when tapped. Views are created once in init, with RelativeLayout
 * rules placing the wealth badge right of the gender badge, and assigning user fills both from the
 * model. showWealth is read only inside the user setter, so it must be set before user to take
 * effect.
 */
package com.quadabex.fellow.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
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

class UserTagsView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    private val txtGender: TextView
    private val txtWealth: TextView

    /**
     * Applies visibility immediately rather than waiting for the next user assignment.
     */
    var showGender: Boolean = true
        set(value) {
            field = value
            txtGender.goneIf(!value)
        }

    var showWealth: Boolean = true

    init {
        gravity = Gravity.CENTER_VERTICAL
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, 15.dp)

        txtGender = TextView(context)
        txtGender.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, 15.dp).apply {
            marginEnd = 4.dp
            addRule(RelativeLayout.CENTER_VERTICAL)
        }
        txtGender.setTextColor(Color.WHITE)
        txtGender.textSize = 10f
        txtGender.setPadding(5.dp, 0, 5.dp, 0)
        txtGender.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        addView(txtGender)

        // The id must be set before the wealth badge's RIGHT_OF rule below reads txtGender.id.
        txtGender.id = R.id.txtName
        txtWealth = TextView(context)
        txtWealth.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, 15.dp).apply {
            addRule(RIGHT_OF, txtGender.id)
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
            // Tapping does nothing unless the context is an AppCompatActivity, which the dialog's
            // show call takes.
            val activity = context as? AppCompatActivity ?: return@onClick
            // The level is read back from the badge text, and non-numeric text falls back to 0.
            val level = txtWealth.text.toString().toIntOrNull() ?: 0
            WealthLevelDialog.newInstance(level).show(activity)
        }
    }

    @JvmName("userBy")
    fun setUser(user: User?) { this.user = user }

    @JvmName("showGenderBy")
    fun setShowGender(show: Boolean) { showGender = show }

    var user: User? = null
        set(value) {
            // Assigning null stores it but leaves the badges showing the previous user.
            field = value
            field?.also {
                val age = it.age()
                val fm = it.gender == "g"
                // Ages under 18 leave only the gender icon, with no text and no drawable padding.
                txtGender.text = if (age >= 18) age.toString() else ""
                txtGender.compoundDrawablePadding = if (age >= 18) 2.dp else 0
                txtGender.setCompoundDrawablesRelativeWithIntrinsicBounds(if (fm) R.mipmap.icon_sex_girl else R.mipmap.icon_sex_boy, 0, 0, 0)
                txtGender.setBackgroundResource(if (fm) R.drawable.bg_female else R.drawable.bg_male)

                val level = it.wealthLevel
                // Level 0 or showWealth false hides the badge, and its text and background are
                // then left untouched.
                txtWealth.goneIf(level == 0 || !showWealth)
                if (txtWealth.isVisible) {
                    txtWealth.text = level.toString()
                    txtWealth.background = User.levelBg(level, 8f.dp)
                }
            }
        }
}
