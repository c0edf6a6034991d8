/*
 * A Dagger singleton component built from DataModule and ServicesModule that fills the injected
 * members of BaseActivity instances.
 */
package com.peltefen.drivers.framework.ui.common.base

import com.peltefen.drivers.data.DataModule
import com.peltefen.drivers.framework.services.ServicesModule
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [DataModule::class, ServicesModule::class])
interface BaseComponent {
    fun inject(baseActivity: BaseActivity)
}
