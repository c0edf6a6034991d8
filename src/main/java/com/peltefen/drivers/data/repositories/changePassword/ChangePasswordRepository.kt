/*
 * Forwards a change-password request to the public API and returns the Retrofit Call without
 * running it, so the caller must execute or enqueue it; the result is null only when no public
 * client is available.
 */
package com.peltefen.drivers.data.repositories.changePassword

import com.peltefen.drivers.data.repositories.RestConnection
import com.peltefen.drivers.domain.changePassword.RequestChangePasswordModel
import retrofit2.Call

class ChangePasswordRepository(
    private val restConnection: RestConnection
) {
    fun changePassword(requestChangePasswordModel: RequestChangePasswordModel): Call<Void>? {
        return restConnection.publicRestClient?.requestChangePassword(requestChangePasswordModel)
    }
}
