/*
 * Forwards each upcoming-rides `ScreenState`, which carries a list of rides, to the activity's
 * `manageUpComingScreenState`, so it can be used as a plain function.
 */
package com.peltefen.drivers.framework.ui.dashboard

import com.peltefen.drivers.domain.models.RideUpComingResponse
import com.peltefen.drivers.framework.ui.common.base.ScreenState

class UpComingStateHandler constructor(private val activity: DashboardActivity) :
    (ScreenState<List<RideUpComingResponse>>) -> Unit {
    override fun invoke(stateUpComing: ScreenState<List<RideUpComingResponse>>) {
        return activity.manageUpComingScreenState(stateUpComing)
    }

}
