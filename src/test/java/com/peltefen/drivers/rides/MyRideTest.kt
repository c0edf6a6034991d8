/*
 * Robolectric tests for MyRideActivity, the detail of an upcoming ride, and the ItineraryActivity
 * it opens. A FakeBackend serves ride 12 and a directions answer whose polyline is the documented
 * example. openRide passes a RideUpComingResponse extra, gets the GoogleMap through getMapAsync
 * and returns both once markers and, unless turned off, the route are drawn. The tests then
 * compare screen text, marker positions, the decoded route, the itinerary rows and the Maps URLs
 * built from the stop coordinates.
 */
package com.peltefen.drivers.rides

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.peltefen.drivers.AppTestRunner
import com.peltefen.drivers.FakeBackend
import com.peltefen.drivers.FakeBackend.until
import com.peltefen.drivers.R
import com.peltefen.drivers.domain.models.RideUpComingResponse
import com.peltefen.drivers.framework.ui.dashboard.DashboardActivity
import com.peltefen.drivers.framework.ui.inService.itinerary.ItineraryActivity
import com.peltefen.drivers.framework.ui.inService.myRide.MyRideActivity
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
import org.robolectric.shadows.ShadowDialog

/** J9 upcoming ride detail with map, J13 its itinerary, J14 the hand-off to the Maps app. */
@RunWith(AppTestRunner::class)
class MyRideTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var backend: FakeBackend

    /**
     * Three stops whose "lat,lng" pair is split into the JSON's string latitude and longitude.
     * Only the first stop gets a flight number and pickup instructions. The entries are joined
     * with commas, and answerRide and openRide wrap them in brackets.
     */
    private val segments = listOf(
        Triple("2030-01-01T10:00:00+00:00", "Airport T1", "41.2974,2.0833"),
        Triple("2030-01-01T10:40:00+00:00", "Plaza Real", "41.38,2.1754"),
        Triple("2030-01-01T11:00:00+00:00", "Hotel Arts", "41.387,2.1962"),
    ).mapIndexed { i, (time, address, point) ->
        val (lat, lng) = point.split(",")
        """{"time":"$time","location":{"address":"$address","latitude":"$lat","longitude":"$lng"},
            "flightNumber":${if (i == 0) "\"VY1234\"" else "null"},"fbo":null,"chauffeurPickupInstructions":${if (i == 0) "\"Exit B\"" else "null"}}"""
    }.joinToString(",")

    // Google's documented example: (38.5,-120.2) (40.7,-120.95) (43.252,-126.453).
    private val route = "_p~iF~ps|U_ulLnnqC_mqNvxq`@"

    /**
     * Returns the backend so setUp can chain onto it. One child seat and no boosters produce the
     * child-seat sentence the tests check.
     */
    private fun answerRide(segments: String) = backend.answer("GET /app/ride/12", 200, """{"id":12,"reference":"REF-12","type":"transfer",
        "duration":null,"lastDispatchAction":null,"mapImage":"","pax":2,"chauffeurInstructions":"Call on arrival",
        "passenger":{"name":"Ana Ruiz","phone":"+34600000000"},"childseats":1,"boosters":0,"nameboard":["Ana Ruiz"],"segments":[$segments]}""")

    @Before
    fun setUp() {
        backend = FakeBackend().start().answer("POST /app/logs", 200, "")
        // The route leg's 1500 goes in as the leg's duration value next to the polyline.
        answerRide(segments)
            .answer("GET /maps/api/directions/json", 200, """{"routes":[{"overview_polyline":{"points":"$route"},"legs":[{"duration":{"value":1500}}]}]}""")
        app.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).edit().putString("AUTHORIZATION_TYPE_KEY", "token-1").commit()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_NOTIFICATION_POLICY, Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
        // GPS is on for every test in this class.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    @After
    fun tearDown() = backend.stop()

    /** Opens the ride with the extra DashboardActivity.onClickMyRideItem puts, and waits for it and its route, if any. */
    private fun openRide(segments: String = this.segments, route: Boolean = true): Pair<MyRideActivity, GoogleMap> {
        // Built from the same segments as the server answer, so the extra and the fetched ride
        // describe the same stops.
        val upcoming = Gson().fromJson("""{"id":12,"reference":"REF-12","type":"transfer","lastDispatchAction":null,"duration":null,
            "segments":[$segments]}""", RideUpComingResponse::class.java)
        val intent = Intent(app, MyRideActivity::class.java).putExtras(bundleOf(DashboardActivity.RIDE_ID_KEY to upcoming))
        val activity = Robolectric.buildActivity(MyRideActivity::class.java, intent).setup().get()
        var map: GoogleMap? = null
        // The callback stores the map once it is ready; until polls the variable.
        activity.findViewById<MapView>(R.id.map).getMapAsync { map = it }
        // A one-stop ride draws no route, so route = false waits for markers only.
        until { map != null && map!!.markers.isNotEmpty() && (map!!.polylines.isNotEmpty() || !route) }
        return activity to map!!
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The map size asked for is width plus 35% and height plus 20%, in integer maths: a 400x300
     * frame asks for 540x360. Markers sit only on the first and last stop, directions start at the
     * first stop, and the polyline is the decoded example.
     */
    @Test
    fun rideDetailShowsTheRideWithMarkersAndRoute() {
        val (activity, map) = openRide()
        val frame = activity.findViewById<View>(R.id.layout_imageMap)
        val query = backend.request("GET /app/ride/12")!!.requestUrl!!
        assertEquals((frame.width + frame.width * 35 / 100).toString(), query.queryParameter("mapImageWidth"))
        assertEquals((frame.height + frame.height * 20 / 100).toString(), query.queryParameter("mapImageHeight"))

        val content = activity.findViewById<View>(R.id.content_in_service)
        assertEquals(View.VISIBLE, content.visibility)
        assertEquals("01 Jan, 10:00 h", content.text(R.id.txtDate))
        assertEquals("Airport T1", content.text(R.id.txtOrigin))
        assertEquals("Hotel Arts", content.text(R.id.txtDestiny))
        assertEquals("Passengers: 2", content.text(R.id.txtNumberPeople))
        assertEquals("VY1234", content.text(R.id.txtFlightNumber))
        assertEquals("Ana Ruiz", content.text(R.id.txtClientName))
        // The child-seat text is read from the window's content root rather than from
        // content_in_service.
        assertEquals("This service requires 1 child seat.", activity.findViewById<View>(android.R.id.content).text(R.id.childseatsAndBoostersText))

        assertEquals(listOf(LatLng(41.2974, 2.0833), LatLng(41.387, 2.1962)), map.markers.map { it.position })
        assertTrue(map.markers[0].snippet.contains("Airport T1"))
        assertEquals("41.2974,2.0833", backend.request("GET /maps/api/directions/json")!!.requestUrl!!.queryParameter("origin"))
        // Locale.ROOT keeps a dot as the decimal separator whatever the default locale.
        assertEquals(listOf("38.50000,-120.20000", "40.70000,-120.95000", "43.25200,-126.45300"),
            map.polylines[0].points.map { "%.5f,%.5f".format(java.util.Locale.ROOT, it.latitude, it.longitude) })
    }

    /**
     * The itinerary lists the stops in order and keeps the origin icon after a rebind. Its map
     * button hands all stops to Maps once, and back finishes the screen.
     */
    @Test
    fun itineraryListsEveryStopInOrderOpensTheMapsOnceAndGoesBack() {
        val (activity, _) = openRide()
        activity.findViewById<View>(R.id.txtViewItinerary).performClick()
        val toItinerary = shadowOf(app).nextStartedActivity
        assertEquals(ItineraryActivity::class.java.name, toItinerary.component!!.className)
        val itinerary = Robolectric.buildActivity(ItineraryActivity::class.java, toItinerary).setup()

        val list = itinerary.get().findViewById<RecyclerView>(R.id.recycleview_itinerary)
        // The origin row has txtOrigin and the other rows have txtStopTitle, so each row is read
        // from whichever it holds.
        val rows = (0 until list.childCount).map { list.getChildAt(it) as ViewGroup }
            .map { (it.findViewById<TextView>(R.id.txtOrigin) ?: it.findViewById(R.id.txtStopTitle)).text.toString() }
        assertEquals(listOf("Airport T1", "Plaza Real", "Hotel Arts"), rows)
        assertTrue(list.getChildAt(0).text(R.id.txtImportant).endsWith("This service requires 1 child seat."))
        // Rows bound again keep the origin's pickup icon.
        list.adapter!!.notifyDataSetChanged()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(R.drawable.ic_pickup, shadowOf(list.getChildAt(0).findViewById<ImageView>(R.id.imgOrigin).drawable).createdFromResId)

        itinerary.get().findViewById<View>(R.id.btnMap).performClick()
        // saddr is the first stop, and daddr lists the middle stop then "+to:" the last one.
        assertEquals("http://maps.google.com/maps?saddr=41.2974,2.0833&daddr=41.38,2.1754+to:41.387,2.1962", shadowOf(app).nextStartedActivity.dataString)
        // A recreated screen does not open the maps again.
        itinerary.recreate()
        assertNull(shadowOf(app).nextStartedActivity)

        itinerary.get().findViewById<View>(R.id.btnBack).performClick()
        assertTrue(itinerary.get().isFinishing)
    }

    /**
     * A stop without a time leaves only " h" in the date. Both the detail and the itinerary hand
     * Maps the single stop as both start and end.
     */
    @Test
    fun oneStopRideWithoutTimeShowsAndHandsThatStopToTheMapsApp() {
        val stop = """{"location":{"address":"Airport T1","latitude":"41.2974","longitude":"2.0833"}}"""
        val toMaps = "http://maps.google.com/maps?saddr=41.2974,2.0833&daddr=41.2974,2.0833"
        answerRide(stop)
        val (activity, _) = openRide(stop, route = false)
        assertEquals(" h", activity.findViewById<View>(R.id.content_in_service).text(R.id.txtDate))
        activity.findViewById<View>(R.id.btn_icon_map).performClick()
        assertEquals(toMaps, shadowOf(app).nextStartedActivity.dataString)

        activity.findViewById<View>(R.id.txtViewItinerary).performClick()
        val itinerary = Robolectric.buildActivity(ItineraryActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        itinerary.findViewById<View>(R.id.btnMap).performClick()
        assertEquals(toMaps, shadowOf(app).nextStartedActivity.dataString)
    }

    /**
     * The first click targets the Maps package directly. With checkActivities(true), Robolectric
     * fails starts that no installed activity resolves, so the second click shows the install-Maps
     * message instead.
     */
    @Test
    fun mapButtonHandsTheStopsToTheMapsAppOrAsksToInstallIt() {
        val (activity, _) = openRide()
        val button = activity.findViewById<View>(R.id.btn_icon_map)
        button.performClick()
        val toMaps = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, toMaps.action)
        assertEquals("com.google.android.apps.maps", toMaps.component!!.packageName)
        assertEquals("http://maps.google.com/maps?saddr=41.2974,2.0833&daddr=41.38,2.1754+to:41.387,2.1962", toMaps.dataString)

        shadowOf(app).checkActivities(true)
        button.performClick()
        assertEquals(app.getString(R.string.error_please_install_google_maps),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txtTitle).text.toString())
    }
}
