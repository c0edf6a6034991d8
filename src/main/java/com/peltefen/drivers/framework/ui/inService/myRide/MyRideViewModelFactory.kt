/*
 * Builds MyRideViewModel through the saved-state factory, handing it the use case given here. The
 * key, the SavedStateHandle and the default arguments are not passed on to the view model.
 */
package com.peltefen.drivers.framework.ui.inService.myRide

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.peltefen.drivers.domain.usecases.inService.InServiceUseCase

class MyRideViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val inServiceUseCase: InServiceUseCase,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // create ignores modelClass and always returns MyRideViewModel. The unchecked cast holds
        // only when that is the requested class.
        return MyRideViewModel(
            inServiceUseCase
        ) as T
    }
}
