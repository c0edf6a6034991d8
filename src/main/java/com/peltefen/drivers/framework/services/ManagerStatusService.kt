/*
 * Holds driver ride and toolbar status in two scopes: per-instance fields for the toolbar view,
 * its title, window, ride id and permissions, and companion fields for service state, the upcoming
 * ride, the notification flag and dispatch actions, which every instance reads and writes alike.
 * The get/set functions and the property forms reach the same storage, so callers may mix them. A
 * toolbar state change reaches the view only once both the title and the ToolbarStateCustom have
 * been assigned.
 */
package com.peltefen.drivers.framework.services

import android.view.Window

import com.peltefen.drivers.domain.enums.StateToolbar
import com.peltefen.drivers.domain.models.RideUpComingResponse
import com.peltefen.drivers.domain.models.configResponse.DispatchAction
import com.peltefen.drivers.framework.ui.common.customViews.ToolbarStateCustom

class ManagerStatusService {

    var managerStateToolbar: StateToolbar? = null

    var managerTitleToolbar: String? = null

    var managerToolbarStateCustom: ToolbarStateCustom? = null

    var managerWindow: Window? = null

    var managerRideId: Int = 0

    /**
     * Returns the companion value through the property form, so any instance sees what another
     * instance stored.
     */
    fun getManagerDispatchAction(): List<DispatchAction>? {
        return managerDispatchAction
    }

    fun setManagerDispatchAction(managerDispatchAction: List<DispatchAction>?) {
        Companion.managerDispatchAction = managerDispatchAction
    }

    fun setStateToolbar(stateToolbar: StateToolbar?) {
        managerStateToolbar = stateToolbar
        // The state is always stored, but it is pushed to the view only when both a title and a
        // view are set; for example, calling this before managerToolbarStateCustom is assigned
        // records the state and leaves the toolbar as it was, and assigning the title or view
        // afterwards does not apply it by itself.
        if (managerTitleToolbar != null && managerToolbarStateCustom != null) {
            managerTitleToolbar?.let { managerToolbarStateCustom!!.toolbarChangeState(stateToolbar, it, managerWindow) }
        }
    }

    private var managerHasPermissions: Boolean = false

    fun setHasPermissions(hasPermissions: Boolean) {
        this.managerHasPermissions = hasPermissions
        // With no view assigned yet, only the private field changes.
        managerToolbarStateCustom?.isHasPerms = hasPermissions
    }

    // Property forms of the setters above and of the shared state below, for callers that assign.
    var stateToolbar: StateToolbar?
        @JvmName("stateToolbarValue") get() = managerStateToolbar
        /**
         * Assigning the property goes through setStateToolbar, so it also updates the toolbar view
         * under the same title-and-view condition.
         */
        @JvmName("stateToolbarValue") set(value) = setStateToolbar(value)

    var hasPermissions: Boolean
        @JvmName("hasPermissionsValue") get() = managerHasPermissions
        @JvmName("hasPermissionsValue") set(value) = setHasPermissions(value)

    var managerIsInService: Boolean
        @JvmName("managerIsInServiceValue") get() = Companion.managerIsInService
        @JvmName("managerIsInServiceValue") set(value) { Companion.managerIsInService = value }

    var managerRideUpComingResponse: RideUpComingResponse?
        @JvmName("managerRideUpComingResponseValue") get() = Companion.managerRideUpComingResponse
        @JvmName("managerRideUpComingResponseValue") set(value) { Companion.managerRideUpComingResponse = value }

    var managerIsFromNotification: Boolean
        @JvmName("managerIsFromNotificationValue") get() = Companion.managerIsFromNotification
        @JvmName("managerIsFromNotificationValue") set(value) { Companion.managerIsFromNotification = value }

    var managerDispatchAction: List<DispatchAction>?
        @JvmName("managerDispatchActionValue") get() = Companion.managerDispatchAction
        @JvmName("managerDispatchActionValue") set(value) { Companion.managerDispatchAction = value }

    companion object {
        var managerIsInService: Boolean = false

        var managerRideUpComingResponse: RideUpComingResponse? = null

        var managerIsFromNotification: Boolean = false

        /**
         * Starts as an empty list, but resetValues sets it to null, so readers can meet either
         * state.
         */
        var managerDispatchAction: List<DispatchAction>? = mutableListOf()
    }

    fun setManagerIsInService(isInService: Boolean) {
        Companion.managerIsInService = isInService
    }

    fun setManagerRideUpComingResponse(managerRideUpComingResponse: RideUpComingResponse?) {
        Companion.managerRideUpComingResponse = managerRideUpComingResponse
    }

    fun setManagerIsFromNotification(isFromNotification: Boolean) {
        managerIsFromNotification = isFromNotification
    }

    fun getManagerIsInService(): Boolean = managerIsInService

    fun getManagerRideUpComingResponse(): RideUpComingResponse? = managerRideUpComingResponse

    /**
     * Clears only the companion state; the per-instance toolbar, window, ride id and permission
     * fields keep their values.
     */
    fun resetValues() {
        managerIsInService = false
        managerIsFromNotification = false
        managerRideUpComingResponse = null
        managerDispatchAction = null
    }
}
