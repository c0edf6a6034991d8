/*
 * Gson parses a ride offer into a ride and a price, and the class can also pass through an Android
 * Parcel. On that path each part is written as a JSON string and read back through Gson, so Ride
 * and Price need no Parcelable code of their own.
 */
package com.peltefen.drivers.domain.dashboard.newRideOffer

import android.os.Parcel
import android.os.Parcelable
import com.peltefen.drivers.domain.models.newRideOffer.Price
import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class NewRideOfferResponse() : Serializable, Parcelable {

    @SerializedName("ride")
    @Expose
    var ride: Ride? = null


    @SerializedName("price")
    @Expose
    var price: Price? = null

    /**
     * Reads in the same order writeToParcel wrote: ride first, then price.
     */
    constructor(parcel: Parcel) : this() {
        this.ride = Gson().fromJson(parcel.readString(), Ride::class.java)
        this.price = Gson().fromJson(parcel.readString() , Price::class.java)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null part is written as the JSON text "null" and read back as null.
        parcel.writeString(Gson().toJson(this.ride))
        parcel.writeString(Gson().toJson(this.price))
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewRideOfferResponse> {
        override fun createFromParcel(parcel: Parcel): NewRideOfferResponse {
            return NewRideOfferResponse(parcel)
        }

        override fun newArray(size: Int): Array<NewRideOfferResponse?> {
            return arrayOfNulls(size)
        }
    }
}
