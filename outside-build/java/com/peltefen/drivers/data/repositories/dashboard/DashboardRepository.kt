/*
 * Forwards dashboard requests to the private client held by restConnection, returning the
 * unexecuted Call, or null when privateRestClient is null.
 */
package com.peltefen.drivers.data.repositories.dashboard

import com.peltefen.drivers.data.repositories.RestConnection
import com.peltefen.drivers.domain.dashboard.DeviceIdModel

class DashboardRepository (private val restConnection: RestConnection) {
    fun requestDeviceId(deviceIdModel: DeviceIdModel) = restConnection.privateRestClient?.requestDeviceId(deviceIdModel)

    fun requestConfig() = restConnection.privateRestClient?.requestConfig()

    fun requestUpComing() = restConnection.privateRestClient?.requestUpComing()

    fun requestRideOffer() = restConnection.privateRestClient?.requestRideOffer()
}
