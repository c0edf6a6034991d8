/*
 * Gson fills one ride from JSON: id, passenger count, duration, reference, passenger, chauffeur
 * instructions, route segments, type and last dispatch action. Every field is nullable and stays
 * null when its key is absent, so callers must check each one before use.
 */
package com.peltefen.drivers.domain.dashboard.newRideOffer

import com.peltefen.drivers.domain.models.newRideOffer.Passenger
import com.peltefen.drivers.domain.models.newRideOffer.Segment
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Ride : Serializable {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("pax")
    @Expose
    var pax: Int? = null

    @SerializedName("duration")
    @Expose
    var duration: Int? = null

    @SerializedName("reference")
    @Expose
    var reference: String? = null

    @SerializedName("passenger")
    @Expose
    var passenger: Passenger? = null

    @SerializedName("chauffeurInstructions")
    @Expose
    var chauffeurInstructions: String? = null

    @SerializedName("segments")
    @Expose
    var segments: List<Segment>? = null

    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("lastDispatchAction")
    @Expose
    var lastDispatchAction: String? = null

}
