package com.peltefen.drivers.domain.usecases.login

import com.peltefen.drivers.domain.login.AuthModel
import com.peltefen.drivers.domain.login.AuthModelResponse
import com.peltefen.drivers.domain.repositories.LoginRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DoLogin(private val repository: LoginRepository) {

    /**
     * Returns as soon as the call is enqueued, before any result; callback fires later with (true,
     * message, null) or (false, null, response).
     */
    suspend fun doLogin(
        authModel: AuthModel,
        callback: (Boolean, String?, Response<AuthModelResponse>?) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            // When the repository returns null, nothing is enqueued and callback never runs.
            repository.doLogin(authModel)?.enqueue(object : Callback<AuthModelResponse> {
                override fun onResponse(
                    call: Call<AuthModelResponse>,
                    response: Response<AuthModelResponse>
                ) {
                    // Retrofit delivers HTTP error codes here too, so check the response.
                    callback(false, null, response)
                }

                override fun onFailure(call: Call<AuthModelResponse>, t: Throwable) {
                    callback(true, t.message, null)
                }
            })
        }
    }
}
