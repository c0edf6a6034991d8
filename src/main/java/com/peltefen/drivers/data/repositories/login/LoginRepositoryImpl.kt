/*
 * Forwards login, GDPR acceptance, logout and update-check requests to RemoteDataSource. doLogin
 * returns an unexecuted, possibly null Retrofit Call. The GDPR and update results are asserted
 * non-null with !!, so a missing result throws a NullPointerException.
 */
package com.peltefen.drivers.data.repositories.login

import com.peltefen.drivers.data.datasources.RemoteDataSource
import com.peltefen.drivers.domain.login.AuthModel
import com.peltefen.drivers.domain.login.AuthModelResponse
import com.peltefen.drivers.domain.login.CheckUpdatesResponse
import com.peltefen.drivers.domain.login.GdprLoginResponse
import com.peltefen.drivers.domain.repositories.LoginRepository
import retrofit2.Call

class LoginRepositoryImpl(private val remoteDataSource: RemoteDataSource):LoginRepository {
    override fun doLogin(authModel: AuthModel): Call<AuthModelResponse>? {
        return remoteDataSource.doLogin(authModel)
    }

    override suspend fun requestAcceptGdpr(): GdprLoginResponse {
        return remoteDataSource.requestAcceptGdpr()!!
    }

    /**
     * Returns true whenever requestLogout returns normally, whatever it returned; an exception
     * from it propagates instead.
     */
    override suspend fun requestLogout(): Boolean {
        remoteDataSource.requestLogout()
        return true
    }

    override suspend fun checkUpdates(version: String): CheckUpdatesResponse {
         return remoteDataSource.checkUpdates(version)!!
    }
}
