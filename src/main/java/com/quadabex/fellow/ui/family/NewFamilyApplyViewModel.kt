/*
 * Holds one observable string, blockData, which starts with no value.
 */
package com.quadabex.fellow.ui.family

import androidx.lifecycle.MutableLiveData
import com.quadabex.fellow.base.BaseViewModel

class NewFamilyApplyViewModel : BaseViewModel() {

    val blockData: MutableLiveData<String> = MutableLiveData()
}
