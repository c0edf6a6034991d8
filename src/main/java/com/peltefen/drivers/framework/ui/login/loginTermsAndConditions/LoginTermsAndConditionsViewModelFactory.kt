/*
 * Builds LoginTermsAndConditionsViewModel with a SavedStateHandle tied to the owner's saved-state
 * registry and with the given LoginUserUseCase; defaultArgs seed that handle when nothing has been
 * saved yet.
 */
package com.peltefen.drivers.framework.ui.login.loginTermsAndConditions

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.peltefen.drivers.domain.usecases.login.LoginUserUseCase

class LoginTermsAndConditionsViewModelFactory(owner: SavedStateRegistryOwner, private val loginUserUseCase: LoginUserUseCase, defaultArgs: Bundle? = null) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    /**
     * Ignores key and modelClass and always builds the same view model, so the cast is unchecked
     * and callers must request LoginTermsAndConditionsViewModel.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        @Suppress("UNCHECKED_CAST")
        return LoginTermsAndConditionsViewModel(handle, loginUserUseCase) as T
    }
}
