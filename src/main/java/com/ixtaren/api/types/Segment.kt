/*
 * Holds a segment's integer id and name, with Gson keys given by SerializedName, and moves it
 * through a Parcel as an int followed by a string.
 */
package com.ixtaren.api.types

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class Segment(
        @SerializedName("segmentId") val segmentId: Int = 0,
        @SerializedName("name") val name: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(segmentId)
        out.writeString(name)
    }

    companion object {

        /**
         * Declared with JvmField inside the companion so that Parcel sees a static CREATOR field,
         * which the lint suppression above relies on.
         */
        @JvmField val CREATOR: Parcelable.Creator<Segment> = object : Parcelable.Creator<Segment> {
            override fun createFromParcel(parcel: Parcel): Segment {
                return Segment(parcel.readInt(),
                        parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Segment?> {
                return arrayOfNulls(size)
            }
        }
    }
}
