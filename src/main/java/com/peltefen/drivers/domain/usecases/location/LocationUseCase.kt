package com.peltefen.drivers.domain.usecases.location

import com.peltefen.drivers.data.repositories.location.LocationRepository
import com.peltefen.drivers.domain.GeolocationRequest
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LocationUseCase(private val repository: LocationRepository) {

    /**
     * Not suspend: it is called from a timer thread and from a receiver. The call is enqueued and
     * its result ignored.
     */
    fun requestGeolocation(geolocationRequest: GeolocationRequest) {
        repository.requestGeolocation(geolocationRequest)?.enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {}

            override fun onFailure(call: Call<Void>, t: Throwable) {}
        })
    }
}
