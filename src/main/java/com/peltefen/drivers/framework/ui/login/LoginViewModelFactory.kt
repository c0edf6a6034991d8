/*
 * Builds LoginViewModel with the SavedStateHandle that AbstractSavedStateViewModelFactory creates
 * for the owner, seeded from defaultArgs, plus the use cases and deviceId passed in. create
 * ignores key and modelClass and always returns a LoginViewModel, cast to T without a check.
 */
package com.peltefen.drivers.framework.ui.login

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.peltefen.drivers.domain.usecases.login.LoginUserUseCase
import com.peltefen.drivers.domain.usecases.logs.LogsUseCase

class LoginViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val loginUserUseCase: LoginUserUseCase,
    private val logsUseCase: LogsUseCase,
    private val deviceId: String,
    defaultArgs: Bundle? = null
    ): AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T = LoginViewModel(handle, loginUserUseCase, logsUseCase, deviceId) as T
}
