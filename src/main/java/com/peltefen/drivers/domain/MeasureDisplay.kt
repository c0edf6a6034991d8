package com.peltefen.drivers.domain

/**
 * Display size in pixels.
 */
data class MeasureDisplay(
    val width: Int,
    val height: Int
)
