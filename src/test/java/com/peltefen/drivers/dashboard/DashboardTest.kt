/*
 * Exercises DashboardActivity against a fake backend that holds its upcoming-rides answers, so
 * that the config chain's request and the refresh loop's request meet before either one is
 * answered. Each test sets the config and upcoming answers it needs through the JSON helpers and
 * opens the screen with open(), which waits for two offers results on the view model. The tests
 * then check tabs, the banner, ride rows, the current-ride card, the intents each click starts,
 * logout, the back dialog and the error dialog. The last service test checks that a destroyed
 * dashboard stops starting or stopping services.
 */
package com.peltefen.drivers.dashboard

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.ACCESS_NOTIFICATION_POLICY
import android.Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.PowerManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonParser
import com.onesignal.OneSignal
import com.peltefen.drivers.AppTestRunner
import com.peltefen.drivers.FakeBackend
import com.peltefen.drivers.FakeBackend.until
import com.peltefen.drivers.R
import com.peltefen.drivers.domain.models.RideUpComingResponse
import com.peltefen.drivers.domain.models.newRideOffer.NewRideOfferResponse
import com.peltefen.drivers.framework.ui.chat.ChatActivity
import com.peltefen.drivers.framework.ui.common.base.ScreenState
import com.peltefen.drivers.framework.ui.dashboard.DashboardActivity
import com.peltefen.drivers.framework.ui.dashboard.DashboardActivity.Companion.LIST_STATES_KEY
import com.peltefen.drivers.framework.ui.dashboard.DashboardActivity.Companion.NEW_RIDE_KEY
import com.peltefen.drivers.framework.ui.dashboard.DashboardActivity.Companion.RIDE_ID_KEY
import com.peltefen.drivers.framework.ui.dashboard.DashboardViewModel
import com.peltefen.drivers.framework.ui.inService.InServiceActivity
import com.peltefen.drivers.framework.ui.inService.myRide.MyRideActivity
import com.peltefen.drivers.framework.ui.login.LoginActivity
import com.peltefen.drivers.framework.ui.newRide.NewRideActivity
import java.time.Duration
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Every test renders with the same 411dp by 891dp screen qualifiers.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class DashboardTest {
    /**
     * These are getters, not stored values, so each access asks RuntimeEnvironment for the
     * application again.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
    private lateinit var backend: FakeBackend
    private lateinit var controller: ActivityController<DashboardActivity>
    private lateinit var activity: DashboardActivity

    /**
     * The four dispatch actions in order; the in-service test reads the third entry's copy, On
     * board.
     */
    private val actions = """[{"action":"onmyway","copy":"On my way"},{"action":"onlocation","copy":"On location"},
        {"action":"onboard","copy":"On board"},{"action":"dropoff","copy":"Drop off"}]"""
    private val banner = """{"text":{"en":"Road works"},"actionText":{"en":"More"},"actionUrl":{"en":"https://info.example/works"}}"""
    private val myRidesTab = """{"id":"my-rides","title":{"en":"My rides","es":"Mis viajes"}}"""
    private val offersTab = """{"id":"offers","title":{"en":"Offers"}}"""

    @Before
    fun setUp() {
        // onResume starts two chains (config -> upcoming -> offers, and the refresh loop's upcoming -> offers).
        // The first upcoming answer waits until the config chain asks for upcoming rides too, so config is
        // handled before any offers answer builds the tabs (an offers answer handled first builds them once
        // without config, and they are never rebuilt).
        val upcomingCalls = CountDownLatch(2)
        // The first upcoming request blocks for up to five seconds until the second arrives, so
        // both answers leave together; if the second never comes, await times out and the request
        // is answered anyway.
        backend = object : FakeBackend() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (request.requestUrl!!.encodedPath == "/app/ride/upcoming") {
                    upcomingCalls.countDown()
                    upcomingCalls.await(5, TimeUnit.SECONDS)
                }
                return super.dispatch(request)
            }
        }.start().answer("POST /app/logs", 200, "").answer("GET /app/ride/offer", 200, "[]")
        // The in-service and logout tests expect this token back as "Bearer tok-1" in the
        // Authorization header.
        prefs.edit().putString("AUTHORIZATION_TYPE_KEY", "tok-1").commit()
        // The permissions and the battery-optimization exemption are set before any screen opens,
        // so each test starts with them already granted.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, ACCESS_NOTIFICATION_POLICY, REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * By default there are two tabs and a banner; minutesToStartRide sets the start window, so
     * with the default 60 a ride 30 minutes away falls inside it.
     */
    private fun config(minutes: Int = 60, tabs: String = "$myRidesTab,$offersTab", banner: String = this.banner) =
        backend.answer("GET /app/config", 200, """{"geolocationPeriod":30,"minutesToStartRide":$minutes,
            "dispatchActions":$actions,"messageBanner":$banner,"dashboardTabs":[$tabs]}""")

    /**
     * Both segments share one time and only the first has a flight number; lastDispatchAction is a
     * JSON null unless last is given.
     */
    private fun ride(id: Int, time: String, last: String? = null) = """{"id":$id,"reference":"R-$id","type":"transfer",
        "lastDispatchAction":${last?.let { "\"$it\"" }},"segments":[
        {"time":"$time","location":{"address":"Airport T1"},"flightNumber":"IB123"},{"time":"$time","location":{"address":"Hotel Sol"}}]}"""

    /**
     * Formats the current UTC time shifted by the given minutes with a +00:00 offset, the same
     * form the ride times use.
     */
    private fun at(minutesFromNow: Long) = OffsetDateTime.now(ZoneOffset.UTC).plusMinutes(minutesFromNow)
        .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx"))

    /** Starts the screen as Login does and waits until both chains' offers answers have been handled. */
    private fun open(): DashboardActivity {
        // Only create runs here, so the observer is attached before start and resume send the
        // requests.
        controller = Robolectric.buildActivity(DashboardActivity::class.java, Intent(app, DashboardActivity::class.java)).create()
        activity = controller.get()
        var offersHandled = 0
        // Counts only Data states, one per chain, so reaching two means both chains' offers
        // answers have been handled.
        ViewModelProvider(activity)[DashboardViewModel::class.java].rideOfferResponse.observeForever { if (it is ScreenState.Data) offersHandled++ }
        controller.start().postCreate(null).resume().visible()
        until { offersHandled == 2 }
        return activity
    }

    private fun tabs() = activity.findViewById<BottomNavigationView>(R.id.tabs_ride).menu
    private fun tabTitles() = (0 until tabs().size()).map { tabs().getItem(it).title.toString() }

    /** The rows of the list shown in the selected tab. */
    private fun rows(): List<View> {
        // Idles 100 ms of looper time so the list lays out its rows before they are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Reads whichever list the selected tab inflated; if neither is there, an empty list is
        // returned.
        val list = activity.findViewById<RecyclerView>(R.id.recyclerview_my_rides) ?: activity.findViewById(R.id.recyclerview_new_rides)
        return list?.let { (0 until it.childCount).map(it::getChildAt) }.orEmpty()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun nextStarted(): Intent = shadowOf(app).nextStartedActivity
    private fun menu(id: Int) = activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(id, 0)

    @Test
    fun j6_loadsConfigRidesAndOffersShowsBannerAndOpensMyRide() {
        config()
        backend.answer("GET /app/ride/upcoming", 200, "[${ride(7, "2030-05-01T10:00:00+00:00")}]")
        open()
        // distinct collapses the repeats from the two chains, so only the order of first
        // appearance is compared.
        val paths = backend.received.map { it.path!! }.filter { it.startsWith("/app/config") || it.startsWith("/app/ride/") }
        assertEquals(listOf("/app/config", "/app/ride/upcoming", "/app/ride/offer"), paths.distinct())
        assertEquals("Bearer tok-1", backend.request("GET /app/ride/upcoming")!!.getHeader("Authorization"))
        assertEquals(listOf("My rides", "Offers"), tabTitles())

        val bannerView = activity.findViewById<View>(R.id.layoutBanner)
        assertEquals(View.VISIBLE, bannerView.visibility)
        assertEquals("Road works" to "More", bannerView.text(R.id.bannerMessage) to bannerView.text(R.id.bannerButton))
        bannerView.findViewById<View>(R.id.bannerButton).performClick()
        assertEquals("https://info.example/works", nextStarted().dataString)

        val row = rows().single()
        assertEquals(listOf("Airport T1", "Hotel Sol", "IB123"), listOf(R.id.txtOrigin, R.id.txtDestiny, R.id.txtFlightNumber).map { row.text(it) })
        row.performClick()
        val myRide = nextStarted()
        assertEquals(MyRideActivity::class.java.name, myRide.component!!.className)
        // The row passes the whole ride as a Serializable extra, not just its id.
        assertEquals(7, (myRide.getSerializableExtra(RIDE_ID_KEY) as RideUpComingResponse).id)
    }

    @Test
    fun j10_offersTabListsOffersAndOpensOne() {
        config()
        backend.answer("GET /app/ride/upcoming", 200, "[]")
            .answer("GET /app/ride/offer", 200, """[{"ride":${ride(9, "2030-05-02T08:00:00+00:00")},"price":{"value":120.5,"currency":{"code":"EUR","symbol":"€"}}},
                {"ride":${ride(10, "2030-05-03T08:00:00+00:00")}}]""")
        open()
        activity.findViewById<BottomNavigationView>(R.id.tabs_ride).findViewById<View>(DashboardActivity.NEW_RIDES_TAB_ID).performClick()
        // Destructuring needs at least two rows: the first offer has a price and the second has
        // none, so its amount text is empty.
        val (row, withoutPrice) = rows()
        // The value and the currency symbol are joined without a space.
        assertEquals(listOf("Airport T1", "Hotel Sol", "120.5€"), listOf(R.id.txtOrigin, R.id.txtDestiny, R.id.txtMoney).map { row.text(it) })
        assertEquals("", withoutPrice.text(R.id.txtMoney))
        row.performClick()
        val offer = nextStarted()
        assertEquals(NewRideActivity::class.java.name, offer.component!!.className)
        assertEquals(9, (offer.getSerializableExtra(NEW_RIDE_KEY) as NewRideOfferResponse).ride!!.id)
    }

    @Test
    fun j6_withoutOffersTabOrBannerShowsOneTabAndTheEmptyText() {
        // banner = "null" puts a JSON null in messageBanner, which hides the banner view.
        config(tabs = myRidesTab, banner = "null")
        backend.answer("GET /app/ride/upcoming", 200, "[]")
        open()
        assertEquals(listOf("My rides"), tabTitles())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layoutBanner).visibility)
        // With no upcoming rides, the list shows one row that holds the empty text.
        assertEquals(app.getString(R.string.dashboard_lbl_no_upcomingRides), rows().single().text(R.id.emptytext))
    }

    @Test
    fun j7_withoutTokenLogsOutToLogin() {
        prefs.edit().clear().commit()
        // setup is used instead of open because, without a token, the screen goes to Login before
        // any offers result arrives.
        activity = Robolectric.buildActivity(DashboardActivity::class.java, Intent(app, DashboardActivity::class.java)).setup().get()
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun j7_pushDeviceIdIsSentOnceAndStored() {
        config()
        backend.answer("GET /app/ride/upcoming", 200, "[]").answer("POST /app/user/device-id", 200, "")
        val deviceId = OneSignal.getDeviceState()!!.userId
        open()
        until { prefs.getString("ONE_SIGNAL_ID_KEY", "") == deviceId }
        assertEquals(deviceId, JsonParser.parseString(backend.request("POST /app/user/device-id")!!.body.readUtf8()).asJsonObject["deviceId"].asString)

        // A second open finds the stored id, so the backend still sees exactly one device-id
        // request.
        open()
        assertEquals(1, backend.received.count { it.path == "/app/user/device-id" })
    }

    @Test
    fun j8_rideAboutToStartShowsCardAndOpensInService() {
        config(minutes = 60)
        // Thirty minutes ahead lies inside the 60-minute window, so the ride goes on the card, and
        // its last action onmyway shows as its copy, On my way.
        backend.answer("GET /app/ride/upcoming", 200, "[${ride(7, at(30), last = "onmyway")}]")
        open()
        val card = activity.findViewById<View>(R.id.layoutCurrentRide)
        assertEquals(View.VISIBLE, card.visibility)
        assertEquals(listOf("Airport T1", "Hotel Sol", "On my way"), listOf(R.id.txtOrigin, R.id.txtDestiny, R.id.state_ride).map { card.text(it) })
        // The ride on the card is left out of My rides.
        assertEquals(app.getString(R.string.dashboard_lbl_no_upcomingRides), rows().single().text(R.id.emptytext))

        card.performClick()
        val inService = nextStarted()
        assertEquals(InServiceActivity::class.java.name, inService.component!!.className)
        // InService gets the ride id as an int, and the actions list separately as a JSON string.
        assertEquals(7, inService.getIntExtra(RIDE_ID_KEY, 0))
        assertEquals("On board", JsonParser.parseString(inService.getStringExtra(LIST_STATES_KEY)).asJsonArray[2].asJsonObject["copy"].asString)
    }

    @Test
    fun j8_countdownRunsUntilPickupWhenNoActionYet() {
        config(minutes = 60)
        backend.answer("GET /app/ride/upcoming", 200, "[${ride(7, at(30))}]")
        open()
        val card = activity.findViewById<View>(R.id.layoutCurrentRide)
        assertEquals(app.getString(R.string.dashboard_lbl_status_pickUp), card.text(R.id.state_ride))
        // Either 29m or 30m is accepted, because time passes between building the pickup time and
        // drawing the card.
        assertTrue(card.text(R.id.minutes_pickup), card.text(R.id.minutes_pickup) in listOf("29m", "30m"))
    }

    @Test
    fun j17_logoutClearsPreferencesAndOpensLogin() {
        config()
        backend.answer("GET /app/ride/upcoming", 200, "[]").answer("POST /app/user/logout", 200, "")
        open()
        menu(R.id.menuLogOut)
        // The Login start follows the logout call, so the test waits for it instead of reading it
        // at once.
        until { shadowOf(app).peekNextStartedActivity() != null }
        val login = nextStarted()
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals("Bearer tok-1", backend.request("POST /app/user/logout")!!.getHeader("Authorization"))
        assertEquals("", prefs.getString("AUTHORIZATION_TYPE_KEY", ""))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun j17_supportOpensChatAndBackAsksBeforeLeaving() {
        config()
        backend.answer("GET /app/ride/upcoming", 200, "[]")
        open()
        menu(R.id.menuSupport)
        assertEquals(ChatActivity::class.java.name, nextStarted().component!!.className)

        // Back opens a confirm dialog; the activity finishes only after the positive button is
        // clicked and the looper idles.
        activity.onBackPressed()
        val exit = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.generic_close_alert_message), exit.findViewById<TextView>(android.R.id.message)!!.text.toString())
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun j6_closedDashboardStopsItsLocationLoopAndReloadTimer() {
        config(minutes = 90)
        // Just outside the start window: the reload timer first runs five seconds from now.
        val time = OffsetDateTime.now(ZoneOffset.UTC).plusMinutes(90).plusSeconds(5).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx"))
        backend.answer("GET /app/ride/upcoming", 200, "[${ride(7, time)}]")
        open()
        controller.pause().stop().destroy()
        // Drains the queued service starts and stops and counts them.
        val serviceCalls = { generateSequence { shadowOf(app).nextStartedService ?: shadowOf(app).nextStoppedService }.count() }
        // Discards the starts and stops made while the screen was open.
        serviceCalls()
        // Six real seconds pass the five-second mark even for a timer on wall-clock time, and two
        // minutes of looper time covers delays posted to the main thread; zero calls means both
        // the loop and the timer stopped.
        Thread.sleep(6000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))
        assertEquals(0, serviceCalls())
    }

    @Test
    fun configErrorShowsTheErrorDialog() {
        backend.answer("GET /app/config", 500, "").answer("GET /app/ride/upcoming", 200, "[]")
        activity = Robolectric.buildActivity(DashboardActivity::class.java, Intent(app, DashboardActivity::class.java)).setup().get()
        // The error arrives asynchronously, so the test waits until a dialog with a txtTitle view
        // exists.
        until { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.txtTitle) != null }
        assertEquals("Internal Server Error", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txtTitle).text.toString())
        // A config error leaves the dashboard open.
        assertTrue(!activity.isFinishing)
    }
}
