/*
 * Stores small pieces of app state in one private SharedPreferences file: the current ride, a
 * notify flag, a pending push offer, the authorization type, a stored id and an update-check
 * switch. Each is a read/write property. Reads fall back to an empty string or a fixed boolean
 * when a key is absent. Writes use apply, so disk writes happen in the background.
 */
package com.peltefen.drivers.data

import android.content.Context
import android.content.SharedPreferences

import javax.inject.Inject

class PreferenceManager @Inject constructor(
    private val context: Context
) {

    companion object {
        const val SHARED_FILE = "MyPreferences"

        const val AUTHORIZATION_TYPE_KEY = "AUTHORIZATION_TYPE_KEY"
        const val ONE_SIGNAL_ID_KEY = "ONE_SIGNAL_ID_KEY"
        const val CURRENT_RIDE_KEY = "CURRENT_RIDE_KEY"
        const val FROM_NOTIFY_KEY = "FROM_NOTIFY_KEY"
        const val NEW_OFFER_PUSH_RIDE_KEY = "NEW_OFFER_PUSH_RIDE_KEY"
        const val CHECK_UPDATES_KEY = "CHECK_UPDATES_KEY"
    }

    /**
     * Looked up on every access; Android caches the instance per file name, so each property reads
     * the same file without reopening it.
     */
    private val preferences: SharedPreferences
        get() = context.getSharedPreferences(SHARED_FILE, Context.MODE_PRIVATE)

    var currentRide: String
        get() = preferences.getString(CURRENT_RIDE_KEY, "").toString()
        set(currentRide) {
            // apply updates the in-memory values at once, so a read right after sees the new ride
            // even before the disk write finishes.
            preferences.edit().putString(CURRENT_RIDE_KEY, currentRide).apply()
        }

    var fromNotify: Boolean
        get() = preferences.getBoolean(FROM_NOTIFY_KEY, false)
        set(fromNotify) {
            preferences.edit().putBoolean(FROM_NOTIFY_KEY, fromNotify).apply()
        }

    var newOfferPushRide: String
        get() = preferences.getString(NEW_OFFER_PUSH_RIDE_KEY, "").toString()
        set(newOfferPushRide) {
            preferences.edit().putString(NEW_OFFER_PUSH_RIDE_KEY, newOfferPushRide).apply()
        }

    var authorizationType: String
        get() = preferences.getString(AUTHORIZATION_TYPE_KEY, "").toString()
        set(authorizationType) {
            // Each write prints the new value to standard output before saving.
            println("setAuthorizationType: $authorizationType")
            preferences.edit().putString(AUTHORIZATION_TYPE_KEY, authorizationType).apply()
        }

    var oneSignalId: String
        get() = preferences.getString(ONE_SIGNAL_ID_KEY, "").toString()
        set(oneSignalId) {
            preferences.edit().putString(ONE_SIGNAL_ID_KEY, oneSignalId).apply()
        }

    // si está activa para que checar actualizaciones, por defecto lo activamos
    var checkUpdates: Boolean
        get() = preferences.getBoolean(CHECK_UPDATES_KEY, true)
        set(checkUpdates) {
            preferences.edit().putBoolean(CHECK_UPDATES_KEY, checkUpdates).apply()
        }
}
