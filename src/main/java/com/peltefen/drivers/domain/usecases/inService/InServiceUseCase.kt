/*
 * Bundles the five in-service use cases into one value, so a single dependency gives access to all
 * of them.
 */
package com.peltefen.drivers.domain.usecases.inService

data class InServiceUseCase(
    val requestRideId: RequestRideId,
    val requestDispatchAction: RequestDispatchAction,
    val requestEndServiceReview: RequestEndServiceReview,
    val requestServiceReview: RequestServiceReview,
    val getMapsDirections: GetMapsDirections
)
