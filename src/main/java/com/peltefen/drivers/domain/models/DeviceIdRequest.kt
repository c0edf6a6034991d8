/*
 * Request body holding the device identifier as its only property.
 */
package com.peltefen.drivers.domain.models

data class DeviceIdRequest(
    val deviceId: String
)
