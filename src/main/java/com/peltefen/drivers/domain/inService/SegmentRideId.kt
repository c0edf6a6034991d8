/*
 * Represents one stop of a ride, mapped from JSON by Gson, parcelable, and convertible to marker
 * info, a LatLng or a "lat,lng" string. childseats and boosters have no Gson annotations, so a
 * Gson configured to require Expose leaves them unset. In the parcel, each nullable count is
 * written as a presence flag followed by its value.
 */
package com.peltefen.drivers.domain.inService

import android.os.Parcel
import android.os.Parcelable
import com.peltefen.drivers.domain.models.newRideOffer.Location
import com.peltefen.drivers.framework.ui.inService.model.MarkerInfo
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SegmentRideId(
        @Expose
        @SerializedName("time")
        var time: String? = null,
        @Expose
        @SerializedName("location")
        var location: Location? = null,
        @Expose
        @SerializedName("flightNumber")
        var flightNumber: String? = null,
        @Expose
        @SerializedName("fbo")
        var fbo: String? = null,
        @Expose
        @SerializedName("chauffeurPickupInstructions")
        var chauffeurInstructions: String? = null,
        var childseats: Int? = null,
        var boosters: Int? = null) : Parcelable {

    /**
     * A missing time or address becomes an empty string; the first MarkerInfo argument is always
     * null.
     */
    fun toMarkerInfo(): MarkerInfo {
        return MarkerInfo(null, this.time ?: "", this.location?.address ?: "")
    }

    /**
     * A missing location or coordinate falls back to 0.0, so such a segment maps to (0.0, 0.0).
     */
    fun toLatLng(): LatLng {
        return LatLng((this.location?.latitude?.toDouble() ?: 0.0), this.location?.longitude?.toDouble() ?: 0.0)
    }

    /**
     * Nullable string concatenation turns a missing value into the text null; for example, no
     * location gives "null,null".
     */
    fun toData(): String {
        return this.location?.latitude + "," + this.location?.longitude
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(time)
        // Location goes through Java serialization and is cast back to Location on read.
        parcel.writeSerializable(location)
        parcel.writeString(flightNumber)
        parcel.writeString(fbo)
        parcel.writeString(chauffeurInstructions)
        // Flag 0 means null, and flag 1 is followed by the value; for example, childseats 2 writes
        // 1 then 2.
        if (childseats == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(childseats!!)
        }
        if (boosters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(boosters!!)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as the static field that Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<SegmentRideId> {
            override fun createFromParcel(parcel: Parcel): SegmentRideId {
                // Arguments are evaluated left to right, which matches the write order, including
                // each flag being read before its value.
                return SegmentRideId(
                        parcel.readString(),
                        parcel.readSerializable() as Location?,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt())
            }

            override fun newArray(size: Int): Array<SegmentRideId?> {
                return arrayOfNulls(size)
            }
        }
    }

}
