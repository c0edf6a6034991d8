/*
 * Lays items out in one non-reversed horizontal row but reports that it cannot scroll
 * horizontally, so RecyclerView ignores horizontal drags.
 */
package com.peltefen.drivers.framework.ui.inService

import androidx.recyclerview.widget.LinearLayoutManager

class NonScrollingHorizontalLayoutManager(activity: InServiceActivity) : LinearLayoutManager(activity, HORIZONTAL, false) {

    override fun canScrollHorizontally(): Boolean {
        return false
    }
}
