/*
 * Returns the repository's upcoming-ride list as is, with no filtering, sorting or error handling
 * of its own.
 */
package com.peltefen.drivers.domain.usecases.dashboard

import com.peltefen.drivers.domain.models.RideUpComingResponse
import com.peltefen.drivers.domain.repositories.DashboardRepository

class RequestUpComing(private val repository: DashboardRepository) {
    suspend operator fun invoke(): List<RideUpComingResponse> = repository.requestUpComing()
}
