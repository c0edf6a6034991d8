/*
 * Builds InServiceViewModel instances bound to a SavedStateRegistryOwner, passing the restored
 * SavedStateHandle along with the use cases and device id captured at construction.
 */
package com.peltefen.drivers.framework.ui.inService

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.peltefen.drivers.domain.usecases.inService.InServiceUseCase
import com.peltefen.drivers.domain.usecases.logs.LogsUseCase

class InServiceViewModelFactory (
    owner: SavedStateRegistryOwner,
    private val inServiceUseCase: InServiceUseCase,
    private val logsUseCase: LogsUseCase,
    private val deviceId: String,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * The key and modelClass are ignored, and every call yields a new InServiceViewModel cast to
     * T.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {

        @Suppress("UNCHECKED_CAST")
        return InServiceViewModel(
            handle,
            inServiceUseCase,
            logsUseCase,
            deviceId
        ) as T
    }
}
