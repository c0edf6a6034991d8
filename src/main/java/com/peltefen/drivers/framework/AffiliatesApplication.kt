/*
 * Sets up process-wide state when the app starts: Crashlytics collection, one AppModule shared by
 * seven Dagger component graphs, OneSignal push setup, and an update-check flag in shared
 * preferences. Screens and services reach the components through getApp, which casts the
 * application context. clearSharedPreferences wipes that stored state and sends the user back to
 * login in a fresh task.
 */
package com.peltefen.drivers.framework

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.peltefen.drivers.data.PreferenceManager

import com.peltefen.drivers.framework.services.DaggerServicesComponent
import com.peltefen.drivers.framework.services.ServicesComponent
import com.peltefen.drivers.framework.ui.changePassword.ChangePasswordComponent
import com.peltefen.drivers.framework.ui.changePassword.DaggerChangePasswordComponent
import com.peltefen.drivers.framework.ui.common.base.BaseComponent
import com.peltefen.drivers.framework.ui.common.base.DaggerBaseComponent
import com.peltefen.drivers.framework.ui.common.utils.PeltefenNotificationOpenedHandler
import com.peltefen.drivers.framework.ui.dashboard.DaggerDashboardComponent
import com.peltefen.drivers.framework.ui.dashboard.DashboardComponent
import com.peltefen.drivers.framework.ui.inService.DaggerInServiceComponent
import com.peltefen.drivers.framework.ui.inService.InServiceComponent
import com.peltefen.drivers.framework.ui.login.DaggerLoginComponent
import com.peltefen.drivers.framework.ui.login.LoginActivity
import com.peltefen.drivers.framework.ui.login.LoginComponent
import com.peltefen.drivers.framework.ui.newRide.DaggerNewRideComponent
import com.peltefen.drivers.framework.ui.newRide.NewRideComponent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.onesignal.OneSignal

class AffiliatesApplication : Application() {
    /**
     * Every component field is assigned only in setupInjection, so reading one before onCreate
     * reaches that call throws UninitializedPropertyAccessException; the private setters keep
     * other classes from replacing them.
     */
    lateinit var servicesComponent: ServicesComponent
        private set
    lateinit var inServiceComponent: InServiceComponent
        private set
    lateinit var loginComponent: LoginComponent
        private set
    lateinit var changePasswordComponent: ChangePasswordComponent
        private set
    lateinit var dashboardComponent: DashboardComponent
        private set
    lateinit var baseComponent: BaseComponent
        private set
    lateinit var newRideComponent: NewRideComponent
        private set

    private lateinit var appModule: AppModule

    /**
     * This class never assigns it, so it stays null until outside code sets it, and callers must
     * handle null.
     */
    var currentActivity: Activity? = null

    private val ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID"

    override fun onCreate() {
        super.onCreate()
        configThirdPartyApis()
        // Must be created before setupInjection, because every component builder takes this same
        // instance.
        appModule = AppModule(this)
        setupInjection()
        initOneSignal()
        setCheckUpdates()
    }


    /**
     * Writes true to CHECK_UPDATES_KEY on every process start; apply() saves asynchronously, so
     * the method returns before the write reaches disk.
     */
    private fun setCheckUpdates() {
        val sharedPref: SharedPreferences = getSharedPreferences(PreferenceManager.SHARED_FILE, Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putBoolean(PreferenceManager.CHECK_UPDATES_KEY, true)
        editor.apply()
    }

    companion object {
        /**
         * Throws ClassCastException if the application context is not an AffiliatesApplication,
         * for example under a test or custom application class.
         */
        fun getApp(context: Context) = context.applicationContext as AffiliatesApplication
    }

    private fun configThirdPartyApis() {
        // Turning collection on here overrides any manifest default, so crash reports are sent
        // from the first launch.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }

    private fun setupInjection() {
        servicesComponent = DaggerServicesComponent.builder()
            .appModule(appModule)
            .build()
        inServiceComponent = DaggerInServiceComponent.builder()
            .appModule(appModule)
            .build()
        loginComponent = DaggerLoginComponent.builder()
            .appModule(appModule)
            .build()
        changePasswordComponent = DaggerChangePasswordComponent.builder()
            .appModule(appModule)
            .build()
        dashboardComponent = DaggerDashboardComponent.builder()
            .appModule(appModule)
            .build()
        baseComponent = DaggerBaseComponent.builder()
            .appModule(appModule)
            .build()

        newRideComponent = DaggerNewRideComponent.builder()
            .appModule(appModule)
            .build()
    }

    private fun initOneSignal(){
        // The first argument sets the logcat level to VERBOSE, and the second turns off on-screen
        // alert logging.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)

        // OneSignal Initialization
        OneSignal.initWithContext(this)
        OneSignal.setNotificationOpenedHandler(PeltefenNotificationOpenedHandler(this, this))
        // Drops the push subscription when the user turns off notifications for the app.
        OneSignal.unsubscribeWhenNotificationsAreDisabled(true)
        OneSignal.setAppId(ONESIGNAL_APP_ID)
    }

    /**
     * Wipes every key in MyPreferences, including CHECK_UPDATES_KEY, and then opens the login
     * screen in place of the task's screens.
     */
    fun clearSharedPreferences() {
        // Uses the same file as setCheckUpdates, so the update flag is gone until the next process
        // start, when onCreate writes it again.
        val sharedPref: SharedPreferences = getSharedPreferences(PreferenceManager.SHARED_FILE, Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.clear()
        editor.apply()

        val intent = Intent(this, LoginActivity::class.java)
        // NEW_TASK is required because the activity is started from the application context rather
        // than from an Activity; CLEAR_TASK drops the signed-in screens behind it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }
}
