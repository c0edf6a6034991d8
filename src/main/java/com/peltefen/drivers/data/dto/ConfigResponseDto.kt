/*
 * Gson fills these nested immutable classes from the config payload by their @SerializedName keys.
 * Every parameter has a default, so each class also has a no-argument constructor. A key missing
 * from the JSON then keeps its default when Gson builds the object through that constructor.
 * Banner strings come as separate en and es fields for each piece.
 */
package com.peltefen.drivers.data.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Wire form of app/config. dashboardTabs defaults to an empty list when the key is absent.
 */
data class ConfigResponseDto(
    @SerializedName("geolocationPeriod") @Expose val geolocationPeriod: Int = 0,
    @SerializedName("minutesToStartRide") @Expose val minutesToStartRide: Int = 0,
    @SerializedName("dispatchActions") @Expose val dispatchActions: List<DispatchAction>? = null,
    @SerializedName("messageBanner") @Expose val messageBanner: MessageBanner? = null,
    @SerializedName("dashboardTabs") @Expose val dashboardTabs: List<DashboardTab> = emptyList()
) {
    data class DispatchAction(
        @SerializedName("action") @Expose val action: String? = null,
        @SerializedName("copy") @Expose val copy: String? = null
    )

    data class MessageBanner(
        @SerializedName("actionText") @Expose val actionText: ActionText? = null,
        @SerializedName("actionUrl") @Expose val actionUrl: ActionUrl? = null,
        @SerializedName("text") @Expose val text: Text? = null
    )

    /**
     * title is a map with no fixed key set, unlike the fixed en/es pairs in the banner classes.
     */
    data class DashboardTab(
        @SerializedName("id") @Expose val id: String? = null,
        @SerializedName("title") @Expose val title: Map<String, String>? = null
    )

    /**
     * ActionText, ActionUrl and Text have the same en/es shape but stay distinct types, so one
     * cannot be passed where another is expected.
     */
    data class ActionText(
        @SerializedName("en") @Expose val en: String? = null,
        @SerializedName("es") @Expose val es: String? = null
    )

    data class ActionUrl(
        @SerializedName("en") @Expose val en: String? = null,
        @SerializedName("es") @Expose val es: String? = null
    )

    data class Text(
        @SerializedName("en") @Expose val en: String? = null,
        @SerializedName("es") @Expose val es: String? = null
    )
}
