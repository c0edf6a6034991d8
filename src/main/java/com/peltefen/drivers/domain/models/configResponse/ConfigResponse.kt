/*
 * Carries configuration values read through Gson and turns the dashboard tab list into a lazily
 * built lookup by tab id that getTabTitle reads to pick a title for a language.
 */
package com.peltefen.drivers.domain.models.configResponse

import com.google.gson.annotations.Expose

data class ConfigResponse(
    @Expose
    val geolocationPeriod: Int = 0,
    @Expose
    val minutesToStartRide: Int = 0,
    @Expose
    val dispatchActions: List<DispatchAction>? = null,
    @Expose
    val messageBanner: MessageBanner? = null,
    @Expose
    val dashboardTabs: List<DashboardTab> = emptyList(),
) {
    companion object {
        const val LANGUAGE_ENGLISH = "en"
    }

    // Tab id -> (language -> title)
    val tabsMap: Map<String?, Map<String, String>?> by lazy {
        // Built once on first access; if two tabs share an id, the later tab replaces the earlier,
        // and a null id is kept as a key.
        buildMap {
            dashboardTabs.forEach { tab ->
                put(tab.id, tab.title)
            }
        }
    }

    fun getTabTitle(tabId: String, lang: String): String? {
        // Falls back to English, so with titles {"en":"Home"} a request for "es" returns "Home";
        // an unknown id or a missing English title gives null.
        return tabsMap[tabId]?.get(lang) ?: tabsMap[tabId]?.get(LANGUAGE_ENGLISH)
    }
}
