/*
 * Declares confirming or ignoring a ride offer at a caller-given url.
 */
package com.peltefen.drivers.domain.repositories

interface NewRideRepository {
    suspend fun requestConfirmOffer(url: String): Void?

    suspend fun requestIgnoreOffer(url: String): Void?
}
