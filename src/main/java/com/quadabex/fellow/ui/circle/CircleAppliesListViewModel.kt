/*
 * Plugs the circleApplies API call into SimpleListViewModel's paging, passing the cursor next
 * through unchanged.
 */
package com.quadabex.fellow.ui.circle

import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.SimpleListViewModel
import com.quadabex.fellow.model.CircleApply
import com.quadabex.fellow.model.DataList
import com.quadabex.fellow.model.ResBody

import io.reactivex.Observable

class CircleAppliesListViewModel : SimpleListViewModel<CircleApply>() {

    /**
     * Only the request differs from other list view models; paging state stays in the base class.
     */
    override fun apiService(next: String?): Observable<ResBody<DataList<CircleApply>>> {
        return ApiService.api.circleApplies(next)
    }

}
