/*
 * Maps a domain device-id request to its DTO, the opposite direction to the other mappers, copying
 * deviceId as-is.
 */
package com.peltefen.drivers.data.mappers

import com.peltefen.drivers.data.dto.DeviceIdRequestDto
import com.peltefen.drivers.domain.models.DeviceIdRequest

fun DeviceIdRequest.toDeviceIdRequestDto(): DeviceIdRequestDto {
    return DeviceIdRequestDto(
        deviceId = deviceId
    )
}
