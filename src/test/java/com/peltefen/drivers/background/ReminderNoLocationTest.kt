/*
 * Checks that, with a stored token, location permissions granted and the GPS provider switched
 * off, pausing and stopping the Support screen posts exactly one notification. That notification's
 * text is the geolocation reminder, and tapping it opens the system location settings. The test
 * then destroys the screen and checks that the process lifecycle loses exactly one observer, so a
 * destroyed screen stops reacting to the app going to the background.
 */
package com.peltefen.drivers.background

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.peltefen.drivers.AppTestRunner
import com.peltefen.drivers.R
import com.peltefen.drivers.data.PreferenceManager
import com.peltefen.drivers.framework.ui.chat.ChatActivity
import com.peltefen.drivers.framework.ui.dashboard.DashboardActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J21: out of service, the app going to the background with location off posts a reminder that opens the location settings. */
@RunWith(AppTestRunner::class)
class ReminderNoLocationTest {

    @Test
    fun locationOffReminderOpensTheLocationSettings() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).edit()
            .putString(PreferenceManager.AUTHORIZATION_TYPE_KEY, "token-1").commit()
        shadowOf(app).grantPermissions(*DashboardActivity.LOCATION_FINE_AND_COARSE)
        // Turning GPS off is the condition for the location reminder that the first notification
        // assertion expects.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val controller = Robolectric.buildActivity(ChatActivity::class.java, Intent(app, ChatActivity::class.java)).setup()

        controller.pause().stop()
        // Moves the main looper's clock 700 ms past the stop so a delayed reminder gets posted;
        // single() fails if no notification or more than one was posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(app.getString(R.string.notification_geolocation), notification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(notification.contentIntent).savedIntent.action)

        // A closed screen no longer hears that the app went to the background.
        val processLifecycle = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        // Counted just before destroy, so the check measures only the observer this screen
        // removes, whatever other observers the process holds.
        val observers = processLifecycle.observerCount
        controller.destroy()
        assertEquals(observers - 1, processLifecycle.observerCount)
    }
}
