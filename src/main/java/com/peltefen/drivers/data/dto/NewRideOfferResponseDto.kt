/*
 * Gson maps a new ride offer JSON body onto these nested classes: the outer class holds a ride and
 * its price, the ride holds its segments and passenger, and each segment holds a location. Every
 * field is nullable or defaulted, so a missing key leaves null rather than failing, and callers
 * must null-check each level.
 */
package com.peltefen.drivers.data.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin emits a no-arg constructor, which Gson
 * uses, and so the defaults survive for keys absent from the JSON.
 */
data class NewRideOfferResponseDto(
    @SerializedName("ride") @Expose val ride: Ride? = null,
    @SerializedName("price") @Expose val price: Price? = null
) {
    data class Ride(
        @SerializedName("id") @Expose var id: Int? = null,
        @SerializedName("reference") @Expose var reference: String? = null,
        @SerializedName("type") @Expose var type: String? = null,
        @SerializedName("duration") @Expose var duration: Int? = null,
        @SerializedName("lastDispatchAction") @Expose var lastDispatchAction: String? = null,
        @SerializedName("segments") @Expose var segments: MutableList<Segment>? = null,
        @SerializedName("passenger") @Expose var passenger: Passenger? = null,
        @SerializedName("pax") @Expose var pax: Int? = null,
        @SerializedName("chauffeurInstructions") @Expose var chauffeurInstructions: String? = null
    )

    data class Segment(
        @SerializedName("time") @Expose var time: String? = null,
        @SerializedName("location") @Expose var location: Location? = null,
        @SerializedName("flightNumber") @Expose var flightNumber: String? = null
    )


    data class Location(
        @SerializedName("address") @Expose var address: String? = null,
        @SerializedName("latitude") @Expose var latitude: String? = null,
        @SerializedName("longitude") @Expose var longitude: String? = null
    )


    data class Passenger(
        @SerializedName("name") @Expose var name: String? = null,
        @SerializedName("phone") @Expose var phone: String? = null
    )

    data class Price(
        @SerializedName("value") @Expose var value: Double = 0.0,
        @SerializedName("currency") @Expose var currency: Currency? = null
    )

    data class Currency(
        @SerializedName("code") @Expose var code: String? = null,
        @SerializedName("symbol") @Expose var symbol: String? = null
    )
}
