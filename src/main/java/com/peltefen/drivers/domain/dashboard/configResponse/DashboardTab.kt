/*
 * Gson fills one tab's id and its title map keyed by language code; ConfigResponse indexes tabs by
 * that id.
 */
package com.peltefen.drivers.domain.dashboard.configResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DashboardTab {

    @SerializedName("id")
    @Expose
    var id: String? = null
        private set

    @SerializedName("title")
    @Expose
    var title: Map<String, String>? = null
        private set
}
