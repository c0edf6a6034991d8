/*
 * Adapts the activity into a plain function: each config `ScreenState` it receives is passed
 * straight to `manageConfigState`.
 */
package com.peltefen.drivers.framework.ui.dashboard

import com.peltefen.drivers.domain.models.configResponse.ConfigResponse
import com.peltefen.drivers.framework.ui.common.base.ScreenState

class ConfigStateHandler constructor(private val activity: DashboardActivity) :
    (ScreenState<ConfigResponse>) -> Unit {
    override fun invoke(stateConfig: ScreenState<ConfigResponse>) {
        return activity.manageConfigState(stateConfig)
    }

}
