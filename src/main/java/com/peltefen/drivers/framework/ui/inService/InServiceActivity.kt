/*
 * Runs the screen a driver uses during an active ride. It shows the ride details and a map, tracks
 * the ride's dispatch steps as a status list, and sends the next step when the swipe button is
 * slid. Ride data comes through the view model's rideId observable and is handled in
 * manageDataState, which fills the views, loads the map to place markers and request directions,
 * and rebuilds currentStatusModelList from dispatchActionList. currentIndex and nextIndex point
 * into that list; the swipe handler sends the action at nextIndex, and
 * manageDataDispatchActionState advances both on success, so they stay one apart. Review dialogs,
 * error dialogs and the spinner follow further view model observables, while managerStatusService
 * carries the ride id, dispatch list and in-service flags.
 */
package com.peltefen.drivers.framework.ui.inService

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.peltefen.drivers.R
import com.peltefen.drivers.databinding.ActivityInServiceBinding
import com.peltefen.drivers.domain.enums.StateToolbar
import com.peltefen.drivers.domain.inService.CurrentStatusModel
import com.peltefen.drivers.domain.inService.DispatchActionModel
import com.peltefen.drivers.domain.inService.DispatchActionModelResponse
import com.peltefen.drivers.domain.inService.RideIdResponse
import com.peltefen.drivers.domain.inService.SegmentRideId
import com.peltefen.drivers.domain.inService.ServiceReviewModel
import com.peltefen.drivers.domain.models.configResponse.DispatchAction
import com.peltefen.drivers.domain.usecases.inService.InServiceUseCase
import com.peltefen.drivers.domain.usecases.logs.LogsUseCase
import com.peltefen.drivers.framework.AffiliatesApplication
import com.peltefen.drivers.framework.ui.NameBoardActivity
import com.peltefen.drivers.framework.ui.chat.ChatActivity
import com.peltefen.drivers.framework.ui.common.base.BaseActivity
import com.peltefen.drivers.framework.ui.common.base.ScreenState
import com.peltefen.drivers.framework.ui.common.base.ScreenState.ErrorState.ControllerError
import com.peltefen.drivers.framework.ui.common.base.ScreenState.ErrorState.NetworkError
import com.peltefen.drivers.framework.ui.common.base.ScreenState.ErrorState.UnexpectedError
import com.peltefen.drivers.framework.ui.common.base.ScreenState.LoadingState.Loading
import com.peltefen.drivers.framework.ui.common.base.ScreenState.LoadingState.NotLoading
import com.peltefen.drivers.framework.ui.common.customViews.DialogExtras
import com.peltefen.drivers.framework.ui.common.customViews.DialogSuccess
import com.peltefen.drivers.framework.ui.common.utils.DateUtils
import com.peltefen.drivers.framework.ui.common.utils.DialogClickAction
import com.peltefen.drivers.framework.ui.common.utils.Dialogs
import com.peltefen.drivers.framework.ui.common.utils.observe
import com.peltefen.drivers.framework.ui.common.utils.setVisible
import com.peltefen.drivers.framework.ui.common.utils.UtilsMethods
import com.peltefen.drivers.framework.ui.dashboard.DashboardActivity
import com.peltefen.drivers.framework.ui.inService.adapters.InServiceCurrentStatusAdapter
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
import com.google.gson.reflect.TypeToken
import com.google.maps.android.PolyUtil
import java.util.Locale
import javax.inject.Inject

/**
 * Implements both dialog callback interfaces, so DialogExtras and DialogSuccess call back into
 * this activity to request reviews or return to the dashboard.
 */
class InServiceActivity : BaseActivity(), DialogExtras.DialogExtrasInterface,
    DialogSuccess.DialogSuccessInterface {

    private lateinit var dataBinding: ActivityInServiceBinding

    /**
     * Hosts the map. MapView needs the activity's lifecycle calls forwarded to it, which onCreate,
     * onResume, onPause and onDestroy do.
     */
    private lateinit var mapView: MapView

    @Inject
    lateinit var inServiceUseCase: InServiceUseCase

    @Inject
    lateinit var logsUseCase: LogsUseCase

    /**
     * The view model is created lazily on first access, and the factory reads the injected use
     * cases then, so nothing may touch viewModel before the inject call in onCreate.
     */
    val viewModel: InServiceViewModel by viewModels {
        InServiceViewModelFactory(
            this,
            inServiceUseCase,
            logsUseCase,
            preferenceManager.oneSignalId
        )
    }

    /**
     * Assigned only in manageDataDispatchActionState. createCurrentStatusValues builds its own
     * local adapter and leaves this field alone.
     */
    private lateinit var adapter: InServiceCurrentStatusAdapter
    /**
     * List index of the next action the swipe button sends. It is kept one ahead of currentIndex.
     */
    private var nextIndex: Int = 0
    /**
     * List index of the status item marked current. It is 0 while START is current.
     */
    private var currentIndex: Int = 0

    /**
     * Set by manageDataState. The click handlers, the seat text and the map button all read it, so
     * they depend on ride data having arrived.
     */
    private lateinit var rideIdResponse: RideIdResponse
    /**
     * The ride's dispatch actions in order. getExtras fills it, and createCurrentStatusValues
     * turns it into the status list.
     */
    private var dispatchActionList: List<DispatchAction> = ArrayList()
    /**
     * The same list instance is handed to every InServiceCurrentStatusAdapter and is edited in
     * place, so each adapter shows the current flags.
     */
    private val currentStatusModelList = ArrayList<CurrentStatusModel>()
    /**
     * Set in the getMapAsync callback in manageDataState. Directions are requested only from
     * addMarkers inside that callback, so it is set before drawRoute runs.
     */
    private lateinit var googleMap: GoogleMap
    /**
     * Sent with every dispatch and review request. getExtras fills it from the intent extra, or
     * from managerStatusService when the extra is absent or 0.
     */
    var rideId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_in_service)
        dataBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_in_service
        )
        // Injection has to happen before the view model is first read a few lines below, because
        // its factory uses the injected use cases.
        AffiliatesApplication.getApp(this).inServiceComponent.inject(this)

        mapView = dataBinding.contentInService.map
        // Passes the saved state to the map, as MapView requires in onCreate.
        mapView.onCreate(savedInstanceState)
        dataBinding.apply {
            viewModel = this@InServiceActivity.viewModel
            lifecycleOwner = this@InServiceActivity
        }

        with(viewModel) {
            addObserverSpinnerLoading(this)
            addObserverFailCode(this)
            addObserverTimeoutCode(this)
            addObserverFailExtraCode(this)
            addObserverServiceReview(this)
            addObserverEndServiceReview(this)

            // Inside with(viewModel), rideId resolves to the view model's observable and not to
            // the activity's Int field of the same name.
            rideId.observe(this@InServiceActivity) { manageRideIdState(it) }
            dispatchActionResponse.observe(this@InServiceActivity) { manageDispatchActionResponse(it) }
            mapsDirections.observe(this@InServiceActivity) { manageMapsDirectionsState(it) }
        }

        // getExtras runs before any ride data is handled, so dispatchActionList and rideId are
        // ready when manageDataState rebuilds the status list.
        getExtras()
        setListeners()
        configureToolbar()
        treeObserverToGetMeasures()
        setSwipeButton()
    }

    /**
     * Only a Data result draws anything. Loading and other states are ignored here.
     */
    private fun manageMapsDirectionsState(screenState: ScreenState<String>) {
        when (screenState) {
            is ScreenState.Data -> {
                screenState.valor.apply {
                    drawRoute(googleMap, this)
                }
            }

            is ScreenState.ErrorState -> {
                showErrorMessage("Error getting directions")
            }

            else -> {}
        }
    }

    /**
     * PolyUtil.decode turns the encoded polyline string into points, which are drawn 10 px wide
     * with round caps in the primary color.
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
     * Shows the success dialog only when the end-review flag is true.
     */
    private fun addObserverEndServiceReview(model: InServiceViewModel) {
        observe(model.endServiceReview) { isEndServiceReview ->
            this.run {
                if (isEndServiceReview) {
                    showDialogSuccess()
                }
            }
        }
    }

    /**
     * setIntent makes the later intent reads in getExtras see the new intent and not the one that
     * started the activity. Only the extras are re-read here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        getExtras()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        mapView.onDestroy()
        super.onDestroy()
    }

    /**
     * Clears fromNotify, opens the dashboard with an empty bundle and finishes this activity. The
     * timeout observer also calls it to leave the screen.
     */
    override fun onBackPressed() {
        preferenceManager.fromNotify = false
        val extras = bundleOf()
        Intent(this, DashboardActivity::class.java).run {
            putExtras(extras)
            startActivity(this)
            finish()
        }
    }

    /**
     * Routes the review URL result to the data, error or loading handler.
     */
    private fun addObserverServiceReview(model: InServiceViewModel) {
        observe(model.serviceReviewUrl) {
            when (it) {
                is ScreenState.Data -> {
                    manageServiceReviewState(it.valor)
                }

                is ScreenState.ErrorState -> {
                    manageErrorServiceReviewState(it)
                }

                is ScreenState.LoadingState -> {
                    manageServiceReviewLoadingState(it)
                }

                else -> {}
            }
        }

    }

    /**
     * A review model, URL and non-empty text are all required. When the URL is null or empty,
     * nothing opens and no dialog shows.
     */
    private fun manageServiceReviewState(serviceReview: ServiceReviewModel?) {
        serviceReview?.run {
            url?.apply {
                if (isNotEmpty()) {
                    Intent(this@InServiceActivity, ChatActivity::class.java).run {
                        // ChatActivity gets the URL under WEB_URL, while openSupportChat opens it
                        // with an empty bundle.
                        putExtras(bundleOf("WEB_URL" to serviceReview.url))
                        startActivity(this)
                        showDialogSuccess()
                    }
                }
            }
        }
    }

    private fun manageServiceReviewLoadingState(screenState: ScreenState.LoadingState) {
        when (screenState) {
            is Loading -> {
                dataBinding.spinnerLoader.setVisible(true)
            }

            is NotLoading -> {
                dataBinding.spinnerLoader.setVisible(false)
            }
        }
    }

    /**
     * Controller errors carry their own message. Network and unexpected errors show the exception
     * message, or an empty string when it is null.
     */
    private fun manageErrorServiceReviewState(screenState: ScreenState.ErrorState) {
        when (screenState) {
            is ControllerError -> {
                showErrorMessage(screenState.message)
            }

            is NetworkError -> {
                showErrorMessage(screenState.exception.message ?: "")
            }

            is UnexpectedError -> {
                showErrorMessage(screenState.exception.message ?: "")
            }
        }
    }

    /**
     * A non-empty message shows a warning and then reopens the extras dialog, so the review choice
     * is offered again.
     */
    private fun addObserverFailExtraCode(model: InServiceViewModel) {
        observe(model.failExtraCode) { message ->
            this.run {
                if (message.isNotEmpty()) {
                    Dialogs.showCustomAppDialog(
                        this,
                        R.drawable.ic_warning,
                        getString(R.string.close),
                        message, DialogClickAction.DISMISS
                    )
                    showDialogExtras()
                }
            }
        }
    }

    /**
     * On timeout, shows the generic error dialog and then leaves through onBackPressed, which
     * opens the dashboard and finishes.
     */
    private fun addObserverTimeoutCode(model: InServiceViewModel) {
        observe(model.timeoutCode) { isTimeOut ->
            this.run {
                if (isTimeOut) {
                    Dialogs.showCustomAppDialog(
                        this,
                        R.drawable.ic_warning,
                        getString(R.string.close),
                        getString(R.string.error_unexpected),
                        DialogClickAction.DISMISS
                    )
                    onBackPressed()
                }
            }
        }
    }

    /**
     * Routes the dispatch result to the data, error or loading handler.
     */
    private fun manageDispatchActionResponse(screenState: ScreenState<DispatchActionModelResponse>) {
        when (screenState) {
            is ScreenState.Data -> {
                manageDataDispatchActionState(screenState.valor)
            }

            is ScreenState.ErrorState -> {
                manageErrorDispatchActionState(screenState)
            }

            is ScreenState.LoadingState -> {
                manageDispatchActionLoadingState(screenState)
            }

            else -> {}
        }
    }

    /**
     * Runs after the server accepts the action at nextIndex. It marks that item current, advances
     * both indices and relabels the swipe button, or shows the ride as completed when the last
     * action has been sent.
     */
    private fun manageDataDispatchActionState(valor: DispatchActionModelResponse) {
        // nextIndex is the list index of the action that was just sent. This bound keeps the
        // lookup below inside the list.
        if (nextIndex < currentStatusModelList.size) {
            // Logs an event named after the action that was just sent.
            setCurrentEvent(this, String.format(
                getString(R.string.DispatchAction_Status),
                currentStatusModelList[nextIndex].currentActionValue
            ))

            // Puts the swipe button back at its start so it can be slid again.
            dataBinding.contentInService.swipeButton.moveButtonBack()
            // With [START, 1. A, 2. B, 3. C, END] the size is 5, so this branch runs for nextIndex
            // 1 or 2. Sending C at nextIndex 3 takes the completion branch.
            if (nextIndex < currentStatusModelList.size - 2) {
                currentStatusModelList[currentIndex].isCurrent = false
                // Example: for [START, 1. A, 2. B, 3. C, END] with currentIndex 0 and
                // nextIndex 1, sending A marks A current and moves to currentIndex 1 and
                // nextIndex 2. The label is then read from index 2 ("2. B").
                currentStatusModelList[nextIndex++].isCurrent = true
                // The pre-increment makes currentIndex the item that just became current, so
                // currentIndex + 1 is the next action to send. substringAfter drops the "n. "
                // numbering of its step.
                val substring = (currentStatusModelList[++currentIndex + 1].currentTextValue).substringAfter(
                    ". "
                ).uppercase(Locale.getDefault())
                dataBinding.contentInService.swipeButton.setText(substring)
                // Rebuilds the adapter over the same list so the new current flags are drawn.
                adapter = InServiceCurrentStatusAdapter(
                    currentStatusModelList,
                    this
                )
                dataBinding.contentInService.recycleviewCurrentStatus.adapter = adapter
                val layoutManager =
                    dataBinding.contentInService.recycleviewCurrentStatus.layoutManager
                // Scrolls only once nextIndex passes 2, so the first steps stay where they are.
                if (layoutManager != null && nextIndex > 2) {
                    layoutManager.scrollToPosition(currentIndex)
                }
                adapter.notifyDataSetChanged()
            } else {
                // Completion branch. The indices are not advanced here, so nextIndex stays on the
                // last item sent.
                val layoutManager =
                    dataBinding.contentInService.recycleviewCurrentStatus.layoutManager
                if (layoutManager != null && nextIndex > 2) {
                    layoutManager.scrollToPosition(currentIndex)
                }
                // With nextIndex 3 and currentIndex 2, item 2 is cleared and "3. C" becomes
                // current.
                currentStatusModelList[currentIndex].isCurrent = false
                currentStatusModelList[nextIndex].isCurrent = true
                adapter = InServiceCurrentStatusAdapter(
                    currentStatusModelList,
                    this
                )
                dataBinding.contentInService.recycleviewCurrentStatus.adapter = adapter
                // With nothing left to send, the swipe button is hidden and the completed text and
                // image are shown.
                dataBinding.contentInService.swipeButton.visibility = View.GONE
                dataBinding.contentInService.txtRideComplited.visibility = View.VISIBLE
                dataBinding.contentInService.imgSucces.visibility = View.VISIBLE
            }

            // When the response asks for a service review, the extras dialog opens and the
            // in-service flags are cleared both here and in managerStatusService.
            if (valor.serviceReview) {
                showDialogExtras()
                setInService(false)
                managerStatusService.managerIsInService = false
            }
        }

    }

    private fun manageErrorDispatchActionState(screenState: ScreenState.ErrorState) {
        when (screenState) {
            is ControllerError -> {
                showErrorMessage(screenState.message)
            }

            is NetworkError -> {
                showErrorMessage(screenState.exception.message ?: "")
            }

            is UnexpectedError -> {
                showErrorMessage(screenState.exception.message ?: "")
            }
        }
    }

    private fun manageDispatchActionLoadingState(screenState: ScreenState.LoadingState) {
        when (screenState) {
            is Loading -> {
                dataBinding.spinnerLoader.setVisible(true)
            }

            is NotLoading -> {
                dataBinding.spinnerLoader.setVisible(false)
            }
        }
    }

    /**
     * Routes the ride details result to the data, error or loading handler.
     */
    private fun manageRideIdState(screenState: ScreenState<RideIdResponse>) {
        when (screenState) {
            is ScreenState.Data -> {
                manageDataState(screenState.valor)
            }

            is ScreenState.ErrorState -> {
                manageErrorRideIdState(screenState)
            }

            is ScreenState.LoadingState -> {
                manageRideIdLoadingState(screenState)
            }

            else -> {}
        }
    }

    private fun manageRideIdLoadingState(screenState: ScreenState.LoadingState) {
        when (screenState) {
            is Loading -> {
                dataBinding.spinnerLoader.setVisible(true)
            }

            is NotLoading -> {
                dataBinding.spinnerLoader.setVisible(false)
            }
        }
    }

    private fun manageErrorRideIdState(screenState: ScreenState.ErrorState) {
        when (screenState) {
            is ControllerError -> {
                showErrorMessage(screenState.message)
            }

            is NetworkError -> {
                showErrorMessage(screenState.exception.message ?: "")
            }

            is UnexpectedError -> {
                showErrorMessage(screenState.exception.message ?: "")
            }
        }
    }

    /**
     * Fills the screen from the ride details, then rebuilds the status list and shows the seat
     * banner when the ride needs child seats or boosters.
     */
    private fun manageDataState(valor: RideIdResponse) {
        rideIdResponse = valor
        setCurrentScreen(this, getString(R.string.active_detail))
        dataBinding.contentInService.contentInService.visibility = View.VISIBLE
        // Without a passenger, the name and the call-passenger banner are hidden, so the call
        // handler is not reachable.
        if (rideIdResponse.passenger != null) {
            dataBinding.contentInService.txtClientName.text = rideIdResponse.passenger?.name
        } else {
            dataBinding.contentInService.txtClientName.visibility = View.GONE
            dataBinding.contentInService.bannerCallPassenger.visibility = View.GONE
        }
        // Shows the flight number only when UtilsMethods finds one. Otherwise the view stays
        // INVISIBLE and keeps its space.
        if (UtilsMethods.getFlyNumberRideId(rideIdResponse) != null) {
            dataBinding.contentInService.txtFlightNumber.visibility = View.VISIBLE
            dataBinding.contentInService.txtFlightNumber.text =
                UtilsMethods.getFlyNumberRideId(rideIdResponse)
        } else {
            dataBinding.contentInService.txtFlightNumber.visibility = View.INVISIBLE
        }
        // The date shown is the first segment's time, converted by DateUtils from ISO format.
        dataBinding.contentInService.txtDate.text =
            DateUtils.getDateFromISOFormat(rideIdResponse.segments?.get(0)?.time)
        // The map loads asynchronously. googleMap is assigned and markers are added only once it
        // is ready, and that can be after the rest of this method has run.
        dataBinding.contentInService.map.getMapAsync {
            googleMap = it!!
            googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    this,
                    R.raw.google_maps_style
                )
            )
            googleMap.uiSettings.isMapToolbarEnabled = false
            addMarkers(rideIdResponse.segments ?: listOf())
        }

        // The first segment's FBO fills the label. When there is none, the label is hidden and its
        // caption is removed.
        val fbo = rideIdResponse.segments?.get(0)?.fbo
        fbo?.run {
            dataBinding.contentInService.txtFBoName.text = "FBO - ${fbo}"
        } ?: run {
            dataBinding.contentInService.txtFBoName.visibility = View.INVISIBLE
            dataBinding.contentInService.txtFBO.visibility = View.GONE
        }

        // A passenger count of 0 hides the line. Otherwise it reads as the label text, a space and
        // the count.
        if (rideIdResponse.pax != 0) {
            dataBinding.contentInService.txtNumberPeople.text =
                getString(R.string.ride_lbl_pax) + " " + rideIdResponse.pax
        } else dataBinding.contentInService.txtNumberPeople.visibility = View.GONE

        dataBinding.contentInService.txtRide.text = rideIdResponse.type
        rideIdResponse.run {
            // Hourly rides format the type together with the duration. Other types get the type
            // followed by the ride suffix string.
            if (rideIdResponse.type == DashboardActivity.HOURLY_RIDE) {
                dataBinding.contentInService.txtRide.text =
                    String.format(
                        getString(R.string.dashboard_lbl_service_type),
                        rideIdResponse.type,
                        rideIdResponse.duration
                    )
            } else {
                dataBinding.contentInService.txtRide.text = "${rideIdResponse.type} " +
                        getString(R.string.dashboard_lbl_service_type_ride)
            }
        }

        // The destination is the last segment's address and the origin is the first one's.
        dataBinding.contentInService.txtDestiny.text =
            rideIdResponse.segments?.let { segments ->
                segments[segments.size - 1]?.location?.address
            }
        dataBinding.contentInService.txtOrigin.text =
            rideIdResponse.segments?.get(0)?.location?.address

        // Rebuilds the status list, which also sets currentIndex and nextIndex for the scroll and
        // the check below.
        createCurrentStatusValues()
        // nextIndex - 1 is the item marked current.
        dataBinding.contentInService.recycleviewCurrentStatus.layoutManager?.run {
            scrollToPosition(nextIndex - 1)
        }

        // When the current action is the drop-off action, compared without case, the ride is shown
        // as completed and the in-service flags are cleared, as after the last dispatch.
        if (DashboardActivity.DROP_OFF_ACTION.equals(
                currentStatusModelList[currentIndex].currentActionValue,
                ignoreCase = true
            )
        ) {
            dataBinding.contentInService.txtRideComplited.visibility = View.VISIBLE
            dataBinding.contentInService.imgSucces.visibility = View.VISIBLE
            dataBinding.contentInService.swipeButton.visibility = View.GONE
            setInService(false)
            managerStatusService.managerIsInService = false
            val layoutManager =
                dataBinding.contentInService.recycleviewCurrentStatus.layoutManager
            if (layoutManager != null && nextIndex > 2) {
                layoutManager.scrollToPosition(nextIndex - 1)
            }
        }

        // Without child seats or boosters, the seat banner is never set up or shown.
        if (rideIdResponse.boosters == 0 && rideIdResponse.childseats == 0) return
        setChildseatsAndBoostersView()
        showChildseatsAndBoostersMessage()
    }

    /**
     * Adds markers only for the first and last segments, pick-up and drop-off. With a single
     * segment both markers go on the same point.
     */
    private fun addMarkers(segments: List<SegmentRideId>) {
        val builder = LatLngBounds.Builder()
        segments.forEachIndexed { index, segmentRideId ->


            if (index == 0) {
                val icon = BitmapFactory.decodeResource(resources, R.drawable.ic_pickup)
                // The marker's snippet carries the segment's marker info as JSON, and its info
                // window is opened right away.
                val markerOption = MarkerOptions()
                    .position(segmentRideId.toLatLng())
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromBitmap(icon))
                    .snippet(Gson().toJson(segmentRideId.toMarkerInfo()))
                val pickUpMarker = googleMap.addMarker(markerOption)
                pickUpMarker?.showInfoWindow()
                builder.include(segmentRideId.toLatLng())
            }

            if (index == segments.size-1) {
                val icon = BitmapFactory.decodeResource(resources, R.drawable.ic_dropoff)
                val markerOption = MarkerOptions()
                    .position(segmentRideId.toLatLng())
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromBitmap(icon))
                    .snippet(Gson().toJson(segmentRideId.toMarkerInfo()))
                val dropOffMarker = googleMap.addMarker(markerOption)
                dropOffMarker?.showInfoWindow()
                builder.include(segmentRideId.toLatLng())
            }
        }

        // Directions run between segments 0 and 1, not the last segment. The size check also keeps
        // build from running on an empty builder, which LatLngBounds.Builder does not accept.
        if (segments.size >= 2) {
            viewModel.getMapsDirections(segments[0].toData(), segments[1].toData())

            val bounds = builder.build()
            // Fits the camera to the pick-up and drop-off points with 200 px of padding.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 200))
        }
    }

    private fun addObserverSpinnerLoading(model: InServiceViewModel) {
        observe(model.spinnerVisibility) { visibility ->
            dataBinding.spinnerLoader.setVisible(visibility)
        }
    }

    /**
     * Shows a warning only for a non-empty message. Unlike the extra-code observer, no dialog
     * follows.
     */
    private fun addObserverFailCode(model: InServiceViewModel) {
        observe(model.failCode) { message ->
            this.run {
                if (message.isNotEmpty()) {
                    Dialogs.showCustomAppDialog(
                        this,
                        R.drawable.ic_warning,
                        getString(R.string.close),
                        message, DialogClickAction.DISMISS
                    )
                }
            }
        }
    }

    /**
     * Shows a dismiss-only warning dialog with the given text.
     */
    private fun showErrorMessage(message: String) {
        Dialogs.showCustomAppDialog(
            this,
            R.drawable.ic_warning,
            getString(R.string.close),
            message,
            DialogClickAction.DISMISS
        )
    }

    /**
     * Builds the banner sentence from the seat counts. For example, childseats 1 and boosters 2
     * give "This service requires 1 child seat and 2 booster seats."
     */
    private fun setChildseatsAndBoostersView() {
        val childSeatsText: String = when (rideIdResponse.childseats) {
            0 -> {
                ""
            }

            1 -> {
                "1 child seat"
            }

            else -> {
                "2 child seats"
            }
        }

        val boostersText: String = when (rideIdResponse.boosters) {
            0 -> {
                ""
            }

            1 -> {
                "1 booster seat"
            }

            else -> {
                "2 booster seats"
            }
        }

        // The conjunction appears only when both counts are non-zero, so a single kind of seat
        // reads without "and".
        val conjuctionText: String =
            if (rideIdResponse.boosters != 0 && rideIdResponse.childseats != 0) {
                " and "
            } else ""

        dataBinding.childseatsAndBoostersText.text =
            "This service requires $childSeatsText$conjuctionText$boostersText."
    }


    /**
     * Slides the banner in, then the runnable slides it out after 5000 ms unless an itinerary
     * click cancels it first.
     */
    private fun showChildseatsAndBoostersMessage() {
        slideDown(dataBinding.childseatsAndBoostersMessageView)
        dataBinding.childseatsAndBoostersMessageView.postDelayed(runnable, 5000)
    }

    /**
     * Moves the view from one height down back to its place over 500 ms. fillAfter keeps the final
     * position, and the itinerary shortcut is hidden when the animation ends.
     */
    private fun slideUp(view: View) {


        val animation = TranslateAnimation(
            0f,
            0f,
            view.height.toFloat(),
            0f
        )
        animation.duration = 500
        animation.fillAfter = true

        // The flag is cleared as the animation starts, not when it ends.
        isChildseatsAndBoostersMessageOpen = false

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                dataBinding.goToItinerary.visibility = View.GONE
            }

        })
        view.startAnimation(animation)
    }

    /**
     * Moves the view down by its own height over 500 ms and holds it there. The itinerary shortcut
     * is shown when the animation ends.
     */
    private fun slideDown(view: View) {
        val animation = TranslateAnimation(
            0f,
            0f,
            0f,
            view.height.toFloat()
        )
        animation.duration = 500
        animation.fillAfter = true

        isChildseatsAndBoostersMessageOpen = true

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                dataBinding.goToItinerary.visibility = View.VISIBLE
            }

        })

        view.startAnimation(animation)
    }

    /**
     * Starts as true even before the banner is shown. The itinerary handlers therefore also check
     * the seat counts before sliding it up.
     */
    var isChildseatsAndBoostersMessageOpen = true

    /**
     * One shared instance, so removeCallbacks can cancel the delayed slide-up posted in
     * showChildseatsAndBoostersMessage.
     */
    private val runnable = Runnable {
        slideUp(dataBinding.childseatsAndBoostersMessageView)
    }

    private fun setListeners() {
        // Saves the segments to the companion field, closes the seat banner if it is showing and
        // cancels its timer, then opens the itinerary with the seat counts.
        dataBinding.goToItinerary.setOnClickListener {
            inServiceRideIdSegments = rideIdResponse.segments ?: listOf()
            if (isChildseatsAndBoostersMessageOpen) {
                if(!(rideIdResponse.childseats == 0 && rideIdResponse.boosters == 0)) {
                    dataBinding.childseatsAndBoostersMessageView.removeCallbacks(runnable)
                    slideUp(dataBinding.childseatsAndBoostersMessageView)
                }
            }
            val extras = bundleOf(
                ItineraryActivity.IS_FROM_IN_SERVICE_ACTIVITY to true,
                ItineraryActivity.CHILDSEATS_KEY to rideIdResponse.childseats,
                ItineraryActivity.BOOSTERS_KEY to rideIdResponse.boosters)

            Intent(this@InServiceActivity, ItineraryActivity::class.java).run {
                putExtras(extras)
                startActivity(this)
            }
        }

        // Opens turn-by-turn directions in the Google Maps app. Nothing happens when the ride has
        // no segments.
        dataBinding.contentInService.btnIconMap.setOnClickListener {
            setCurrentScreen(this, getString(R.string.NavigationMaps_detail))
            try {
                if (rideIdResponse.segments != null) {
                    val sourceLatitude = rideIdResponse.segments?.get(0)?.location?.latitude
                    val sourceLongitude = rideIdResponse.segments?.get(0)?.location?.longitude
                    // getOrNull(1) falls back to the first segment when only one exists, so source
                    // and destination are the same point.
                    val destinationLatitude = rideIdResponse.segments?.run { getOrNull(1) ?: get(0) }?.location?.latitude
                    val destinationLongitude = rideIdResponse.segments?.run { getOrNull(1) ?: get(0) }?.location?.longitude
                    // The map link uses the first segment as saddr and the second, or the only one,
                    // as daddr, followed by the string from concatStepsStringValues.
                    val uri =
                        "http://maps.google.com/maps?saddr=" + sourceLatitude + "," + sourceLongitude + "&daddr=" + destinationLatitude + "," + destinationLongitude + UtilsMethods.concatStepsStringValues(
                            rideIdResponse
                        )
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                    // The intent is pinned to the Maps app's activity class. When that app is
                    // missing, startActivity throws ActivityNotFoundException, which the catch
                    // below turns into an install prompt.
                    intent.setClassName(
                        "com.google.android.apps.maps",
                        "com.google.android.maps.MapsActivity"
                    )
                    startActivity(intent)
                }
            } catch (anfe: ActivityNotFoundException) {
                Dialogs.showCustomAppDialog(
                    this,
                    R.drawable.ic_warning,
                    getString(R.string.close),
                    getString(R.string.error_please_install_google_maps),
                    DialogClickAction.DISMISS
                )
            }
        }

        // Does the same as the itinerary shortcut above: saves the segments, closes the banner and
        // opens the itinerary.
        dataBinding.contentInService.txtViewItinerary.setOnClickListener {
            inServiceRideIdSegments = rideIdResponse.segments ?: listOf()
            if (isChildseatsAndBoostersMessageOpen) {
                if(!(rideIdResponse.childseats == 0 && rideIdResponse.boosters == 0)) {
                    dataBinding.childseatsAndBoostersMessageView.removeCallbacks(runnable)
                    slideUp(dataBinding.childseatsAndBoostersMessageView)
                }
            }
            val extras = bundleOf(
                ItineraryActivity.IS_FROM_IN_SERVICE_ACTIVITY to true,
                ItineraryActivity.CHILDSEATS_KEY to rideIdResponse.childseats,
                ItineraryActivity.BOOSTERS_KEY to rideIdResponse.boosters)


            Intent(this@InServiceActivity, ItineraryActivity::class.java).run {
                putExtras(extras)
                startActivity(this)
            }
        }

        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
        // It runs only when there is a passenger.
        dataBinding.contentInService.bannerCallPassenger.setOnClickListener {
            setCurrentEvent(this, getString(R.string.PhoneCall_Passenger))
            if (rideIdResponse.passenger != null) {
                val phoneNumber: String = rideIdResponse.passenger?.phone.toString()
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$phoneNumber")
                startActivity(intent)
            }
        }

        dataBinding.contentInService.bannerNameBoard.setOnClickListener {
            // Joins the name board entries one per line after passing each through
            // NameBoardTrimmer. A null name board sends a null extra.
            val nameBoard = rideIdResponse.nameboard?.joinToString("\n", transform = NameBoardTrimmer)
            Intent(this@InServiceActivity, NameBoardActivity::class.java).run {
                putExtras(bundleOf("NAME_BOARD" to nameBoard))
                startActivity(this)
            }
        }

        dataBinding.contentInService.btnIconChat.setOnClickListener {
            openSupportChat()
        }
    }


    /**
     * Called from the extras dialog. It logs the event and asks for the review URL, which
     * manageServiceReviewState opens.
     */
    private fun callRequestServiceReview() {
        setCurrentEvent(this, getString(R.string.ServiceReview_Extra))
        viewModel.requestServiceReview(rideId)
    }

    /**
     * Called from the extras dialog. It logs the event and ends the review, and the
     * endServiceReview observer then shows the success dialog.
     */
    private fun callRequestEndServiceReview() {
        setCurrentEvent(this, getString(R.string.ServiceReview_NoExtra))
        viewModel.requestEndServiceReview(rideId)
    }

    /**
     * Shows the success dialog over a transparent background. Touching outside closes the dialog,
     * while setFinishOnTouchOutside(false) keeps the activity from finishing.
     */
    private fun showDialogSuccess() {
        setCurrentScreen(this, getString(R.string.service_review_completed))
        val dialogSuccess = DialogSuccess(
            this, this
        )
        val window = dialogSuccess.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogSuccess.setCanceledOnTouchOutside(true)
        setFinishOnTouchOutside(false)
        dialogSuccess.show()
    }

    /**
     * Shows the extras dialog with the same window setup as the success dialog. Its callbacks come
     * back through onCallRequestServiceReview and onCallRequestEndServiceReview.
     */
    private fun showDialogExtras() {
        setCurrentScreen(this, getString(R.string.service_review))
        val dialogExtras =
            DialogExtras(this, this)
        val window = dialogExtras.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogExtras.setCanceledOnTouchOutside(true)
        setFinishOnTouchOutside(false)
        dialogExtras.show()
    }

    /**
     * Rebuilds the status list from dispatchActionList. For example, actions [A, B, C] with
     * lastDispatchAction B give [START, 1. A, 2. B, 3. C, END], currentIndex 2 and nextIndex
     * 3.
     */
    private fun createCurrentStatusValues() {
        // Clearing first stops repeated ride updates from appending a second copy of the steps.
        currentStatusModelList.clear()
        // START and END have empty action values and only frame the numbered steps.
        var model = CurrentStatusModel("START", "", false)
        currentStatusModelList.add(model)

        var counter = 0
        dispatchActionList.forEach { action ->
            val isCurrent: Boolean
            // When more than one action matches, the last match sets the indices.
            if (action.action == rideIdResponse.lastDispatchAction) {
                isCurrent = true
                // currentIndex is the list index of the matching action (START occupies index 0).
                // nextIndex is the index of the action after it. The two always differ by
                // one, and manageDataDispatchActionState relies on that.
                currentIndex = counter + 1
                nextIndex = counter + 2
            } else {
                isCurrent = false
            }
            ++counter
            // The display text is "n. copy" with n counted from 1, and the action value falls back
            // to an empty string.
            model = CurrentStatusModel(
                "$counter. " + action.copy,
                action.action ?: "",
                isCurrent
            )
            currentStatusModelList.add(model)
        }
        // No action matched lastDispatchAction, so START becomes current and nextIndex moves
        // to 1, the first action. This relies on nextIndex still being 0 here.
        if (currentIndex == 0) {
            currentStatusModelList[0].isCurrent = true
            nextIndex++
        }
        model = CurrentStatusModel("END", "", false)
        currentStatusModelList.add(model)

        // When the last action is already current, currentIndex equals the action count and the
        // label is left as it is. For example, actions [A, B, C] with C current give currentIndex
        // 3.
        if (currentIndex < dispatchActionList.size) {
            // dispatchActionList[currentIndex] is the action at list index currentIndex + 1, the next
            // one to send. The prefix is added only while START is current. The label is set here
            // only while an action is left to send.
            val actionText: String? = if (currentStatusModelList[0].isCurrent) {
                getString(R.string.ride_slider_prefix) + " " + dispatchActionList[currentIndex].copy
            } else dispatchActionList[currentIndex].copy
            // A null copy leaves the button label unchanged.
            actionText?.run {
                val sliderButtonLabel: String =
                    actionText.uppercase(Locale.getDefault())
                dataBinding.contentInService.swipeButton.setText(sliderButtonLabel)
            }
        }
        // The status list is not scrolled by the user, only programmatically
        val layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean = false
        }
        dataBinding.contentInService.recycleviewCurrentStatus.layoutManager = layoutManager
        dataBinding.contentInService.recycleviewCurrentStatus.isNestedScrollingEnabled = false
        dataBinding.contentInService.recycleviewCurrentStatus.stopScroll()
        // This local adapter hides the adapter field of the same name, which stays unassigned
        // until the first dispatch response.
        val adapter = InServiceCurrentStatusAdapter(
            currentStatusModelList,
            this
        )
        dataBinding.contentInService.recycleviewCurrentStatus.adapter = adapter
        adapter.notifyDataSetChanged()
    }


    /**
     * Sizes the map to the image container once it has a real measurement.
     */
    private fun treeObserverToGetMeasures() {
        val view: View = dataBinding.contentInService.layoutImageMap
        val viewTreeObserver = view.viewTreeObserver
        // Waits until the map container has been measured before sizing the map to it
        val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                    // Removes itself after the first non-zero measurement, so the height is set
                    // only once.
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    mapView.layoutParams.height = view.measuredHeight
                    mapView.requestLayout()
                }
            }
        }
        viewTreeObserver.addOnGlobalLayoutListener(listener)
        // Adds a second layout listener on the same container, passing it this activity.
        viewTreeObserver.addOnGlobalLayoutListener(MeasuredLayoutListener(dataBinding.contentInService.layoutImageMap, this))
    }

    /**
     * Takes the ride id and dispatch list from the intent when a non-zero id is present, and
     * stores them in managerStatusService. Otherwise it falls back to the upcoming ride's id, or
     * 0, and the stored list.
     */
    private fun getExtras() {
        if (intent.getIntExtra(DashboardActivity.RIDE_ID_KEY, 0) != 0) {
            rideId = intent.getIntExtra(DashboardActivity.RIDE_ID_KEY, 0)
            val stringListStates = intent.getStringExtra(DashboardActivity.LIST_STATES_KEY)
            // Without list JSON in the intent, dispatchActionList keeps its earlier value, which
            // is then stored in the manager.
            if (stringListStates != null && stringListStates.isNotEmpty()) {
                val typeListStateToken = object : TypeToken<List<DispatchAction?>?>() {}.type
                dispatchActionList = Gson().fromJson(stringListStates, typeListStateToken)
            }

            managerStatusService.managerRideId = rideId
            managerStatusService.managerDispatchAction = dispatchActionList
        } else {
            rideId = managerStatusService.managerRideUpComingResponse?.id ?: 0
            dispatchActionList =
                managerStatusService.managerDispatchAction ?: arrayListOf()
        }

        // Whenever the manager holds a list, that list wins. After the first branch it is the list
        // that was just stored.
        if (managerStatusService.managerDispatchAction != null) {
            dispatchActionList =
                managerStatusService.managerDispatchAction ?: arrayListOf()
        }
    }

    /**
     * Marks the app as in service and hands the toolbar binding and window to
     * managerStatusService. The title becomes the in-service label plus the ride reference.
     */
    override fun configureToolbar() {
        setInService(true)
        managerStatusService.managerToolbarStateCustom = dataBinding.toolbarCustom
        managerStatusService.managerIsInService = true
        val managerRideUpComingResponse = managerStatusService.managerRideUpComingResponse
        managerRideUpComingResponse?.run {
            managerStatusService.managerTitleToolbar =
                getString(R.string.ride_lbl_title_inservice) + " - " + managerRideUpComingResponse.reference
        }

        managerStatusService.managerWindow = window
        gpsTracker.getLocation()
        // The toolbar is green when the GPS tracker can get a location, and red otherwise, with
        // the permission state recorded for the red case.
        if (gpsTracker.canGetLocation()) {
            managerStatusService.stateToolbar = StateToolbar.IN_SERVICE_GREEN
        } else {
            managerStatusService.hasPermissions = gpsTracker.isHasPerms
            managerStatusService.stateToolbar = StateToolbar.IN_SERVICE_RED
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    }

    /**
     * Each slide sends one dispatch action. The indices advance only when the server responds, in
     * manageDataDispatchActionState.
     */
    private fun setSwipeButton() {
        dataBinding.contentInService.swipeButton.setOnActiveListener {
            if (gpsTracker.canGetLocation()) {
                // Sends the action at nextIndex with the current coordinates. Without a
                // location fix, nothing is sent and only a location request is made.
                val model = DispatchActionModel(
                    currentStatusModelList[nextIndex].currentActionValue,
                    gpsTracker.latitude,
                    gpsTracker.longitude
                )
                viewModel.requestDispatchAction(rideId, model)
                dataBinding.contentInService.swipeButton.refreshDrawableState()
            } else {
                gpsTracker.getLocation()
            }
        }
    }

    /**
     * Callback from the extras dialog when a review is requested.
     */
    override fun onCallRequestServiceReview() {
        callRequestServiceReview()
    }

    /**
     * Callback from the extras dialog when the review is to be ended.
     */
    override fun onCallRequestEndServiceReview() {
        callRequestEndServiceReview()
    }

    /**
     * Clears fromNotify and the in-service state, then opens the dashboard. Unlike onBackPressed,
     * it does not call finish.
     */
    override fun startDashboardActivity() {
        preferenceManager.fromNotify = false
        setInService(false)
        val extras = bundleOf()
        Intent(this, DashboardActivity::class.java).run {
            putExtras(extras)
            startActivity(this)
        }
    }

    /**
     * Opens ChatActivity with an empty bundle, so no WEB_URL extra is passed.
     */
    private fun openSupportChat() {
        Intent(this, ChatActivity::class.java).run {
            putExtras(bundleOf())
            startActivity(this)
        }
    }

    companion object {
        /**
         * Static, so the value is shared across instances and outlives this activity. The
         * itinerary click handlers write it just before opening ItineraryActivity.
         */
        var inServiceRideIdSegments: List<SegmentRideId> = listOf()
        const val END_SERVICE_REVIEW_URL_KEY = "END_SERVICE_REVIEW_URL_KEY"
        const val FAIL_EXTRA_CODE_KEY = "FAIL_EXTRA_CODE_KEY"
        const val TIMEOUT_CODE_KEY = "TIMEOUT_CODE_KEY"
    }
}
