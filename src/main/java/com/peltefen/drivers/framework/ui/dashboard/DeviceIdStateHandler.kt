/*
 * Forwards each device-id `ScreenState` to the activity's `manageDeviceIdState`, so it can be used
 * as a plain function.
 */
package com.peltefen.drivers.framework.ui.dashboard

import com.peltefen.drivers.framework.ui.common.base.ScreenState

class DeviceIdStateHandler constructor(private val activity: DashboardActivity) : (ScreenState<String>) -> Unit {
    override fun invoke(stateDeviceId: ScreenState<String>) {
        return activity.manageDeviceIdState(stateDeviceId)
    }
}
