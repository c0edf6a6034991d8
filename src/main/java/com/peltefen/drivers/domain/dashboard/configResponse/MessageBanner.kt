/*
 * Gson builds the banner from actionText, actionUrl and text, each holding en/es strings; any key
 * missing from the JSON leaves its field null.
 */
package com.peltefen.drivers.domain.dashboard.configResponse

import com.google.gson.annotations.SerializedName

class MessageBanner {

    @SerializedName("actionText")
    var actionText: ActionText? = null
        private set

    @SerializedName("actionUrl")
    var actionUrl: ActionUrl? = null
        private set

    @SerializedName("text")
    var text: Text? = null
        private set

}
