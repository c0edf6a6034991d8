/*
 * Bundles the confirm and ignore offer actions into one injectable holder.
 */
package com.peltefen.drivers.domain.usecases.newRide

data class NewRideUseCase(
    val requestConfirmOffer: RequestConfirmOffer,
    val requestIgnoreOffer: RequestIgnoreOffer
)
