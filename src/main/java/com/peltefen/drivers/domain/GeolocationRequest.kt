package com.peltefen.drivers.domain

/**
 * Body of the geolocation update; the property names are the JSON keys.
 */
class GeolocationRequest(
    val latitude: Double,
    val longitude: Double
)
