/*
 * Wraps DashboardRepository.requestConfig as an invokable use case that suspends until the
 * repository returns.
 */
package com.peltefen.drivers.domain.usecases.dashboard

import com.peltefen.drivers.domain.models.configResponse.ConfigResponse
import com.peltefen.drivers.domain.repositories.DashboardRepository

class RequestConfig(private val repository: DashboardRepository) {
    suspend operator fun invoke(): ConfigResponse = repository.requestConfig()
}
