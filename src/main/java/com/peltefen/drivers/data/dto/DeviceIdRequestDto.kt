/*
 * Serializes a single non-null device id under the JSON key deviceId.
 */
package com.peltefen.drivers.data.dto

import com.google.gson.annotations.SerializedName

data class DeviceIdRequestDto(
    @SerializedName("deviceId") val deviceId: String
)
