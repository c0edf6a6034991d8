/*
 * Each timer tick calls the activity's `isCurrentRideInTime` on the Timer's background thread, not
 * the main thread.
 */
package com.peltefen.drivers.framework.ui.dashboard

import java.util.TimerTask

class UpComingTimerTask constructor(private val activity: DashboardActivity) : TimerTask() {

    override fun run() {
        return activity.isCurrentRideInTime()
    }
}
