/*
 * Confirms or ignores a ride offer at a caller-supplied URL through the private client, yielding
 * null when that client is null.
 */
package com.peltefen.drivers.data.repositories.newRide

import com.peltefen.drivers.data.repositories.RestConnection

class NewRideRepository (private val restConnection: RestConnection) {
    fun requestConfirmOffer(url: String) = restConnection.privateRestClient?.requestConfirmOffer(url)

    fun requestIgnoreOffer(url: String) = restConnection.privateRestClient?.requestIgnoreOffer(url)
}
