/*
 * Shows one incoming ride offer and lets the driver confirm it or turn it down. In onCreate the
 * offer is read from the launching intent into the ride field, and its details are bound into the
 * layout. Taps reach the view model through the confirm and notInterested flags, which send the
 * ride id as a request. The view model's ScreenState results are routed back here. A loading state
 * toggles the spinner, an error opens a dialog, and a true result either swaps the buttons
 * (confirm) or closes the screen (ignore).
 */
package com.peltefen.drivers.framework.ui.newRide

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.peltefen.drivers.R
import com.peltefen.drivers.databinding.ActivityNewRideBinding
import com.peltefen.drivers.domain.enums.StateToolbar
import com.peltefen.drivers.domain.models.newRideOffer.NewRideOfferResponse
import com.peltefen.drivers.domain.usecases.newRide.NewRideUseCase
import com.peltefen.drivers.framework.AffiliatesApplication
import com.peltefen.drivers.framework.ui.common.base.BaseActivity
import com.peltefen.drivers.framework.ui.common.base.ScreenState
import com.peltefen.drivers.framework.ui.common.utils.DateUtils
import com.peltefen.drivers.framework.ui.common.utils.DialogClickAction
import com.peltefen.drivers.framework.ui.common.utils.Dialogs
import com.peltefen.drivers.framework.ui.common.utils.observe
import com.peltefen.drivers.framework.ui.common.utils.setVisible
import com.peltefen.drivers.framework.ui.dashboard.DashboardActivity
import java.math.RoundingMode
import java.text.DecimalFormat
import javax.inject.Inject

class NewRideActivity : BaseActivity() {
    /**
     * Offer passed in by the dashboard; assigned in getExtras and later read by setVisualValues
     * and by both request observers, which need its ride id.
     */
    private lateinit var ride: NewRideOfferResponse
    private lateinit var dataBinding: ActivityNewRideBinding

    @Inject
    lateinit var newRideUseCase: NewRideUseCase

    /**
     * The factory reads newRideUseCase only when viewModel is first touched, so that first access
     * must come after the injection in onCreate.
     */
    private val viewModel: NewRideViewModel by viewModels {
        NewRideViewModelFactory(this, newRideUseCase)
    }

    companion object {
        const val CONFIRM_OFFER_KEY = "CONFIRM_OFFER_KEY"
        const val IGNORE_OFFER_KEY = "IGNORE_OFFER_KEY"
        const val CONFIRM_KEY = "CONFIRM_KEY"
        const val NOT_INTERESTED_KEY = "NOT_INTERESTED_KEY"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_ride)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_ride)
        // Must run before the next line, whose first access to viewModel builds the factory from
        // the injected newRideUseCase.
        AffiliatesApplication.getApp(this).newRideComponent.inject(this)
        dataBinding.viewModel = viewModel
        dataBinding.lifecycleOwner = this

        // Observers are registered before getExtras; they only read ride when a flag emits, after
        // onCreate has filled it.
        addObservers()

        configureToolbar()
        getExtras()
        // Runs last because every field it shows comes from the ride set by getExtras just above.
        setVisualValues()
    }

    override fun onResume() {
        super.onResume()
        setCurrentScreen(this, getString(R.string.new_detail))
    }

    private fun addObservers() {
        viewModel.let {
            addObserverConfirm(it)
            addObserverNotInterested(it)
        }
        viewModel.apply {
            responseIgnoreOffer.observe(this@NewRideActivity) {
                manageResponseIgnoreOfferState(it)
            }
            responseConfirmOffer.observe(this@NewRideActivity) {
                manageResponseConfirmOfferState(it)
            }
        }
    }

    /**
     * Only a true Data value changes the screen; a false result is ignored, and error and loading
     * states go to their own handlers.
     */
    fun manageResponseConfirmOfferState(screenState: ScreenState<Boolean>) {
        when (screenState) {
            is ScreenState.Data -> if (screenState.valor) changeButtonValues()
            is ScreenState.ErrorState -> manageErrorConfirmOfferState(screenState)
            is ScreenState.LoadingState -> manageLoadingConfirmOfferState(screenState)
            else -> {}
        }
    }

    private fun manageErrorConfirmOfferState(screenState: ScreenState.ErrorState) {
        // Each error kind ends in the same dialog; if the exception carries no message, the dialog
        // shows an empty string.
        when (screenState) {
            is ScreenState.ErrorState.ControllerError -> showErrorDialog(screenState.message)
            is ScreenState.ErrorState.NetworkError -> showErrorDialog(screenState.exception.message ?: "")
            is ScreenState.ErrorState.UnexpectedError -> showErrorDialog(screenState.exception.message ?: "")
        }
    }

    private fun manageLoadingConfirmOfferState(screenState: ScreenState.LoadingState) {
        when (screenState) {
            // The loading spinner is shared by confirm and ignore requests, so whichever result
            // arrives last decides whether it shows.
            ScreenState.LoadingState.Loading -> dataBinding.spinnerLoader.setVisible(true)
            ScreenState.LoadingState.NotLoading -> dataBinding.spinnerLoader.setVisible(false)
        }
    }

    /**
     * A true result closes the activity, sending the driver back to the previous screen; errors
     * and loading are handled as for confirm.
     */
    fun manageResponseIgnoreOfferState(screenState: ScreenState<Boolean>) {
        when (screenState) {
            is ScreenState.Data -> if (screenState.valor) finish()
            is ScreenState.ErrorState -> manageErrorIgnoreOfferState(screenState)
            is ScreenState.LoadingState -> manageLoadingIgnoreOfferState(screenState)
            else -> {}
        }
    }

    private fun manageErrorIgnoreOfferState(screenState: ScreenState.ErrorState) {
        when (screenState) {
            is ScreenState.ErrorState.ControllerError -> showErrorDialog(screenState.message)
            is ScreenState.ErrorState.NetworkError -> showErrorDialog(screenState.exception.message ?: "")
            is ScreenState.ErrorState.UnexpectedError -> showErrorDialog(screenState.exception.message ?: "")
        }
    }

    private fun manageLoadingIgnoreOfferState(state: ScreenState.LoadingState) {
        when (state) {
            ScreenState.LoadingState.Loading -> dataBinding.spinnerLoader.setVisible(true)
            ScreenState.LoadingState.NotLoading -> dataBinding.spinnerLoader.setVisible(false)
        }
    }

    private fun showErrorDialog(message: String) {
        Dialogs.showCustomAppDialog(
            this,
            R.drawable.ic_warning,
            getString(R.string.close),
            message,
            DialogClickAction.DISMISS
        )
    }


    private fun addObserverConfirm(viewModel: NewRideViewModel) {
        observe(viewModel.confirm) {
            if (it) {
                setCurrentEvent(this, getString(R.string.ConfirmOffer))
                // The analytics event is logged even when the ride or its id is null; in that case
                // no confirm request is sent.
                ride.ride?.id?.let { newRideId ->
                    viewModel.requestConfirmOffer(
                        newRideId
                    )
                }
            }
        }
    }

    private fun addObserverNotInterested(viewModel: NewRideViewModel) {
        observe(viewModel.notInterested) {
            if (it) {
                setCurrentEvent(this, getString(R.string.IgnoreOffer))
                // Like confirm, the ignore event is logged first and a request goes out only when
                // the offer has a ride id.
                ride.ride?.id?.let { newRideId ->
                    viewModel.requestIgnoreOffer(
                        newRideId
                    )
                }
            }
        }
    }

    /**
     * After a successful confirm, both choice buttons are hidden and a confirmed marker is shown
     * in their place.
     */
    private fun changeButtonValues() {
        dataBinding.btnConfirm.visibility = View.GONE
        dataBinding.btnNotInterested.visibility = View.GONE
        dataBinding.btnNewRideConfirmed.visibility = View.VISIBLE
    }

    @SuppressLint("DefaultLocale")
    private fun setVisualValues() {
        dataBinding.txtNewRide.text =
            "${getString(R.string.newride_lbl_title)} ${ride.ride?.reference}"
        // The first segment is taken as the pickup: its time feeds the date here and the countdown
        // below, and its address becomes the origin.
        ride.ride?.segments?.get(0)?.time.let {
            dataBinding.txtDate.text = DateUtils.getDateFromISOFormat(it)
        }

        dataBinding.txtStops.text =
            String.format(getString(R.string.newride_lbl_stops), ride.ride?.segments?.size)
        dataBinding.txtOrigin.text = ride.ride?.segments?.get(0)?.location?.address
        // The destination is the address of the last segment, found by index size minus one.
        dataBinding.txtDestiny.text = ride.ride?.segments?.let {
            it[it.size - 1]?.location?.address
        }


        // Keeps at most two decimals and rounds up: 12.341 shows "12.35", 12.5 shows "12.5", 12.0
        // shows "12". The separator follows the default locale. A missing price shows nothing.
        val df = DecimalFormat("#.##")
        df.roundingMode = RoundingMode.CEILING
        dataBinding.txtPrice.text = "${ride.price?.value?.let { df.format(it) }.orEmpty()} ${ride.price?.currency?.symbol.orEmpty()}"
        // An hourly ride has its type and duration formatted into the service label. Any other
        // type shows the type followed by the ride label.
        if (DashboardActivity.HOURLY_RIDE == ride.ride?.type) {
            dataBinding.txtType.text =
                String.format(
                    getString(R.string.dashboard_lbl_service_type),
                    ride.ride?.type,
                    ride.ride?.duration
                )
        } else {
            dataBinding.txtType.text =
                ride.ride?.type + " " + getString(R.string.dashboard_lbl_service_type_ride)
        }
        startPickupCountDown(ride.ride?.segments?.get(0)?.time)
    }

    private fun startPickupCountDown(time: String?) {
        // No countdown starts when the pickup time is missing.
        time?.let {
            dataBinding.txtTime.startCountDown(it)
        }

    }

    private fun getExtras() {
        if (intent != null && intent.extras != null) {
            // The extra is cast directly to NewRideOfferResponse. The ride field is set only when
            // the intent has extras.
            ride = intent.getSerializableExtra(DashboardActivity.NEW_RIDE_KEY) as NewRideOfferResponse
        }
    }


    override fun configureToolbar() {
        // The shared status manager is pointed at this screen's toolbar view and window before any
        // toolbar state is set.
        managerStatusService.managerToolbarStateCustom = dataBinding.toolbarCustom
        managerStatusService.managerWindow = window
        when (managerStatusService.getManagerIsInService()) {
            false -> {
                setInService(false)
                managerStatusService.managerTitleToolbar = getString(R.string.newride_lbl_title)
                managerStatusService.setStateToolbar(StateToolbar.UP_COMMING)
            }
            // In service, a location fix is requested. The title gains the reference of the
            // upcoming ride if one exists. The toolbar is green when location can be read, and red
            // otherwise, after recording whether permissions are held.
            true -> {
                setInService(true)
                gpsTracker.getLocation()
                if (managerStatusService.getManagerRideUpComingResponse() != null)
                    managerStatusService.managerTitleToolbar = "${getString(R.string.ride_lbl_title_inservice)} - ${managerStatusService.getManagerRideUpComingResponse()?.reference}"
                if (gpsTracker.canGetLocation())
                    managerStatusService.setStateToolbar(StateToolbar.IN_SERVICE_GREEN)
                else {
                    managerStatusService.setHasPermissions(gpsTracker.isHasPerms)
                    managerStatusService.setStateToolbar(StateToolbar.IN_SERVICE_RED)
                }
            }
        }
        managerStatusService.managerWindow = window
    }
}
