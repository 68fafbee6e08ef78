/*
 * A ServiceAudioView that only swaps in the small audio item layout through getLayout.
 */
package com.quadabex.fellow.ui.service

import android.content.Context
import android.util.AttributeSet
import com.quadabex.fellow.R

class ServiceThumbAudioView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ServiceAudioView(context, attrs) {

    override fun getLayout() = R.layout.item_audio_view_small
}
