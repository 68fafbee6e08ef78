/*
 * Supplies the joined-groups list for group sharing. The next cursor is ignored, so every load
 * requests the same full list.
 */
package com.quadabex.fellow.ui.share

import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseListViewModel
import com.quadabex.fellow.model.DataGroup
import com.quadabex.fellow.model.DataList
import com.quadabex.fellow.model.ResBody
import io.reactivex.Observable

class GroupShareListViewModel : BaseListViewModel<DataGroup>() {
    override fun apiService(next: String?): Observable<ResBody<DataList<DataGroup>>> =
        ApiService.api.getJoinedGroup()
}
