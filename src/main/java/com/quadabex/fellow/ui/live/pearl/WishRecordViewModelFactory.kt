/*
 * Builds the WishRecordViewModel of a record dialog with the dialog's isWish flag.
 */
package com.quadabex.fellow.ui.live.pearl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class WishRecordViewModelFactory(private val isWish: Boolean) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = WishRecordViewModel(isWish) as T
}
