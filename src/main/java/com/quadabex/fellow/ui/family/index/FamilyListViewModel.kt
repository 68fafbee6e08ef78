/*
 * Supplies the family list's pages: each request calls the familyList API with the fixed "new"
 * argument and the paging cursor next.
 */
package com.quadabex.fellow.ui.family.index

import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseListViewModel
import com.quadabex.fellow.model.DataFamily
import com.quadabex.fellow.model.DataList
import com.quadabex.fellow.model.ResBody
import io.reactivex.Observable

class FamilyListViewModel : BaseListViewModel<DataFamily>(){
    override fun apiService(next: String?): Observable<ResBody<DataList<DataFamily>>> {
        return ApiService.api.familyList("new", next)
    }
}
