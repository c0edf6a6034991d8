package com.peltefen.drivers.background

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.peltefen.drivers.FakeBackend
import com.peltefen.drivers.R
import com.peltefen.drivers.data.PreferenceManager
import com.peltefen.drivers.framework.ui.dashboard.DashboardActivity
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

const val CONFIG = """{"geolocationPeriod":60,"minutesToStartRide":90,
 "dispatchActions":[{"action":"onmyway","copy":"On my way"},{"action":"onlocation","copy":"On location"},
  {"action":"onboard","copy":"On board"},{"action":"dropoff","copy":"Drop off"}],
 "dashboardTabs":[{"id":"my-rides","title":{"en":"My rides"}}]}"""

/** A ride whose pickup is 10 minutes away: within minutesToStartRide, so the driver is in service. */
fun rideInService(): String {
    val time = OffsetDateTime.now(ZoneOffset.ofHours(1)).plusMinutes(10).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx"))
    return """[{"id":7,"reference":"REF7","type":"transfer","lastDispatchAction":"onmyway",
     "segments":[{"time":"$time","location":{"address":"Airport","latitude":41.29,"longitude":2.07},"flightNumber":"AB123"},
                 {"time":"$time","location":{"address":"Hotel","latitude":41.38,"longitude":2.17}}]}]"""
}

/** Signs in, turns location on and opens the dashboard as the login screen does, until its rides are handled. */
fun startDashboard(backend: FakeBackend, upcoming: String): ActivityController<DashboardActivity> {
    val app = RuntimeEnvironment.getApplication()
    app.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).edit()
        .putString(PreferenceManager.AUTHORIZATION_TYPE_KEY, "token-1").commit()
    shadowOf(app).grantPermissions(*DashboardActivity.LOCATION_FINE_AND_COARSE)
    shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    backend.answer("GET /app/config", 200, CONFIG)
        .answer("GET /app/ride/upcoming", 200, upcoming)
        .answer("GET /app/ride/offer", 200, "[]")
    val controller = Robolectric.buildActivity(DashboardActivity::class.java, Intent(app, DashboardActivity::class.java)).setup()
    // The offers answer builds the tabs and then sets the in-service state in the same step.
    FakeBackend.until { controller.get().findViewById<BottomNavigationView>(R.id.tabs_ride).menu.size() > 0 }
    return controller
}
