/*
 * Short-lived HUD announcing an egg result. It shows the result icon, the hitter's nickname and
 * the gained props behind a fixed prefix. It spins a light image without stopping, then starts the
 * base fade-out.
 */
package com.quadabex.fellow.ui.live.pk.views

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.rotateForever
import com.quadabex.fellow.model.RoomPKStarEggTask
import com.quadabex.fellow.util.GlideUtil

class RoomPKStarEggDoneHUDView(context: Context, result: RoomPKStarEggTask.Result) : RoomPKStarBaseHUDView(context) {

    init {
        inflate(context, R.layout.item_room_star_pk_ing_hud_egg_result, this)

        val imgEggResult = findViewById<ImageView>(R.id.imgEggResult)
        GlideUtil.loadImage(context, imgEggResult, result.icon)

        val txtEggHitNickname = findViewById<TextView>(R.id.txtEggHitNickname)
        txtEggHitNickname.text = result.nickname

        val txtEggHitProps = findViewById<TextView>(R.id.txtEggHitProps)
        txtEggHitProps.text = "获得${result.props}"

        val imgPKLightEgg = findViewById<View>(R.id.imgPKLightEgg)
        // The rotation never ends on its own. It stops only when the whole HUD is detached.
        imgPKLightEgg.rotateForever()

        // Called last so that the hold and fade begin right after the contents are filled in.
        show()
    }
}
