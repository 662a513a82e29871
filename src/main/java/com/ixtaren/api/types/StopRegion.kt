/*
 * Describes a circle by lat, lng and radius, each defaulting to 0.0 when absent from JSON. It is
 * parcelled as three doubles in constructor order.
 */
package com.ixtaren.api.types

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class StopRegion(
        @SerializedName("lat")  val lat: Double = 0.0,
        @SerializedName("lng")  val lng: Double = 0.0,
        @SerializedName("radius")  val radius: Double = 0.0) : FoursquareType, Parcelable {

    override fun describeContents(): Int { return 0 }

    /**
     * The order must match createFromParcel, because swapping two writes would silently exchange
     * values, for example lat and lng.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(this.lat)
        out.writeDouble(this.lng)
        out.writeDouble(this.radius)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<StopRegion> = object : Parcelable.Creator<StopRegion> {
            override fun createFromParcel(parcel: Parcel): StopRegion {
                // The arguments are positional, so the three reads fill lat, lng and radius in
                // that order.
                return StopRegion(parcel.readDouble(),
                        parcel.readDouble(),
                        parcel.readDouble())
            }
            override fun newArray(size: Int): Array<StopRegion?> {
                return arrayOfNulls(size)
            }
        }
    }
}
