/*
 * Declares the Retrofit endpoints used during a logged-in driver session, covering the account,
 * dashboard data and actions on single rides. Each method only builds a Call, so nothing is sent
 * until the caller executes or enqueues it. A Void type means the response body is ignored.
 * Methods with an empty verb annotation take their whole address from the @Url argument, which the
 * caller builds for each ride.
 */
package com.peltefen.drivers.data.datasources

import com.peltefen.drivers.domain.GeolocationRequest
import com.peltefen.drivers.domain.dashboard.DeviceIdModel
import com.peltefen.drivers.domain.dashboard.RideUpComingResponse
import com.peltefen.drivers.domain.dashboard.configResponse.ConfigResponse
import com.peltefen.drivers.domain.dashboard.newRideOffer.NewRideOfferResponse
import com.peltefen.drivers.domain.inService.DispatchActionModel
import com.peltefen.drivers.domain.inService.DispatchActionModelResponse
import com.peltefen.drivers.domain.inService.RideIdResponse
import com.peltefen.drivers.domain.inService.ServiceReviewModel
import com.peltefen.drivers.domain.login.GdprLoginResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

interface PrivateRemoteDataSource {
    @POST("app/user/logout")
    fun doLogout(): Call<Void>

    @PUT("app/driver/geolocation")
    fun requestGeolocation(@Body geolocationRequest: GeolocationRequest): Call<Void>

    @GET("app/ride/upcoming")
    fun requestUpComing(): Call<List<RideUpComingResponse>>

    @POST("app/user/device-id")
    fun requestDeviceId(@Body deviceIdModel: DeviceIdModel): Call<Void>

    @GET("app/ride/offer")
    fun requestRideOffer(): Call<List<NewRideOfferResponse>>

    @GET("app/config")
    fun requestConfig(): Call<ConfigResponse>

    @POST("app/user/accept-gdpr")
    fun requestAcceptGdpr(): Call<GdprLoginResponse>

    /**
     * Retrofit resolves urlRideId against the base URL and appends the two sizes as the
     * mapImageWidth and mapImageHeight query parameters.
     */
    @GET()
    fun requestRideId(@Url urlRideId: String, @Query("mapImageWidth") mapImageWidth: Int, @Query("mapImageHeight") mapImageHeight: Int): Call<RideIdResponse>

    @POST()
    fun requestConfirmOffer(@Url urlRideId: String): Call<Void>

    @POST()
    fun requestIgnoreOffer(@Url urlRideId: String): Call<Void>

    /**
     * The action model is serialised as the request body, and the reply is parsed into
     * DispatchActionModelResponse.
     */
    @POST()
    fun requestDispatchAction(@Url urlRideId: String, @Body actionModel: DispatchActionModel): Call<DispatchActionModelResponse>

    @POST()
    fun requestServiceReview(@Url urlServiceReview: String): Call<ServiceReviewModel>

    @POST()
    fun requestEndServiceReview(@Url urlEndServiceReview: String): Call<Void>
}
