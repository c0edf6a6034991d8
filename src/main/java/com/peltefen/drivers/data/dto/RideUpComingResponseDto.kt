/*
 * Holds an upcoming ride read through Gson annotations; every field is nullable, so absent keys
 * leave null.
 */
package com.peltefen.drivers.data.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RideUpComingResponseDto(
    @Expose @SerializedName("id") var id: Int? = null,
    @Expose @SerializedName("reference") var reference: String? = null,
    @Expose @SerializedName("type") var type: String? = null,
    @Expose @SerializedName("lastDispatchAction") var lastDispatchAction: String? = null,
    @Expose @SerializedName("segments") var segments: List<Segment>? = null,
    @Expose @SerializedName("duration") var duration: Int? = null
) {
    /**
     * One entry of the ride's segment list, with its time kept as an unparsed string.
     */
    data class Segment(
        @Expose @SerializedName("time") var time: String? = null,
        @Expose @SerializedName("location") var location: NewRideOfferResponseDto.Location? = null,
        @Expose @SerializedName("flightNumber") var flightNumber: String? = null
    )
}
