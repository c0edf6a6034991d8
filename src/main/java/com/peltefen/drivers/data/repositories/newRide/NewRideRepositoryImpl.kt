/*
 * Forwards offer confirm and ignore requests to RemoteDataSource. It returns the Void? result
 * without a check, so a null result reaches the caller instead of throwing.
 */
package com.peltefen.drivers.data.repositories.newRide

import com.peltefen.drivers.data.datasources.RemoteDataSource
import com.peltefen.drivers.domain.repositories.NewRideRepository

class NewRideRepositoryImpl (private val remoteDataSource: RemoteDataSource):NewRideRepository{
    override suspend fun requestConfirmOffer(url: String): Void? {
        return remoteDataSource.requestConfirmOffer(url)
    }

    override suspend fun requestIgnoreOffer(url: String): Void? {
        return remoteDataSource.requestIgnoreOffer(url)
    }
}
