/*
 * Shows the details of one ride on a map screen. It reads the upcoming ride from the launch extras
 * and waits until the map image layout has a real size. It then asks the view model for the ride's
 * details, sending a size enlarged from that layout. Two LiveData observers receive the results.
 * The details fill the text fields, get the map asynchronously, place pickup and drop-off markers
 * and request directions, whose encoded polyline is then drawn on that same map. A child seat and
 * booster banner slides in and hides itself after five seconds, and two controls open the
 * itinerary screen, storing the segments in a companion field first.
 */
package com.peltefen.drivers.framework.ui.inService.myRide

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.peltefen.drivers.R
import com.peltefen.drivers.databinding.ActivityMyRideBinding
import com.peltefen.drivers.domain.enums.StateToolbar
import com.peltefen.drivers.domain.inService.RideIdResponse
import com.peltefen.drivers.domain.inService.SegmentRideId
import com.peltefen.drivers.domain.models.RideUpComingResponse
import com.peltefen.drivers.domain.usecases.inService.InServiceUseCase
import com.peltefen.drivers.framework.AffiliatesApplication
import com.peltefen.drivers.framework.ui.common.base.BaseActivity
import com.peltefen.drivers.framework.ui.common.base.ScreenState
import com.peltefen.drivers.framework.ui.common.utils.DateUtils
import com.peltefen.drivers.framework.ui.common.utils.DialogClickAction
import com.peltefen.drivers.framework.ui.common.utils.Dialogs
import com.peltefen.drivers.framework.ui.common.utils.UtilsMethods
import com.peltefen.drivers.framework.ui.common.utils.setVisible
import com.peltefen.drivers.framework.ui.dashboard.DashboardActivity
import com.peltefen.drivers.framework.ui.inService.itinerary.ItineraryActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.google.gson.Gson
import com.google.maps.android.PolyUtil
import javax.inject.Inject

/**
 * Forwards its lifecycle to the MapView. Data reaches it only through the view model's rideId and
 * mapsDirections LiveData, observed in onCreate.
 */
class MyRideActivity : BaseActivity() {

    companion object {
        const val RIDE_ID_RESPONSE_KEY = "RIDE_ID_RESPONSE_KEY"
        /**
         * Shared through the companion rather than the Intent. Both itinerary click handlers write
         * it just before starting ItineraryActivity, and reading it before either click has set it
         * throws UninitializedPropertyAccessException.
         */
        lateinit var rideIdSegments: List<SegmentRideId>
    }

    private lateinit var dataBinding: ActivityMyRideBinding

    private lateinit var mapView: MapView
    private lateinit var googleMap: GoogleMap

    /**
     * The viewModels delegate builds the model on first access, and the factory reads
     * inServiceUseCase at that moment, so injection must already have run; the first access is the
     * binding assignment, which comes after inject in onCreate.
     */
    val viewModel: MyRideViewModel by viewModels {
        MyRideViewModelFactory(this, inServiceUseCase)
    }

    /**
     * Stays null until the first ScreenState.Data arrives, which is why every read below goes
     * through safe calls.
     */
    private var rideIdResponse: RideIdResponse? = null

    /**
     * Assigned by getExtras, then read by configureToolbar for the upcoming title and by the
     * layout listener for the ride id.
     */
    lateinit var upcomingRide: RideUpComingResponse

    /**
     * Kept in a field so the same instance that is posted with a delay can later be cancelled with
     * removeCallbacks.
     */
    private val runnable = Runnable {
        slideUp(dataBinding.childseatsAndBoostersMessageView)
    }

    /**
     * Starts true and is flipped by slideDown and slideUp; the itinerary click handlers read it to
     * decide whether the banner still has to be hidden.
     */
    private var isChildseatsAndBoostersMessageOpen = true

    @Inject
    lateinit var inServiceUseCase: InServiceUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_ride)

        dataBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_my_ride)

        // Must come before the viewModel is first touched, because the factory passes this
        // injected use case.
        AffiliatesApplication.getApp(this).inServiceComponent.inject(this)
        mapView = dataBinding.contentInService.map
        // MapView needs every lifecycle call forwarded to it; onResume, onPause and onDestroy
        // below do the rest.
        mapView.onCreate(savedInstanceState)

        dataBinding.viewModel = viewModel
        dataBinding.lifecycleOwner = this

        // Each LiveData emission is routed to a handler that switches on the ScreenState subtype.
        viewModel.rideId.observe(this, { manageRideIdResponse(it) })
        viewModel.mapsDirections.observe(this, { manageMapsDirectionsState(it) })

        // Runs before configureToolbar and before the layout listener is registered, because both
        // read upcomingRide.
        getExtras()

        configureToolbar()
        treeObserverToGetMeasures()
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        // The map is paused and destroyed before the activity's own super call, mirroring the
        // order used on the way in.
        mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        mapView.onDestroy()
        super.onDestroy()
    }

    /**
     * A Data state carries an encoded polyline string; it is drawn on the map stored by the
     * getMapAsync callback, since the directions request is only made from inside that callback.
     * Loading states are ignored here.
     */
    fun manageMapsDirectionsState(screenState: ScreenState<String>?) {
        when(screenState) {
            is ScreenState.Data -> drawRoute(googleMap, screenState.valor)

            is ScreenState.ErrorState -> showErrorMessage("Error getting directions")
            else -> {}
        }
    }

    /**
     * PolyUtil.decode turns the encoded polyline text into a list of LatLng points. The line is 10
     * px wide, has round caps at both ends and uses the primary color.
     */
    private fun drawRoute(googleMap: GoogleMap, route: String): Polyline {

        val polylineOptions = PolylineOptions()

        polylineOptions.addAll(PolyUtil.decode(route))

        polylineOptions.width(10f)
        polylineOptions.startCap(RoundCap())
        polylineOptions.endCap(RoundCap())
        polylineOptions.color(ContextCompat.getColor(this, R.color.colorPrimary))

        return googleMap.addPolyline(polylineOptions)
    }

    /**
     * Data, error and loading states each go to their own handler; anything else, including null,
     * does nothing.
     */
    fun manageRideIdResponse(screenState: ScreenState<RideIdResponse>?) {
        when (screenState) {
            is ScreenState.Data -> {
                manageDataRideIdResponse(screenState.valor)
            }
            is ScreenState.ErrorState ->{
                manageErrorRideIdResponse(screenState)
            }

            is ScreenState.LoadingState -> {
                manageLoadingRideIdResponse(screenState)
            }
            else -> {}
        }
    }

    /**
     * Only the spinner's visibility changes; the content stays as it was.
     */
    private fun manageLoadingRideIdResponse(state: ScreenState.LoadingState?) {
        when (state) {
            ScreenState.LoadingState.Loading -> {
                dataBinding.spinnerLoader.setVisible(true)
            }

            ScreenState.LoadingState.NotLoading -> dataBinding.spinnerLoader.setVisible(false)
            else -> {}
        }
    }

    /**
     * A ControllerError shows its own message, and a NetworkError shows the exception's message or
     * an empty string. An UnexpectedError falls back to the default unexpected-error text.
     */
    private fun manageErrorRideIdResponse(screenState: ScreenState.ErrorState?) {
        when (screenState) {
            is ScreenState.ErrorState.ControllerError -> showErrorMessage(screenState.message)
            is ScreenState.ErrorState.NetworkError -> showErrorMessage(screenState.exception.message ?: "")

            is ScreenState.ErrorState.UnexpectedError -> {
                showErrorMessage()
            }
            else -> {}
        }
    }

    /**
     * Stores the response and fills every field from it. Map work is deferred to the getMapAsync
     * callback, and the banner is shown only when there is at least one child seat or booster.
     */
    private fun manageDataRideIdResponse(valor: RideIdResponse?) {

        rideIdResponse = valor

        setCurrentScreen(this, getString(R.string.pending_detail))

        dataBinding.contentInService.contentInService.visibility = View.VISIBLE

        // The first segment is the pickup, so its time is shown as the ride's date.
        dataBinding.contentInService.txtDate.text =
            DateUtils.getDateFromISOFormat(rideIdResponse?.segments?.get(0)?.time)

        // The callback runs once the map is ready, so markers and the directions request happen
        // later than the text fields set below.
        dataBinding.contentInService.map.getMapAsync { googleMap ->
            this.googleMap = googleMap
            googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    this,
                    R.raw.google_maps_style
                )
            )

            googleMap.uiSettings.setMapToolbarEnabled(false)

            // A null segment list becomes empty, so addMarkers places nothing and requests no
            // directions.
            addMarkers(rideIdResponse?.segments ?: listOf())
        }

        if (rideIdResponse?.segments?.get(0)?.fbo != null) {
            dataBinding.contentInService.txtFBoName.text =
                "FBO - " + rideIdResponse?.segments?.get(0)?.fbo
        } else {
            dataBinding.contentInService.txtFBoName.visibility = View.INVISIBLE
        }

        // A passenger count of zero hides both the count and its contact icon; any other value is
        // shown after the pax label.
        if (rideIdResponse?.pax == 0) {
            dataBinding.contentInService.txtNumberPeople.visibility = View.GONE
            dataBinding.contentInService.imgContact.visibility = View.GONE
        } else {
            dataBinding.contentInService.txtNumberPeople.text =
                getString(R.string.ride_lbl_pax) + " " + rideIdResponse?.pax.toString()
        }

        // When no flight number can be derived from the response, the label and its plane icon are
        // hidden but still keep their space.
        if (rideIdResponse != null && UtilsMethods.getFlyNumberRideId(rideIdResponse ?: RideIdResponse()) != null) {
            dataBinding.contentInService.txtFlightNumber.text =
                UtilsMethods.getFlyNumberRideId(rideIdResponse ?: RideIdResponse())
        } else {
            dataBinding.contentInService.txtFlightNumber.visibility = View.INVISIBLE
            dataBinding.contentInService.imgFlight.visibility = View.INVISIBLE
        }

        dataBinding.contentInService.txtRide.text = rideIdResponse?.type ?: ""


        // Hourly rides format the type together with the booked duration through a string
        // resource; every other type is shown as the type followed by the ride label.
        if (DashboardActivity.HOURLY_RIDE == rideIdResponse?.type) {
            dataBinding.contentInService.txtRide.text = String.format(
                getString(R.string.dashboard_lbl_service_type),
                rideIdResponse?.type,
                rideIdResponse?.duration
            )
        } else {
            dataBinding.contentInService.txtRide.text = (rideIdResponse?.type
                ?: "") + " " + getString(R.string.dashboard_lbl_service_type_ride)
        }

        // The client name row collapses when there is no passenger or no name.
        if (rideIdResponse?.passenger == null || rideIdResponse?.passenger?.name == null) {
            dataBinding.contentInService.txtClientName.visibility = View.GONE
        } else {
            dataBinding.contentInService.txtClientName.text =
                rideIdResponse?.passenger?.name
        }

        dataBinding.contentInService.txtFlightNumber.text =
            rideIdResponse?.let { UtilsMethods.getFlyNumberRideId(it) } ?: ""

        // The destination is the last segment and the origin is the first, so with a single
        // segment both show the same address.
        dataBinding.contentInService.txtDestiny.text =
            rideIdResponse?.segments?.let { it[it.size - 1].location?.address }

        dataBinding.contentInService.txtOrigin.text =
            rideIdResponse?.segments?.get(0)?.location?.address

        // With no boosters and no child seats the banner never appears, and the open flag keeps
        // its initial true; the click handlers therefore also check the counts before hiding it.
        if (rideIdResponse?.boosters == 0 && rideIdResponse?.childseats == 0) return


        setChildseatsAndBoostersView()
        showChildseatsAndBoostersMessage()
    }

    /**
     * Only the first and last segments get markers, and only they go into the camera bounds. The
     * two separate when blocks mean a single segment gets both a pickup and a drop-off marker at
     * the same point.
     */
    private fun addMarkers(
        segments: List<SegmentRideId>
    ) {
        val bounds = LatLngBounds.builder()

        segments.forEachIndexed { index, segmentRideId ->
            when (index) {
                0 -> {
                    val originImage: Bitmap = BitmapFactory.decodeResource(
                        resources,
                        R.drawable.ic_pickup)

                    // The snippet carries the segment's marker info serialized as JSON by Gson,
                    // and the info window is opened right away.
                    googleMap.addMarker(
                        MarkerOptions().position(segmentRideId.toLatLng()).anchor(0.5f, 0.5f)
                            .snippet(
                                Gson().toJson(
                                    segmentRideId.toMarkerInfo()
                                )
                            )
                            .icon(BitmapDescriptorFactory.fromBitmap(originImage))
                    )?.showInfoWindow()

                    bounds.include(segmentRideId.toLatLng())
                }
            }

            when (index) {
                segments.size - 1 -> {
                    val dropOffImage: Bitmap = BitmapFactory.decodeResource(
                        resources,
                        R.drawable.ic_dropoff)

                    googleMap.addMarker(
                        MarkerOptions().position(segmentRideId.toLatLng()).anchor(0.5f, 0.5f)
                            .snippet(
                                Gson().toJson(
                                    segmentRideId.toMarkerInfo()
                                )
                            )
                            .icon(BitmapDescriptorFactory.fromBitmap(dropOffImage))
                    )?.showInfoWindow()

                    bounds.include(segmentRideId.toLatLng())
                }
            }
        }

        // With fewer than two segments there are no directions and the camera is not moved.
        // Directions run from segment 0 to segment 1, and the camera fits the bounds with 200 px
        // of padding.
        if (segments.size >= 2) {
            viewModel.getMapsDirections(segments[0].toData(), segments[1].toData())
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 200))
        }
    }

    /**
     * Without an argument, the generic unexpected-error string is shown in a dismiss-only dialog.
     */
    private fun showErrorMessage(message: String = getString(R.string.error_unexpected)) {
        Dialogs.showCustomAppDialog(
            this,
            R.drawable.ic_warning,
            getString(R.string.close),
            message,
            DialogClickAction.DISMISS
        )
    }

    /**
     * Builds the banner sentence from the two counts. For example, 1 child seat and 2 boosters
     * give "This service requires 1 child seat and 2 booster seats.", while 0 child seats and 1
     * booster give "This service requires 1 booster seat.".
     */
    private fun setChildseatsAndBoostersView() {
        val numberOfChildseats = when (rideIdResponse?.childseats) {
            0 -> ""
            1 -> "1 child seat"
            else -> "2 child seats"
        }

        val numberOfBoosters = when (rideIdResponse?.boosters) {
            0 -> ""
            1 -> "1 booster seat"
            else -> "2 booster seats"
        }

        // The joining word appears only when both counts are non-zero, so a single item has no
        // dangling "and".
        val and =
            if (rideIdResponse?.boosters != 0 && rideIdResponse?.childseats != 0) " and " else ""

        dataBinding.childseatsAndBoostersText.text =
            "This service requires $numberOfChildseats$and$numberOfBoosters."
    }

    /**
     * Shows the banner at once, then hides it after 5000 ms through the shared runnable.
     */
    private fun showChildseatsAndBoostersMessage() {
        slideDown(dataBinding.childseatsAndBoostersMessageView)
        dataBinding.childseatsAndBoostersMessageView.postDelayed(runnable, 5000)
    }

    /**
     * Moves the view from its own height back to its resting offset over 500 ms, and fillAfter
     * keeps it at the end position. The flag is cleared when the animation starts, not when it
     * ends.
     */
    private fun slideUp(view: View) {
        val animate = TranslateAnimation(
            0f,  // fromXDelta
            0f,  // toXDelta
            view.height.toFloat(),  // fromYDelta
            0f
        ) // toYDelta
        animate.duration = 500
        animate.fillAfter = true
        isChildseatsAndBoostersMessageOpen = false

        animate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // The go-to-itinerary control is hidden only after the motion finishes.
                dataBinding.goToItinerary.visibility = View.GONE
            }
        })

        view.startAnimation(animate)
    }

    /**
     * The reverse move: it shifts the view down by its own height over 500 ms and marks the banner
     * as open immediately.
     */
    private fun slideDown(view: View) {
        val animate = TranslateAnimation(
            0f,  // fromXDelta
            0f,  // toXDelta
            0f,  // fromYDelta
            view.height.toFloat()
        ) // toYDelta
        animate.duration = 500
        animate.fillAfter = true
        isChildseatsAndBoostersMessageOpen = true

        animate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // The go-to-itinerary control becomes visible only when the banner has finished
                // moving.
                dataBinding.goToItinerary.visibility = View.VISIBLE
            }
        })

        view.startAnimation(animate)
    }

    /**
     * The go-to-itinerary button and the view-itinerary text run the same steps. The map icon
     * opens Google Maps directions instead.
     */
    private fun setListeners() {
        dataBinding.goToItinerary.setOnClickListener {
            // An absent segment list is stored as empty so the companion field is always
            // initialized before the next screen starts.
            rideIdSegments = rideIdResponse?.segments ?: listOf()

            // If the banner is still open for a ride with seats, the pending delayed hide is
            // cancelled and the banner is hidden now, so it does not animate a second time later.
            if (isChildseatsAndBoostersMessageOpen && (rideIdResponse?.childseats != 0 || rideIdResponse?.boosters != 0)) {
                dataBinding.childseatsAndBoostersMessageView.removeCallbacks(runnable)
                slideUp(dataBinding.childseatsAndBoostersMessageView)
            }

            // The seat and booster counts are passed as they are, and may be null if no details
            // have arrived.
            val intent = Intent(this, ItineraryActivity::class.java).also {
                it.putExtras(bundleOf(ItineraryActivity.IS_FROM_IN_SERVICE_ACTIVITY to false))
                it.putExtras(bundleOf(ItineraryActivity.CHILDSEATS_KEY to rideIdResponse?.childseats))
                it.putExtras(bundleOf(ItineraryActivity.BOOSTERS_KEY to rideIdResponse?.boosters))
            }

            startActivity(intent)
        }

        dataBinding.contentInService.btnIconMap.setOnClickListener {
            try {
                // Origin and destination come from segments 0 and 1; a single segment is both.
                if (rideIdResponse?.segments != null) {
                    val originLat = rideIdResponse?.segments?.get(0)?.location?.latitude
                    val originLon = rideIdResponse?.segments?.get(0)?.location?.longitude
                    // The destination is segment 1 when it exists, otherwise segment 0, so a
                    // one-segment ride navigates to its own pickup point.
                    val destLat = rideIdResponse?.segments?.run { getOrNull(1) ?: get(0) }?.location?.latitude
                    val destLon = rideIdResponse?.segments?.run { getOrNull(1) ?: get(0) }?.location?.longitude

                    // saddr and daddr carry the coordinates, and UtilsMethods adds the
                    // intermediate steps built from the whole response.
                    val url =
                        "http://maps.google.com/maps?saddr=$originLat,$originLon&daddr=$destLat,$destLon${UtilsMethods.concatStepsStringValues(
                            rideIdResponse
                        )}"
                    val googleMapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    // The intent is pinned to the Google Maps activity; when that app is absent,
                    // startActivity throws ActivityNotFoundException, which the catch below turns
                    // into an install prompt.
                    googleMapIntent.setClassName(
                        "com.google.android.apps.maps",
                        "com.google.android.maps.MapsActivity"
                    )
                    startActivity(googleMapIntent)

                    // Reached only when the Maps activity started without throwing.
                    setCurrentEvent(this, getString(R.string.NavigationMaps_detail))
                }
            } catch (e: ActivityNotFoundException) {
                Dialogs.showCustomAppDialog(
                    this,
                    R.drawable.ic_warning,
                    getString(R.string.close),
                    getString(R.string.error_please_install_google_maps),
                    DialogClickAction.DISMISS
                )
            }
        }

        // Same steps as the go-to-itinerary button above.
        dataBinding.contentInService.txtViewItinerary.setOnClickListener {
            rideIdSegments = rideIdResponse?.segments ?: listOf()

            if (isChildseatsAndBoostersMessageOpen && (rideIdResponse?.childseats != 0 || rideIdResponse?.boosters != 0)) {
                dataBinding.childseatsAndBoostersMessageView.removeCallbacks(runnable)
                slideUp(dataBinding.childseatsAndBoostersMessageView)
            }

            val intent = Intent(this, ItineraryActivity::class.java).also {
                it.putExtras(bundleOf(ItineraryActivity.IS_FROM_IN_SERVICE_ACTIVITY to false))
                it.putExtras(bundleOf(ItineraryActivity.CHILDSEATS_KEY to rideIdResponse?.childseats))
                it.putExtras(bundleOf(ItineraryActivity.BOOSTERS_KEY to rideIdResponse?.boosters))
            }

            startActivity(intent)
        }

    }

    /**
     * upcomingRide is assigned only when the intent has extras; the value under
     * DashboardActivity.RIDE_ID_KEY is cast to RideUpComingResponse.
     */
    private fun getExtras() {
        val bundle = intent.extras
        if (bundle != null) {
            upcomingRide = intent.getSerializableExtra(DashboardActivity.RIDE_ID_KEY) as RideUpComingResponse
        }
    }

    /**
     * Hands the custom toolbar and the window to the status manager, then chooses the title and
     * toolbar color from whether a service is in progress and whether GPS can give a location.
     */
    override fun configureToolbar() {
        managerStatusService.managerToolbarStateCustom = dataBinding.toolbarCustom
        managerStatusService.managerWindow = window

        // An upcoming ride takes its reference from the extras' upcomingRide. An in-service ride
        // takes it from the status manager instead.
        if (!managerStatusService.getManagerIsInService()) {
            // Upcomming
            setInService(false)
            managerStatusService.managerTitleToolbar = (
                getString(R.string.upcoming_ride_lbl_title_upcoming) + " - " + upcomingRide.reference
            )
            managerStatusService.setStateToolbar(StateToolbar.UP_COMMING)
            gpsTracker.getLocation()
            // For an upcoming ride the toolbar stays in the upcoming state unless the location
            // cannot be read; then it turns red and the permission state is recorded for the
            // manager.
            if (!gpsTracker.canGetLocation()) {
                managerStatusService.hasPermissions = gpsTracker.isHasPerms
                managerStatusService.setStateToolbar(StateToolbar.IN_SERVICE_RED)
            }
        } else {
            // In service
            setInService(true)
            val title = getString(R.string.ride_lbl_title_inservice)
            managerStatusService.managerTitleToolbar = (
                title + " - " + managerStatusService.getManagerRideUpComingResponse()?.reference)

            // For an in-service ride the toolbar is green when a location can be read and red
            // otherwise.
            gpsTracker.getLocation()
            if (gpsTracker.canGetLocation()) {
                managerStatusService.setStateToolbar(StateToolbar.IN_SERVICE_GREEN)
            } else {
                managerStatusService.setStateToolbar(StateToolbar.IN_SERVICE_RED)
            }
        }
    }

    /**
     * The view model needs the map image size, which is only known after layout, so the request
     * waits for the first global layout pass with a non-zero size.
     */
    private fun treeObserverToGetMeasures() {
        // Obtain the layout that holds the map image.
        val layoutImageMap: ConstraintLayout = dataBinding.contentInService.layoutImageMap

        // Obtain the ViewTreeObserver for the given view which is used to register listeners
        // that will be notified of global layout state or draw events.
        val treeObserver: ViewTreeObserver = layoutImageMap.viewTreeObserver

        // Register a callback to be invoked when the global layout state or the visibility of views
        // within the view tree changes.
        treeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (layoutImageMap.measuredWidth > 0 && layoutImageMap.measuredHeight > 0) {

                    // Removing the listener before the request makes sure the ride details are
                    // asked for only once, even if layout runs again.
                    layoutImageMap.viewTreeObserver.removeOnGlobalLayoutListener(this)


                    // Width grows by 35 percent and height by 20 percent, using integer division:
                    // a 400 by 300 layout gives 400 + 140 = 540 and 300 + 60 = 360, and a width of
                    // 401 gives 401 + 140 = 541, since 14035 / 100 truncates to 140.
                    val width = layoutImageMap.width + layoutImageMap.width * 35 / 100
                    val height = layoutImageMap.height + layoutImageMap.height * 20 / 100

                    // This reads upcomingRide, so getExtras must already have run. onCreate calls
                    // it before registering this listener.
                    upcomingRide.id?.let { viewModel.requestRideId(it, width, height) }
                }
            }
        })
    }
}
