/*
 * Runs the driver dashboard: it loads the server configuration, then the driver's upcoming rides,
 * then the open ride offers, and shows them in two tabs plus a current-ride card. The data moves
 * through a chain of LiveData observers: a config response triggers requestUpComing, an upcoming
 * response triggers requestRideOffer, and the offer response builds the tabs, decides whether the
 * first upcoming ride is the current one and swaps in the fragment for the active tab. Handler
 * loops reload rides every ten minutes while the screen is visible and decide each minute whether
 * the GPS foreground service runs. The current ride, the dispatch actions and the toolbar state
 * are written into managerStatusService, which the activity reads back when it draws the toolbar.
 */
package com.peltefen.drivers.framework.ui.dashboard

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.PowerManager
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.SlidingDrawer
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import com.peltefen.drivers.R
import com.peltefen.drivers.databinding.ActivityDashboardBinding
import com.peltefen.drivers.domain.enums.StateToolbar
import com.peltefen.drivers.domain.models.RideUpComingResponse
import com.peltefen.drivers.domain.models.configResponse.ConfigResponse
import com.peltefen.drivers.domain.models.configResponse.DispatchAction
import com.peltefen.drivers.domain.models.newRideOffer.NewRideOfferResponse
import com.peltefen.drivers.domain.usecases.dashboard.DashboardUseCase
import com.peltefen.drivers.domain.usecases.login.RequestLogout
import com.peltefen.drivers.domain.usecases.logs.LogsUseCase
import com.peltefen.drivers.framework.AffiliatesApplication
import com.peltefen.drivers.framework.services.GPSService
import com.peltefen.drivers.framework.services.GPSTracker
import com.peltefen.drivers.framework.ui.chat.ChatActivity
import com.peltefen.drivers.framework.ui.common.base.BaseActivity
import com.peltefen.drivers.framework.ui.common.base.ScreenState
import com.peltefen.drivers.framework.ui.common.utils.DateUtils
import com.peltefen.drivers.framework.ui.common.utils.DialogClickAction
import com.peltefen.drivers.framework.ui.common.utils.Dialogs
import com.peltefen.drivers.framework.ui.common.utils.observe
import com.peltefen.drivers.framework.ui.common.utils.UtilsMethods
import com.peltefen.drivers.framework.ui.dashboard.fragments.MyRidesFragment
import com.peltefen.drivers.framework.ui.dashboard.fragments.NewRidesFragment
import com.peltefen.drivers.framework.ui.inService.InServiceActivity
import com.peltefen.drivers.framework.ui.inService.myRide.MyRideActivity
import com.peltefen.drivers.framework.ui.newRide.NewRideActivity
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.onesignal.OSDeviceState
import com.onesignal.OneSignal
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * The activity handles its own callbacks: the navigation drawer, the sliding drawer, permission
 * results, and the two tab fragments' refresh and item-click callbacks.
 */
class DashboardActivity : BaseActivity(), NavigationView.OnNavigationItemSelectedListener,
    SlidingDrawer.OnDrawerOpenListener,
    EasyPermissions.PermissionCallbacks, MyRidesFragment.MyRidesFragmentInterface,
    NewRidesFragment.NewRidesFragmentInterface {

    /**
     * Holds the last config received and is null until the first successful config response.
     * configureTabs, configureBanner and serviceHandler read it through null-safe calls.
     */
    private var configResponse: ConfigResponse? = null

    /**
     * Injected in onCreate by the dashboard component. It must be set before viewModel is first
     * read, because the factory lambda passes it in.
     */
    @Inject
    lateinit var dashboardUseCase: DashboardUseCase
    private lateinit var dataBinding: ActivityDashboardBinding

    @Inject
    lateinit var logsUseCase: LogsUseCase

    /**
     * Minutes passed to DateUtils.isCurrentInTime. The value is 0 until manageConfigResponse
     * copies it from the config.
     */
    private var minutesToStartRide = 0

    @Inject
    lateinit var requestLogout: RequestLogout

    /**
     * Id of the ride shown in the current-ride card. showViewsWithServicesValues sets it, using 0
     * when the ride has no id, and it is sent to InServiceActivity when the card is tapped.
     */
    private var rideId: Int = 0
    /**
     * onCreate sets both lists to empty, so the later isNotEmpty checks never read an unset
     * lateinit.
     */
    private lateinit var rideOfferResponse: List<NewRideOfferResponse>
    /**
     * At most one refresh timer exists at a time. setUpComingTimer creates one only while this is
     * null, and isCurrentRideInTime cancels it and sets it back to null.
     */
    private var timer: Timer? = null
    private lateinit var upComingResponse: List<RideUpComingResponse>

    /**
     * The view model is built lazily on first access, so the injected use cases must already be in
     * place. onCreate injects before dataBinding.viewModel reads this.
     */
    private val viewModel: DashboardViewModel by viewModels {
        DashboardViewModelFactory(
            this,
            dashboardUseCase,
            requestLogout
        )
    }

    /**
     * Taken from gpsTracker when a config arrives, and its interval becomes the config's
     * geolocationPeriod. It stays null before that, and the checks on it compare against true or
     * false, so a null tracker matches neither.
     */
    private var gps: GPSTracker? = null

    /**
     * Both are filled in getExtras, and only when the launching intent carries extras.
     */
    private var isFromNotify = false
    private var isFromInService: Boolean = false

    /**
     * Dispatch actions from the config, empty until one supplies them. getCopyFromDispatch reads
     * indices 0 to 3 as on-my-way, on-location, on-board and drop-off. The list is serialized to
     * JSON for InServiceActivity.
     */
    private var dispatchActionsList: List<DispatchAction> = arrayListOf()


    companion object {

        // Keys into the config's tabsMap and getTabTitle. The New rides tab is added only when
        // tabsMap holds DASHBOARD_TAB_NEW_RIDES_ID.
        const val DASHBOARD_TAB_MY_RIDES_ID = "my-rides"
        const val DASHBOARD_TAB_NEW_RIDES_ID = "offers"

        // Menu item ids that configureTabs gives the bottom tabs. selectFragment and refresh
        // compare itemId and selectedItemId against them.
        const val MY_RIDES_TAB_ID = 1
        const val NEW_RIDES_TAB_ID = 2

        // hasLocationPermission checks these together and getLocation requests them together. The
        // array also holds the battery-optimization permission, so the check passes only when all
        // three are held.
        val LOCATION_FINE_AND_COARSE = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
        )

        // Ties getLocation to @AfterPermissionGranted and is matched in
        // onRequestPermissionsResult.
        private const val LOCATION_PERMISSION_REQUEST = 123
        private const val BACKGROUND_LOCATION_PERMISSION_REQUEST = 124

        // RIDE_ID_KEY and LIST_STATES_KEY carry the ride id and the dispatch-list JSON to
        // InServiceActivity. NEW_RIDE_KEY carries a whole NewRideOfferResponse to NewRideActivity.
        const val RIDE_ID_KEY = "RIDE_ID_KEY"
        const val LIST_STATES_KEY = "LIST_STATES_KEY"
        const val GO_TO_IN_SERVICE_ACTIVITY_KEY = "GO_TO_IN_SERVICE_ACTIVITY_KEY"
        const val NEW_RIDE_KEY = "NEW_RIDE_KEY"
        // Compared with the ride's type to choose the hourly label, which also shows the duration.
        const val HOURLY_RIDE = "hourly"
        const val FROM_IN_SERVICE_EXTRA = "FROM_IN_SERVICE_EXTRA"

        // Values of lastDispatchAction that getCopyFromDispatch maps to entries of
        // dispatchActionsList.
        const val ON_MY_WAY_ACTION = "onmyway"
        const val ON_LOCATION_ACTION = "onlocation"
        const val ON_BOARD_ACTION = "onboard"
        const val DROP_OFF_ACTION = "dropoff"
    }

    /**
     * Sets up the binding, injection and observers, then checks the login state. The data chain
     * itself starts in onResume with requestConfig.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dashboard)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard)
        upComingResponse = listOf()
        rideOfferResponse = listOf()
        // Injection must come before the dataBinding.viewModel assignment below, because that
        // first read of viewModel runs the factory with the injected use cases.
        AffiliatesApplication.getApp(this).dashboardComponent.inject(this)
        dataBinding.viewModel = viewModel
        dataBinding.lifecycleOwner = this
        // Returning true keeps the tapped tab shown as selected.
        dataBinding.appBarDashBoard.contentDashBoard.tabsRide.setOnItemSelectedListener { item ->
            selectFragment(item)
            true
        }
        // These observers form the load chain: config leads to upcoming, upcoming leads to offers,
        // and logout and device-id results are handled on the side.
        addObserverGoToInServiceActivity(viewModel)
        viewModel.upComingScreenState.observe(this, Observer(::manageUpComingScreenState))
        viewModel.deviceId.observe(this, Observer(::manageDeviceIdState))
        viewModel.configResponse.observe(this, Observer(::manageConfigState))
        viewModel.rideOfferResponse.observe(this, Observer(::manageRideOfferState))
        viewModel.logout.observe(this, Observer(::manageLogoutState))

        registerLogoutBroadcast()
        getExtras()
        // requestDeviceId runs after getExtras. It finishes the activity immediately when no
        // authorization type is stored.
        requestDeviceId()

        // Tapping the current-ride card makes the view model emit goToInServiceActivity, which the
        // observer registered above turns into navigation.
        findViewById<ConstraintLayout>(R.id.layoutCurrentRide).setOnClickListener {
            viewModel.goToInServiceActivity()
        }
    }

    // Reloads the rides every ten minutes while the screen is visible
    private val refreshRunnable = object : Runnable {
        // The first run happens as soon as onResume posts this, so every resume reloads at once
        // and then repeats.
        override fun run() {
            refresh(false)
            // 10 * 60 * 1000 = 600000 ms. handler is declared further down the class, but run
            // reads it only when it executes, which is after construction.
            handler.postDelayed(this, 10 * 60 * 1000)
        }
    }

    /**
     * Every resume fetches the config again, which restarts the whole load chain. A pending push
     * offer id also forces a reload, so manageRideOfferResponseState can open that offer.
     */
    override fun onResume() {
        super.onResume()

        viewModel.requestConfig()
        refreshEveryMinuteData()
        if (preferenceManager.newOfferPushRide.isNotEmpty()) {
            refresh(false)
        }
    }

    override fun onPause() {
        super.onPause()
        // Only the ride reload stops here. The location loop and the upcoming timer keep running
        // until onDestroy.
        stopRefreshing()
    }

    /**
     * Stops all three repeating jobs: the ride reload, the location loop and the refresh timer.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopRefreshing()
        handler.removeCallbacks(refreshLocation)
        timer?.cancel()
    }

    /**
     * post queues both jobs to run on the next looper pass instead of waiting for their first
     * delay.
     */
    private fun refreshEveryMinuteData() {
        handler.post(refreshRunnable)
        // The location loop keeps running across pauses, so avoid starting a second one
        handler.removeCallbacks(refreshLocation)
        handler.post(refreshLocation)
    }

    /**
     * Called in onPause and before most navigations away. onResume starts the loop again.
     */
    fun stopRefreshing() {
        handler.removeCallbacks(refreshRunnable)
    }

    /**
     * Created once and reused by the upcoming-ride and logout loaders.
     */
    private var loadingDialog: Dialog? = null

    /**
     * Full-screen loader for the upcoming-ride and logout requests.
     */
    private fun showLoadingFullScreen() {
        // The dialog is built only on first use; later calls show the same instance again.
        if (loadingDialog == null) {
            loadingDialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar).apply {
                setContentView(R.layout.loading_dialog)
                setCancelable(false)
            }
        }
        loadingDialog?.show()
    }

    /**
     * Does nothing before the first show, because the dialog is still null then.
     */
    private fun hideLoadingFullScreen() {
        loadingDialog?.dismiss()
    }

    /**
     * Opens InServiceActivity whenever the view model emits true, and ignores false. rideId is
     * whatever showViewsWithServicesValues last stored, and the dispatch list travels as a Gson
     * JSON string.
     */
    private fun addObserverGoToInServiceActivity(viewModel: DashboardViewModel) {

        observe(viewModel.goToInServiceActivity) {
            if (it) {
                stopRefreshing()
                val gson = Gson()
                val listStatesJson = gson.toJson(dispatchActionsList)
                val intent = Intent(this, InServiceActivity::class.java)
                intent.putExtras(
                    bundleOf(
                        RIDE_ID_KEY to rideId,
                        LIST_STATES_KEY to listStatesJson
                    )
                )
                startActivity(intent)
            }
        }
    }

    /**
     * Logout uses the same full-screen loader as the upcoming request, so either one's NotLoading
     * hides it.
     */
    fun manageLogoutState(screenState: ScreenState<Boolean>) {
        when (screenState) {
            is ScreenState.Data -> {
                manageLogoutData(screenState.valor)
            }
            is ScreenState.ErrorState -> {
                manageErrorLogoutState(errorState = screenState)
            }
            ScreenState.LoadingState.NotLoading -> {
                hideLoadingFullScreen()
            }

            ScreenState.LoadingState.Loading -> {
                showLoadingFullScreen()
            }
            ScreenState.Success -> Unit
        }
    }

    /**
     * All three error kinds show the exception message the same way, or an empty message when it
     * is null.
     */
    private fun manageErrorLogoutState(errorState: ScreenState.ErrorState) {
        when (errorState) {
            is ScreenState.ErrorState.ControllerError -> {
                val message = errorState.exception.message.orEmpty()
                showDefaultErrorMessage(message)
            }

            is ScreenState.ErrorState.NetworkError -> {
                val message = errorState.exception.message.orEmpty()
                showDefaultErrorMessage(message)
            }

            is ScreenState.ErrorState.UnexpectedError -> {
                val message = errorState.exception.message.orEmpty()
                showDefaultErrorMessage(message)
            }
        }
    }

    /**
     * Runs on a successful logout and also from requestDeviceId when no authorization type is
     * stored. A value of false does nothing.
     */
    private fun manageLogoutData(value: Boolean) {
        if (value) {
            setCurrentEvent(this, getString(R.string.Logout))
            managerStatusService.resetValues()
            setInService(false)
            // checkUpdates is read before clearSharedPreferences and written back after it, so its
            // value survives the logout.
            val checkUpdates = preferenceManager.checkUpdates
            AffiliatesApplication.getApp(this).clearSharedPreferences()
            preferenceManager.checkUpdates = checkUpdates
            timer?.cancel()
            stopService(Intent(this, GPSService::class.java))
            // Set to empty after the clear. requestDeviceId treats an empty value as logged out.
            preferenceManager.authorizationType = ""
            finish()
        }
    }

    /**
     * Besides showing the dialog, it builds the tabs if none exist, re-evaluates the current ride
     * with the lists already held and selects the My rides tab. Logout, offer and config errors
     * all end here.
     */
    private fun showDefaultErrorMessage(message: String) {
        Dialogs.showCustomAppDialog(
            context = this,
            imageResource = R.drawable.ic_warning,
            acceptText = getString(R.string.close),
            descriptionText = message, DialogClickAction.DISMISS
        )
        configureTabs()
        isCurrentRideInTime()
        dataBinding.appBarDashBoard.contentDashBoard.tabsRide.selectedItemId = MY_RIDES_TAB_ID
    }

    /**
     * A null payload becomes an empty list. A pending push offer id is looked up in the new list
     * before the current-ride check, and selectFragment(null) rebuilds the tab that currentTabId
     * names.
     */
    private fun manageRideOfferResponseState(state: ScreenState.Data<List<NewRideOfferResponse>>) {
        rideOfferResponse = state.valor ?: listOf()
        dataBinding.spinnerLoader.visibility = View.GONE
        setCurrentScreen(this, getString(R.string.new_rides_list))
        configureTabs()
        if (preferenceManager.newOfferPushRide.isNotEmpty()) {
            getInfoFromOffersAndNavigate(rideOfferResponse, preferenceManager.newOfferPushRide)
        }
        isCurrentRideInTime()
        selectFragment(null)
    }

    /**
     * Loading states are ignored because the offer request has no full-screen loader.
     */
    fun manageRideOfferState(screenState: ScreenState<List<NewRideOfferResponse>>) {
        when (screenState) {
            is ScreenState.Data -> {
                manageRideOfferResponseState(state = screenState)
            }

            is ScreenState.ErrorState -> {
                manageErrorRideOfferState(errorState = screenState)
            }

            ScreenState.LoadingState.Loading -> Unit
            ScreenState.LoadingState.NotLoading -> Unit
            ScreenState.Success -> Unit
        }
    }

    private fun manageErrorRideOfferState(errorState: ScreenState.ErrorState) {
        when (errorState) {
            is ScreenState.ErrorState.ControllerError -> {
                val message = errorState.exception.message.orEmpty()
                showDefaultErrorMessage(message)
            }

            is ScreenState.ErrorState.NetworkError -> {
                val message = errorState.exception.message.orEmpty()
                showDefaultErrorMessage(message)
            }

            is ScreenState.ErrorState.UnexpectedError -> {
                val message = errorState.exception.message.orEmpty()
                showDefaultErrorMessage(message)
            }
        }
    }

    /**
     * Only Data and errors matter here. manageConfigResponse ignores a Data payload of null.
     */
    fun manageConfigState(screenState: ScreenState<ConfigResponse>) {
        when (screenState) {
            is ScreenState.Data -> {
                manageConfigResponse(configResponse = screenState.valor)
            }

            is ScreenState.ErrorState -> {
                manageErrorConfigState(errorState = screenState)
            }

            ScreenState.LoadingState.Loading -> Unit
            ScreenState.LoadingState.NotLoading -> Unit
            ScreenState.Success -> Unit
        }
    }

    private fun manageErrorConfigState(errorState: ScreenState.ErrorState) {
        when (errorState) {
            is ScreenState.ErrorState.ControllerError -> {
                val message = errorState.exception.message.orEmpty()
                showDefaultErrorMessage(message)
            }

            is ScreenState.ErrorState.NetworkError -> {
                val message = errorState.exception.message.orEmpty()
                showDefaultErrorMessage(message)
            }

            is ScreenState.ErrorState.UnexpectedError -> {
                val message = errorState.exception.message.orEmpty()
                showDefaultErrorMessage(message)
            }
        }
    }

    /**
     * Errors are dropped. The stored id therefore stays unchanged, and the next requestDeviceId
     * sends the id again.
     */
    fun manageDeviceIdState(screenState: ScreenState<String>) {
        when (screenState) {
            is ScreenState.Data -> {
                manageDeviceIdResult(deviceId = screenState.valor)
            }

            is ScreenState.ErrorState -> Unit

            ScreenState.LoadingState.Loading -> Unit
            ScreenState.LoadingState.NotLoading -> Unit
            ScreenState.Success -> Unit
        }
    }

    /**
     * An empty id is not stored. Storing a non-empty id lets requestDeviceId skip sending the same
     * id again.
     */
    private fun manageDeviceIdResult(deviceId: String) {
        if (deviceId.isNotEmpty()) {
            preferenceManager.oneSignalId = deviceId
        }
    }

    /**
     * The upcoming request drives the shared full-screen loader.
     */
    fun manageUpComingScreenState(screenState: ScreenState<List<RideUpComingResponse>>) {
        when (screenState) {
            is ScreenState.Data -> {
                manageResponseUpComingScreenState(state = screenState)
            }

            is ScreenState.ErrorState -> {
                manageErrorUpComingScreenState(errorState = screenState)
            }

            ScreenState.LoadingState.NotLoading -> {
                hideLoadingFullScreen()
            }

            ScreenState.LoadingState.Loading -> {
                showLoadingFullScreen()
            }
            ScreenState.Success -> Unit
        }
    }

    /**
     * Stores the list but draws nothing yet. The offers request it starts ends in
     * manageRideOfferResponseState, which renders both lists.
     */
    private fun manageResponseUpComingScreenState(state: ScreenState.Data<List<RideUpComingResponse>>) {
        dataBinding.spinnerLoader.visibility = View.GONE
        upComingResponse = state.valor ?: listOf()
        setCurrentScreen(this, getString(R.string.upcoming_rides_list))
        viewModel.requestRideOffer()
    }

    /**
     * Unlike the other error handlers, these go through showError, whose button action clears
     * authorizationType.
     */
    private fun manageErrorUpComingScreenState(errorState: ScreenState.ErrorState) {
        when (errorState) {

            is ScreenState.ErrorState.ControllerError -> {
                val message = errorState.exception.message.orEmpty()
                showError(message = message)
            }

            is ScreenState.ErrorState.UnexpectedError -> {
                val message = errorState.exception.message.orEmpty()
                showError(message = message)
            }

            is ScreenState.ErrorState.NetworkError -> {
                val message = errorState.exception.message.orEmpty()
                showError(message = message)
            }
        }
    }

    /**
     * An empty message falls back to the generic error text. The dialog's button action clears
     * authorizationType, which requestDeviceId then treats as logged out.
     */
    private fun showError(message: String) {
        Dialogs.showCustomAppDialog(
            context = this,
            imageResource = R.drawable.ic_warning,
            acceptText = getString(R.string.close),
            descriptionText = message.ifEmpty { getString(R.string.error_unexpected) },
            dialogClickAction = DialogClickAction.NAVIGATE_LOGIN,
            buttonAction = {
                preferenceManager.authorizationType = ""
            }

        )
        // Same follow-up as showDefaultErrorMessage: tabs, the current-ride check and the My rides
        // selection.
        configureTabs()
        isCurrentRideInTime()
        dataBinding.appBarDashBoard.contentDashBoard.tabsRide.selectedItemId = MY_RIDES_TAB_ID
    }

    /**
     * Applies a non-null config and starts the upcoming request. A null config is ignored, leaving
     * the previous values in place.
     */
    private fun manageConfigResponse(configResponse: ConfigResponse?) {
        if (configResponse != null) {
            setCurrentScreen(this, getString(R.string.dashboard))
            // Can open the system battery-optimization prompt every time a config arrives while
            // the app is not exempt.
            batteryOptimizations()
            gps = gpsTracker
            gps?.interval = configResponse.geolocationPeriod
            minutesToStartRide = configResponse.minutesToStartRide

            // A config without dispatch actions keeps the previous list instead of clearing it.
            configResponse.dispatchActions?.let {
                dispatchActionsList = it
            }

            // managerStatusService is given the same list object.
            managerStatusService.managerDispatchAction = dispatchActionsList

            viewModel.requestUpComing()
            // Stored before configureToolbar and configureBanner run, because both read it.
            this.configResponse = configResponse
            configureToolbar()
            configureBanner()
        }
    }

    /**
     * Back first closes the drawer if it is open. Otherwise it asks before closing every activity
     * in the task with finishAffinity.
     */
    override fun onBackPressed() {
        dataBinding.drawerLayout.setScrimColor(getColor(R.color.ashGrey))
        if (dataBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            dataBinding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            showExitDialog()
        }
    }

    private fun showExitDialog() {
        AlertDialog.Builder(this)
            .setIcon(R.drawable.ic_launcher)
            .setTitle(getString(R.string.generic_close_alert_title))
            .setMessage(getString(R.string.generic_close_alert_message))
            .setPositiveButton(getString(R.string.generic_close_alert_confirm)) { _, _ ->
                finishAffinity()
            }
            .setNegativeButton(getString(R.string.generic_close_alert_cancel), null)
            .show()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.dash_board, menu)
        return true
    }

    /**
     * Logout and support are handled here. Any other item opens the drawer and falls through to
     * the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        setCurrentScreen(this, getString(R.string.sideMenu))
        if (id == R.id.menuLogOut) {
            viewModel.requestLogout()
            return true
        }
        if (id == R.id.menuSupport) {
            openSupportChat()
            return true
        }
        dataBinding.drawerLayout.openDrawer(GravityCompat.START)
        return super.onOptionsItemSelected(item)
    }

    /**
     * Builds a fresh fragment for the chosen tab and replaces container_ride with it. A non-null
     * item sets currentTabId from its id, with any id other than MY_RIDES_TAB_ID meaning New
     * rides. A null item reuses currentTabId, which is how refreshes redraw the current tab. The
     * lists are copied into new ArrayLists, which are empty when the lateinit fields are not set.
     */
    private fun selectFragment(menuItem: MenuItem?) {

        var fragment: Fragment? = null
        val rideUpComingResponseToSend = arrayListOf<RideUpComingResponse>()
        if (::upComingResponse.isInitialized) {
            rideUpComingResponseToSend.addAll(upComingResponse)
        }
        val rideOfferResponseToSend = arrayListOf<NewRideOfferResponse>()
        if (::rideOfferResponse.isInitialized) {
            rideOfferResponseToSend.addAll(rideOfferResponse)
        }

        fragment = if (menuItem != null) {
            when (menuItem.itemId) {
                MY_RIDES_TAB_ID -> {
                    currentTabId = MY_RIDES_TAB_ID
                    MyRidesFragment.newInstance(rideUpComingResponseToSend)
                }

                else -> {
                    currentTabId = NEW_RIDES_TAB_ID
                    NewRidesFragment.newInstance(rideOfferResponseToSend)
                }
            }
        } else {
            if (currentTabId == MY_RIDES_TAB_ID) {
                MyRidesFragment.newInstance(rideUpComingResponseToSend)
            } else {
                NewRidesFragment.newInstance(rideOfferResponseToSend)
            }
        }
        fragment?.let {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.container_ride, it)
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            transaction.commit()
        }
    }

    /**
     * Returning cancelled from the settings screen that AppSettingsDialog opened redraws the
     * toolbar for the current permission state.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE && resultCode == RESULT_CANCELED) {
            configureToolbar()
        }
    }

    /**
     * A new intent to this running activity opens InServiceActivity for the stored current ride.
     * This happens only when preferenceManager.fromNotify is set, which
     * fromNotificationsAndNavigateToInService checks.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        managerStatusService.managerRideUpComingResponse?.let {
            it.id?.let { rideId -> fromNotificationsAndNavigateToInService(rideId) }
        }
    }

    /**
     * The annotation makes EasyPermissions call this again once every permission in the request is
     * granted. When the permissions are already held, it does nothing.
     */
    @AfterPermissionGranted(LOCATION_PERMISSION_REQUEST)
    fun getLocation() {
        if (!hasLocationPermission()) {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.generic_permissions_location_required),
                LOCATION_PERMISSION_REQUEST,
                *LOCATION_FINE_AND_COARSE
            )
        }
    }

    private fun hasLocationPermission(): Boolean {
        return EasyPermissions.hasPermissions(
            this, *LOCATION_FINE_AND_COARSE
        )
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {

    }

    /**
     * Any denial shows the dialog that sends the user to the app's settings page.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        AppSettingsDialog.Builder(this).build().show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions dispatches to onPermissionsGranted or onPermissionsDenied. After that, a
        // denial of the first permission redraws the toolbar. For example, if fine location is
        // refused, grantResults[0] is PERMISSION_DENIED and configureToolbar runs.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
        if (requestCode == LOCATION_PERMISSION_REQUEST) {
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    configureToolbar()
                }
            }
        }
    }

    /**
     * Clears the notification flag, ends the pickup countdown and requests upcoming rides, which
     * chains to offers. It then rebuilds the fragment of the tab selected in the bottom bar from
     * the lists held now, and the new lists redraw it again when the offers arrive.
     */
    private fun refresh(newRide: Boolean) {
        preferenceManager.fromNotify = false
        dataBinding.appBarDashBoard.contentDashBoard.layoutCurrentRide.countdownTimepickup.finishCounter()
        viewModel.requestUpComing()
        newRideCurrent = newRide
        if (dataBinding.appBarDashBoard.contentDashBoard.tabsRide.selectedItemId == MY_RIDES_TAB_ID) {
            currentTabId = MY_RIDES_TAB_ID
            selectFragment(null)
        } else {
            currentTabId = NEW_RIDES_TAB_ID
            selectFragment(null)
        }
    }

    /**
     * The activity is constructed on the main thread, so this handler is bound to the main looper.
     * Both loops post to it, so removeCallbacks on it stops either loop.
     */
    private val handler = Handler()
    /**
     * Set by refresh from its argument.
     */
    private var newRideCurrent = false

    // Re-evaluates every minute whether the GPS service must run
    private val refreshLocation = object : Runnable {
        // The first run happens when refreshEveryMinuteData posts it; after that it repeats every
        // 60000 ms.
        override fun run() {
            serviceHandler()
            handler.postDelayed(this, 60000)
        }
    }

    /**
     * Starts or stops the GPS foreground service based on the first upcoming ride. With no
     * upcoming ride the service stops. When isCurrentInTime is true for the ride's first segment,
     * it stops too. Otherwise the service starts only if the tracker can get location and the
     * service is not already running, and stops if the tracker cannot. The interval extra is null
     * until a config has arrived.
     */
    private fun serviceHandler() {
        val intent = Intent(applicationContext, GPSService::class.java)
        intent.putExtra(GPSService.INTERVAL_KEY, configResponse?.geolocationPeriod)
        if (upComingResponse.isNotEmpty()) {
            // Only the time of the first segment of the first ride is used.
            val segmentLocalDate = upComingResponse[0].segments?.get(0)?.time
            if (DateUtils.isCurrentInTime(this, segmentLocalDate, minutesToStartRide)) {
                stopService(intent)
            } else if (gps?.canGetLocation() == true) {
                if (!GPSService.isRunning()) {
                    ContextCompat.startForegroundService(applicationContext, intent)
                }
            } else {
                stopService(intent)
            }
        } else stopService(intent)
    }

    /**
     * The body runs only while the menu is empty, so the tabs are built once per activity. My
     * rides is always added, while New rides is added only when the config's tabsMap has the
     * offers key. Titles come from the config in the device language, for example "es".
     */
    private fun configureTabs() {
        if (dataBinding.appBarDashBoard.contentDashBoard.tabsRide.menu.size(

            ) == 0) {
            dataBinding.appBarDashBoard.contentDashBoard.tabsRide.menu.add(
                0, MY_RIDES_TAB_ID, 0,
                configResponse?.getTabTitle(
                    DASHBOARD_TAB_MY_RIDES_ID,
                    Locale.getDefault().language
                )
            )
            configResponse?.tabsMap?.let {
                if (configResponse?.tabsMap?.containsKey(DASHBOARD_TAB_NEW_RIDES_ID) == true) {
                    dataBinding.appBarDashBoard.contentDashBoard.tabsRide.menu.add(
                        0, NEW_RIDES_TAB_ID, 0,
                        configResponse?.getTabTitle(
                            DASHBOARD_TAB_NEW_RIDES_ID,
                            Locale.getDefault().language
                        )
                    )
                }
            }
            dataBinding.appBarDashBoard.contentDashBoard.viewSeparatorDashed.visibility =
                View.VISIBLE
            // Makes My rides the starting tab once the menu exists.
            dataBinding.appBarDashBoard.contentDashBoard.tabsRide.selectedItemId = MY_RIDES_TAB_ID
        }
    }

    private var currentTabId = MY_RIDES_TAB_ID

    /**
     * Decides whether the first upcoming ride is the current one and updates the card, the shared
     * status and the timers. When DateUtils.isCurrentInTime returns true, the card is hidden and
     * the in-service state is cleared. Otherwise the ride is shown and marked as in service. Every
     * path ends with serviceHandler, so the GPS service follows the new state without waiting for
     * the minute loop.
     */
    fun isCurrentRideInTime() {
        if (upComingResponse.isNotEmpty()) {
            val segmentLocalDate = upComingResponse[0].segments?.get(0)?.time
            if (DateUtils.isCurrentInTime(this, segmentLocalDate, minutesToStartRide)) {
                dataBinding.appBarDashBoard.contentDashBoard.layoutCurrentRide.layoutCurrentRide.visibility =
                    View.GONE
                preferenceManager.currentRide = ""
                val date = DateUtils.convertStringToDate(segmentLocalDate)
                // Schedules a reload after the delay that DateUtils.getDateDiffForRefresh computes
                // from the ride time. A null date schedules nothing.
                date?.let { setUpComingTimer(DateUtils.getDateDiffForRefresh(it)) }
                managerStatusService.apply {
                    managerIsInService = false
                    managerRideUpComingResponse = null
                }
                setInService(false)
                configureToolbar()
                // If the dashboard was opened from a notification but there is no current ride,
                // the not-found message is shown here.
                checkIfFromNotifyAndShowMessageExpired()
            } else {
                animatedCurrentLayout()
                showViewsWithServicesValues(upComingResponse[0])
                managerStatusService.apply {
                    managerRideUpComingResponse = upComingResponse[0]
                    managerIsInService = true
                }
                setInService(true)
                upComingResponse[0].id?.toString()?.let {
                    preferenceManager.currentRide = it
                }
                // When the dashboard was opened from a notification, this jumps straight to
                // InServiceActivity for this ride.
                upComingResponse[0].id?.let {
                    fromNotificationsAndNavigateToInService(it)
                }
                configureToolbar()
                // The status label is the copy of the last dispatch action. It is null when the
                // action is unknown or fewer than four actions are configured.
                dataBinding.appBarDashBoard.contentDashBoard.layoutCurrentRide.countdownTimepickup.statusRide =
                    upComingResponse[0].lastDispatchAction?.let { value -> getCopyFromDispatch(value) }
                val dateString = upComingResponse[0].segments?.get(0)?.time
                startPickupCountDown(dateString)
                // Cancelling and nulling together let a later not-current result start a new timer
                // through setUpComingTimer.
                timer?.cancel()
                timer = null
            }
        } else {
            dataBinding.appBarDashBoard.contentDashBoard.layoutCurrentRide.layoutCurrentRide.visibility =
                View.GONE

            checkIfFromNotifyAndShowMessageExpired()
        }

        serviceHandler()
    }

    private fun startPickupCountDown(time: String?) {
        dataBinding.appBarDashBoard.contentDashBoard.layoutCurrentRide.countdownTimepickup.startCountDown(
            time
        )
    }

    /**
     * Maps an action string to the copy of its entry by position, and needs at least four entries.
     * For example, with five actions, "onboard" gives dispatchActionsList[2].copy; with three
     * actions, or with an unknown string, the result is null.
     */
    private fun getCopyFromDispatch(lastDispatchAction: String): String? {
        var result: String? = null
        if (dispatchActionsList.size > 3) {
            when (lastDispatchAction) {
                ON_MY_WAY_ACTION -> {
                    result = dispatchActionsList[0].copy
                }

                ON_LOCATION_ACTION -> {
                    result = dispatchActionsList[1].copy
                }

                ON_BOARD_ACTION -> {
                    result = dispatchActionsList[2].copy
                }

                DROP_OFF_ACTION -> {
                    result = dispatchActionsList[3].copy
                }
            }
        }
        return result
    }

    /**
     * Acts only when fromNotify is set and clears the flag afterwards, so one notification opens
     * InServiceActivity once. The extras match a card tap: the ride id and the dispatch list as
     * JSON.
     */
    private fun fromNotificationsAndNavigateToInService(rideId: Int) {
        if (preferenceManager.fromNotify) {
            managerStatusService.managerIsFromNotification = false
            val gson = Gson()
            val listStatesJson = gson.toJson(dispatchActionsList)
            stopRefreshing()
            val intent = Intent(this, InServiceActivity::class.java)
            intent.putExtras(
                bundleOf(
                    RIDE_ID_KEY to rideId,
                    LIST_STATES_KEY to listStatesJson
                )
            )
            startActivity(intent)
            preferenceManager.fromNotify = false
        }
    }

    /**
     * Fills the card from the segments: the first gives the date and origin, the last gives the
     * destination. For example, with three segments the origin comes from segments[0] and the
     * destination from segments[2]. It also stores rideId for the card tap.
     */
    private fun showViewsWithServicesValues(rideUpComingResponse: RideUpComingResponse) {
        dataBinding.appBarDashBoard.contentDashBoard.layoutCurrentRide.txtDate.text =
            DateUtils.getDateFromISOFormat(rideUpComingResponse.segments?.get(0)?.time)
        dataBinding.appBarDashBoard.contentDashBoard.layoutCurrentRide.txtOrigin.text =
            rideUpComingResponse.segments?.get(0)?.location?.address
        dataBinding.appBarDashBoard.contentDashBoard.layoutCurrentRide.txtDestiny.text =
            rideUpComingResponse.segments?.get(rideUpComingResponse.segments!!.size - 1)?.location?.address


        // The flight number and icon are shown only when UtilsMethods.getFlyNumber returns
        // non-null.
        if (UtilsMethods.getFlyNumber(rideUpComingResponse) != null) {
            dataBinding.appBarDashBoard.contentDashBoard.layoutCurrentRide.txtFlightNumber.text =
                UtilsMethods.getFlyNumber(rideUpComingResponse)
            dataBinding.appBarDashBoard.contentDashBoard.layoutCurrentRide.txtFlightNumber.visibility =
                View.VISIBLE
            dataBinding.appBarDashBoard.contentDashBoard.layoutCurrentRide.imgFlight.visibility =
                View.VISIBLE
        } else {
            dataBinding.appBarDashBoard.contentDashBoard.layoutCurrentRide.txtFlightNumber.visibility =
                View.GONE
            dataBinding.appBarDashBoard.contentDashBoard.layoutCurrentRide.imgFlight.visibility =
                View.GONE
        }
        // Hourly rides use the formatted label with type and duration. Other types get the type
        // followed by the ride label.
        if (HOURLY_RIDE == rideUpComingResponse.type) {
            dataBinding.appBarDashBoard.contentDashBoard.layoutCurrentRide.txtTypeService.text =
                String.format(
                    getString(R.string.dashboard_lbl_service_type),
                    rideUpComingResponse.type,
                    rideUpComingResponse.duration
                )
        } else {
            dataBinding.appBarDashBoard.contentDashBoard.layoutCurrentRide.txtTypeService.text =
                rideUpComingResponse.type + " " + getString(
                    R.string.dashboard_lbl_service_type_ride
                )
        }
        rideId = rideUpComingResponse.id ?: 0
    }

    /**
     * Makes the card visible, sets alpha to 0 and fades it to full over 500 ms. The scale stays at
     * 1 throughout.
     */
    private fun animatedCurrentLayout() {
        dataBinding.appBarDashBoard.contentDashBoard.layoutCurrentRide.layoutCurrentRide.visibility =
            View.INVISIBLE
        dataBinding.appBarDashBoard.contentDashBoard.layoutCurrentRide.layoutCurrentRide.visibility =
            View.VISIBLE
        dataBinding.appBarDashBoard.contentDashBoard.layoutCurrentRide.layoutCurrentRide.alpha =
            0f
        dataBinding.appBarDashBoard.contentDashBoard.layoutCurrentRide.layoutCurrentRide.scaleX =
            1f
        dataBinding.appBarDashBoard.contentDashBoard.layoutCurrentRide.layoutCurrentRide.scaleY =
            1f
        dataBinding.appBarDashBoard.contentDashBoard.layoutCurrentRide.layoutCurrentRide
            .animate()
            .alpha(1.0f)
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(500)
            .start()
    }

    /**
     * Shows the not-found message only when the dashboard was opened from a notification. The flag
     * is cleared on every call, so the message appears once.
     */
    private fun checkIfFromNotifyAndShowMessageExpired() {
        if (preferenceManager.fromNotify) {
            AlertDialog.Builder(
                this,
                android.R.style.Theme_DeviceDefault_Light_Dialog_Alert
            )
                .setMessage(
                    getString(R.string.notification_inService_notFound)
                )
                .setPositiveButton(android.R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                }
                .setIcon(android.R.drawable.ic_menu_close_clear_cancel)
                .show()
        }
        preferenceManager.fromNotify = false
    }

    /**
     * Repeats refresh(false) every miliseconds, starting after the same delay; for example, 300000
     * ms gives reloads at 5, 10 and 15 minutes. Zero creates no timer. An existing timer is kept,
     * so a new delay is ignored until isCurrentRideInTime cancels the timer. TimerTask runs on the
     * Timer's own thread, so the work goes through runOnUiThread.
     */
    private fun setUpComingTimer(miliseconds: Long) {
        LogInstrumentation.d("TIMER1", "Timer started $miliseconds")
        if (miliseconds != 0L) {
            LogInstrumentation.d("TIMER", "Timer started $miliseconds")
            val task = object : TimerTask() {
                override fun run() {
                    runOnUiThread { refresh(false) }
                }
            }

            if (timer == null) {
                timer =
                    Timer().apply { schedule(task, miliseconds, miliseconds) }
            }
        }
    }

    /**
     * The fragments call this to reload, and the flag is passed on to refresh.
     */
    override fun onRefresh(refresh: Boolean) {
        refresh(refresh)
    }

    /**
     * Stops the reload loop before leaving; onResume starts it again on return. The whole offer
     * goes under NEW_RIDE_KEY.
     */
    override fun onClickNewRideItem(item: NewRideOfferResponse) {
        stopRefreshing()
        val intent = Intent(this, NewRideActivity::class.java)
        intent.putExtras(bundleOf(NEW_RIDE_KEY to item))
        startActivity(intent)
    }

    /**
     * Here the whole ride object goes under RIDE_ID_KEY, unlike the Int id that InServiceActivity
     * receives under the same key.
     */
    override fun onClickMyRideItem(item: RideUpComingResponse) {
        stopRefreshing()
        val intent = Intent(this, MyRideActivity::class.java)
        intent.putExtras(bundleOf(RIDE_ID_KEY to item))
        startActivity(intent)
    }


    /**
     * Opens the chat screen with an empty extras bundle.
     */
    private fun openSupportChat() {
        val intent = Intent(this, ChatActivity::class.java)
        intent.putExtras(bundleOf())
        startActivity(intent)
    }

    /**
     * Opens NewRideActivity for the offer whose ride id matches the pending push id; for example,
     * "512" matches ride.id 512, and every match starts an activity. The pending id is cleared
     * afterwards whether or not one matched, so it is tried only once. It must parse as an Int,
     * because toInt throws otherwise.
     */
    private fun getInfoFromOffersAndNavigate(
        rideOfferResponses: List<NewRideOfferResponse>,
        rideId: String
    ) {
        val rideNumber = rideId.toInt()
        rideOfferResponses.forEach {
            if (it.ride?.id == rideNumber) {
                stopRefreshing()
                val intent = Intent(this, NewRideActivity::class.java)
                intent.putExtras(bundleOf(NEW_RIDE_KEY to it))
                startActivity(intent)
            }
        }
        preferenceManager.newOfferPushRide = ""
    }

    /**
     * Texts follow the device language: Spanish for "es", English for everything else. The URL
     * starts as the English one and is replaced by the Spanish one only for "es". Both the button
     * and the whole banner open it, and a null URL makes taps do nothing. When the config has no
     * banner, the layout is hidden.
     */
    private fun configureBanner() {
        val messageBanner = configResponse?.messageBanner
        val language = Locale.getDefault().language
        var bannerInfoUrl: String? = null
        if (messageBanner != null) {
            bannerInfoUrl = messageBanner.actionUrl?.en
            if (language == "es") {
                dataBinding.appBarDashBoard.contentDashBoard.layoutBanner.bannerMessage.text =
                    messageBanner.text?.es
                dataBinding.appBarDashBoard.contentDashBoard.layoutBanner.bannerButton.text =
                    messageBanner.actionText?.es
                bannerInfoUrl = messageBanner.actionUrl?.es
            } else {
                dataBinding.appBarDashBoard.contentDashBoard.layoutBanner.bannerMessage.text =
                    messageBanner.text?.en
                dataBinding.appBarDashBoard.contentDashBoard.layoutBanner.bannerButton.text =
                    messageBanner.actionText?.en
            }


            dataBinding.appBarDashBoard.contentDashBoard.layoutBanner.layout.visibility =
                View.VISIBLE
            dataBinding.appBarDashBoard.contentDashBoard.layoutBanner.bannerButton.setOnClickListener {
                bannerInfoUrl?.let { it1 -> onBannerClick(it1) }
            }
            dataBinding.appBarDashBoard.contentDashBoard.layoutBanner.layout.setOnClickListener {
                bannerInfoUrl?.let { it1 -> onBannerClick(it1) }
            }
        } else {
            dataBinding.appBarDashBoard.contentDashBoard.layoutBanner.layout.visibility =
                View.GONE
        }
    }

    /**
     * Stops the reload loop, then hands the URL to whichever app handles ACTION_VIEW.
     */
    private fun onBannerClick(bannerInfoUrl: String) {
        stopRefreshing()
        val browserIntent =
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(bannerInfoUrl)
            )
        startActivity(browserIntent)
    }

    /**
     * An empty authorizationType counts as logged out, so it runs the logout path, which finishes
     * the activity. Otherwise the OneSignal user id is sent only when it differs from the stored
     * one, and a null id sends nothing.
     */
    private fun requestDeviceId() {

        if (preferenceManager.authorizationType == "") {
            manageLogoutData(true)
            return
        }

        val status: OSDeviceState? = OneSignal.getDeviceState()
        val userId = status?.userId
        userId?.let {
            if (preferenceManager.oneSignalId != it) {
                viewModel.requestDeviceId(it)
            }

        }

        LogInstrumentation.d("PUSH", "token is $userId")
    }

    /**
     * If the app is not exempt from battery optimization, opens the system prompt for this
     * package.
     */
    private fun batteryOptimizations() {
        val intent = Intent()
        val pm =
            getSystemService(POWER_SERVICE) as PowerManager
        if (!pm.isIgnoringBatteryOptimizations(packageName)) {
            intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
            intent.data = Uri.parse("package:$packageName")
            startActivity(intent)
        }
    }

    /**
     * Reads only when the intent has extras. isFromNotify copies the preference, not an intent
     * extra.
     */
    private fun getExtras() {
        if (intent != null && intent.extras != null) {
            isFromNotify = preferenceManager.fromNotify
            isFromInService = intent.getBooleanExtra(FROM_IN_SERVICE_EXTRA, false)
        }
    }

    /**
     * Drawer version of onOptionsItemSelected. It always closes the drawer and returns true so the
     * item shows as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        setCurrentScreen(this, getString(R.string.sideMenu))
        if (id == R.id.menuLogOut) {
            dataBinding.spinnerLoader.visibility = View.GONE
            viewModel.requestLogout()
        }
        if (id == R.id.menuSupport) {
            openSupportChat()
        }
        dataBinding.drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }

    /**
     * Writes the toolbar view, title, window and state into managerStatusService. In service, the
     * title gains the ride reference, and the state is green when the tracker can get location and
     * red otherwise. Not in service, the state becomes NO_LOCATION only when canGetLocation
     * returns false, so a null tracker leaves it at DASHBOARD.
     */
    override fun configureToolbar() {
        managerStatusService.apply {
            managerToolbarStateCustom = dataBinding.appBarDashBoard.toolbarCustom
            managerTitleToolbar = getString(R.string.dashboard_lbl_dashboard)
            stateToolbar = StateToolbar.DASHBOARD
            managerWindow = window
            if (managerIsInService) {
                setInService(true)
                if (managerRideUpComingResponse != null) {
                    managerTitleToolbar =
                        getString(R.string.ride_lbl_title_inservice) +
                                " - " + managerRideUpComingResponse?.reference
                }
                gps?.getLocation()
                if (gps?.canGetLocation() == true) {
                    stateToolbar = StateToolbar.IN_SERVICE_GREEN
                } else {
                    hasPermissions = gps?.isHasPerms ?: false
                    stateToolbar = StateToolbar.IN_SERVICE_RED
                }
                managerToolbarStateCustom?.btnBackToolbar?.setImageDrawable(
                    getDrawable(
                        R.drawable.ic_menu_white
                    )
                )
            } else {
                setInService(false)
                gps?.getLocation()
                if (gps?.canGetLocation() == false) {
                    hasPermissions = gps?.isHasPerms ?: false
                    stateToolbar = StateToolbar.NO_LOCATION
                }
            }
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // The toolbar's left button opens the drawer. While in service, its icon is the menu icon
        // set above.
        dataBinding.appBarDashBoard.toolbarCustom.btnBackToolbar.setOnClickListener {
            dataBinding.drawerLayout.openDrawer(GravityCompat.START)
            setCurrentScreen(this, getString(R.string.sideMenu))
        }
        dataBinding.navView.setNavigationItemSelectedListener(this)
    }


    /**
     * SlidingDrawer callback: raises the drawer layout above its siblings and requests a new
     * layout pass.
     */
    override fun onDrawerOpened() {
        dataBinding.drawerLayout.bringToFront()
        dataBinding.drawerLayout.requestLayout()
    }
}
