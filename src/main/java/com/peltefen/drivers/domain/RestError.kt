/*
 * Holds an HTTP error code and message, and replaces the message with the "message" field of a
 * JSON error body when that body can be read and parsed.
 */
package com.peltefen.drivers.domain

import android.text.TextUtils
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class RestError(val code: Int, message: String?, errorBody: ResponseBody?) {
    private var errorBodyJson: String?=null
    private var errorBody: ResponseBody? = null
    var message: String? = message
        private set
    @Throws(JSONException::class)
    private fun parseErrorBodyJson() {
        // isEmpty is true for null as well as "", which covers a body that failed to read.
        if (TextUtils.isEmpty(errorBodyJson)) return
        val json = JSONObject(errorBodyJson!!)
        if (json.has("message")) this.message = json.getString("message")
    }

    /**
     * Runs after the property initializers above, so the parsed message is not overwritten by the
     * message = message initializer.
     */
    init {
        if (errorBody != null) {
            var body: String? = null
            try {
                // string() reads and consumes the body; an IOException leaves body null, and
                // parsing then returns early.
                body = errorBody.string()
            } catch (e: IOException) {
            }
            this.errorBodyJson = body
            // A body that is not a JSON object throws a JSONException, which is swallowed so the
            // constructor message stays. For example, code 401 with body {"message":"Token
            // expired"} ends with message "Token expired", while body "oops" keeps the original.
            try {
                parseErrorBodyJson()
            } catch (e: JSONException) {
            }
        }
    }

}
