/*
 * Provides one singleton-scoped InServiceUseCase whose five request and query objects share a
 * single InServiceRepository, which Dagger obtains through the included DataModule.
 */
package com.peltefen.drivers.framework.ui.inService

import com.peltefen.drivers.data.DataModule
import com.peltefen.drivers.domain.repositories.InServiceRepository
import com.peltefen.drivers.domain.usecases.inService.GetMapsDirections
import com.peltefen.drivers.domain.usecases.inService.InServiceUseCase
import com.peltefen.drivers.domain.usecases.inService.RequestDispatchAction
import com.peltefen.drivers.domain.usecases.inService.RequestEndServiceReview
import com.peltefen.drivers.domain.usecases.inService.RequestRideId
import com.peltefen.drivers.domain.usecases.inService.RequestServiceReview
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(includes = [DataModule::class])
class InServiceModule {

    @Singleton
    @Provides
    fun providesMyRideUseCase(repository: InServiceRepository): InServiceUseCase {

        // Arguments are passed by position, so their order must follow InServiceUseCase's
        // constructor, and each object wraps the same repository instance.
        return InServiceUseCase(
            RequestRideId(repository),
            RequestDispatchAction(repository),
            RequestEndServiceReview(repository),
            RequestServiceReview(repository),
            GetMapsDirections(repository)
        )

    }

}
