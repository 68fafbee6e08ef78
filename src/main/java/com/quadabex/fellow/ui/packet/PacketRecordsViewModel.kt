/*
 * Supplies packet records to the shared list view model, passing the paging cursor next straight
 * into the packetRecords request.
 */
package com.quadabex.fellow.ui.packet

import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseListViewModel
import com.quadabex.fellow.model.DataList
import com.quadabex.fellow.model.DataPacketRecord
import com.quadabex.fellow.model.ResBody
import io.reactivex.Observable

class PacketRecordsViewModel : BaseListViewModel<DataPacketRecord>(){
    override fun apiService(next: String?): Observable<ResBody<DataList<DataPacketRecord>>> {
        return ApiService.api.packetRecords(next)
    }
}
