/*
 * Drives the in-service ride screen by asking a use case for ride details, the service review, the
 * end of the review, dispatch actions and map directions, and by publishing each result through
 * its own LiveData. Each request runs in viewModelScope. Most results go through the BaseViewModel
 * execute helper and are set as ScreenState.Data when the use case returns non-null. The
 * end-of-review flow uses a callback instead: it toggles a spinner, logs the outcome and sets
 * flags that are kept in SavedStateHandle.
 */
package com.peltefen.drivers.framework.ui.inService

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.peltefen.drivers.domain.inService.DispatchActionModel
import com.peltefen.drivers.domain.inService.DispatchActionModelResponse
import com.peltefen.drivers.domain.inService.RideIdResponse
import com.peltefen.drivers.domain.inService.ServiceReviewModel
import com.peltefen.drivers.domain.logs.LogsModel
import com.peltefen.drivers.domain.usecases.inService.InServiceUseCase
import com.peltefen.drivers.domain.usecases.logs.LogsUseCase
import com.peltefen.drivers.framework.ui.common.base.BaseViewModel
import com.peltefen.drivers.framework.ui.common.base.ScreenState
import com.peltefen.drivers.framework.ui.common.utils.DateUtils
import com.google.gson.Gson

import kotlinx.coroutines.launch

class InServiceViewModel(
    savedStateHandle: SavedStateHandle,
    private val inServiceUseCase: InServiceUseCase,
    private val logsUseCase: LogsUseCase,
    private val deviceId: String
) : BaseViewModel() {

    /**
     * Backed by SavedStateHandle with an empty-string default, so the value is kept in the saved
     * state and not only in memory.
     */
    private val _failCode =
        savedStateHandle.getLiveData("FAIL_CODE_KEY", "")
    val failCode: LiveData<String>
        get() = _failCode

    private val _failExtraCode =
        savedStateHandle.getLiveData(InServiceActivity.FAIL_EXTRA_CODE_KEY, "")
    val failExtraCode: LiveData<String>
        get() = _failExtraCode

    /**
     * Plain MutableLiveData, unlike the saved-state fields, so after recreation it stays empty
     * until a new request sets it.
     */
    private val _serviceReviewUrl = MutableLiveData<ScreenState<ServiceReviewModel>>()
    val serviceReviewUrl: LiveData<ScreenState<ServiceReviewModel>>
        get() = _serviceReviewUrl

    private val _endServiceReview =
        savedStateHandle.getLiveData(InServiceActivity.END_SERVICE_REVIEW_URL_KEY, false)
    val endServiceReview: LiveData<Boolean>
        get() = _endServiceReview

    private val _timeoutCode =
        savedStateHandle.getLiveData(InServiceActivity.TIMEOUT_CODE_KEY, false)
    val timeoutCode: LiveData<Boolean>
        get() = _timeoutCode

    /**
     * Set to true when the end-of-review request starts, and set back to false in its callback on
     * both success and error.
     */
    private val _spinnerVisibility =
            savedStateHandle.getLiveData("SPINNER_VISIBILITY_KEY", false)
    val spinnerVisibility: LiveData<Boolean>
            get() = _spinnerVisibility

    private val _rideId = MutableLiveData<ScreenState<RideIdResponse>>()
    val rideId: LiveData<ScreenState<RideIdResponse>>
        get() = _rideId

    private val _dispatchActionResponse = MutableLiveData<ScreenState<DispatchActionModelResponse>>()
    val dispatchActionResponse: LiveData<ScreenState<DispatchActionModelResponse>>
        get() = _dispatchActionResponse

    private val _mapsDirections = MutableLiveData<ScreenState<String>>()
    val mapsDirections: LiveData<ScreenState<String>>
        get() = _mapsDirections

    /**
     * For rideId 42 the path is "app/ride/42/service-review". If the use case returns null, this
     * block sets no Data value.
     */
    fun requestServiceReview(rideId: Int) = viewModelScope.launch {
        _serviceReviewUrl.execute {
            inServiceUseCase.requestServiceReview(
                "$URL_REQUEST_RIDE_ID$rideId$URL_REQUEST_SERVICE_REVIEW"
            )?.let {
                _serviceReviewUrl.value = ScreenState.Data(valor = it)
            }
        }
    }

    fun requestEndServiceReview(rideId: Int) {
        viewModelScope.launch {
            _spinnerVisibility.value = true
            inServiceUseCase.requestEndServiceReview(
                "$URL_REQUEST_RIDE_ID$rideId$URL_REQUEST_END_SERVICE_REVIEW"
            ) { isError, errorData ->
                _spinnerVisibility.value = false
                // Built on every callback, whether it succeeds or fails, from the ISO date, the
                // device id, the request path, an empty field and errorData serialised to JSON.
                val logModel = LogsModel(
                    DateUtils.getIsoDate(),
                    deviceId,
                    "$URL_REQUEST_RIDE_ID$rideId$URL_REQUEST_END_SERVICE_REVIEW",
                    "",
                    Gson().toJson(errorData)
                )
                // The callback is not suspending, so the log is sent from its own coroutine
                viewModelScope.launch {
                    logsUseCase.sendLog(logModel)
                }
                // isError picks the outcome. On error, failExtraCode gets errorData, or "" when it
                // is null. Otherwise endServiceReview becomes true. Both are kept in saved state.
                if (isError) {
                    _failExtraCode.value = errorData ?: ""
                } else {
                    _endServiceReview.value = true
                }
            }
        }
    }

    /**
     * Sends dispatchActionModel to "app/ride/<id>/dispatch-action" and publishes the response only
     * when it is non-null.
     */
    fun requestDispatchAction(rideId: Int, dispatchActionModel: DispatchActionModel) = viewModelScope.launch {
        _dispatchActionResponse.execute {
            inServiceUseCase.requestDispatchAction(
                "$URL_REQUEST_RIDE_ID$rideId$URL_REQUEST_DISPATCH_ACTION",
                dispatchActionModel
            )?.let { dispatchActionModelResponse ->
                _dispatchActionResponse.value = ScreenState.Data(dispatchActionModelResponse)
            }
        }
    }

    fun requestRideId(rideId: Int, mapImageWidth: Int, mapImageHeight: Int) = viewModelScope.launch {
        // A rideId of 0 sends no request and leaves rideId unchanged. Otherwise the path has no
        // suffix, e.g. "app/ride/42".
        if (rideId != 0) {
            _rideId.execute {
                inServiceUseCase.requestRideId(
                    "$URL_REQUEST_RIDE_ID$rideId",
                    mapImageHeight, mapImageWidth
                )?.let { rideIdResponse ->
                    _rideId.value = ScreenState.Data(rideIdResponse)
                }
            }
        }
    }

    /**
     * Origin and destination go straight to the use case with no ride path, and the returned
     * String is published as it is.
     */
    fun getMapsDirections(origin: String, destination: String) = viewModelScope.launch {
        _mapsDirections.execute {
            inServiceUseCase.getMapsDirections(origin, destination)?.let {
                _mapsDirections.value = ScreenState.Data(it)
            }
        }
    }

    companion object {
        private const val URL_REQUEST_SERVICE_REVIEW = "/service-review"
        private const val URL_REQUEST_END_SERVICE_REVIEW = "/end-service-review"
        /**
         * Prefix shared by every ride request. The suffixes start with a slash, so the id sits
         * between prefix and suffix.
         */
        private const val URL_REQUEST_RIDE_ID = "app/ride/"
        private const val URL_REQUEST_DISPATCH_ACTION = "/dispatch-action"
        private const val TIMEOUT = "TIMEOUT"
    }
}
