package com.peltefen.drivers.background

import android.content.Context
import android.content.Intent
import com.peltefen.drivers.AppTestRunner
import com.peltefen.drivers.FakeBackend
import com.peltefen.drivers.data.PreferenceManager
import com.peltefen.drivers.framework.services.BroadcastReceiverLocation
import com.peltefen.drivers.framework.ui.chat.ChatActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J19: a "location_update" broadcast while an app screen lives sends its coordinates to the server. */
@RunWith(AppTestRunner::class)
class LocationBroadcastTest {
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
    fun coordinatesLngSlashLatAreSentAsLatitudeAndLongitude() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).edit()
            .putString(PreferenceManager.AUTHORIZATION_TYPE_KEY, "token-1").commit()
        // The Support screen, as the dashboard's side menu opens it.
        Robolectric.buildActivity(ChatActivity::class.java, Intent(app, ChatActivity::class.java)).setup()
        // Targeting API 34, a receiver for the app's own broadcast must be registered not exported.
        val registered = shadowOf(app).registeredReceivers.single { it.broadcastReceiver is BroadcastReceiverLocation }
        assertTrue(registered.flags and Context.RECEIVER_NOT_EXPORTED != 0)

        app.sendBroadcast(Intent("location_update").setPackage(app.packageName).putExtra("coordinates", "2.17 / 41.38"))

        FakeBackend.until { backend.request("PUT /app/driver/geolocation") != null }
        assertFix(41.38, 2.17, backend.request("PUT /app/driver/geolocation").body.readUtf8())
    }
}
