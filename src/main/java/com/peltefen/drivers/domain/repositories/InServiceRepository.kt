/*
 * Declares the in-service calls: dispatch actions, service review fetch and end, ride details and
 * map directions. Most take their url from the caller, and requestEndServiceReview alone returns a
 * Retrofit Call.
 */
package com.peltefen.drivers.domain.repositories

import com.peltefen.drivers.domain.inService.DispatchActionModel
import com.peltefen.drivers.domain.inService.DispatchActionModelResponse
import com.peltefen.drivers.domain.inService.RideIdResponse
import com.peltefen.drivers.domain.inService.ServiceReviewModel
import retrofit2.Call

interface InServiceRepository {

    suspend fun requestDispatchAction(url: String, dispatchActionModel: DispatchActionModel): DispatchActionModelResponse

    suspend fun requestServiceReview(url: String): ServiceReviewModel

    /**
     * Sends the map image size along with the ride request.
     */
    suspend fun requestRideId(url: String, mapImageHeight: Int, mapImageWidth: Int): RideIdResponse

    fun requestEndServiceReview(url: String): Call<Void>

    suspend fun getMapsDirections(origin: String, destination: String): String?
}
