/*
 * Dagger bindings for the services layer: one ManagerStatusService, a LocationUseCase wrapping the
 * LocationRepository that DataModule supplies, and a GPSTracker built from a Context, each kept
 * once per component through @Singleton.
 */
package com.peltefen.drivers.framework.services

import android.content.Context

import com.peltefen.drivers.data.DataModule
import com.peltefen.drivers.data.repositories.location.LocationRepository
import com.peltefen.drivers.domain.usecases.location.LocationUseCase

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module(includes = [DataModule::class])
class ServicesModule {

    @Provides
    @Singleton
    fun providesManagerStatusService() = ManagerStatusService()

    @Provides
    @Singleton
    fun providesLocationUseCase(repository: LocationRepository) = LocationUseCase(repository)

    /**
     * The component graph must hold a Context binding, or Dagger fails to build it.
     */
    @Provides
    @Singleton
    fun providesGpsTracker(context: Context) = GPSTracker(context)

}
