package com.peltefen.drivers.domain.usecases.changePassword

import com.peltefen.drivers.data.repositories.changePassword.ChangePasswordRepository
import com.peltefen.drivers.domain.changePassword.RequestChangePasswordModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChangePasswordUseCase(private val repository: ChangePasswordRepository) {

    /**
     * Returns once the call is enqueued; callback gets (false, null) on a reply and (true, message)
     * on a failure. Error codes arrive as failures, thrown by the error interceptor.
     */
    fun changePassword(
        requestChangePasswordModel: RequestChangePasswordModel,
        callback: (Boolean, String?) -> Unit
    ) {
        repository.changePassword(requestChangePasswordModel)?.enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                callback(false, null)
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                callback(true, t.message)
            }
        })
    }
}
