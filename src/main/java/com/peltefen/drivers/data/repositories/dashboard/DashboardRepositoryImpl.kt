/*
 * Implements DashboardRepository by calling RemoteDataSource and turning each returned DTO into
 * its domain model with the mapper extensions. Upcoming rides, config and ride offers are asserted
 * non-null with !!, so a null from the data source reaches the suspending caller as a
 * NullPointerException. The device-id call returns the data source's Boolean unchanged.
 */
package com.peltefen.drivers.data.repositories.dashboard

import com.peltefen.drivers.data.datasources.RemoteDataSource
import com.peltefen.drivers.data.mappers.toConfigResponse
import com.peltefen.drivers.data.mappers.toDeviceIdRequestDto
import com.peltefen.drivers.data.mappers.toNewRideOfferResponse
import com.peltefen.drivers.data.mappers.toRideUpComingResponse
import com.peltefen.drivers.domain.models.DeviceIdRequest
import com.peltefen.drivers.domain.models.RideUpComingResponse
import com.peltefen.drivers.domain.models.configResponse.ConfigResponse
import com.peltefen.drivers.domain.models.newRideOffer.NewRideOfferResponse
import com.peltefen.drivers.domain.repositories.DashboardRepository

class DashboardRepositoryImpl(
    private val remoteDataSource: RemoteDataSource
) : DashboardRepository {


    override suspend fun requestUpComing(): List<RideUpComingResponse> {
        // Each element is mapped one to one and keeps its order, so an empty list gives an empty
        // list.
        return remoteDataSource.requestUpComing()!!.map { it.toRideUpComingResponse() }
    }

    override suspend fun requestDeviceId(deviceIdRequest: DeviceIdRequest): Boolean {
        return remoteDataSource.requestDeviceId(deviceIdRequest.toDeviceIdRequestDto())
    }

    override suspend fun requestConfig(): ConfigResponse {
        return remoteDataSource.requestConfig()!!.toConfigResponse()
    }

    override suspend fun requestRideOffer(): List<NewRideOfferResponse> {
        return remoteDataSource.requestRideOffer()!!.map { it.toNewRideOfferResponse() }
    }
}
