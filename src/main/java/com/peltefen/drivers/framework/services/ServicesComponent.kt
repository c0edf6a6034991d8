/*
 * Dagger singleton graph built from ServicesModule that fills the @Inject fields of the location
 * receiver, GPS service and GPS tracker.
 */
package com.peltefen.drivers.framework.services

import dagger.Component

import javax.inject.Singleton

@Component(modules = [ServicesModule::class])
@Singleton
interface ServicesComponent {
    fun inject(broadcastReceiverLocation: BroadcastReceiverLocation)
    fun inject(gpsService: GPSService)
    fun inject(gpsTracker: GPSTracker)
}
