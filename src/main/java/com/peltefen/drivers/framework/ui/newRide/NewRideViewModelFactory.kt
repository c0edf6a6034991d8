/*
 * Builds NewRideViewModel with a SavedStateHandle from the owner's registry and the given use
 * case. The null default arguments mean the handle starts empty unless there is restored state.
 * modelClass is not checked: T always receives a NewRideViewModel.
 */
package com.peltefen.drivers.framework.ui.newRide

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.peltefen.drivers.domain.usecases.newRide.NewRideUseCase

class NewRideViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val newRideUseCase: NewRideUseCase
) : AbstractSavedStateViewModelFactory(owner, null) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T = NewRideViewModel(handle, newRideUseCase) as T
}
