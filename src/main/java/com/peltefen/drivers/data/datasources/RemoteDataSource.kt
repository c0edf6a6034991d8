/*
 * Wraps the app's REST endpoints for rides, offers, configuration, GDPR, logout, update checks,
 * directions, dispatch actions and reviews, and copies each reply or error to a remote log. Most
 * methods pass a Retrofit call to the inherited safeApiCall, along with errorHandler and two
 * callbacks: one for a reply and one for an error. Both callbacks hand an endpoint tag and either
 * the reply's JSON or the error message to sendLog. Calls use privateRestClient, except login,
 * update checks and log upload, which use publicRestClient.
 */
package com.peltefen.drivers.data.datasources

import com.peltefen.drivers.data.PreferenceManager
import com.peltefen.drivers.data.api.manageException.ErrorHandler
import com.peltefen.drivers.data.base.BaseRemoteDataSource
import com.peltefen.drivers.data.dto.ConfigResponseDto
import com.peltefen.drivers.data.dto.DeviceIdRequestDto
import com.peltefen.drivers.data.dto.NewRideOfferResponseDto
import com.peltefen.drivers.data.dto.ResponseGetDirectionsDto
import com.peltefen.drivers.data.dto.RideUpComingResponseDto
import com.peltefen.drivers.data.repositories.RestConnection
import com.peltefen.drivers.domain.inService.DispatchActionModel
import com.peltefen.drivers.domain.inService.DispatchActionModelResponse
import com.peltefen.drivers.domain.inService.RideIdResponse
import com.peltefen.drivers.domain.inService.ServiceReviewModel
import com.peltefen.drivers.domain.login.AuthModel
import com.peltefen.drivers.domain.login.AuthModelResponse
import com.peltefen.drivers.domain.login.CheckUpdatesResponse
import com.peltefen.drivers.domain.login.GdprLoginResponse
import com.peltefen.drivers.domain.logs.LogsModel
import com.peltefen.drivers.framework.ui.common.utils.DateUtils
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import retrofit2.Call

/**
 * preferenceManager is read only in sendLog, to stamp each log entry.
 */
class RemoteDataSource(
    private val restConnection: RestConnection,
    private val preferenceManager: PreferenceManager,
    private val errorHandler: ErrorHandler
) : BaseRemoteDataSource() {

    /**
     * The reply is logged as Gson JSON, so a null body is logged as the text "null". A missing
     * error message is logged as an empty string.
     */
    suspend fun requestUpComing(): List<RideUpComingResponseDto>? =
        safeApiCall(
            errorHandlerImp = errorHandler,
            call = {
                restConnection.privateRestClient?.requestUpComing()
            },
            saveResponse = {
                sendLog("app/ride/upcoming", Gson().toJson(it))
            },

            saveError = {
                sendLog("app/ride/upcoming", it.message ?: "")
            }
        )

    /**
     * Returns true once safeApiCall has run saveResponse, which it does for any 2xx reply. Both
     * outcomes are logged under app/user/device-id.
     */
    suspend fun requestDeviceId(deviceIdModel: DeviceIdRequestDto): Boolean {
        // BooleanRef starts with element false and is handed to both callbacks, so the result
        // stays false unless one of them sets it.
        val isOkay = Ref.BooleanRef()
        safeApiCall(
            errorHandlerImp = errorHandler,
            call = {
                restConnection.privateRestClient?.requestDeviceId(deviceIdModel)
            },
            saveResponse = {
                requestDeviceIdSuccess(it, isOkay)
            },

            saveError = {
                requestDeviceIdFailure(it, isOkay)
            }
        )
        // Read only after safeApiCall has returned, so anything a callback stored by then is seen.
        return isOkay.element
    }

    /**
     * Same pattern as requestUpComing, logged under app/config.
     */
    suspend fun requestConfig(): ConfigResponseDto? =
        safeApiCall(
            errorHandlerImp = errorHandler,
            call = {
                restConnection.privateRestClient?.requestConfig()
            },
            saveResponse = {
                sendLog("app/config", Gson().toJson(it))
            },

            saveError = {
                sendLog("app/config", it.message ?: "")
            }
        )

    /**
     * The whole offer list is serialised into the log entry, so log size grows with the number of
     * offers.
     */
    suspend fun requestRideOffer(): List<NewRideOfferResponseDto>? =
        safeApiCall(
            errorHandlerImp = errorHandler,
            call = {
                restConnection.privateRestClient?.requestRideOffer()
            },
            saveResponse = {
                sendLog("app/ride/offer", Gson().toJson(it))
            },

            saveError = {
                sendLog("app/ride/offer", it.message ?: "")
            }
        )

    /**
     * Not wrapped by safeApiCall, so errorHandler and sendLog never see a login. The Call comes
     * back unexecuted, and the caller must run it. The result is null when publicRestClient is
     * null.
     */
    fun doLogin(authModel: AuthModel): Call<AuthModelResponse>? {
        return restConnection.publicRestClient?.doLogin(authModel)
    }

    /**
     * Only a non-null reply is swapped for the censored copy. A null reply is logged as "null".
     */
    suspend fun requestAcceptGdpr(): GdprLoginResponse? =
        safeApiCall(
            errorHandlerImp = errorHandler,
            call = {
                restConnection.privateRestClient?.requestAcceptGdpr()
            },
            saveResponse = {
                // The new bearer is censored before it is logged.
                sendLog("app/user/accept-gdpr", Gson().toJson(it?.let { GdprLoginResponse(bearer = "Censored") }))
            },

            saveError = {
                sendLog("app/user/accept-gdpr", it.message ?: "")
            }
        )

    /**
     * With a Void body, the log holds only Gson's form of the reply. The caller learns the outcome
     * only from what safeApiCall returns.
     */
    suspend fun requestLogout(): Void? =
        safeApiCall(
            errorHandlerImp = errorHandler,
            call = {
                restConnection.privateRestClient?.doLogout()
            },
            saveResponse = {
                sendLog("app/user/logout", Gson().toJson(it))
            },

            saveError = {
                sendLog("app/user/logout", it.message ?: "")
            }
        )

    /**
     * The platform argument is fixed to "android", so only the version string varies. The request
     * goes through publicRestClient.
     */
    suspend fun checkUpdates(version: String): CheckUpdatesResponse? =
        safeApiCall(
            errorHandlerImp = errorHandler,
            call = {
                restConnection.publicRestClient?.checkUpdates(version, "android")
            },
            saveResponse = {
                sendLog("app/check-updates", Gson().toJson(it))
            },

            saveError = {
                sendLog("app/check-updates", it.message ?: "")
            }
        )

    /**
     * The client receives width before height, the reverse of this method's parameter order.
     */
    suspend fun requestRideId(
        url: String,
        mapImageHeight: Int, mapImageWidth: Int
    ): RideIdResponse? =
        safeApiCall(
            errorHandlerImp = errorHandler,
            call = {
                restConnection.privateRestClient?.requestRideId(
                    url,
                    mapImageWidth,
                    mapImageHeight
                )
            },
            saveResponse = {
                sendLog("app/ride/id", Gson().toJson(it))
            },
            saveError = {
                sendLog("app/ride/id", it.message ?: "")
            }
        )

    /**
     * Logged under the bare tag "Maps" rather than an app/ path. Origin and destination are passed
     * as named arguments.
     */
    suspend fun getMapsDirections(origin: String, destination: String): ResponseGetDirectionsDto? =
        safeApiCall(
            errorHandlerImp = errorHandler,
            call = {
                restConnection.privateRestClient?.getMapsDirections(
                    origin = origin,
                    destination = destination,
                    key = "YOUR_GOOGLE_MAPS_API_KEY"
                )
            },
            saveResponse = {
                sendLog("Maps", Gson().toJson(it))
            },
            saveError = {
                sendLog("Maps", it.message ?: "")
            }
        )

    /**
     * The url doubles as the log tag, so dispatch entries are keyed by the ride url passed in
     * rather than by a fixed path.
     */
    suspend fun requestDispatchAction(
        url: String,
        dispatchActionModel: DispatchActionModel
    ): DispatchActionModelResponse? =
        safeApiCall(
            errorHandlerImp = errorHandler,
            call = {
                restConnection.privateRestClient?.requestDispatchAction(
                    urlRideId = url,
                    actionModel = dispatchActionModel
                )
            },
            saveResponse = {
                sendLog(url, Gson().toJson(it))
            },
            saveError = {
                sendLog(url, it.message ?: "")
            }
        )

    /**
     * Logged under the review url, as in requestDispatchAction.
     */
    suspend fun requestServiceReview(url: String): ServiceReviewModel? =
        safeApiCall(
            errorHandlerImp = errorHandler,
            call = {
                restConnection.privateRestClient?.requestServiceReview(url)
            },
            saveResponse = {
                sendLog(url, Gson().toJson(it))
            },
            saveError = {
                sendLog(url, it.message ?: "")
            }
        )

    /**
     * Like doLogin, the Call is returned unexecuted, with no logging or errorHandler involvement.
     * It is null when privateRestClient is null.
     */
    fun requestEndServiceReview(url: String): Call<Void>? {
        return restConnection.privateRestClient?.requestEndServiceReview(url)
    }

    /**
     * Confirming an offer is logged under the offer url. A Void body is logged as "null".
     */
    suspend fun requestConfirmOffer(url: String): Void? =
        safeApiCall(
            errorHandlerImp = errorHandler,
            call = {
                restConnection.privateRestClient?.requestConfirmOffer(url)
            },
            saveResponse = {
                sendLog(url, Gson().toJson(it))
            },
            saveError = {
                sendLog(url, it.message ?: "")
            }
        )

    /**
     * Mirrors requestConfirmOffer, for the ignore endpoint.
     */
    suspend fun requestIgnoreOffer(url: String): Void? =
        safeApiCall(
            errorHandlerImp = errorHandler,
            call = {
                restConnection.privateRestClient?.requestIgnoreOffer(url)
            },
            saveResponse = {
                sendLog(url, Gson().toJson(it))
            },
            saveError = {
                sendLog(url, it.message ?: "")
            }
        )


    // Fire-and-forget: the log is sent on the IO dispatcher without waiting for it.
    internal suspend fun sendLog(endpoint: String, json: String) {
        // Each call builds a new CoroutineScope tied to no lifecycle. sendLog therefore returns at
        // once, and nothing here can cancel or await the upload.
        CoroutineScope(Dispatchers.IO).launch {
            // The entry holds, in order: the current ISO timestamp, the stored oneSignalId, the
            // endpoint tag, an empty string and the JSON or message text.
            val model = LogsModel(
                DateUtils.getIsoDate(),
                preferenceManager.oneSignalId,
                endpoint,
                "", json
            )
            // publicRestClient may be null, in which case no upload is attempted.
            try {
                restConnection.publicRestClient?.sendLogV1(model)
            } catch (e: Exception) {
                // Exceptions from sendLogV1 are only printed, so a failed upload never reaches
                // safeApiCall or the API caller.
                e.printStackTrace()
            }

        }
    }
}
