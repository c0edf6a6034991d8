/*
 * Shows the segments of a ride in a vertical list, with the date of the first segment above it.
 * The segments come from a static list on InServiceActivity or on MyRideActivity, chosen by an
 * intent extra. Child seat and booster counts are written onto the first segment before the
 * adapter gets the list. Two view model flags act as one-shot taps: one goes back and one opens
 * the route in Google Maps. The toolbar's look depends on whether a ride is in service and whether
 * the GPS tracker can get a location.
 */
package com.peltefen.drivers.framework.ui.inService.itinerary

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltefen.drivers.R
import com.peltefen.drivers.databinding.ActivityItineraryBinding
import com.peltefen.drivers.domain.enums.StateToolbar
import com.peltefen.drivers.domain.inService.SegmentRideId
import com.peltefen.drivers.framework.AffiliatesApplication
import com.peltefen.drivers.framework.ui.common.base.BaseActivity
import com.peltefen.drivers.framework.ui.common.utils.DateUtils
import com.peltefen.drivers.framework.ui.common.utils.DialogClickAction
import com.peltefen.drivers.framework.ui.common.utils.Dialogs
import com.peltefen.drivers.framework.ui.common.utils.observe
import com.peltefen.drivers.framework.ui.common.utils.UtilsMethods
import com.peltefen.drivers.framework.ui.inService.InServiceActivity
import com.peltefen.drivers.framework.ui.inService.itinerary.adapters.ItineraryAdapter
import com.peltefen.drivers.framework.ui.inService.myRide.MyRideActivity

class ItineraryActivity : BaseActivity() {

    companion object {
        const val IS_FROM_IN_SERVICE_ACTIVITY = "IS_FROM_IN_SERVICE_ACTIVITY"
        const val CHILDSEATS_KEY = "CHEALSEATS_KEY"
        const val BOOSTERS_KEY = "BOOSTERS_KEY"
        /**
         * These two keys name the entries in SavedStateHandle that hold ItineraryViewModel's back
         * and maps flags.
         */
        const val CAN_GO_BACK_KEY = "CAN_GO_BACK_KEY"
        const val CAN_GO_MAPS_KEY = "CAN_GO_MAPS_KEY"
    }

    private lateinit var dataBinding: ActivityItineraryBinding
    private val viewModel: ItineraryViewModel by viewModels()
    /**
     * Both counts default to 0 when the extra is absent. They are copied onto the first segment in
     * configureRecycleView.
     */
    var childseats = 0
    var boosters = 0
    /**
     * Stays empty until getExtras swaps in the list held by the source activity.
     */
    private var segmentRideIdsList: List<SegmentRideId> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_itinerary)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_itinerary)

        dataBinding.viewModel = viewModel
        dataBinding.lifecycleOwner = this
        // Observers
        addObserverCanGoBack(viewModel)
        addObserverCanGoMaps(viewModel)


        AffiliatesApplication.getApp(this).inServiceComponent.inject(this)

        // getExtras must run before configureRecycleView and configureView, because both read
        // segmentRideIdsList[0]. An empty list makes them throw IndexOutOfBoundsException.
        getExtras()

        configureToolbar()

        configureRecycleView()

        configureView()
    }

    private fun addObserverCanGoBack(viewModel: ItineraryViewModel) {
        // Only a true value acts. goBack sets the flag back to false right away, so each tap fires
        // once.
        observe(viewModel.canGoBack) {
            if (it) {
                onBackPressed()
            }
        }
    }

    private fun addObserverCanGoMaps(viewModel: ItineraryViewModel) {
        observe(viewModel.canGoMaps) {
            if (it) {
                try {
                    dataBinding.run {
                        // Index 0 is the origin and index 1, or 0 for a single segment, the
                        // destination. The whole list is also passed to
                        // concatStepsStringValues for the rest of the URL.
                        val mapIntent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                "http://maps.google.com/maps?saddr=" + segmentRideIdsList[0].location?.latitude + "," + segmentRideIdsList[0].location?.longitude + "&daddr=" + segmentRideIdsList.run { getOrNull(1) ?: get(0) }.location?.latitude + "," + segmentRideIdsList.run { getOrNull(1) ?: get(0) }.location?.longitude + "" + UtilsMethods.concatStepsStringValues(segmentRideIdsList)
                            )
                        )
                        // Naming the Maps component sends the intent only to that app. If it is
                        // missing, startActivity throws ActivityNotFoundException, which the catch
                        // below handles.
                        mapIntent.setClassName(
                            "com.google.android.apps.maps",
                            "com.google.android.maps.MapsActivity"
                        )
                        startActivity(mapIntent)
                        // This is reached only if startActivity did not throw.
                        setCurrentEvent(this@ItineraryActivity, getString(R.string.NavigationMaps_intinerary))
                    }
                } catch (e: ActivityNotFoundException) {
                    // Google Maps is not installed
                    Dialogs.showCustomAppDialog(
                        this,
                        R.drawable.ic_warning,
                        getString(R.string.close),
                        getString(R.string.error_please_install_google_maps),
                        DialogClickAction.DISMISS
                    )
                }
            }
        }
    }

    private fun configureView() {
        dataBinding.run {
            // The itinerary date is taken from the first segment's time only.
            txtDate.text = DateUtils.getDateFromISOFormat(segmentRideIdsList[0].time)
        }
    }

    private fun getExtras() {

        val isFromInServiceActivity = intent.getBooleanExtra(IS_FROM_IN_SERVICE_ACTIVITY, false)

        childseats = intent.getIntExtra(CHILDSEATS_KEY, 0)

        boosters = intent.getIntExtra(BOOSTERS_KEY, 0)

        // A missing extra counts as false, so the list then comes from MyRideActivity.
        segmentRideIdsList = if (isFromInServiceActivity) {
            InServiceActivity.inServiceRideIdSegments
        } else {
            MyRideActivity.rideIdSegments
        }

    }

    /**
     * Draws the drawable as a vertical strip at each child's start margin. Every strip runs the
     * full padded height of the RecyclerView, not just the child's height.
     */
    class DividerItemDecorator(private val mDivider: Drawable) :
        RecyclerView.ItemDecoration() {
        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val dividerTop = parent.paddingTop
            val dividerBottom = parent.height - parent.paddingBottom
            val childCount = parent.childCount
            // With zero or one child, no strip is drawn.
            if (childCount > 1) {

                var j = 0
                while (j < childCount) {
                    val child = parent.getChildAt(j)
                    val params = child.layoutParams as RecyclerView.LayoutParams
                    val dividerLeft = child.left + params.marginStart
                    val dividerRight = dividerLeft + mDivider.intrinsicWidth
                    mDivider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
                    mDivider.draw(c)
                    // The loop stops after index childCount - 2, so the last visible child gets no
                    // strip. For example, 4 children draw strips at j = 0, 1 and 2.
                    if (j == childCount - 2) {
                        break
                    }
                    j++
                }
            }
        }
    }

    private fun configureRecycleView() {

        val manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        dataBinding.recycleviewItinerary.layoutManager = manager

        // add a divider after each item for more than one
        var dividerItemDecoration: DividerItemDecorator? = null

        // getDrawable can return null. In that case dividerItemDecoration stays null and no
        // decoration is added.
        getDrawable(R.drawable.line_points_v)?.let {
            dividerItemDecoration = DividerItemDecorator(it)
        }

        // The counts go only on the first segment. They change the object inside the shared list.
        segmentRideIdsList[0].childseats = childseats
        segmentRideIdsList[0].boosters = boosters

        val adapter = ItineraryAdapter(segmentRideIdsList, this)

        dataBinding.recycleviewItinerary.adapter = adapter

        if (dividerItemDecoration != null)
            dataBinding.recycleviewItinerary.addItemDecoration(dividerItemDecoration!!)

        adapter.notifyDataSetChanged()

    }

    /**
     * Sets the toolbar in two ways. Without a ride in service, the custom toolbar is hidden and a
     * back button is shown, unless location is unavailable, which brings the toolbar back in red.
     * In service, the toolbar always shows, titled with the ride reference, green when location is
     * available and red otherwise.
     */
    override fun configureToolbar() {
        managerStatusService.run {
            managerToolbarStateCustom = dataBinding.toolbarCustom
            managerWindow = this@ItineraryActivity.window

            if (!getManagerIsInService()) {
                setInService(false)
                managerTitleToolbar = ""
                setStateToolbar(StateToolbar.ITINERARY_NO_SERVICE)

                dataBinding.toolbarCustom.visibility = View.GONE
                dataBinding.btnBack.visibility = View.VISIBLE

                // getLocation is called before canGetLocation is checked, so the check sees the
                // result of this attempt.
                gpsTracker.getLocation()

                if (!gpsTracker.canGetLocation()) {
                    dataBinding.toolbarCustom.visibility = View.VISIBLE
                    dataBinding.btnBack.visibility = View.GONE

                    // The tracker's permission state is passed on before the red state is set.
                    setHasPermissions(gpsTracker.isHasPerms)
                    setStateToolbar(StateToolbar.IN_SERVICE_RED)
                }
            } else {
                setInService(true)
                dataBinding.toolbarCustom.visibility = View.VISIBLE
                dataBinding.btnBack.visibility = View.GONE

                // The title is set only in the in-service branch. In the other branch it is
                // cleared to an empty string.
                managerTitleToolbar = (
                    getString(R.string.ride_lbl_title_inservice) + " - " + getManagerRideUpComingResponse()?.reference
                )

                gpsTracker.getLocation()

                if (gpsTracker.canGetLocation())
                    setStateToolbar(StateToolbar.IN_SERVICE_GREEN)
                else {
                    setHasPermissions(gpsTracker.isHasPerms)
                    setStateToolbar(StateToolbar.IN_SERVICE_RED)
                }
            }
        }
    }

}
