/*
 * Creates the dashboard ViewModel with the injected use cases and a `SavedStateHandle` tied to the
 * given owner, seeded from `defaultArgs`.
 */
package com.peltefen.drivers.framework.ui.dashboard

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.peltefen.drivers.domain.usecases.dashboard.DashboardUseCase
import com.peltefen.drivers.domain.usecases.login.RequestLogout

class DashboardViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val dashboardUseCase: DashboardUseCase,
    private val requestLogout: RequestLogout,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * Ignores both key and modelClass and always builds `DashboardViewModel`. Request only that
     * type from this factory, because the unchecked cast lets any other type through to the
     * caller.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        @Suppress("UNCHECKED_CAST")
        return DashboardViewModel(handle, requestLogout, dashboardUseCase) as T
    }

}
