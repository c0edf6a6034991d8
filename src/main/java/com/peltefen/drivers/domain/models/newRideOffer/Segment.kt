/*
 * Holds one ride-offer segment's time, location and flight number, all nullable and defaulting to
 * null.
 */
package com.peltefen.drivers.domain.models.newRideOffer

import com.google.gson.annotations.Expose
import java.io.Serializable

data class Segment (
    @Expose
    var time: String? = null,
    @Expose
    var location: Location? = null,
    @Expose
    var flightNumber: String? = null
):Serializable
