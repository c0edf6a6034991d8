/*
 * Dagger component that joins NewRideModule and ServicesModule to inject NewRideActivity; its
 * singletons live as long as the component.
 */
package com.peltefen.drivers.framework.ui.newRide

import com.peltefen.drivers.framework.services.ServicesModule
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [NewRideModule::class, ServicesModule::class])
interface NewRideComponent {
    fun inject(newRideActivity: NewRideActivity)
}
