/*
 * Robolectric tests for InServiceActivity, the screen for a ride in progress, run against a
 * FakeBackend that answers the ride, dispatch-action, service-review and directions requests.
 * setUp starts the backend, stores the token that comes back as "Bearer tok-1" and grants the
 * location permissions. open then registers the ride answer, fakes a GPS fix and builds the
 * activity with the extras DashboardActivity sends. Each test drives the screen through swipes,
 * clicks and dialogs, then checks what reached the backend, the status rows, the slider label and
 * the intents the app started. open must run before any helper that reads activity or controller.
 */
package com.peltefen.drivers.inservice

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.peltefen.drivers.AppTestRunner
import com.peltefen.drivers.FakeBackend
import com.peltefen.drivers.R
import com.peltefen.drivers.domain.models.configResponse.DispatchAction
import com.peltefen.drivers.framework.ui.NameBoardActivity
import com.peltefen.drivers.framework.ui.chat.ChatActivity
import com.peltefen.drivers.framework.ui.common.customViews.DialogExtras
import com.peltefen.drivers.framework.ui.common.customViews.DialogSuccess
import com.peltefen.drivers.framework.ui.dashboard.DashboardActivity
import com.peltefen.drivers.framework.ui.dashboard.DashboardActivity.Companion.LIST_STATES_KEY
import com.peltefen.drivers.framework.ui.dashboard.DashboardActivity.Companion.RIDE_ID_KEY
import com.peltefen.drivers.framework.ui.inService.InServiceActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class InServiceTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var backend: FakeBackend
    private lateinit var controller: ActivityController<InServiceActivity>
    private lateinit var activity: InServiceActivity
    /**
     * Two stops in the ride JSON's segment shape. The first is the origin and the last the
     * destination shown on screen, so a ride built from only the first has the same stop at both
     * ends.
     */
    private val stops = listOf("""{"time":"2030-05-01T10:00:00+02:00","location":{"address":"Airport T1","latitude":"41.29","longitude":"2.07"}}""",
        """{"time":"2030-05-01T11:00:00+02:00","location":{"address":"Hotel Sol","latitude":"41.39","longitude":"2.17"}}""")
    /**
     * The dispatch actions in order, sent as JSON under LIST_STATES_KEY. Their positions number
     * the status rows, and the slider shows the action after the ride's last one: after
     * "onlocation" it reads PASSENGER ON BOARD.
     */
    private val actions = listOf(DispatchAction("onmyway", "On my way"), DispatchAction("onlocation", "On location"),
        DispatchAction("onboard", "Passenger on board"), DispatchAction("dropoff", "Drop off"))

    @Before
    fun setUp() {
        // The directions answer lets the route request made while opening any ride succeed.
        backend = FakeBackend().start()
            .answer("GET /maps/api/directions/json", 200, """{"routes":[{"overview_polyline":{"points":"_p~iF~ps|U_ulLnnqC"}}]}""")
        // The token the app reads from these preferences; every test expects it back as the Bearer
        // header.
        app.getSharedPreferences("MyPreferences", 0).edit().putString("AUTHORIZATION_TYPE_KEY", "tok-1").commit()
        // Granted up front so no permission request interrupts the screen.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
    }

    @After
    fun tearDown() = backend.stop()

    /** Opens the screen with the intent DashboardActivity sends, once the ride is on screen. */
    private fun open(lastAction: String, gps: Boolean = true, states: List<DispatchAction> = actions, segments: List<String> = stops) {
        // Registered on each call so a test can pick the last action and the stops. The segments
        // list is spliced in through its toString, which gives "[a, b]", a valid JSON array.
        backend.answer("GET /app/ride/7", 200, """{"id":7,"reference":"R-7","type":"transfer","lastDispatchAction":"$lastAction",
            "pax":2,"passenger":{"name":"Ana Ruiz","phone":"+34600111222"},"nameboard":["Ana Ruiz","Acme"],"segments":$segments}""")
        val locationManager = app.getSystemService(LocationManager::class.java)
        // With gps false the provider is off, and j11_withoutLocationSwipeSendsNothing expects the
        // swipe to send nothing.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, gps)
        // This fix is the latitude and longitude the dispatch-action body must carry.
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 41.38; longitude = 2.17 })
        controller = Robolectric.buildActivity(InServiceActivity::class.java, intent(7, states)).setup()
        activity = controller.get()
        // The origin text is filled only once the ride answer has been bound, so the tests never
        // read an empty screen.
        FakeBackend.until { text(R.id.txtOrigin).isNotEmpty() }
        // Drops the activities started while opening, so nextStartedActivity later returns only
        // those the test itself triggered.
        shadowOf(app).clearNextStartedActivities()
    }

    private fun intent(ride: Int, states: List<DispatchAction> = actions) =
        Intent(app, InServiceActivity::class.java).putExtras(bundleOf(RIDE_ID_KEY to ride, LIST_STATES_KEY to Gson().toJson(states)))

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Drags the slider from near its left edge to its right edge and releases it there. All three
     * events carry the same time and run at half the button's height, which is enough to count as
     * a full swipe.
     */
    private fun swipe() {
        val button = activity.findViewById<ViewGroup>(R.id.swipe_button)
        val y = button.height / 2f
        val t = SystemClock.uptimeMillis()
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to button.width.toFloat(), MotionEvent.ACTION_UP to button.width.toFloat()))
            button.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
    }

    /**
     * The slider's label is its first child, a TextView.
     */
    private fun sliderLabel() = (activity.findViewById<ViewGroup>(R.id.swipe_button).getChildAt(0) as TextView).text.toString()

    /** The status rows as shown, the current one starred. */
    private fun statusRows(): List<String> {
        // Lets pending row binding finish, so the colours read below match the current action.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val list = activity.findViewById<RecyclerView>(R.id.recycleview_currentStatus)
        // A row drawn in this colour is the current step and gets a "*" prefix, e.g. "*2. On
        // location".
        val marked = ContextCompat.getColor(app, R.color.outerspace90)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.txtStatus) }
            .map { (if (it.currentTextColor == marked) "*" else "") + it.text }
    }

    /**
     * Takes the most recently shown dialog of type T; last() throws NoSuchElementException if none
     * was shown.
     */
    private inline fun <reified T> shownDialog() = ShadowDialog.getShownDialogs().filterIsInstance<T>().last()

    /**
     * The ride request carries the token and a map size of 135% by 120% of the map box: a 400x300
     * box asks for 540x360. Swiping from "onlocation" sends "onboard" with the faked fix, then
     * moves the star to row 3 and the slider to DROP OFF.
     */
    @Test
    fun j11_rideIsShownAndSwipeSendsNextActionWithLocation() {
        open("onlocation")
        val ride = backend.request("GET /app/ride/7")!!
        val mapBox = activity.findViewById<ViewGroup>(R.id.layout_imageMap)
        assertEquals("Bearer tok-1", ride.getHeader("Authorization"))
        assertEquals("${mapBox.width * 135 / 100}x${mapBox.height * 120 / 100}",
            ride.requestUrl!!.let { "${it.queryParameter("mapImageWidth")}x${it.queryParameter("mapImageHeight")}" })
        assertEquals(listOf("Ana Ruiz", "01 May, 10:00 h", "Airport T1", "Hotel Sol"),
            listOf(R.id.txtClientName, R.id.txtDate, R.id.txtOrigin, R.id.txtDestiny).map(::text))
        assertEquals(listOf("START", "1. On my way", "*2. On location", "3. Passenger on board", "4. Drop off", "END"), statusRows())
        assertEquals("PASSENGER ON BOARD", sliderLabel())

        // serviceReview false means no review dialog follows this action.
        backend.answer("POST /app/ride/7/dispatch-action", 200, """{"serviceReview":false}""")
        swipe()
        FakeBackend.until { sliderLabel().trim() == "DROP OFF" }
        val body = JsonParser.parseString(backend.request("POST /app/ride/7/dispatch-action")!!.body.readUtf8()).asJsonObject
        assertEquals("onboard", body["action"].asString)
        assertEquals(41.38, body["latitude"].asDouble, 1e-9)
        assertEquals(2.17, body["longitude"].asDouble, 1e-9)
        assertEquals(listOf("START", "1. On my way", "2. On location", "*3. Passenger on board", "4. Drop off", "END"), statusRows())
    }

    /**
     * After newIntent with ride 8, the swipe posts to ride 8's endpoint, so the screen acts on the
     * ride id from the newest intent.
     */
    @Test
    fun j11_newIntentForAnotherRideSendsItsActions() {
        open("onlocation")
        controller.newIntent(intent(8))
        backend.answer("POST /app/ride/8/dispatch-action", 200, """{"serviceReview":false}""")
        swipe()
        FakeBackend.until { backend.request("POST /app/ride/8/dispatch-action") != null }
    }

    /**
     * With only three actions, "onboard" is the last row before END. The single stop is handed to
     * the Maps app as both saddr and daddr.
     */
    @Test
    fun j11_oneStopRideWithItsLastOfThreeActionsDoneShowsAndHandsThatStopToTheMapsApp() {
        open("onboard", states = actions.take(3), segments = stops.take(1))
        assertEquals(listOf("START", "1. On my way", "2. On location", "*3. Passenger on board", "END"), statusRows())
        activity.findViewById<android.view.View>(R.id.btn_icon_map).performClick()
        assertEquals("http://maps.google.com/maps?saddr=41.29,2.07&daddr=41.29,2.07", shadowOf(app).nextStartedActivity.dataString)
    }

    /**
     * Without GPS the swipe must not post. The sleep and the looper idle give background and
     * main-thread work time to run before the absence of a request is checked, and the slider
     * stays on the same action.
     */
    @Test
    fun j11_withoutLocationSwipeSendsNothing() {
        open("onlocation", gps = false)
        swipe()
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(backend.request("POST /app/ride/7/dispatch-action"))
        assertEquals("PASSENGER ON BOARD", sliderLabel())
    }

    /** The last action is sent and the server asks for a service review. */
    private fun finishRide() {
        // Starting from "onboard", the swipe sends the last action; the true serviceReview answer
        // makes the app show DialogExtras.
        open("onboard")
        backend.answer("POST /app/ride/7/dispatch-action", 200, """{"serviceReview":true}""")
        swipe()
        FakeBackend.until { ShadowDialog.getShownDialogs().any { it is DialogExtras } }
        assertEquals("Ride completed", text(R.id.txtRideComplited))
        assertTrue(activity.findViewById<TextView>(R.id.txtRideComplited).isShown)
    }

    /**
     * Yes posts service-review and opens ChatActivity with the returned url as WEB_URL, and its
     * WebView loads that url. The success dialog's dashboard button then opens DashboardActivity.
     */
    @Test
    fun j12_extrasYesOpensReviewPageThenSuccessLeadsToDashboard() {
        finishRide()
        backend.answer("POST /app/ride/7/service-review", 200, """{"url":"https://review.example/7"}""")
        shownDialog<DialogExtras>().findViewById<TextView>(R.id.btnYes).performClick()
        FakeBackend.until { ShadowDialog.getShownDialogs().any { it is DialogSuccess } }
        val chat = shadowOf(app).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        assertEquals("https://review.example/7", chat.getStringExtra("WEB_URL"))
        assertEquals("https://review.example/7", loadedChatUrl(chat))

        shownDialog<DialogSuccess>().findViewById<TextView>(R.id.btnDashboard).performClick()
        assertEquals(DashboardActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /**
     * No with a 500 answer shows an error dialog titled by the status text and a second
     * DialogExtras, with no success dialog. A retry answered with 200 reaches DialogSuccess, and
     * service-review is never requested.
     */
    @Test
    fun j12_extrasNoEndsReviewAndAFailureAsksAgain() {
        finishRide()
        backend.answer("POST /app/ride/7/end-service-review", 500, "")
        shownDialog<DialogExtras>().findViewById<TextView>(R.id.btnNo).performClick()
        FakeBackend.until { ShadowDialog.getShownDialogs().filterIsInstance<DialogExtras>().size == 2 }
        assertTrue(ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView>(R.id.txtTitle)?.text?.toString() == "Internal Server Error" })
        assertTrue(ShadowDialog.getShownDialogs().none { it is DialogSuccess })

        backend.answer("POST /app/ride/7/end-service-review", 200, "")
        shownDialog<DialogExtras>().findViewById<TextView>(R.id.btnNo).performClick()
        FakeBackend.until { ShadowDialog.getShownDialogs().any { it is DialogSuccess } }
        assertEquals("Bearer tok-1", backend.request("POST /app/ride/7/end-service-review")!!.getHeader("Authorization"))
        assertNull(backend.request("POST /app/ride/7/service-review"))
    }

    /**
     * The call banner dials the passenger's phone. The name board, built from the intent the app
     * started, shows the nameboard entries one per line.
     */
    @Test
    fun j15_callPassengerDialsAndNameBoardShowsNames() {
        open("onlocation")
        activity.findViewById<ViewGroup>(R.id.bannerCallPassenger).performClick()
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:+34600111222", dial.action to dial.dataString)

        activity.findViewById<ViewGroup>(R.id.bannerNameBoard).performClick()
        val board = Robolectric.buildActivity(NameBoardActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals("Ana Ruiz\nAcme", board.findViewById<TextView>(R.id.rotatedText).text.toString())
    }

    /**
     * The chat button starts ChatActivity, whose WebView loads the support chat page.
     */
    @Test
    fun j16_chatButtonOpensSupportChatPage() {
        open("onlocation")
        activity.findViewById<android.view.View>(R.id.btn_icon_chat).performClick()
        assertEquals("https://s3.eu-west-1.amazonaws.com/mkt.example/affiliates-app-chat.html", loadedChatUrl(shadowOf(app).nextStartedActivity))
    }

    /**
     * Builds ChatActivity from the intent and idles the looper so its fragment in R.id.container
     * has a view. It then returns the last url that fragment's WebView loaded.
     */
    private fun loadedChatUrl(intent: Intent): String? {
        val chat = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(chat.supportFragmentManager.findFragmentById(R.id.container)!!.requireView() as WebView).lastLoadedUrl
    }
}
