/*
 * Toggles providers on the shadow LocationManager and then hands a PROVIDERS_CHANGED broadcast to
 * every registered LocationService receiver. On the dashboard, the toolbar title switches to the
 * location-disabled text when GPS goes off. It returns to the dashboard title once either the
 * network provider or the GPS provider is on. On ChangePasswordActivity the same broadcast must
 * leave the screen open.
 */
package com.peltefen.drivers.background

import android.app.Activity
import android.content.Intent
import android.location.LocationManager
import android.widget.TextView
import com.peltefen.drivers.AppTestRunner
import com.peltefen.drivers.FakeBackend
import com.peltefen.drivers.R
import com.peltefen.drivers.framework.services.LocationService
import com.peltefen.drivers.framework.ui.changePassword.ChangePasswordActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J20: turning location off and on redraws the toolbar in its no-location state and back. */
@RunWith(AppTestRunner::class)
class ToolbarLocationTest {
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
    fun providerOffShowsLocationDisabledAndOnRestoresTheDashboardTitle() {
        val dashboard = startDashboard(backend, "[]").get()
        val title = dashboard.findViewById<TextView>(R.id.txt_title_toolbar_custom)
        // Checked first, so the later assertions show a real switch and not a title that never
        // changed.
        assertEquals(dashboard.getString(R.string.dashboard_lbl_dashboard), title.text.toString())
        val locationManager = dashboard.getSystemService(LocationManager::class.java)

        // Changing the provider alone redraws nothing here; the title only updates once
        // providersChanged delivers the broadcast.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        providersChanged(dashboard)
        assertEquals(dashboard.getString(R.string.generic_header_locationDisabled), title.text.toString())

        // A network location, with GPS still off, is a location too.
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        providersChanged(dashboard)
        assertEquals(dashboard.getString(R.string.dashboard_lbl_dashboard), title.text.toString())

        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        providersChanged(dashboard)
        // With both providers on, the title stays the dashboard one.
        assertEquals(dashboard.getString(R.string.dashboard_lbl_dashboard), title.text.toString())
    }

    @Test
    fun providerChangeOnTheChangePasswordScreenKeepsItOpen() {
        val app = RuntimeEnvironment.getApplication()
        // Opened from the login screen's "forgot password" link; this screen has no location toolbar.
        val screen = Robolectric.buildActivity(ChangePasswordActivity::class.java, Intent(app, ChangePasswordActivity::class.java)).setup().get()
        providersChanged(screen)
        // Stays false only if onReceive did not finish the activity it was handed.
        assertFalse(screen.isFinishing)
    }

    /** The system hands a context-registered receiver the context that registered it: the activity. */
    private fun providersChanged(activity: Activity) {
        // Every receiver registered as LocationService gets the broadcast; if none is registered
        // nothing happens, and the title assertions above would fail.
        shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers
            .filter { it.broadcastReceiver is LocationService }
            .forEach { it.broadcastReceiver.onReceive(activity, Intent(LocationManager.PROVIDERS_CHANGED_ACTION)) }
    }
}
