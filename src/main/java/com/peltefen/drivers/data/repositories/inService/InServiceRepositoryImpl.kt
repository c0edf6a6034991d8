package com.peltefen.drivers.data.repositories.inService

import com.peltefen.drivers.data.datasources.RemoteDataSource
import com.peltefen.drivers.data.dto.toDomain
import com.peltefen.drivers.domain.inService.DispatchActionModel
import com.peltefen.drivers.domain.inService.DispatchActionModelResponse
import com.peltefen.drivers.domain.inService.RideIdResponse
import com.peltefen.drivers.domain.inService.ServiceReviewModel
import com.peltefen.drivers.domain.repositories.InServiceRepository
import retrofit2.Call

class InServiceRepositoryImpl (private val remoteDataSource: RemoteDataSource):InServiceRepository
{
    override suspend fun requestRideId(
        url: String,
        mapImageHeight: Int,
        mapImageWidth: Int
    ): RideIdResponse {
        return remoteDataSource.requestRideId(url, mapImageHeight, mapImageWidth)!!
    }

    override suspend fun requestDispatchAction(
        url: String,
        dispatchActionModel: DispatchActionModel
    ): DispatchActionModelResponse
    {
        return remoteDataSource.requestDispatchAction(url,dispatchActionModel)!!
    }

    override suspend fun requestServiceReview(url: String): ServiceReviewModel
    {
        return remoteDataSource.requestServiceReview(url)!!
    }

    // Only the Call is built here; no request goes out until the caller executes or enqueues it.
    override fun requestEndServiceReview(url: String): Call<Void>
    {
        return remoteDataSource.requestEndServiceReview(url)!!
    }

    override suspend fun getMapsDirections(
        origin: String,
        destination: String
    ): String?
    {
        return remoteDataSource.getMapsDirections(origin, destination)?.toDomain()
    }
}
