/*
 * Lays out the real-name auth screen for a NameAuthActivity, which supplies the certificate and
 * rule sections, the submit handler and the dialog, while this class only arranges them top to
 * bottom.
 */
package com.quadabex.fellow.ui.live

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.quadabex.fellow.R
import com.quadabex.fellow.compose.CommonBtn

class NameAuthContent(private val activity: NameAuthActivity) {

    @Composable
    fun Content() {
        Column(
            Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            activity.Cert()
            Text(
                text = stringResource(R.string.auth_tip),
                modifier = Modifier.padding(15.dp),
                color = Color(0xFF999999),
                fontSize = 12.sp,
            )

            // Weight 1 takes all the height the other children leave, so the rule and the button
            // sit at the bottom edge.
            Spacer(modifier = Modifier.weight(1f))

            activity.Rule()

            // The color is at full alpha once the rule is agreed, otherwise the same color at
            // alpha 0x80, but the click calls submit() either way; height applies inside the
            // padding, so the button is 42dp tall in a 60dp slot.
            CommonBtn(
                text = "提交",
                fontSize = 14.sp,
                containerColor = Color(activity.ruleAgreed.let { if (it) 0xFF0087FE else 0x800087FE }),
                radius = 21.dp,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 18.dp)
                    .padding(horizontal = 40.dp)
                    .height(42.dp)
                    .clickable { activity.submit() },
            )
        }
        // Sits outside the Column, so the dialog is composed after the whole layout rather than as
        // a column child.
        activity.AuthedUserDialog()
    }
}
