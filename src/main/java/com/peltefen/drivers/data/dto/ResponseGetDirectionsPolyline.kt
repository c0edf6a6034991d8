/*
 * Carries a route's overview polyline as a points string, null when absent.
 */
package com.peltefen.drivers.data.dto

data class ResponseGetDirectionsPolyline(
    val points: String? = null
)
