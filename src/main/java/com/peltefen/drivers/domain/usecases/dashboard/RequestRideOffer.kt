/*
 * Gets ride offers by delegating to DashboardRepository.requestRideOffer, and any exception it
 * throws reaches the caller uncaught.
 */
package com.peltefen.drivers.domain.usecases.dashboard

import com.peltefen.drivers.domain.models.newRideOffer.NewRideOfferResponse
import com.peltefen.drivers.domain.repositories.DashboardRepository

class RequestRideOffer(private val repository: DashboardRepository) {
    suspend operator fun invoke(): List<NewRideOfferResponse> =
        repository.requestRideOffer()
}
