/*
 * Handles taps on OneSignal notifications by opening the dashboard for a logged-in user, or the
 * login screen otherwise. Before launching, it stores the ride id from a new-offer push in
 * PreferenceManager so the opened screen can read it.
 */
package com.peltefen.drivers.framework.ui.common.utils

import android.content.Context
import android.content.Intent
import com.peltefen.drivers.data.PreferenceManager
import com.peltefen.drivers.framework.AffiliatesApplication
import com.peltefen.drivers.framework.ui.dashboard.DashboardActivity
import com.peltefen.drivers.framework.ui.login.LoginActivity
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal
import org.json.JSONException

//When the notification is opened
class PeltefenNotificationOpenedHandler(
    private val app: AffiliatesApplication,
    private val context: Context
) : OneSignal.OSNotificationOpenedHandler {

    private val preferenceManager = PreferenceManager(context)

    companion object {
        const val NEW_OFFER_PUSH_KEY = "NewOffer"
        const val NEW_OFFER_PUSH_RIDE_KEY = "rideId"
    }
    // This fires when a notification is opened by tapping on it.
    override fun notificationOpened(result: OSNotificationOpenedResult?) {
        launchActivity(result)
    }

    private fun launchActivity(result: OSNotificationOpenedResult?) {
        var rideId: String? = null
        var pushId: String? = null
        try {
            // getString throws JSONException when a key is absent. The catch then leaves pushId or
            // rideId null, and when "id" is missing rideId is never read.
            pushId = result?.notification?.additionalData?.getString("id")
            rideId = result?.notification?.additionalData?.getString(NEW_OFFER_PUSH_RIDE_KEY)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // If the user is logged, send it on Dashboard
        val intent =
            if (preferenceManager.authorizationType != "") Intent(context, DashboardActivity::class.java) else Intent(
                context,
                LoginActivity::class.java
            )
        println(preferenceManager.authorizationType)
        println(preferenceManager.authorizationType != "")
        // First, save the last ride - if needed...
        if (pushId != null && rideId != null && NEW_OFFER_PUSH_KEY.equals(pushId, true) && rideId.isNotEmpty()) {
            preferenceManager.newOfferPushRide = rideId
        }

        // NEW_TASK is required to start an activity from the application context. REORDER_TO_FRONT
        // brings an existing instance of the target forward instead of creating another.
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        app.startActivity(intent)
    }
}
