/*
 * Declares login, GDPR acceptance, update check by version string and logout.
 */
package com.peltefen.drivers.domain.repositories

import com.peltefen.drivers.domain.login.AuthModel
import com.peltefen.drivers.domain.login.AuthModelResponse
import com.peltefen.drivers.domain.login.CheckUpdatesResponse
import com.peltefen.drivers.domain.login.GdprLoginResponse
import retrofit2.Call

interface LoginRepository {
    /**
     * The Call may be null, and the caller must check it before executing or enqueuing it.
     */
    fun doLogin(authModel: AuthModel): Call<AuthModelResponse>?

    suspend fun requestAcceptGdpr(): GdprLoginResponse

    suspend fun checkUpdates(version: String): CheckUpdatesResponse

    suspend fun requestLogout(): Boolean
}
