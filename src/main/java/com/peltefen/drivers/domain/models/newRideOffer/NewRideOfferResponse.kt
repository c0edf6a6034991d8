/*
 * Carries a new ride offer as an optional ride plus its price. The class is both Serializable and
 * Parcelable, so it can travel in an Intent or Bundle either way.
 */
package com.peltefen.drivers.domain.models.newRideOffer

import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import java.io.Serializable

@Parcelize
data class NewRideOfferResponse (
                            @Expose
                            @SerializedName("ride")
                            val ride: Ride? = null,
                            @Expose
                            @SerializedName("price")
                            val price: Price? = null) : Serializable,Parcelable {

    companion object {
        private val gson = Gson()
        fun Ride.toJson(): String = gson.toJson(this)
        fun String.fromJsonRide(): Ride? = gson.fromJson(this, Ride::class.java)
        fun Price.toJson(): String = gson.toJson(this)
        fun String.fromJsonPrice(): Price? = gson.fromJson(this, Price::class.java)
    }
}
