/*
 * Shows a driver's upcoming rides in a RecyclerView, or one placeholder row with a message when
 * the ride list is empty. The list is fixed at construction, and getItemCount, onCreateViewHolder
 * and onBindViewHolder each branch on whether it is empty, so every holder is a ride box or every
 * holder is the empty-message holder. Each ride row is filled with service type, origin,
 * destination, date and an optional flight number, and bind then routes a tap on the row to the
 * listener with that ride.
 */
package com.peltefen.drivers.framework.ui.dashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.peltefen.drivers.R
import com.peltefen.drivers.domain.models.RideUpComingResponse
import com.peltefen.drivers.framework.ui.common.utils.DateUtils
import com.peltefen.drivers.framework.ui.common.utils.UtilsMethods
import com.peltefen.drivers.framework.ui.dashboard.DashboardActivity

class MyRidesAdapter(
    private val myRides: List<RideUpComingResponse>,
    private val listener: OnItemClickListener,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class MyRidesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var greyRectangle: ImageView = itemView.findViewById(R.id.greyRectangle)
        var txtDate: TextView = itemView.findViewById(R.id.txtDate)
        var imgOrigin: ImageView = itemView.findViewById(R.id.imgOrigin)
        var txtOrigin: TextView = itemView.findViewById(R.id.txtOrigin)
        var imgDestiny: ImageView = itemView.findViewById(R.id.imgDestiny)
        var txtDestiny: TextView = itemView.findViewById(R.id.txtDestiny)
        var txtTypeService: TextView = itemView.findViewById(R.id.txtTypeService)
        var imgFlight: ImageView = itemView.findViewById(R.id.imgFlight)
        var txtFlightNumber: TextView = itemView.findViewById(R.id.txtFlightNumber)

        /**
         * Called on every bind, so a recycled holder's single click listener is replaced and a tap
         * reports the ride currently shown rather than an earlier one.
         */
        fun bind(item: RideUpComingResponse, listener: OnItemClickListener) {
            itemView.setOnClickListener { listener.onItemClick(item) }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(item: RideUpComingResponse)
    }

    class EmptyRidesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var emptyText: TextView = itemView.findViewById(R.id.emptytext)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder

        // The layout is picked by list emptiness, not by viewType; onBindViewHolder's casts depend
        // on this same check.
        if (myRides.isEmpty()) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.empty_list_layout, parent, false)
            holder = EmptyRidesViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.box_myride, parent, false)
            holder = MyRidesViewHolder(view)
        }

        return holder
    }

    override fun getItemCount(): Int {
        // An empty list still reports one item so the placeholder row appears: 0 rides gives 1, 3
        // rides gives 3.
        return if (myRides.isNotEmpty()) myRides.size else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder,
                                  position: Int
    ) {

        if (myRides.isNotEmpty()) {
            (holder as MyRidesViewHolder).apply {
                val ride = myRides[position]

                // Hourly rides put type and duration into the service-type format string; any
                // other type gets the ride label appended after a space.
                if (DashboardActivity.HOURLY_RIDE == ride.type) {
                    txtTypeService.text = String.format(context.getString(R.string.dashboard_lbl_service_type), ride.type, ride.duration)
                } else {
                    txtTypeService.text = ride.type + " "+ context.getString(R.string.dashboard_lbl_service_type_ride)
                }

                // Origin is the first segment's address and destination the last; a ride with one
                // segment shows the same address for both.
                txtOrigin.text = ride.segments?.get(0)?.location?.address
                txtDestiny.text = ride.segments?.get(ride.segments!!.size-1)?.location?.address
                // Both branches set visibility explicitly so a recycled row does not keep the
                // flight icon or number of a previously shown ride.
                UtilsMethods.getFlyNumber(ride)?.let {
                    txtFlightNumber.text = it
                    txtFlightNumber.visibility = View.VISIBLE
                    imgFlight.visibility = View.VISIBLE
                } ?: run {
                    txtFlightNumber.visibility = View.GONE
                    imgFlight.visibility = View.GONE
                }
                // The first segment's time, with "h" appended, is passed to
                // DateUtils.getDateFromISOFormat and its result is shown as the date.
                txtDate.text = DateUtils.getDateFromISOFormat(ride.segments?.get(0)?.time + "h")

                holder.bind(ride, listener)
            }

        } else { // No upcoming rides
            (holder as EmptyRidesViewHolder).apply {

                // The placeholder holder only ever receives the no-upcoming-rides message.
                emptyText.text = context.getString(R.string.dashboard_lbl_no_upcomingRides)

            }
        }

    }

}
