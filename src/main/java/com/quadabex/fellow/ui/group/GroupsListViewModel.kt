/*
 * Supplies the list base class with group pages, fetched by the current type and next-page cursor.
 */
package com.quadabex.fellow.ui.group

import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseListViewModel
import com.quadabex.fellow.model.DataGroup
import com.quadabex.fellow.model.DataList
import com.quadabex.fellow.model.ResBody
import io.reactivex.Observable

/**
 * 分类的列表
 */
class GroupsListViewModel : BaseListViewModel<DataGroup>() {
    
    /**
     * Defaults to "hot". GroupsFragment overwrites it before the first refresh.
     */
    var type = "hot"
    
    override fun apiService(next: String?): Observable<ResBody<DataList<DataGroup>>> {
        return ApiService.api.searchGroupsByType(type, next)
    }
    
}
