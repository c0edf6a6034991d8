/*
 * Forwards each ride-offer `ScreenState`, which carries a list of offers, to the activity's
 * `manageRideOfferState`, so it can be used as a plain function.
 */
package com.peltefen.drivers.framework.ui.dashboard

import com.peltefen.drivers.domain.models.newRideOffer.NewRideOfferResponse
import com.peltefen.drivers.framework.ui.common.base.ScreenState

class RideOfferStateHandler constructor(private val activity: DashboardActivity) :
    (ScreenState<List<NewRideOfferResponse>>) -> Unit {
    override fun invoke(stateRideOffer: ScreenState<List<NewRideOfferResponse>>) {
        return activity.manageRideOfferState(stateRideOffer)
    }

}
