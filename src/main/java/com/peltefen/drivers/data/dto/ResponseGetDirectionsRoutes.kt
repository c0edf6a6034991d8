/*
 * Groups a route's legs and overview polyline; both default to null.
 */
package com.peltefen.drivers.data.dto

data class ResponseGetDirectionsRoutes(
    val legs: List<ResponseGetDirectionsLegs>? = null,
    val overview_polyline: ResponseGetDirectionsPolyline? = null
)
