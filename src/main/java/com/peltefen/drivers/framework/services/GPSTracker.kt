/*
 * Wraps LocationManager for a Context passed to the constructor. It checks location permissions,
 * registers itself as the listener on the network provider and then the GPS provider, and keeps
 * the latest latitude and longitude in public fields. Construction already runs getLocation, so a
 * value from a last known location may be available at once. Callers can rerun getLocation after
 * permissions change and then read canGetLocation and isHasPerms to see what happened. The timer
 * shared through the companion is stopped with stopTimer.
 */
package com.peltefen.drivers.framework.services

import android.Manifest
import android.annotation.SuppressLint
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.IBinder
import com.peltefen.drivers.framework.ui.common.base.BaseActivity
import com.peltefen.drivers.framework.ui.dashboard.DashboardActivity
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.util.Timer
import javax.inject.Inject
import pub.devrel.easypermissions.EasyPermissions

/**
 * The Suppress covers the override of the deprecated onStatusChanged.
 */
@Suppress("DEPRECATION")
class GPSTracker(private val mContext: Context) : Service(), LocationListener,
        EasyPermissions.PermissionCallbacks {

    @Inject
    lateinit var managerStatusService: ManagerStatusService

    // flag for GPS status
    private var isGPSEnabled = false

    // flag for network status
    private var isNetworkEnabled = false

    // flag for whether a location can be obtained
    private var canGetLocation = false

    var isHasPerms = false

    /**
     * Used as minTime in milliseconds for location requests. Because init runs before any caller
     * can set it, the first requests use 0.
     */
    var interval = 0

    var latitude = 0.0
    var longitude = 0.0

    // Declaring a Location Manager
    private var locationManager: LocationManager? = null
    private var locationTracker: Location? = null

    /**
     * Runs after the property initializers above, so getLocation sees their default values.
     */
    init {
        getLocation()
    }

    private fun hasLocationPermission() =
        EasyPermissions.hasPermissions(
            mContext,
            *DashboardActivity.LOCATION_FINE_AND_COARSE
        )

    /**
     * Without the permissions, both flags are cleared and no listener is registered.
     */
    fun getLocation() {
        if (hasLocationPermission()) {
            isHasPerms = true
            getLocationModel()
        } else {
            this.canGetLocation = false
            isHasPerms = false
        }
    }

    fun canGetLocation(): Boolean = canGetLocation

    override fun onBind(arg0: Intent): IBinder? {
        return null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
    }

    override fun onLocationChanged(location: Location) {
        latitude = location.latitude
        longitude = location.longitude
    }

    @SuppressLint("MissingPermission")
    private fun getLocationModel() {
        try {
            locationManager = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager

            // getting GPS status
            isGPSEnabled = locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)

            // getting network status
            isNetworkEnabled = (locationManager != null && locationManager!!
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER))

            // With both providers off, nothing is requested.
            if (!isGPSEnabled && !isNetworkEnabled) {
                // No location provider is enabled
                canGetLocation = false
            } else {
                canGetLocation = true

                // First get location from Network Provider
                if (isNetworkEnabled) {
                    // Either fine or coarse permission is enough to continue. With neither, the
                    // method returns before reaching the GPS branch too, and canGetLocation has
                    // already been set to true.
                    val fineLocationPermission = mContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)

                    if (fineLocationPermission != PackageManager.PERMISSION_GRANTED) {
                        if (mContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) !=
                            PackageManager.PERMISSION_GRANTED
                        ) {
                            return
                        }
                    }

                    // This overload delivers callbacks on the calling thread's Looper, with
                    // updates limited by interval ms and 10 m.
                    locationManager!!.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER,
                        interval.toLong(),
                        MIN_DISTANCE_CHANGE_FOR_UPDATES.toFloat(),
                        this
                    )
                    LogInstrumentation.d("Network", "Network")

                    if (locationManager != null) {
                        // The last known network fix seeds latitude and longitude, so they are
                        // usable before the first callback arrives.
                        locationTracker =
                            locationManager!!.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)

                        if (locationTracker != null) {
                            latitude = locationTracker!!.latitude
                            longitude = locationTracker!!.longitude
                        }
                    }
                }

                // if GPS Enabled get lat/long using GPS Services
                if (isGPSEnabled) {
                    // GPS is registered only while no last known location is stored. If the
                    // network provider returned one, GPS is skipped. locationTracker also keeps
                    // its value across later getLocation calls.
                    if (locationTracker == null) {

                        locationManager!!.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER,
                            interval.toLong(),
                            MIN_DISTANCE_CHANGE_FOR_UPDATES.toFloat(),
                            this
                        )

                        if (locationManager != null) {
                            locationTracker =
                                locationManager!!.getLastKnownLocation(LocationManager.GPS_PROVIDER)

                            if (locationTracker != null) {
                                latitude = locationTracker!!.latitude
                                longitude = locationTracker!!.longitude
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions, such as a SecurityException, are printed, and the flags stay as they
            // were set up to that point.
            e.printStackTrace()
        }
    }

    /**
     * timer and isStopped live in the companion, so this affects every instance. It does nothing
     * while timer is null.
     */
    fun stopTimer() {
        if (timer != null) {
            timer!!.cancel()
            isStopped = true
        }
    }

    override fun onProviderDisabled(provider: String) {}

    override fun onProviderEnabled(provider: String) {}

    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // Some permissions have been granted
    }

    /**
     * The cast requires mContext to be a BaseActivity.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // Some permissions have been denied
        EasyPermissions.somePermissionPermanentlyDenied(mContext as BaseActivity, perms)
    }

    companion object {

        // The minimum distance to change Updates in meters
        private const val MIN_DISTANCE_CHANGE_FOR_UPDATES = 10L // 10 meters

        private var isStopped = false

        var timer: Timer? = null
    }
}
