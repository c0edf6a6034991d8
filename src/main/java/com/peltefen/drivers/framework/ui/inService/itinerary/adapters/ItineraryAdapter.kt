/*
 * Feeds a RecyclerView with one row per SegmentRideId, in list order. getItemViewType gives the
 * first and last positions the card type and every other position the step type.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it from the segment
 * at that position. Cards show the address, optional instructions, a seat notice and an icon,
 * while steps show the address and optional instructions. Two private helpers build the styled
 * text, and each colors a leading label taken from string resources.
 */
package com.peltefen.drivers.framework.ui.inService.itinerary.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.peltefen.drivers.R
import com.peltefen.drivers.domain.inService.SegmentRideId

/**
 * Binding, type choice and count all read the list by position, and the context supplies the
 * drawables, strings and colors used during binding.
 */
class ItineraryAdapter(
    private val segmentRideIdsList: List<SegmentRideId>,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Looks up the card layout's views once, when the holder is created, so binding only sets
     * their contents.
     */
    class CardDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgOrigin: ImageView = itemView.findViewById(R.id.imgOrigin)
        var txtOrigin: TextView = itemView.findViewById(R.id.txtOrigin)
        var txtInstructions: TextView = itemView.findViewById(R.id.txtInstructions)
        var txtImportant: TextView = itemView.findViewById(R.id.txtImportant)
    }

    class StepDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtStopTitle: TextView = itemView.findViewById(R.id.txtStopTitle)
        var txtStopDescription: TextView = itemView.findViewById(R.id.txtStopDescription)
    }

    /**
     * The origin and the destination rows are cards, every stop between them a step.
     */
    override fun getItemViewType(position: Int) = if (position == 0 || position == segmentRideIdsList.size - 1) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // These viewType values must match what getItemViewType returns: 0 inflates the card
        // layout and any other value inflates the step layout.
        return if (viewType == 0) {
            CardDetailViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.box_carddetail_viewholder, parent, false)
            )
        } else {

            StepDetailViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.box_step_detail_viewholder, parent, false)
            )
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The holder type was chosen by getItemViewType for this same position, so the branches
        // below split first and last rows from middle rows.
        val currentSegment = segmentRideIdsList[position]

        if (holder is CardDetailViewHolder) {
            // A null location sets the address text to null.
            holder.txtOrigin.text = currentSegment.location?.address
            if (currentSegment.chauffeurInstructions != null) {
                holder.txtInstructions.visibility = View.VISIBLE
                holder.txtInstructions.text =
                    colorInstructionsLabel(currentSegment.chauffeurInstructions ?: "")
            } else {
                holder.txtInstructions.visibility = View.GONE
            }

            // A null count also passes this check, since null != 0, and the let chain then sets
            // the text to null unless both counts are present; with both counts at 0 the text is
            // not set here.
            if (currentSegment.childseats != 0 || currentSegment.boosters != 0) {
                holder.txtImportant.text =
                    currentSegment.boosters?.let {
                        currentSegment.childseats?.let { it1 -> setImportantText(it1, it) }
                    }
            }

            // The origin shows the pickup icon and the destination the arrow.
            holder.imgOrigin.setImageDrawable(context.getDrawable(if (position == 0) R.drawable.ic_pickup else R.drawable.ic_arrow_down_bg_black))


        } else if (holder is StepDetailViewHolder) {
            holder.txtStopTitle.text = currentSegment.location?.address
            if (currentSegment.chauffeurInstructions != null) {
                holder.txtStopDescription.visibility = View.VISIBLE
                holder.txtStopDescription.text =
                    colorInstructionsLabel(currentSegment.chauffeurInstructions ?: "")
            } else {
                holder.txtStopDescription.visibility = View.GONE
            }
        }
    }

    /**
     * Builds "<important label> This service requires <seats>." and colors the label plus the
     * space after it; for example, 1 child seat and 2 boosters gives "...requires 1 child seat and
     * 2 booster seats.".
     */
    private fun setImportantText(childseats: Int, boosters: Int): SpannableStringBuilder {
        // Any count other than 0 or 1, negative ones included, reads as two seats.
        val child = when (childseats) {
            0 -> ""
            1 -> "1 child seat"
            else -> "2 child seats"
        }

        val booster = if (boosters != 0) {
            when (boosters) {
                1 -> "1 booster seat"
                else -> "2 booster seats"
            }
        } else {
            ""
        }

        // The joiner appears only when both parts are non-empty, so 0 child seats and 1 booster
        // reads "1 booster seat.".
        val and = if (boosters != 0 && childseats != 0) " and " else ""

        val service = "$child$and$booster."

        val bodyText = " This service requires "
        val importantText = "${context.getString(R.string.itinerary_lbl_important)} "

        val builder = SpannableStringBuilder(
            "${context.getString(R.string.itinerary_lbl_important)}$bodyText$service"
        )

        val cGreen: Int = ContextCompat.getColor(context, R.color.childseatsAndBoostersMessageColor)

        val fcsIncoming = ForegroundColorSpan(cGreen)

        // Because bodyText starts with a space, the label plus a space is the builder's prefix, so
        // the span runs from 0 to the label length plus one.
        builder.setSpan(
            fcsIncoming, builder.indexOf(importantText),
            builder.indexOf(importantText) + importantText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return builder
    }

    /**
     * Returns "<instructions label> <instructions>" with the label and the space after it in teal,
     * and both card and step bindings use it.
     */
    private fun colorInstructionsLabel(instructions: String): SpannableStringBuilder {
        val spacedInstructions = " $instructions"
        val instructionsLabel = context.getString(R.string.itinerary_lbl_instructions)

        val strBuildType = SpannableStringBuilder("$instructionsLabel$spacedInstructions")
        val fgCyan: Int = ContextCompat.getColor(context, R.color.tealBlue90)
        val fcsCyan = ForegroundColorSpan(fgCyan)

        // This matches the label plus the space added before instructions, so empty instructions
        // still yield the label and a space.
        val toHighlightCyan = "$instructionsLabel "

        // The text starts with the label, so the first match is at index 0.
        strBuildType.setSpan(
            fcsCyan, strBuildType.indexOf(toHighlightCyan),
            strBuildType.indexOf(toHighlightCyan) + toHighlightCyan.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return strBuildType
    }

    /**
     * There is one row per segment, so an empty list shows nothing and a single-segment list shows
     * one card.
     */
    override fun getItemCount(): Int {
        return segmentRideIdsList.size
    }
}
