package com.peltefen.drivers.domain.usecases.inService

import com.peltefen.drivers.domain.repositories.InServiceRepository
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RequestEndServiceReview(private val repository: InServiceRepository) {

    /**
     * Enqueues the call; callback gets (false, null) on a reply and (true, message) on a failure.
     */
    operator fun invoke(url: String, callback: (Boolean, String?) -> Unit) {
        repository.requestEndServiceReview(url).enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                callback(false, null)
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                callback(true, t.message)
            }
        })
    }
}
