/*
 * Gson fills the dashboard configuration from JSON, and the class adds a title lookup over its
 * tabs. getTabTitle goes through getDashboardTabsMap, which builds an id-to-title map from
 * dashboardTabs the first time it is called and then reuses it.
 */
package com.peltefen.drivers.domain.dashboard.configResponse

import com.peltefen.drivers.domain.models.configResponse.DispatchAction
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConfigResponse {

    @SerializedName("dashboardTabs")
    @Expose
    var dashboardTabs: List<DashboardTab> = ArrayList()
        protected set

    @SerializedName("dispatchActions")
    @Expose
    var dispatchActions: List<DispatchAction>? = null

    @SerializedName("messageBanner")
    @Expose
    var messageBanner: MessageBanner? = null

    @SerializedName("geolocationPeriod")
    @Expose
    var geolocationPeriod: Int = 0

    @SerializedName("minutesToStartRide")
    @Expose
    var minutesToStartRide: Int = 0



    /**
     * Filled only once, so later changes to dashboardTabs are not seen here; a repeated tab id
     * keeps the title of the last such tab.
     */
    private var tabs: HashMap<String?, Map<String, String>?>? = null

    fun getDashboardTabsMap(): MutableMap<String?, Map<String, String>?> {
        if (tabs == null) {
            tabs = HashMap()
            dashboardTabs.forEach { tab ->
                tabs!![tab.id] = tab.title
            }
        }
        return tabs as MutableMap<String?, Map<String, String>?>
    }

    fun getTabTitle(tab: String, lang: String): String? {
        // Returns null when the tab is unknown or has no title; a missing language falls back to
        // "en", so lang "fr" on {"en":"Rides"} gives "Rides".
        return if (getDashboardTabsMap().containsKey(tab) && getDashboardTabsMap()[tab] != null) {
            if (getDashboardTabsMap()[tab]!!.containsKey(lang)) {
                getDashboardTabsMap()[tab]!![lang]
            } else {
                getDashboardTabsMap()[tab]!!["en"]
            }
        } else {
            null
        }
    }
}
