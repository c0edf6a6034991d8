/*
 * Gson fills the "en" and "es" strings from JSON; outside code can only read them.
 */
package com.peltefen.drivers.domain.dashboard.configResponse

import com.google.gson.annotations.SerializedName

class Text {

    @SerializedName("en")
    var en: String? = null
        private set

    @SerializedName("es")
    var es: String? = null
        private set

}
