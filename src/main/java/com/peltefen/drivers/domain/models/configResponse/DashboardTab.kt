/*
 * Describes one dashboard tab: an optional id and optional titles keyed by language code.
 */
package com.peltefen.drivers.domain.models.configResponse

import com.google.gson.annotations.Expose

data class DashboardTab(
    @Expose
    val id: String? = null,
    @Expose
    val title: Map<String, String>? = null
)
