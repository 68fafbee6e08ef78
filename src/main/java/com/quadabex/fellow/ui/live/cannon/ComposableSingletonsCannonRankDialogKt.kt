/*
 * Holds two reusable composable text lambdas for a ranking dialog. One picks a yesterday or today
 * ranking label from a Boolean. The other shows an empty-records message.
 */
package com.quadabex.fellow.ui.live.cannon

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object `ComposableSingletons$CannonRankDialogKt` {
    /**
     * The flag only chooses between two fixed labels, both drawn in purple at 12sp.
     */
    internal val `lambda$322910062`: @Composable (Boolean) -> Unit = composableLambdaInstance(322910062, false) @Composable { isYesterday: Boolean ->
        val text = if (isYesterday) "昨日榜单" else "今日榜单"
        Text(
            text = text,
            color = Color(0xFF7615E2),
            fontSize = 12.sp
        )
    } as @Composable (Boolean) -> Unit

    /**
     * The 150dp bottom padding lifts the empty message upward in whatever layout hosts it.
     */
    internal val `lambda$_979973874`: @Composable () -> Unit = composableLambdaInstance(-979973874, false) @Composable {
        Text(
            text = "暂无记录",
            modifier = Modifier.padding(bottom = 150.dp),
            color = Color(0x90FFFFFF),
            fontSize = 13.sp
        )
    } as @Composable () -> Unit

}
