/*
 * Provides the dashboard use cases as singletons and takes their repositories from the graph,
 * which also includes `DataModule` and `LoginModule`. One `DashboardUseCase` wraps four request
 * use cases, and logout is provided separately from the login repository.
 */
package com.peltefen.drivers.framework.ui.dashboard

import com.peltefen.drivers.data.DataModule
import com.peltefen.drivers.domain.repositories.DashboardRepository
import com.peltefen.drivers.domain.repositories.LoginRepository
import com.peltefen.drivers.domain.usecases.dashboard.DashboardUseCase
import com.peltefen.drivers.domain.usecases.dashboard.RequestConfig
import com.peltefen.drivers.domain.usecases.dashboard.RequestDeviceId
import com.peltefen.drivers.domain.usecases.dashboard.RequestRideOffer
import com.peltefen.drivers.domain.usecases.dashboard.RequestUpComing
import com.peltefen.drivers.domain.usecases.login.RequestLogout
import com.peltefen.drivers.framework.ui.login.LoginModule
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(includes = [DataModule::class, LoginModule::class])
class DashboardModule {

    /**
     * All four request use cases share the same injected repository instance. Their argument order
     * must match the `DashboardUseCase` constructor.
     */
    @Provides
    @Singleton
    fun provideDashboardUseCase(
        repository: DashboardRepository
    ): DashboardUseCase = DashboardUseCase(
        RequestUpComing(repository),
        RequestDeviceId(repository),
        RequestConfig(repository),
        RequestRideOffer(repository)
    )

    @Provides
    @Singleton
    fun provideRequestLogout(
        repository: LoginRepository
    ): RequestLogout = RequestLogout(repository)

}
