/*
 * Buys the selected number of slot medals through the API, adds that count to the cached luck_star
 * total, then closes the recharge dialog and shows the success dialog.
 */
package com.quadabex.fellow.ui.live.pearl

import androidx.compose.runtime.MutableIntState
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.model.DataSlotItem
import com.quadabex.fellow.model.ResBody
import kotlinx.coroutines.rx2.awaitSingle

suspend fun buySlotMedal(
    dialog: SlotDialog,
    selectCount: MutableIntState
) {
    val res: ResBody<DataSlotItem> = ApiService.api.slotBuyMedal(mapOf("count" to selectCount.intValue)).awaitSingle()
    val itemData = res.data
    // With no slotConfig, null is stored; a missing luck_star counts as zero, so buying 3 onto 5
    // gives 8.
    dialog.viewModel.slotConfigData.value = dialog.viewModel.slotConfig?.copy(
        luck_star = selectCount.intValue + (dialog.viewModel.slotConfig?.luck_star?:0)
    )
    dialog.showRechargeStarDialog = false
    dialog.showRechargeSuccessDialog = itemData
}
