/*
 * Shows ride status steps as a row of text labels joined by arrow images. Each CurrentStatusModel
 * supplies the text, and its isCurrent flag picks the styling. The arrow is hidden only after the
 * final entry.
 */
package com.peltefen.drivers.framework.ui.inService.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peltefen.drivers.R
import com.peltefen.drivers.domain.inService.CurrentStatusModel

/**
 * Nothing here resets the text colour, so a recycled row keeps what an earlier binding set.
 */
class InServiceCurrentStatusAdapter(private val currentStatusModelsList: List<CurrentStatusModel>, private val context: Context) : RecyclerView.Adapter<InServiceCurrentStatusAdapter.CurrentStatusViewHolder>() {
    override fun onBindViewHolder(holder: CurrentStatusViewHolder, position: Int) {

        val itemCurrentStatus = currentStatusModelsList[position]

        holder.txtStatus.text = itemCurrentStatus.currentTextValue

        // Only the current entry has its colour changed; every other entry has its typeface set to
        // normal.
        if (itemCurrentStatus.isCurrent)
            holder.txtStatus.setTextColor(context.getColor(R.color.outerspace90))
        else
            holder.txtStatus.setTypeface(null, android.graphics.Typeface.NORMAL)

        // Only the last position hides its arrow. With 3 items, position 2 gets GONE and positions
        // 0 and 1 stay VISIBLE.
        holder.arrowSeparator.visibility = if (currentStatusModelsList.size - 1 == position) View.GONE else View.VISIBLE
    }

    /**
     * attachToRoot is false because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrentStatusViewHolder =
        CurrentStatusViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_inservice_progress,
                parent,
                false
            )
        )


    override fun getItemCount(): Int = currentStatusModelsList.size


    /**
     * Both views are looked up once per holder, so rebinding a recycled row skips findViewById.
     */
    class CurrentStatusViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtStatus: TextView = itemView.findViewById(R.id.txtStatus)
        var arrowSeparator: ImageView = itemView.findViewById(R.id.arrowSeparator)
    }
}
