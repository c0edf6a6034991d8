/*
 * Holds a directions duration as a float, defaulting to zero when absent.
 */
package com.peltefen.drivers.data.dto

data class ResponseGetDirectionsDuration(
    val value: Float = 0f
)
