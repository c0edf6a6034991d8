/*
 * Waits for a ConstraintLayout's first nonzero measurement, then asks the activity's view model
 * for the ride id with enlarged dimensions, once.
 */
package com.peltefen.drivers.framework.ui.inService

import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout

class MeasuredLayoutListener(
    private val layout: ConstraintLayout,
    private val activity: InServiceActivity
): ViewTreeObserver.OnGlobalLayoutListener{

    override fun onGlobalLayout() {

        if(layout.measuredWidth > 0 && layout.measuredHeight > 0) {
            // Unregistering first keeps later layout passes from repeating the request.
            layout.viewTreeObserver.removeOnGlobalLayoutListener(this)

            // Integer math grows width by 35% and height by 20%, truncating the fraction: 1000x800
            // becomes 1350x960, and a width of 99 becomes 99+34=133.
            val width = layout.width + (layout.width * 35)/100
            val height = layout.height + (layout.height * 20)/100

            activity.viewModel.requestRideId(activity.rideId, width, height)
        }

    }

}
