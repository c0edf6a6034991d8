/*
 * Declares the Retrofit endpoints that need no logged-in session: login, update check, log upload
 * and password-change request. Each method returns an unexecuted Call, and publicUrls lists
 * relative paths grouped as public.
 */
package com.peltefen.drivers.data.datasources

import com.peltefen.drivers.domain.changePassword.RequestChangePasswordModel
import com.peltefen.drivers.domain.login.AuthModel
import com.peltefen.drivers.domain.login.AuthModelResponse
import com.peltefen.drivers.domain.login.CheckUpdatesResponse
import com.peltefen.drivers.domain.logs.LogsModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PublicRemoteDataSource {

    @POST("app/user/login")
    fun doLogin(@Body authModel: AuthModel):Call<AuthModelResponse>

    @GET("app/check-updates")
    fun checkUpdates(@Query("version") version: String?, @Query("platform") platform: String?): Call<CheckUpdatesResponse>

    @POST("app/logs")
    fun sendLog(@Body logsModel: LogsModel): Call<Void>

    @POST("app/user/request-change-password")
    fun requestChangePassword(@Body email: RequestChangePasswordModel): Call<Void>

    companion object {
        // Entries are relative paths with no leading slash, in the same form as the annotation
        // values above.
        val publicUrls =  arrayOf(
            "app/user/login",
            "app/user/request-change-password",
            "app/user/change-password"
        )
    }
}
