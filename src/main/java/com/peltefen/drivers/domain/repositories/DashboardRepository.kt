/*
 * Declares the dashboard's data operations: upcoming rides, device id submission, app config and
 * ride offers. Each is a suspend function, so callers must run it inside a coroutine.
 */
package com.peltefen.drivers.domain.repositories

import com.peltefen.drivers.domain.models.DeviceIdRequest
import com.peltefen.drivers.domain.models.RideUpComingResponse
import com.peltefen.drivers.domain.models.configResponse.ConfigResponse
import com.peltefen.drivers.domain.models.newRideOffer.NewRideOfferResponse

interface DashboardRepository {

    suspend fun requestUpComing(): List<RideUpComingResponse>

    suspend fun requestDeviceId(deviceIdRequest: DeviceIdRequest): Boolean

    suspend fun requestConfig(): ConfigResponse

    suspend fun requestRideOffer(): List<NewRideOfferResponse>
}
