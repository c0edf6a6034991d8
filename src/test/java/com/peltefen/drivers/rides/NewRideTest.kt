/*
 * Robolectric tests of NewRideActivity, the detail of a ride offer, and of the path an opened
 * new-offer push takes to it. open deserializes offer JSON into a NewRideOfferResponse, puts it
 * under NEW_RIDE_KEY as DashboardActivity does and returns the set-up controller. Tests then check
 * the text shown, the confirm and ignore requests with their button states, and the countdown. The
 * push test goes from OneSignal through a dashboard whose config, upcoming list and offer list the
 * backend answers, until the dashboard starts the offer screen.
 */
package com.peltefen.drivers.rides

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.gson.Gson
import com.onesignal.OneSignal
import com.peltefen.drivers.AppTestRunner
import com.peltefen.drivers.FakeBackend
import com.peltefen.drivers.FakeBackend.until
import com.peltefen.drivers.R
import com.peltefen.drivers.domain.models.newRideOffer.NewRideOfferResponse
import com.peltefen.drivers.framework.ui.dashboard.DashboardActivity
import com.peltefen.drivers.framework.ui.newRide.NewRideActivity
import java.time.Duration
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** J10 offer detail (confirm / not interested) and J22 the opened new-offer push. */
@RunWith(AppTestRunner::class)
class NewRideTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
    private lateinit var backend: FakeBackend

    /**
     * A stop template; format fills the time and the address.
     */
    private val segment = """{"time":"%s","location":{"address":"%s","latitude":"41.3","longitude":"2.08"},"flightNumber":null}"""
    /**
     * Three stops, two passengers and a price of 85.5 in a currency whose symbol is "€".
     */
    private val offerJson = """{"ride":{"id":7,"reference":"REF-7","type":"transfer","duration":2,"lastDispatchAction":null,
        "segments":[${segment.format("2030-01-01T10:00:00+00:00", "Airport T1")},${segment.format("2030-01-01T10:40:00+00:00", "Plaza Real")},
        ${segment.format("2030-01-01T11:00:00+00:00", "Hotel Arts")}],"passenger":{"name":"Ana Ruiz","phone":"+34600000000"},"pax":2,
        "chauffeurInstructions":"Wait at exit B"},"price":{"value":85.5,"currency":{"code":"EUR","symbol":"€"}}}"""

    @Before
    fun setUp() {
        backend = FakeBackend().start().answer("POST /app/logs", 200, "")
        prefs.edit().putString("AUTHORIZATION_TYPE_KEY", "token-1").commit()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_NOTIFICATION_POLICY, Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
    }

    @After
    fun tearDown() = backend.stop()

    /** Opens the offer detail with the extra DashboardActivity.onClickNewRideItem puts. */
    private fun open(json: String = offerJson): ActivityController<NewRideActivity> {
        // Gson fills the model from the JSON, so a missing key leaves the field unset.
        val offer = Gson().fromJson(json, NewRideOfferResponse::class.java)
        val intent = Intent(app, NewRideActivity::class.java).putExtras(bundleOf(DashboardActivity.NEW_RIDE_KEY to offer))
        return Robolectric.buildActivity(NewRideActivity::class.java, intent).setup()
    }

    private fun NewRideActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The detail shows the reference, first time, stop count, origin, last stop, price and type,
     * with a whole-day countdown. Confirm sends the token and replaces both buttons with the
     * confirmed one.
     */
    @Test
    fun offerShowsItsDataAndConfirmSwapsTheButtons() {
        backend.answer("POST /app/ride/7/confirm-offer", 200, "")
        val activity = open().get()
        assertEquals("New ride REF-7", activity.text(R.id.txtNewRide))
        assertEquals("01 Jan, 10:00 h", activity.text(R.id.txtDate))
        assertEquals("3 stops", activity.text(R.id.txtStops))
        assertEquals("Airport T1", activity.text(R.id.txtOrigin))
        assertEquals("Hotel Arts", activity.text(R.id.txtDestiny))
        assertEquals("85.5 €", activity.text(R.id.txtPrice))
        assertEquals("transfer ride", activity.text(R.id.txtType))
        assertTrue(activity.text(R.id.day).matches(Regex("\\d+d")))

        activity.findViewById<View>(R.id.btnConfirm).performClick()
        until { activity.findViewById<View>(R.id.btn_new_ride_confirmed).visibility == View.VISIBLE }
        assertEquals("Bearer token-1", backend.request("POST /app/ride/7/confirm-offer")!!.getHeader("Authorization"))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btnConfirm).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btnNotInterested).visibility)
    }

    /**
     * Not interested posts ignore-offer, never confirm-offer, and closes the screen.
     */
    @Test
    fun notInterestedIgnoresTheOfferAndCloses() {
        backend.answer("POST /app/ride/7/ignore-offer", 200, "")
        val activity = open().get()
        activity.findViewById<View>(R.id.btnNotInterested).performClick()
        until { activity.isFinishing }
        assertTrue(backend.request("POST /app/ride/7/ignore-offer") != null)
        assertTrue(backend.request("POST /app/ride/7/confirm-offer") == null)
    }

    /**
     * A 400 shows the server's message, and the confirm button stays while the confirmed one stays
     * hidden.
     */
    @Test
    fun confirmRefusedByTheServerShowsItsMessageAndKeepsTheButtons() {
        backend.answer("POST /app/ride/7/confirm-offer", 400, """{"message":"Offer already taken"}""")
        val activity = open().get()
        activity.findViewById<View>(R.id.btnConfirm).performClick()
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("Offer already taken", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txtTitle).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnConfirm).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btn_new_ride_confirmed).visibility)
    }

    @Test
    fun offerWithoutPriceShowsNone() {
        // Cutting at ,"price" drops the price object, and the added "}" closes the outer object
        // again, giving an offer with no price.
        assertTrue(open(offerJson.substringBefore(""","price"""") + "}").get().text(R.id.txtPrice).isBlank())
    }

    @Test
    fun closedOfferStopsItsCountdown() {
        // After two seconds of ticking the screen is destroyed. Three more seconds of main-looper
        // time must leave the seconds text unchanged.
        val controller = open()
        val seconds = controller.get().findViewById<TextView>(R.id.seconds)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        controller.pause().stop().destroy()
        val shown = seconds.text.toString()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(shown, seconds.text.toString())
    }

    /**
     * Opening the push stores ride 7 and starts DashboardActivity in a new task. The dashboard
     * then fetches offers, starts NewRideActivity with offer 7 and clears the stored ride id.
     */
    @Test
    fun openedOfferPushGoesThroughDashboardToTheOffer() {
        backend.answer("GET /app/config", 200, """{"geolocationPeriod":30,"minutesToStartRide":60,
                "dispatchActions":[{"action":"onmyway","copy":"On my way"},{"action":"onlocation","copy":"On location"},
                {"action":"onboard","copy":"On board"},{"action":"dropoff","copy":"Drop off"}],"messageBanner":null,
                "dashboardTabs":[{"id":"my-rides","title":{"en":"My rides","es":"Mis servicios"}},{"id":"offers","title":{"en":"Offers","es":"Ofertas"}}]}""")
            .answer("GET /app/ride/upcoming", 200, "[]")
            .answer("GET /app/ride/offer", 200, "[$offerJson]")

        OneSignal.openNotification(JSONObject("""{"id":"NewOffer","rideId":"7"}"""))
        assertEquals("7", prefs.getString("NEW_OFFER_PUSH_RIDE_KEY", ""))
        val toDashboard = shadowOf(app).nextStartedActivity
        assertEquals(DashboardActivity::class.java.name, toDashboard.component!!.className)
        assertTrue(toDashboard.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        Robolectric.buildActivity(DashboardActivity::class.java, toDashboard).setup()
        var toOffer: Intent? = null
        until {
            // Drains started intents until the offer screen's one appears; the sequence ends at
            // the first null, so an empty queue means another poll.
            generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className == NewRideActivity::class.java.name }?.let { toOffer = it }
            toOffer != null
        }
        val offer = toOffer!!.getSerializableExtra(DashboardActivity.NEW_RIDE_KEY) as NewRideOfferResponse
        assertEquals(7, offer.ride?.id)
        assertEquals("", prefs.getString("NEW_OFFER_PUSH_RIDE_KEY", ""))
        assertFalse(backend.request("GET /app/ride/offer") == null)
    }
}
