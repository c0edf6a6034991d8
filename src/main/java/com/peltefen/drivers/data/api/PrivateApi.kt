/*
 * Declares the Retrofit endpoints for driver ride offers, upcoming rides, config, ride details and
 * dispatch actions, service reviews, location updates, logout, device ID registration and GDPR
 * acceptance. Most methods suspend and return a Response, so the caller checks the status itself,
 * as safeApiCall does. Three methods return a Call instead, which the caller must execute or
 * enqueue. Methods with @Url and no path in their annotation take the whole target address from
 * the caller for each request.
 */
package com.peltefen.drivers.data.api

import com.peltefen.drivers.data.dto.ConfigResponseDto
import com.peltefen.drivers.data.dto.DeviceIdRequestDto
import com.peltefen.drivers.data.dto.NewRideOfferResponseDto
import com.peltefen.drivers.data.dto.ResponseGetDirectionsDto
import com.peltefen.drivers.data.dto.RideUpComingResponseDto
import com.peltefen.drivers.domain.GeolocationRequest
import com.peltefen.drivers.domain.inService.DispatchActionModel
import com.peltefen.drivers.domain.inService.DispatchActionModelResponse
import com.peltefen.drivers.domain.inService.RideIdResponse
import com.peltefen.drivers.domain.inService.ServiceReviewModel
import com.peltefen.drivers.domain.login.GdprLoginResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface PrivateApi {

    @GET("app/ride/offer")
    suspend fun requestRideOffer(
    ): Response<List<NewRideOfferResponseDto>>

    @GET("app/ride/upcoming")
    suspend fun requestUpComing(
    ): Response<List<RideUpComingResponseDto>>

    @GET("app/config")
    suspend fun requestConfig(): Response<ConfigResponseDto>

    /**
     * The caller supplies the ride's URL, which Retrofit resolves against the base URL if it is
     * relative. The image width and height are added to it as query parameters.
     */
    @GET
    suspend fun requestRideId(
        @retrofit2.http.Url urlRideId: String,
        @Query("mapImageWidth") mapImageWidth: Int,
        @Query("mapImageHeight") mapImageHeight: Int,
    ): Response<RideIdResponse>

    /**
     * Response<Void> reports success only through the status code, and body() is null.
     */
    @POST
    suspend fun requestConfirmOffer(
        @retrofit2.http.Url urlRideId: String,
    ): Response<Void>

    @POST
    suspend fun requestIgnoreOffer(
        @retrofit2.http.Url urlRideId: String,
    ): Response<Void>

    /**
     * Returns a Call rather than suspending, so it can run outside a coroutine.
     */
    @PUT("app/driver/geolocation")
    fun requestGeolocation(
        @Body geolocationRequest: GeolocationRequest,
    ): Call<Void>

    /**
     * This absolute URL overrides the base URL. The fixed mode and units parameters are kept, and
     * origin, destination and key are appended on each call.
     */
    @GET("https://maps.googleapis.com/maps/api/directions/json?mode=driving&units=metric")
    suspend fun getMapsDirections(
        @Query("origin") origin: String,
        @Query("destination") destination: String,
        @Query("key") key: String,
    ): Response<ResponseGetDirectionsDto>

    @POST
    suspend fun requestDispatchAction(
        @retrofit2.http.Url urlRideId: String,
        @Body actionModel: DispatchActionModel,
    ): Response<DispatchActionModelResponse>

    @POST
    suspend fun requestServiceReview(
        @retrofit2.http.Url urlServiceReview: String,
    ): Response<ServiceReviewModel>

    @POST
    fun requestEndServiceReview(
        @retrofit2.http.Url urlEndServiceReview: String,
    ): Call<Void>

    @POST("app/user/logout")
    suspend fun doLogout(): Response<Void>

    @POST("app/user/device-id")
    suspend fun requestDeviceId(
        @Body deviceIdModel: DeviceIdRequestDto,
    ): Response<Void>

    @POST("app/user/accept-gdpr")
    suspend fun requestAcceptGdpr(): Response<GdprLoginResponse>
}
