/*
 * Confirms a ride offer by passing the given url straight to the repository's confirm request.
 */
package com.peltefen.drivers.domain.usecases.newRide

import com.peltefen.drivers.domain.repositories.NewRideRepository

class RequestConfirmOffer(private val repository: NewRideRepository) {
    suspend operator fun invoke(
        url: String
    ) = repository.requestConfirmOffer(url)
}
