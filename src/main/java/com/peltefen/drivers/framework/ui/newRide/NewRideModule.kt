/*
 * Dagger module that builds the new-ride use case from the NewRideRepository that DataModule
 * supplies.
 */
package com.peltefen.drivers.framework.ui.newRide

import com.peltefen.drivers.data.DataModule
import com.peltefen.drivers.domain.repositories.NewRideRepository
import com.peltefen.drivers.domain.usecases.newRide.NewRideUseCase
import com.peltefen.drivers.domain.usecases.newRide.RequestConfirmOffer
import com.peltefen.drivers.domain.usecases.newRide.RequestIgnoreOffer
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(includes = [DataModule::class])
class NewRideModule {
    /**
     * One instance per component; the confirm and ignore request objects both wrap the same
     * repository.
     */
    @Singleton
    @Provides
    fun providesNewRideUseCase(repository: NewRideRepository): NewRideUseCase =
        NewRideUseCase(RequestConfirmOffer(repository), RequestIgnoreOffer(repository))
}
