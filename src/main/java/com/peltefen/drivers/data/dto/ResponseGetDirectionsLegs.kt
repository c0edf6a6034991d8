/*
 * Wraps one directions leg's optional duration, which is null when absent.
 */
package com.peltefen.drivers.data.dto

data class ResponseGetDirectionsLegs(
    val duration: ResponseGetDirectionsDuration? = null
)
