/*
 * Asks the repository for a ride ID response at a URL, passing the requested map image size
 * straight through.
 */
package com.peltefen.drivers.domain.usecases.inService

import com.peltefen.drivers.domain.inService.RideIdResponse
import com.peltefen.drivers.domain.repositories.InServiceRepository

class RequestRideId(private val repository: InServiceRepository) {

    suspend operator fun invoke(
        url: String,
        mapImageHeight: Int,
        mapImageWidth: Int
    ): RideIdResponse {
        // Height is passed before width.
        return repository.requestRideId(url, mapImageHeight, mapImageWidth)
    }
}
