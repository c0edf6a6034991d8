/*
 * Forwards each logout `ScreenState` of Boolean to the activity's `manageLogoutState`, so it can
 * be used as a plain function.
 */
package com.peltefen.drivers.framework.ui.dashboard

import com.peltefen.drivers.framework.ui.common.base.ScreenState

class LogoutStateHandler constructor(private val activity: DashboardActivity) :
    (ScreenState<Boolean>) -> Unit {
    override fun invoke(stateLogout: ScreenState<Boolean>) {
        return activity.manageLogoutState(stateLogout)
    }

}
