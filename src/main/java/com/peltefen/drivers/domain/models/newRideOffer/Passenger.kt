/*
 * Holds the passenger's name and phone, both nullable, as sent with a ride.
 */
package com.peltefen.drivers.domain.models.newRideOffer

import com.google.gson.annotations.Expose

import java.io.Serializable

data class Passenger (
                 @Expose var name: String? = null,
                 @Expose var phone: String? = null):Serializable
