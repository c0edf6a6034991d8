/*
 * Models one offered ride, including its segments, passenger and dispatch state.
 */
package com.peltefen.drivers.domain.models.newRideOffer

import com.google.gson.annotations.Expose

import java.io.Serializable

/**
 * Every field is nullable with a null default. A payload missing any key still builds a Ride, so
 * readers must null-check each field.
 */
data class Ride (@Expose
                 var id: Int? = null,
                 @Expose
                 var reference: String? = null,
                 @Expose
                 var type: String? = null,
                 @Expose
                 var duration: Int? = null,
                 @Expose var lastDispatchAction: String? = null,
                 @Expose
                 var segments: List<Segment>?= null,
                 @Expose
                 var passenger: Passenger? = null,
                 @Expose
                 var pax: Int? = null,
                 @Expose
                 var chauffeurInstructions: String? = null
):Serializable
