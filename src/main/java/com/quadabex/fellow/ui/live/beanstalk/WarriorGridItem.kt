/*
 * Draws one warrior cell of a lazy grid: a fixed 48 by 66 dp box with the dialog's Warrior avatar
 * at the top and the nickname at the bottom. The class captures the user list so the grid can call
 * Item with only an index.
 */
package com.quadabex.fellow.ui.live.beanstalk

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.quadabex.fellow.compose.getTextSp
import com.quadabex.fellow.model.User

class WarriorGridItem(
    private val items: List<User>,
    private val dialog: BeanstalkDialog,
) {

    @Composable
    fun LazyGridItemScope.Item(index: Int) {
        // An index outside items throws here.
        val user = items[index]
        Box(
            modifier = Modifier.size(48.dp, 66.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Warrior is resolved with the dialog as receiver.
            with(dialog) {
                Warrior(
                    user,
                    Modifier.size(48.dp)
                )
            }

            // The 48 dp avatar leaves 18 dp of the 66 dp box for this single ellipsized line.
            Text(
                user.nickname,
                modifier = Modifier.align(Alignment.BottomCenter),
                color = Color(0xFFB57043),
                fontSize = getTextSp(12f),
                overflow =  TextOverflow.Ellipsis,
                maxLines =  1,
            )
        }
    }
}
