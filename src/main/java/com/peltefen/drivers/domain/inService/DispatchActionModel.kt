package com.peltefen.drivers.domain.inService

/**
 * Body of the dispatch action: the action name and where the driver was when sending it.
 */
class DispatchActionModel(
    val action: String,
    val latitude: Double,
    val longitude: Double
)
