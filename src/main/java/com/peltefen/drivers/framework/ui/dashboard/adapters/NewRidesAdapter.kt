/*
 * Lists new ride offers in a RecyclerView, falling back to one placeholder row with a no-new-rides
 * message when the offer list is empty. The emptiness of the constructor list decides the item
 * count, the layout onCreateViewHolder inflates and the holder type onBindViewHolder casts to, so
 * these three must stay in step. Each offer row reads its nested ride for service type, route and
 * date and the offer's price for the money text, and bind hands the tapped offer to the listener.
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
import com.peltefen.drivers.domain.models.newRideOffer.NewRideOfferResponse
import com.peltefen.drivers.framework.ui.common.utils.DateUtils
import com.peltefen.drivers.framework.ui.dashboard.DashboardActivity

import java.math.RoundingMode
import java.text.DecimalFormat

class NewRidesAdapter(
    private val newRides: List<NewRideOfferResponse>,
    private val listener: OnItemClickListener,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class NewRidesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var greyRectangle: ImageView = itemView.findViewById(R.id.greyRectangle)
        var txtDate: TextView = itemView.findViewById(R.id.txtDate)
        var imgOrigin: ImageView = itemView.findViewById(R.id.imgOrigin)
        var txtOrigin: TextView = itemView.findViewById(R.id.txtOrigin)
        var imgDestiny: ImageView = itemView.findViewById(R.id.imgDestiny)
        var txtDestiny: TextView = itemView.findViewById(R.id.txtDestiny)
        var txtTypeService: TextView = itemView.findViewById(R.id.txtTypeService)
        var txtMoney: TextView = itemView.findViewById(R.id.txtMoney)

        /**
         * Replaces the row's click listener on each bind, so a recycled row reports the offer it
         * currently displays.
         */
        fun bind(item: NewRideOfferResponse, listener: OnItemClickListener) {
            itemView.setOnClickListener { listener.onItemClick(item) }
        }


    }

    interface OnItemClickListener {
        fun onItemClick(item: NewRideOfferResponse)
    }

    class EmptyNewRidesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var emptyText: TextView = itemView.findViewById(R.id.emptytext)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val holder: RecyclerView.ViewHolder

        // Chooses the layout from list emptiness only; an empty list yields an
        // EmptyNewRidesViewHolder, otherwise every holder is a NewRidesViewHolder.
        if (newRides.isEmpty()) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.empty_list_layout, parent, false)
            holder = EmptyNewRidesViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.box_newride, parent, false)
            holder = NewRidesViewHolder(view)
        }

        return holder
    }

    override fun getItemCount(): Int {
        // One row is reported for an empty list so the placeholder message has a slot; otherwise
        // one row per offer.
        return if (newRides.isNotEmpty()) newRides.size else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder,
                                  position: Int
    ) {

        if (newRides.isNotEmpty()) {
            (holder as NewRidesViewHolder).apply {
                val ride = newRides[position]
                // Hourly offers format type and duration from the nested ride; other types get the
                // ride label appended after a space.
                if (DashboardActivity.HOURLY_RIDE == ride.ride?.type) {
                    txtTypeService.text = String.format(context.getString(R.string.dashboard_lbl_service_type), ride.ride.type, ride.ride.duration)
                } else {
                    txtTypeService.text = ride.ride?.type + " "+ context.getString(R.string.dashboard_lbl_service_type_ride)
                }

                txtOrigin.text = ride.ride?.segments?.get(0)?.location?.address
                // Destination comes from the last segment of the nested ride, origin from the
                // first.
                txtDestiny.text = ride.ride?.segments?.get(ride.ride.segments!!.size-1)?.location?.address
                txtDate.text = DateUtils.getDateFromISOFormat(ride.ride?.segments?.get(0)?.time + "h")

                // "#.##" keeps at most two decimals and drops trailing zeros, and CEILING rounds
                // toward positive infinity: 12.341 becomes "12.35", 12.0 becomes "12".
                val df = DecimalFormat("#.##")
                df.roundingMode = RoundingMode.CEILING

                // The currency symbol follows the number, as in "12.35€". A missing price shows
                // nothing.
                txtMoney.text = ride.price?.value?.let { df.format(it) }.orEmpty() + ride.price?.currency?.symbol.orEmpty()

                // Passes the same offer as ride, so the listener receives the whole offer
                // including its price.
                holder.bind(newRides[position], listener)
            }

        } else { // No new rides
            (holder as EmptyNewRidesViewHolder).apply {

                // The placeholder row shows only the no-new-rides message.
                emptyText.text = context.getString(R.string.dashboard_lbl_no_newRides)

            }
        }
    }

}
