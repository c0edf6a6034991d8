/*
 * Declares the login, update check, password reset request and log upload endpoints. Login,
 * password reset and sendLog return a Call for the caller to run, while checkUpdates and sendLogV1
 * suspend. The companion holds a list of paths.
 */
package com.peltefen.drivers.data.api

import com.peltefen.drivers.domain.changePassword.RequestChangePasswordModel
import com.peltefen.drivers.domain.login.AuthModel
import com.peltefen.drivers.domain.login.AuthModelResponse
import com.peltefen.drivers.domain.login.CheckUpdatesResponse
import com.peltefen.drivers.domain.logs.LogsModel
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PublicApi {

    @GET("app/check-updates")
    suspend fun checkUpdates(
        @Query("version") version: String,
        @Query("platform") platform: String,
    ): Response<CheckUpdatesResponse>

    @POST("app/user/login")
    fun doLogin(
        @Body authModel: AuthModel,
    ): Call<AuthModelResponse>

    @POST("app/user/request-change-password")
    fun requestChangePassword(
        @Body email: RequestChangePasswordModel,
    ): Call<Void>

    @POST("app/logs")
    fun sendLog(
        @Body logsModel: LogsModel,
    ): Call<Void>

    /**
     * Posts to the same path as sendLog but suspends and returns the Response directly.
     */
    @POST("app/logs")
    suspend fun sendLogV1(
        @Body logsModel: LogsModel,
    ): Response<Void>

    companion object {
        // Three paths written without a leading slash, like the annotations above; change-password
        // has no method in this interface.
        val publicUrls = arrayOf(
            "app/user/login",
            "app/user/request-change-password",
            "app/user/change-password",
        )
    }
}
