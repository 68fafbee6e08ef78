/*
 * Shows where a post was checked in: the place name under a map centred on its coordinates. The
 * location travels as a parcelable extra under "location".
 */
package com.quadabex.fellow.ui.feed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityPostLocationBinding
import com.quadabex.fellow.model.CheckInLocation

class PostLocationActivity : BaseActivity<NoViewModel>() {

    companion object {
        private const val EXTRA_LOCATION = "location"

        fun start(context: Context, location: CheckInLocation) {
            context.startActivity(Intent(context, PostLocationActivity::class.java).apply {
                putExtra(EXTRA_LOCATION, location)
            })
        }
    }

    private val binding by viewBinding(ActivityPostLocationBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_post_location)
        binding.titleBar.tvTitle.text = "位置"
        val location = intent.getParcelableExtra<CheckInLocation>(EXTRA_LOCATION) ?: return finish()
        binding.lblAddress.text = location.name
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.loadUrl(mapUrl(location))
    }

    /** A map page with a marker at the place. */
    private fun mapUrl(location: CheckInLocation): String {
        val d = 0.005
        return "https://www.openstreetmap.org/export/embed.html?bbox=" +
                "${location.lng - d},${location.lat - d},${location.lng + d},${location.lat + d}" +
                "&layer=mapnik&marker=${location.lat},${location.lng}"
    }
}
