/*
 * Exposes the dashboard's remote data to the UI as LiveData. Each request method launches a
 * coroutine in viewModelScope and runs a use case inside the `execute` helper on its private
 * MutableLiveData. It then publishes the result, wrapped in ScreenState.Data, through the matching
 * read-only LiveData. The calls share no state and need no order among themselves. The in-service
 * navigation flag lives in the SavedStateHandle, not in a plain MutableLiveData.
 */
package com.peltefen.drivers.framework.ui.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.peltefen.drivers.domain.models.DeviceIdRequest
import com.peltefen.drivers.domain.models.RideUpComingResponse
import com.peltefen.drivers.domain.models.configResponse.ConfigResponse
import com.peltefen.drivers.domain.models.newRideOffer.NewRideOfferResponse
import com.peltefen.drivers.domain.usecases.dashboard.DashboardUseCase
import com.peltefen.drivers.domain.usecases.login.RequestLogout
import com.peltefen.drivers.framework.ui.common.base.BaseViewModel
import com.peltefen.drivers.framework.ui.common.base.ScreenState
import kotlinx.coroutines.launch

class DashboardViewModel(
  savedStateHandle: SavedStateHandle,
  private val requestLogout: RequestLogout,
  private val dashboardUseCase: DashboardUseCase
) : BaseViewModel() {

  private val _logout: MutableLiveData<ScreenState<Boolean>> = MutableLiveData()
  val logout: LiveData<ScreenState<Boolean>> = _logout

  /**
   * Backed by SavedStateHandle under GO_TO_IN_SERVICE_ACTIVITY_KEY with default false, so a true
   * value is restored with the saved state. Nothing in this class sets it back to false.
   */
  private val _goToInServiceActivity: MutableLiveData<Boolean> =
    savedStateHandle.getLiveData(DashboardActivity.GO_TO_IN_SERVICE_ACTIVITY_KEY, false)
  val goToInServiceActivity: LiveData<Boolean> = _goToInServiceActivity

  private val _upComingScreenState: MutableLiveData<ScreenState<List<RideUpComingResponse>>> =
    MutableLiveData()

  val upComingScreenState: LiveData<ScreenState<List<RideUpComingResponse>>> =
    _upComingScreenState

  private val _deviceId: MutableLiveData<ScreenState<String>> = MutableLiveData()
  val deviceId: LiveData<ScreenState<String>> = _deviceId

  private val _configResponse: MutableLiveData<ScreenState<ConfigResponse>> = MutableLiveData()
  val configResponse: LiveData<ScreenState<ConfigResponse>> = _configResponse

  private val _rideOfferResponse: MutableLiveData<ScreenState<List<NewRideOfferResponse>>> =
    MutableLiveData()
  val rideOfferResponse: LiveData<ScreenState<List<NewRideOfferResponse>>> = _rideOfferResponse

  fun goToInServiceActivity() {
    _goToInServiceActivity.value = true
  }

  /**
   * Returns the launched Job, as do the other request methods.
   */
  fun requestDeviceId(deviceId: String) = viewModelScope.launch {
    _deviceId.execute {
      val result =
        dashboardUseCase.requestDeviceId.invoke(DeviceIdRequest(deviceId))
      // Emits the device id that was passed in, not a value from the server. When the use case
      // returns false, this block emits no Data.
      if (result) _deviceId.value = ScreenState.Data(deviceId)
    }
  }

  fun requestConfig() = viewModelScope.launch {
    _configResponse.execute {
      val result = dashboardUseCase.requestConfig.invoke()
      _configResponse.value = ScreenState.Data(result)
    }
  }

  fun requestUpComing() = viewModelScope.launch {
    _upComingScreenState.execute {
      val result = dashboardUseCase.requestUpComing.invoke()
      _upComingScreenState.value = ScreenState.Data(result)
    }
  }

  fun requestRideOffer() = viewModelScope.launch {
    _rideOfferResponse.execute {
      val result = dashboardUseCase.requestRideOffer.invoke()
      _rideOfferResponse.value = ScreenState.Data(result)
    }
  }

  /**
   * The constructor property `requestLogout` is what gets invoked inside this function of the same
   * name.
   */
  fun requestLogout() = viewModelScope.launch {
    _logout.execute {
      val result = requestLogout.invoke()
      _logout.value = ScreenState.Data(result)
    }
  }
}
