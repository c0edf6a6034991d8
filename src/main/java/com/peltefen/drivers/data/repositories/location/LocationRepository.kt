/*
 * Builds an unsent geolocation Call on RestConnection's private client, and returns null when that
 * client is null.
 */
package com.peltefen.drivers.data.repositories.location

import com.peltefen.drivers.data.repositories.RestConnection
import com.peltefen.drivers.domain.GeolocationRequest
import retrofit2.Call

class LocationRepository(private val restConnection: RestConnection)
{

    fun requestGeolocation(geolocationRequest: GeolocationRequest): Call<Void>? {
        return restConnection.privateRestClient?.requestGeolocation(geolocationRequest)
    }

}
