/*
 * Creates ChangePasswordViewModel instances, giving each the SavedStateHandle that
 * AbstractSavedStateViewModelFactory provides for the owner, plus the use cases and device id held
 * by this factory. Every view model built by one factory instance therefore shares the same
 * dependencies.
 */
package com.peltefen.drivers.framework.ui.changePassword

import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import com.peltefen.drivers.domain.usecases.changePassword.ChangePasswordUseCase
import com.peltefen.drivers.domain.usecases.logs.LogsUseCase

class ChangePasswordViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val changePasswordUseCase: ChangePasswordUseCase,
    private val logsUseCase: LogsUseCase,
    private val deviceId: String,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // modelClass is not checked: whatever type is requested, a ChangePasswordViewModel is
        // built and cast to T.
        return ChangePasswordViewModel(
            savedStateHandle = handle,
            changePasswordUseCase = changePasswordUseCase,
            logsUseCase = logsUseCase,
            deviceId = deviceId
        ) as T
    }
}
