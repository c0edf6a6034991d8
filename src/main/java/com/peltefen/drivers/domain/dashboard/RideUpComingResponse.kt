/*
 * Holds one upcoming ride as returned by the upcoming-rides endpoint, filled by Gson through the
 * SerializedName keys and writable to an Android Parcel. The Parcel constructor must read fields
 * in exactly the order writeToParcel writes them, because Parcel data carries no keys. Segments
 * travel as a JSON string rather than as nested parcelables.
 */
package com.peltefen.drivers.domain.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.peltefen.drivers.domain.models.newRideOffer.Segment
import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.io.Serializable

class RideUpComingResponse() : Serializable, Parcelable {

    @SerializedName("id")
    @Expose
    var id: Int? = null
    @SerializedName("reference")
    @Expose
    var reference: String? = null
    @SerializedName("type")
    @Expose
    var type: String? = null
    @SerializedName("lastDispatchAction")
    @Expose
    var lastDispatchAction: String? = null
    @SerializedName("duration")
    @Expose
    var duration: Int? = null
    @SerializedName("segments")
    @Expose
    var segments: List<Segment>? = null

    constructor(parcel: Parcel) : this() {
        // readValue pairs with writeValue, so a null id that was written comes back as null rather
        // than zero.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        reference = parcel.readString()
        type = parcel.readString()
        lastDispatchAction = parcel.readString()
        duration = parcel.readValue(Int::class.java.classLoader) as? Int
        // Segments are parcelled as a JSON string
        segments = Gson().fromJson(parcel.readString(), object : TypeToken<List<Segment>>(){}.type)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(reference)
        parcel.writeString(type)
        parcel.writeString(lastDispatchAction)
        parcel.writeValue(duration)
        // Gson writes a null list as the text null, which the Parcel constructor turns back into a
        // null list.
        parcel.writeString(Gson().toJson(segments))
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR is the static factory Android looks up to rebuild instances from a Parcel, and
     * newArray returns an array of nulls of the requested size.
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
