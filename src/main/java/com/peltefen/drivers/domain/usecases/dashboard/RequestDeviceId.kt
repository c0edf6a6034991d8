/*
 * Forwards a DeviceIdRequest to the repository and returns its Boolean result unchanged, and
 * operator invoke lets callers call an instance like a function.
 */
package com.peltefen.drivers.domain.usecases.dashboard

import com.peltefen.drivers.domain.models.DeviceIdRequest
import com.peltefen.drivers.domain.repositories.DashboardRepository

class RequestDeviceId(private val repository: DashboardRepository) {
    suspend operator fun invoke(deviceIdRequest: DeviceIdRequest): Boolean = repository.requestDeviceId(deviceIdRequest)
}
