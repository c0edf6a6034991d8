/*
 * Starts the dashboard against the fake backend with a ride in service, waits for the current-ride
 * card, then pauses and stops the screen and lets 700 ms of main-looper time pass. It checks that
 * exactly one notification is posted with the in-service text. It also checks that tapping it
 * targets DashboardActivity through an immutable PendingIntent, and that the from-notification
 * flag is saved in preferences. The backend is started before each test and stopped after it.
 */
package com.peltefen.drivers.background

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.view.View
import com.peltefen.drivers.AppTestRunner
import com.peltefen.drivers.FakeBackend
import com.peltefen.drivers.R
import com.peltefen.drivers.data.PreferenceManager
import com.peltefen.drivers.framework.ui.dashboard.DashboardActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J21: the app going to the background while in service posts a reminder that leads back to the dashboard. */
@RunWith(AppTestRunner::class)
class ReminderTest {
    private val backend = FakeBackend()

    @Before
    fun setUp() {
        backend.start()
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    @Test
    fun inServiceReminderOpensTheDashboardFromTheNotification() {
        val app = RuntimeEnvironment.getApplication()
        val controller = startDashboard(backend, rideInService())
        // In service once the config chain's answers are handled: the current-ride card shows.
        FakeBackend.until { controller.get().findViewById<View>(R.id.layoutCurrentRide).visibility == View.VISIBLE }

        controller.pause().stop()
        // The reminder is checked only after the looper clock has moved past the stop, as in the
        // location-off test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(app.getString(R.string.notification_inService), notification.extras.getString(Notification.EXTRA_TEXT))
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(DashboardActivity::class.java.name, tap.component!!.className)
        assertTrue(shadowOf(notification.contentIntent).isImmutable)
        // The default is false, so this passes only if the reminder path wrote true.
        assertTrue(app.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).getBoolean(PreferenceManager.FROM_NOTIFY_KEY, false))
    }
}
