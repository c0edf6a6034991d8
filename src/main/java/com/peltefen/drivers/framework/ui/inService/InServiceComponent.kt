/*
 * Declares a singleton-scoped Dagger graph built from InServiceModule and ServicesModule, with one
 * members-injection entry point for each activity that receives these dependencies.
 */
package com.peltefen.drivers.framework.ui.inService

import com.peltefen.drivers.framework.services.ServicesModule
import com.peltefen.drivers.framework.ui.chat.ChatActivity
import com.peltefen.drivers.framework.ui.inService.itinerary.ItineraryActivity
import com.peltefen.drivers.framework.ui.inService.myRide.MyRideActivity
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [ InServiceModule::class, ServicesModule::class ])
interface InServiceComponent {

    fun inject(inServiceActivity: InServiceActivity)
    fun inject(chatActivity: ChatActivity)
    fun inject(itineraryActivity: ItineraryActivity)
    fun inject(myRideActivity: MyRideActivity)


}
