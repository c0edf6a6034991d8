/*
 * Holds an address with coordinates, which stay strings and must be parsed before numeric use.
 */
package com.peltefen.drivers.domain.models.newRideOffer

import com.google.gson.annotations.Expose

import java.io.Serializable

data class Location (@Expose
                var address: String? = null,
                @Expose
                var latitude: String? = null,
                @Expose
                var longitude: String? = null):Serializable
