/*
 * Declares the singleton Dagger graph, built from the dashboard and services modules, that
 * performs field injection into the dashboard activity and the rides fragment.
 */
package com.peltefen.drivers.framework.ui.dashboard

import com.peltefen.drivers.framework.services.ServicesModule
import com.peltefen.drivers.framework.ui.dashboard.fragments.MyRidesFragment
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [DashboardModule::class, ServicesModule::class])
interface DashboardComponent {
    fun inject(dashboardActivity: DashboardActivity)
    fun inject(myRidesFragment: MyRidesFragment)
}
