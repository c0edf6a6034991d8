/*
 * Runs as a foreground service that holds a partial wake lock, listens to the network and GPS
 * providers, and sends the latest fix through LocationUseCase on a repeating Timer. onCreate
 * injects dependencies, shows the notification, takes the wake lock and registers the location
 * listeners. onStartCommand settles the send interval and restarts the Timer, and onDestroy undoes
 * all of these steps. Location callbacks write latitude and longitude on the main thread, while
 * the Timer thread reads them. The companion flag lets other code ask whether an instance is
 * alive.
 */
package com.peltefen.drivers.framework.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager
import androidx.core.content.edit
import com.peltefen.drivers.R
import com.peltefen.drivers.domain.GeolocationRequest
import com.peltefen.drivers.domain.usecases.location.LocationUseCase
import com.peltefen.drivers.framework.AffiliatesApplication
import com.peltefen.drivers.framework.ui.inService.InServiceActivity
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlin.math.min

class GPSService : Service(), LocationListener {

    @Inject
    lateinit var locationUseCase: LocationUseCase

    private var isGPSEnabled = false
    private var isNetworkEnabled = false
    var canGetLocation = false

    /**
     * Holds the last fix from either provider. Both values start at 0.0, which the timer task
     * treats as having no fix yet.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0

    private var locationManager: LocationManager? = null

    private var mTimer: Timer? = null

    private var wakeLock: PowerManager.WakeLock? = null

    private var interval: Int = DEFAULT_INTERVAL

    companion object {
        private const val NOTIFICATION_ID = 1001
        private const val CHANNEL_ID = "GPS_SERVICE_CHANNEL"
        private const val PREFS_NAME = "GPSServicePrefs"
        private const val PREFS_INTERVAL_KEY = "gps_interval"
        const val INTERVAL_KEY = "interval"
        private const val DEFAULT_INTERVAL = 30
        private const val MAX_INTERVAL = 30
        /**
         * A process-wide flag that is set in onCreate and cleared in onDestroy, so it can be read
         * without a service instance.
         */
        private var isRunning: Boolean = false
        fun isRunning(): Boolean {
            return isRunning
        }
    }

    /**
     * Runs on the Timer's own thread each period and sends nothing while both coordinates are
     * still 0.0.
     */
    inner class SendLocationTimerTask : TimerTask() {
        override fun run() {
            if (latitude != 0.0 || longitude != 0.0) {
                locationUseCase.requestGeolocation(GeolocationRequest(latitude, longitude))
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        AffiliatesApplication.getApp(this).servicesComponent.inject(this) // Perform field injection

        isRunning = true
        startForeground(NOTIFICATION_ID, buildNotification())

        val pm = getSystemService(Context.POWER_SERVICE) as PowerManager
        // The partial wake lock is acquired without a timeout, so the CPU stays awake until
        // onDestroy releases it.
        wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getString(R.string.wake_lock_tag))
        wakeLock?.acquire()

        getLocation()
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A start that has extras takes the interval from INTERVAL_KEY (default 30), caps it at 30
        // and saves it. A start without extras, such as a sticky restart with a null intent,
        // reuses the saved value. For example, a request for 60 becomes 30.
        val receivedInterval = if (intent?.extras != null) {
            val validInterval = min(MAX_INTERVAL, intent.getIntExtra(INTERVAL_KEY, DEFAULT_INTERVAL))
            getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit {
                putInt(PREFS_INTERVAL_KEY, validInterval)
            }
            validInterval
        } else {
            getSharedPreferences(PREFS_NAME, MODE_PRIVATE)
                .getInt(PREFS_INTERVAL_KEY, DEFAULT_INTERVAL)
        }

        interval = receivedInterval

        // Cancelling the previous Timer first keeps a single sender running after repeated starts.
        mTimer?.cancel()
        mTimer = Timer()
        // The first send happens immediately, then again every interval seconds, so 30 becomes a
        // 30000 ms period. Timer rejects a period of zero or less with IllegalArgumentException,
        // and min only caps the upper end.
        mTimer?.scheduleAtFixedRate(SendLocationTimerTask(), 0, (interval * 1000).toLong())

        // START_STICKY asks the system to recreate the service after it is killed, and that
        // restart is where the saved interval is used.
        return START_STICKY
    }

    override fun onDestroy() {
        locationManager?.removeUpdates(this)

        mTimer?.cancel()
        mTimer = null

        // Releases only a lock that is currently held, because releasing one that is not held
        // throws.
        if (wakeLock != null && wakeLock!!.isHeld) {
            wakeLock?.release()
        }

        isRunning = false

        // STOP_FOREGROUND_REMOVE exists from API 24 on. Older versions use the boolean form, and
        // both forms remove the notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(STOP_FOREGROUND_REMOVE)
        } else {
            stopForeground(true)
        }

        super.onDestroy()
    }

    private fun getLocation() {
        try {
            locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
            // Both providers may be registered at once, each asking for updates every 1000 ms or 1
            // m and delivering them on the main looper. Whichever provider reports last sets the
            // coordinates.
            isGPSEnabled = locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
            isNetworkEnabled =
                locationManager != null && (locationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER))

            if (!isGPSEnabled && !isNetworkEnabled) {
                // No location provider enabled
            } else {
                this.canGetLocation = true

                if (isNetworkEnabled) {
                    locationManager?.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER,
                        1000L,
                        1.0f,
                        this,
                        Looper.getMainLooper()
                    )
                }

                // If GPS enabled, get latitude/longitude using GPS Services
                if (isGPSEnabled) {
                    locationManager?.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        1000L,
                        1.0f,
                        this,
                        Looper.getMainLooper()
                    )
                }
            }
        } catch (e: Exception) {
            // A missing location permission surfaces here as an exception from
            // requestLocationUpdates and is only logged, so the service keeps running without
            // location updates.
            LogInstrumentation.e("GPSService", "Error starting location updates", e)
        }
    }

    private fun buildNotification() : Notification {

        // Only for API version >= 26
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification channels exist from API 26 on. IMPORTANCE_LOW keeps the notification
            // silent, and creating an existing channel again changes nothing.
            val channel: NotificationChannel =
                NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            val manager: NotificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
        }

        // Build silent notification
        val inService = Intent(this, InServiceActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }

        // Tapping the notification opens InServiceActivity and reuses it if it is already on top.
        // FLAG_IMMUTABLE is required for PendingIntents on newer Android versions.
        val pInService = PendingIntent.getActivity(this, 0, inService, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        return androidx.core.app.NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.notification_inService))
            .setSmallIcon(R.drawable.ic_launcher_notify_small)
            .setContentIntent(pInService).build()
    }

    override fun onLocationChanged(location: Location) {
        latitude = location.latitude
        longitude = location.longitude
    }

    /**
     * Enabling or disabling either provider re-reads both provider states and registers the
     * listeners again.
     */
    override fun onProviderDisabled(provider: String) {
        getLocation()
    }

    override fun onProviderEnabled(provider: String) {
        getLocation()
    }
}
