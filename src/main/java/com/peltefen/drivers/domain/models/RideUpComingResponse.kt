/*
 * Ride data with @Expose fields for Gson that can also be passed between Android components as a
 * Parcelable. writeToParcel and the parcel constructor must handle the fields in the same order:
 * id, reference, type, lastDispatchAction, segments as JSON, then duration.
 */
package com.peltefen.drivers.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.peltefen.drivers.domain.models.newRideOffer.Segment
import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.reflect.TypeToken
import java.io.Serializable

data class RideUpComingResponse(
    @Expose var id: Int? = null,
    @Expose var reference: String? = null,
    @Expose var type: String? = null,
    @Expose var lastDispatchAction: String? = null,
    @Expose var segments: List<Segment>? = null,
    @Expose var duration: Int? = null,
) : Serializable, Parcelable {
    constructor(parcel: Parcel) : this() {
        // readValue pairs with writeValue so a null id stays null, and the safe cast gives null
        // instead of throwing.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        reference = parcel.readString()
        type = parcel.readString()
        lastDispatchAction = parcel.readString()
        // Segments are carried through the parcel as a JSON string
        val segmentsType = object : TypeToken<List<Segment>?>() {}.type
        segments = Gson().fromJson(parcel.readString(),segmentsType)
        duration = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(id)
        dest.writeString(reference)
        dest.writeString(type)
        dest.writeString(lastDispatchAction)
        // Null segments are written as the JSON text "null", which Gson reads back as null.
        dest.writeString(Gson().toJson(segments))
        dest.writeValue(duration)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object by the name CREATOR when rebuilding instances.
     */
    companion object CREATOR : Parcelable.Creator<RideUpComingResponse> {
        override fun createFromParcel(parcel: Parcel): RideUpComingResponse {
            return RideUpComingResponse(parcel)
        }

        override fun newArray(size: Int): Array<RideUpComingResponse?> {
            return arrayOfNulls(size)
        }
    }

}
