package com.peltefen.drivers.framework.ui.inService.itinerary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.peltefen.drivers.framework.ui.inService.itinerary.ItineraryActivity.Companion.CAN_GO_BACK_KEY
import com.peltefen.drivers.framework.ui.inService.itinerary.ItineraryActivity.Companion.CAN_GO_MAPS_KEY

class ItineraryViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * Both flags are kept in SavedStateHandle under the activity's key constants, defaulting to
     * false. Each tap sets its flag true for the observer and back to false, so a recreation
     * delivers no stale tap.
     */
    private val _canGoBack: MutableLiveData<Boolean> = savedStateHandle.getLiveData(CAN_GO_BACK_KEY, false)
    val canGoBack: LiveData<Boolean> get() = _canGoBack // read-only public LiveData

    private val _canGoMaps: MutableLiveData<Boolean> = savedStateHandle.getLiveData(CAN_GO_MAPS_KEY, false)
    val canGoMaps: LiveData<Boolean> get() = _canGoMaps // read-only public LiveData

    fun goBack() {
        _canGoBack.value = true
        _canGoBack.value = false
    }
    fun goMaps() {
        _canGoMaps.value = true
        _canGoMaps.value = false
    }

}
