/*
 * Backs the new-ride offer screen with two button flags, saved under NewRideActivity keys, and two
 * result LiveData for confirming or ignoring a ride offer. Each request method builds a relative
 * path from the ride id, calls the matching use case inside execute and then posts Data(true). The
 * flags and the requests are independent: raising a flag sends nothing, and the view decides when
 * to call the request methods.
 */
package com.peltefen.drivers.framework.ui.newRide

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.peltefen.drivers.domain.usecases.newRide.NewRideUseCase
import com.peltefen.drivers.framework.ui.common.base.BaseViewModel
import com.peltefen.drivers.framework.ui.common.base.ScreenState
import kotlinx.coroutines.launch

class NewRideViewModel(
    savedStateHandle: SavedStateHandle,
    private val newRideUseCase: NewRideUseCase,
) : BaseViewModel(){
    private val _confirm: MutableLiveData<Boolean> = savedStateHandle.getLiveData(NewRideActivity.CONFIRM_KEY, false)
    val confirm: LiveData<Boolean> get() = _confirm

    private val _notInterested: MutableLiveData<Boolean> = savedStateHandle.getLiveData(NewRideActivity.NOT_INTERESTED_KEY, false)
    val notInterested: LiveData<Boolean> get() = _notInterested

    /**
     * Neither response LiveData is saved in the SavedStateHandle, so both results are lost when
     * the state is restored.
     */
    private val _responseConfirmOffer: MutableLiveData<ScreenState<Boolean>> = MutableLiveData()
    val responseConfirmOffer: LiveData<ScreenState<Boolean>> get() = _responseConfirmOffer

    private val _responseIgnoreOffer: MutableLiveData<ScreenState<Boolean>> = MutableLiveData()
    val responseIgnoreOffer: LiveData<ScreenState<Boolean>> get() = _responseIgnoreOffer

    /**
     * For rideId 42 the path is "app/ride/42/confirm-offer"; Data(true) is set only after the use
     * case call returns without throwing.
     */
    fun requestConfirmOffer(rideId: Int) = viewModelScope.launch {
        _responseConfirmOffer.execute {
            newRideUseCase.requestConfirmOffer(URL_REQUEST + rideId + URL_REQUEST_CONFIRM_OFFER)
            _responseConfirmOffer.value = ScreenState.Data(true)
        }
    }

    /**
     * Same pattern as the confirm request, for example rideId 7 gives "app/ride/7/ignore-offer".
     */
    fun requestIgnoreOffer(rideId: Int) = viewModelScope.launch {
        _responseIgnoreOffer.execute {
            newRideUseCase.requestIgnoreOffer(URL_REQUEST + rideId + URL_REQUEST_IGNORE_OFFER)
            _responseIgnoreOffer.value = ScreenState.Data(true)
        }
    }

    /**
     * Nothing in this class sets the flag back to false, so it stays true in the saved state.
     */
    fun confirm() {
        _confirm.value = true
    }

    fun notInterested() {
        _notInterested.value = true
    }

    /**
     * The ride id is placed between the prefix and one of the suffixes to form a relative request
     * path.
     */
    companion object {
        private const val URL_REQUEST = "app/ride/"
        private const val URL_REQUEST_CONFIRM_OFFER = "/confirm-offer"
        private const val URL_REQUEST_IGNORE_OFFER = "/ignore-offer"
    }
}
