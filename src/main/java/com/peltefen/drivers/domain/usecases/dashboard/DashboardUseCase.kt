/*
 * Groups the four dashboard use cases, each delegating to DashboardRepository, in one object.
 */
package com.peltefen.drivers.domain.usecases.dashboard

data class DashboardUseCase(
    val requestUpComing: RequestUpComing,
    val requestDeviceId: RequestDeviceId,
    val requestConfig: RequestConfig,
    val requestRideOffer: RequestRideOffer,
)
