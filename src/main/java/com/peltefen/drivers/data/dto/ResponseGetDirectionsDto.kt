package com.peltefen.drivers.data.dto

data class ResponseGetDirectionsDto(
    val routes: List<ResponseGetDirectionsRoutes>? = null
)
