/*
 * Loads ride details and map directions for the ride screen, each into its own LiveData of
 * ScreenState. Each request launches a coroutine in viewModelScope that calls the use case inside
 * the execute helper on that LiveData. A non-null result is posted as ScreenState.Data.
 */
package com.peltefen.drivers.framework.ui.inService.myRide

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.peltefen.drivers.domain.inService.RideIdResponse
import com.peltefen.drivers.domain.usecases.inService.InServiceUseCase
import com.peltefen.drivers.framework.ui.common.base.BaseViewModel
import com.peltefen.drivers.framework.ui.common.base.ScreenState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MyRideViewModel(
    private val inServiceUseCase: InServiceUseCase
) : BaseViewModel() {

    private val _rideId = MutableLiveData<ScreenState<RideIdResponse>>()
    val rideId: LiveData<ScreenState<RideIdResponse>> get() = _rideId

    private val _mapsDirections = MutableLiveData<ScreenState<String>>()
    val mapsDirections: LiveData<ScreenState<String>> get() = _mapsDirections

    fun requestRideId(rideId: Int, mapImageWidth: Int, mapImageHeight: Int): Job {

        return viewModelScope.launch {
            // A ride id of 0 returns before any request, so rideId emits nothing and observers
            // keep their previous state.
            if (rideId == 0) return@launch

            _rideId.execute {
                // The request path joins the constant and the id, so 42 gives "app/ride/42". A
                // null result posts no Data value.
                inServiceUseCase.requestRideId(URL_REQUEST_RIDE_ID + rideId, mapImageHeight, mapImageWidth)
                    ?.let { _rideId.value = ScreenState.Data(it) }
            }
        }
    }

    fun getMapsDirections(origin: String, destination: String): Job {
        return viewModelScope.launch {
            _mapsDirections.execute {
                inServiceUseCase.getMapsDirections(origin, destination)
                    ?.let { _mapsDirections.value = ScreenState.Data(it) }
            }
        }
    }

    companion object {
        private const val URL_REQUEST_RIDE_ID = "app/ride/"
    }
}
