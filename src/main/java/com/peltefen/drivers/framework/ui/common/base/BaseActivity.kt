/*
 * Shared base for the app's screens: it injects GPS, service-state and preference objects,
 * registers location receivers, and posts a notification when the whole app goes to the
 * background. onCreate injects, observes the process lifecycle and registers the receivers;
 * onDestroy removes each of these. On backgrounding, onAppBackground picks the message from
 * isInService and the GPS state, and sendNotificationValue builds the notification, whose tap
 * target createIntentForNotify chooses from the same state. Subclasses call
 * registerLogoutBroadcast and setInService themselves.
 */
package com.peltefen.drivers.framework.ui.common.base

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.peltefen.drivers.R
import com.peltefen.drivers.data.PreferenceManager
import com.peltefen.drivers.framework.AffiliatesApplication
import com.peltefen.drivers.framework.services.BroadcastReceiverLocation
import com.peltefen.drivers.framework.services.GPSTracker
import com.peltefen.drivers.framework.services.LocationService
import com.peltefen.drivers.framework.services.ManagerStatusService
import com.peltefen.drivers.framework.ui.common.utils.FirebaseAnalyticsHelper
import com.peltefen.drivers.framework.ui.dashboard.DashboardActivity
import javax.inject.Inject

abstract class BaseActivity : AppCompatActivity(), LifecycleObserver {

    @Inject
    lateinit var gpsTracker: GPSTracker

    @Inject
    lateinit var managerStatusService: ManagerStatusService

    /**
     * Set through setInService; decides both the background message and where the notification tap
     * leads.
     */
    @JvmField protected var isInService: Boolean = false

    /**
     * Assigned only in registerLogoutBroadcast, so it stays unset in subclasses that never call
     * it.
     */
    private lateinit var logoutBroadcastReceiver: BroadcastReceiver
    private lateinit var locationBroadcastReceiver: BroadcastReceiver
    private lateinit var broadcastReceiverLocation: BroadcastReceiverLocation

    @Inject
    lateinit var preferenceManager: PreferenceManager
    /**
     * When true, onAppBackground skips the geolocation notification; set through
     * notSendNotificationValue.
     */
    private var iAmInSettings: Boolean = false


    companion object {
        const val CHANNEL_ID = "CHANNEL_ID"
        const val BROADCAST_ACTION_LOGOUT = "BROADCAST_ACTION_LOGOUT"
        const val BROADCAST_RECEIVER_LOCATION_ACTION = "location_update"

        /**
         * A null screen name is skipped instead of being sent to analytics.
         */
        fun setCurrentScreen(context: Activity, value: String?) {
            value?.let {
                FirebaseAnalyticsHelper.setCurrentScreen(context, value)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs first so gpsTracker and managerStatusService are set before any lifecycle
        // callback uses them.
        AffiliatesApplication.getApp(this).baseComponent.inject(this)
        window.apply {
            statusBarColor = ContextCompat.getColor(applicationContext, R.color.white)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }

        // Observe when the app goes to background
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        registerLocationBroadcast()
    }

    /**
     * Registered on the process lifecycle, so ON_STOP means the whole app left the foreground, not
     * just this screen; every live BaseActivity receives it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackground() {
        // Both this screen's flag and the shared service state must say in service; otherwise the
        // code checks whether a location can be read.
        if (isInService && managerStatusService.managerIsInService) {
            sendNotificationValue(
                getString(R.string.app_name),
                getString(R.string.notification_inService)
            )
        } else {
            gpsTracker.getLocation()
            // The geolocation warning is sent only when no location is available and iAmInSettings
            // is false.
            if (!gpsTracker.canGetLocation() && !iAmInSettings)
                sendNotificationValue(
                    getString(R.string.app_name),
                    getString(R.string.notification_geolocation)
                )

        }
    }

    override fun onPause() {
        super.onPause()
        // Copies managerStateToolbar into stateToolbar only when it is non-null, so a null value
        // never overwrites the stored state.
        managerStatusService.apply {
            managerStateToolbar.takeIf {
                it != null
            }?.also {
                managerStatusService.apply {
                    stateToolbar = managerStateToolbar!!
                }
            }
        }
    }

    /**
     * Set the current event
     */
    fun setCurrentEvent(context: Activity, value: String?) {
        FirebaseAnalyticsHelper.sendEvent(context, value)

    }

    abstract fun configureToolbar()

    override fun onDestroy() {
        super.onDestroy()
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        // registerLogoutBroadcast may never have run, leaving the lateinit receiver unset; the
        // empty catch absorbs the exception that unregistering then raises.
        try {
            unregisterReceiver(logoutBroadcastReceiver)
        } catch (e: Exception) {
        }
        unregisterReceiver(locationBroadcastReceiver)
        unregisterReceiver(broadcastReceiverLocation)
    }

    fun stopTimers() {
        gpsTracker.stopTimer()
    }

    open fun sendNotificationValue(
        title: String?,
        contentText: String?
    ) {

        val bigPictureIcon = BitmapFactory.decodeResource(this.resources,
            R.drawable.ic_launcher)


        // Register the channel with the system
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists does not add a second one, so repeating this
            // on each call leaves one channel.
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(CHANNEL_ID, getString(R.string.app_name), importance)
            channel.enableVibration(true)
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        // Refreshes the tracker before isHasPerms is read, since that value picks the screen the
        // notification opens.
        gpsTracker.getLocation()
        val hasPerms: Boolean = gpsTracker.isHasPerms
        val pendingIntent = createIntentForNotify(hasPerms)

        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_stat_peltefen)
            .setLargeIcon(bigPictureIcon)
            .setContentTitle(title)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(contentText)
            )
            .setContentText(contentText)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A fixed ID makes each new notification replace the previous one instead of stacking.
        val notificationId = 1
        notificationManager.notify(notificationId, builder.build())

    }


    private fun createIntentForNotify(hasPerms: Boolean): PendingIntent {
        // In service, a tap opens the dashboard; otherwise it opens the device location settings
        // when hasPerms is true, or this app's details settings page when it is false.
        val intent = if (isInService) {
            Intent(this, DashboardActivity::class.java).apply {
                putExtra("FROM_NOTIFY_KEY", true)
                // The preference is set when the notification is built, not when it is tapped.
                preferenceManager.fromNotify = true
            }
        } else {
            if (hasPerms) {
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            } else {
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    val uri = Uri.fromParts("package", packageName, null)
                    data = uri
                }
            }
        }
        // FLAG_UPDATE_CURRENT refreshes the extras of a matching existing PendingIntent instead of
        // creating another one. FLAG_IMMUTABLE is required from API 31.
        return PendingIntent.getActivity(
            this,
            0 /* Request code */,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

    }


    private fun registerLocationBroadcast() {
        locationBroadcastReceiver = LocationService()


        // Fires when a location provider is enabled or disabled.
        val filter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)

        registerReceiver(locationBroadcastReceiver, filter)

        broadcastReceiverLocation = BroadcastReceiverLocation()

        // Not exported, so broadcasts from other apps with the location_update action do not reach
        // it.
        ContextCompat.registerReceiver(this, broadcastReceiverLocation, IntentFilter(BROADCAST_RECEIVER_LOCATION_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED)


        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager

        // The timeout releases this partial wake lock, which keeps the CPU running with the screen
        // off, after 10 minutes; each onCreate acquires a new one.
        val wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyApp::MyWakelockTag")
        wakeLock.acquire(10 * 60 * 1000L /*10 minutes*/)


    }

    /**
     * True suppresses the geolocation notification in onAppBackground; false lets it be sent
     * again.
     */
    fun notSendNotificationValue(value: Boolean) {
        iAmInSettings = value
    }

    protected fun registerLogoutBroadcast() {
        val filter = IntentFilter()
        filter.addAction(BROADCAST_ACTION_LOGOUT)
        // Any BROADCAST_ACTION_LOGOUT broadcast finishes this activity, so every screen that
        // registered closes.
        logoutBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                finish()
            }
        }

        // Not exported, so other apps cannot send the broadcast that finishes this activity.
        ContextCompat.registerReceiver(this, logoutBroadcastReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    /**
     * The stored flag is read on the next backgrounding and when the notification's tap target is
     * chosen.
     */
    open fun setInService(inService: Boolean) {
        this.isInService = inService
    }
}
