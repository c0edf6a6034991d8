/*
 * Checks the GPS service against FakeBackend. A stored token, granted location permissions and an
 * enabled GPS provider are set up first, then the service is started with a 1-second interval and
 * its foreground notification is checked. Two simulated fixes must each reach PUT
 * /app/driver/geolocation, with the looper clock advanced between them so the timer ticks again.
 * assertFix is top-level so other tests in the package can compare a body with coordinates.
 */
package com.peltefen.drivers.background

import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import androidx.core.content.ContextCompat
import com.peltefen.drivers.AppTestRunner
import com.peltefen.drivers.FakeBackend
import com.peltefen.drivers.R
import com.peltefen.drivers.data.PreferenceManager
import com.peltefen.drivers.framework.services.GPSService
import com.peltefen.drivers.framework.ui.dashboard.DashboardActivity
import com.peltefen.drivers.framework.ui.inService.InServiceActivity
import java.time.Duration
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J18: the foreground GPS service sends the latest fix to PUT app/driver/geolocation on its timer. */
@RunWith(AppTestRunner::class)
class GPSServiceTest {
    /**
     * JUnit creates a new instance for each test, so every test gets its own server.
     */
    private val backend = FakeBackend()

    @Before
    fun setUp() {
        // start sets the backend.url property, so it runs before anything sends requests.
        backend.start()
    }

    @After
    fun tearDown() {
        // Clearing backend.url keeps later tests from inheriting this server's address.
        backend.stop()
    }

    @Test
    fun sendsTheLatestFixEveryIntervalWhileInTheForeground() {
        val app = RuntimeEnvironment.getApplication()
        // commit writes synchronously, so the token is stored before the service starts; it is the
        // "Bearer token-1" checked below.
        app.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).edit()
            .putString(PreferenceManager.AUTHORIZATION_TYPE_KEY, "token-1").commit()
        shadowOf(app).grantPermissions(*DashboardActivity.LOCATION_FINE_AND_COARSE)
        val locationManager = app.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)

        // Started as DashboardActivity.serviceHandler starts it, with the config's geolocationPeriod.
        ContextCompat.startForegroundService(app, Intent(app, GPSService::class.java).putExtra("interval", 1))
        // Under Robolectric the start is only recorded; buildService with that recorded intent
        // creates the real service, and create() runs only onCreate, so the notification already
        // exists before any command.
        val controller = Robolectric.buildService(GPSService::class.java, shadowOf(app).nextStartedService).create()

        val notification = shadowOf(controller.get()).lastForegroundNotification
        assertEquals(app.getString(R.string.notification_inService), shadowOf(notification).contentText)
        assertEquals(InServiceActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
        // The notification's PendingIntent must carry the immutable flag.
        assertTrue(shadowOf(notification.contentIntent).isImmutable)

        // The fix is simulated before the start command, so a location is available when the
        // command runs.
        shadowOf(locationManager).simulateLocation(fix(41.38, 2.17))
        controller.startCommand(0, 1)
        FakeBackend.until { geolocations().isNotEmpty() }
        // readUtf8 consumes the body buffer, so this first request is read once only.
        val first = geolocations()[0]
        assertEquals("Bearer token-1", first.getHeader("Authorization"))
        assertFix(41.38, 2.17, first.body.readUtf8())

        // A newer fix goes out on the next tick of the 1 s interval.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        shadowOf(locationManager).simulateLocation(fix(41.40, 2.19))
        // clone() reads a copy because the condition is polled repeatedly and a consumed buffer
        // would be empty on the next poll. 41.40 is sent as 41.4, hence the substring.
        FakeBackend.until { geolocations().size >= 2 && geolocations().last().body.clone().readUtf8().contains("41.4") }
        // onDestroy runs here, before tearDown stops the server.
        controller.destroy()
    }

    /**
     * encodedPath keeps the leading slash, so the path is compared with "/app/driver/geolocation".
     */
    private fun geolocations() = backend.received.filter { it.method == "PUT" && it.requestUrl!!.encodedPath == "/app/driver/geolocation" }

    private fun fix(latitude: Double, longitude: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        // The fix gets both wall-clock and elapsed-realtime timestamps set to now.
        time = System.currentTimeMillis()
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    }
}

fun assertFix(latitude: Double, longitude: Double, body: String) {
    val json = JSONObject(body)
    // Values parsed from JSON are compared with a 1e-9 tolerance rather than exact equality.
    assertEquals(latitude, json.getDouble("latitude"), 1e-9)
    assertEquals(longitude, json.getDouble("longitude"), 1e-9)
}
