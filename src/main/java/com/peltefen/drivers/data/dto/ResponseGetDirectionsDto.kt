/*
 * Holds the routes of a directions response and extracts the first route's polyline points.
 */
package com.peltefen.drivers.data.dto

data class ResponseGetDirectionsDto(
    val routes: List<ResponseGetDirectionsRoutes>? = null
)

fun ResponseGetDirectionsDto.toDomain(): String? {
    return if (routes != null && routes.isNotEmpty()) {
        routes.first().overview_polyline?.points
    } else {
        null
    }
}
