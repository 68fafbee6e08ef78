/*
 * Offers two gift tabs, common gifts and package gifts, showing only the selected list. Neither
 * list preselects a gift. A pick in either list is reported through onSelectGift as SendGiftParams
 * with count 1, with true as the third argument for the package list. The other list's selection
 * is cleared, so only one gift is selected across both tabs.
 */
package com.quadabex.fellow.ui.live.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.quadabex.fellow.databinding.DialogPickGiftsBinding
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.manager.GiftSource

class GiftsPickerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding = DialogPickGiftsBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.btnCommon.setOnClickListener {
            selectTab(0)
        }
        binding.btnPackage.setOnClickListener {
            selectTab(1)
        }
        binding.viewGifts.selectDefaultGift = false
        binding.viewGiftsPackage.selectDefaultGift = false
        binding.viewGifts.onSelectGiftChange = {
            // A null selection is not reported. A real one is forwarded before the package list's
            // selection is cleared.
            it?.apply {
                onSelectGift?.invoke(SendGiftParams(this, 1))
                binding.viewGiftsPackage.selectedGift = null
            }
        }
        binding.viewGiftsPackage.onSelectGiftChange = {
            it?.apply {
                onSelectGift?.invoke(SendGiftParams(this, 1, true))
                binding.viewGifts.selectedGift = null
            }
        }
        selectTab(0)
    }

    var onSelectGift: ((SendGiftParams) -> Unit)? = null

    fun configSource(source: GiftSource) {
        binding.viewGifts.source = source
        binding.viewGiftsPackage.source = source
    }

    /**
     * 0 selects common and 1 selects package; any other value deselects both buttons and hides
     * both lists.
     */
    private fun selectTab(type: Int) {
        with(binding) {
            btnCommon.isSelected = type == 0
            btnPackage.isSelected = type == 1
            viewGifts.goneIf(type != 0)
            viewGiftsPackage.goneIf(type != 1)
        }
    }
}
