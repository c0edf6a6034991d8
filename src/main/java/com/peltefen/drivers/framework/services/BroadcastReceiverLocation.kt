/*
 * Parses the "coordinates" extra of a broadcast into a longitude and latitude pair and hands it to
 * LocationUseCase as a GeolocationRequest. The dependencies are injected on every onReceive, so
 * the use case is ready before any parsing begins.
 */
package com.peltefen.drivers.framework.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.peltefen.drivers.core.orZero
import com.peltefen.drivers.domain.GeolocationRequest
import com.peltefen.drivers.domain.usecases.location.LocationUseCase
import com.peltefen.drivers.framework.AffiliatesApplication
import com.peltefen.drivers.framework.ui.login.LoginActivity
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import javax.inject.Inject

class BroadcastReceiverLocation : BroadcastReceiver() {

    @Inject
    lateinit var locationUseCase: LocationUseCase

    override fun onReceive(context: Context, intent: Intent) {
        AffiliatesApplication.getApp(context).servicesComponent.inject(this)
        // When the receiving context is a LoginActivity, nothing is parsed or sent.
        if (context !is LoginActivity) {
            val coordinateString = intent.extras?.getString("coordinates") ?: ""
            if (coordinateString.isNotEmpty() && coordinateString.contains(" / ")) {
                try {
                    val coordinates = coordinateString.split(" / ").toTypedArray()
                    val longitude = coordinates.getOrNull(0)?.toDoubleOrNull().orZero()
                    val latitude = coordinates.getOrNull(1)?.toDoubleOrNull().orZero()

                    // A pair that parses to 0.0, 0.0 is dropped rather than sent.
                    if (latitude != 0.0 || longitude != 0.0) {
                        locationUseCase.requestGeolocation(GeolocationRequest(latitude, longitude))
                    }
                } catch (e: NumberFormatException) {
                    LogInstrumentation.e("BroadcastReceiver", "Invalid coordinates format: $coordinateString", e)
                }
            } else {
                LogInstrumentation.e("BroadcastReceiver", "Missing or invalid 'coordinates' extra in intent.")
            }
        }
    }
}
