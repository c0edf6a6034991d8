/*
 * Carries one ride mapped from JSON by Gson and lets it pass between Android components as a
 * Parcelable. Each field is bound to its JSON key. The Parcel constructor reads fields in exactly
 * the order writeToParcel writes them, and the companion CREATOR sends unparcelling to that
 * constructor. Passenger and segments travel inside the parcel as Gson JSON strings, not as nested
 * parcels.
 */
package com.peltefen.drivers.domain.inService

import android.os.Parcel
import android.os.Parcelable
import com.peltefen.drivers.domain.models.newRideOffer.Passenger
import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.io.Serializable

class RideIdResponse() : Serializable, Parcelable {
    /**
     * Expose only matters when the Gson instance is built to exclude fields without it;
     * SerializedName fixes the JSON key whatever the property is called.
     */
    @Expose
    @SerializedName("id")
    var id: Int = 0
    @Expose
    @SerializedName("reference")
    var reference: String? = null
    @Expose
    @SerializedName("type")
    var type: String? = null
    @Expose
    @SerializedName("duration")
    var duration: Int? = null
    @Expose
    @SerializedName("lastDispatchAction")
    var lastDispatchAction: String? = null
    @Expose
    @SerializedName("mapImage")
    var mapImage: String? = null
    @Expose
    @SerializedName("pax")
    var pax: Int = 0
    @Expose
    @SerializedName("chauffeurInstructions")
    var chauffeurInstructions: String? = null
    @Expose
    @SerializedName("passenger")
    var passenger: Passenger? = null
    @Expose
    @SerializedName("childseats")
    var childseats: Int = 0
    @Expose
    @SerializedName("boosters")
    var boosters: Int = 0
    @Expose
    @SerializedName("nameboard")
    var nameboard: List<String>? = null
    @Expose
    @SerializedName("segments")
    var segments: List<SegmentRideId>? = null

    /**
     * Reads must mirror writeToParcel field for field; adding or reordering a field on one side
     * only moves every later read onto the wrong bytes.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        reference = parcel.readString()
        type = parcel.readString()
        // writeValue tags the value with its type, so a null duration reads back as null rather
        // than 0.
        duration = parcel.readValue(Int::class.java.classLoader) as? Int
        lastDispatchAction = parcel.readString()
        mapImage = parcel.readString()
        pax = parcel.readInt()
        chauffeurInstructions = parcel.readString()
        // A null passenger is written as the JSON literal null and comes back as null.
        passenger = Gson().fromJson(parcel.readString(), Passenger::class.java)
        childseats = parcel.readInt()
        boosters = parcel.readInt()
        // Returns null when a null list was written.
        nameboard = parcel.createStringArrayList()
        // The TypeToken keeps the element type that List's erasure would otherwise lose.
        val segmentsType = object : TypeToken<List<SegmentRideId>>() {}.type
        segments = Gson().fromJson(parcel.readString(), segmentsType)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(reference)
        parcel.writeString(type)
        parcel.writeValue(duration)
        parcel.writeString(lastDispatchAction)
        parcel.writeString(mapImage)
        parcel.writeInt(pax)
        parcel.writeString(chauffeurInstructions)
        parcel.writeString(Gson().toJson(passenger))
        parcel.writeInt(childseats)
        parcel.writeInt(boosters)
        parcel.writeStringList(nameboard)
        parcel.writeString(Gson().toJson(segments))
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Parcelable
     * unparcelling looks up.
     */
    companion object CREATOR : Parcelable.Creator<RideIdResponse> {
        override fun createFromParcel(parcel: Parcel): RideIdResponse {
            return RideIdResponse(parcel)
        }

        override fun newArray(size: Int): Array<RideIdResponse?> {
            return arrayOfNulls(size)
        }
    }

}
